/*
 * Callback contract that receives clear-history results through showData, collect lists, and
 * loading, error and failure state changes.
 */
package com.prirodex.xuetang.module.view;

import com.prirodex.xuetang.module.base.BaseView;
import com.prirodex.xuetang.module.entity.ClearHistoryEntity;
import com.prirodex.xuetang.module.entity.CollectEntity;

public interface CollectView extends BaseView<ClearHistoryEntity> {
    @Override
    void hideLoading();

    void showData(ClearHistoryEntity clearEntity);

    /**
     * Collect results arrive as CollectEntity, a different type from the ClearHistoryEntity that
     * showData receives.
     */
    void showCollectData(CollectEntity collectEntity);

    @Override
    void showErrorMessage();

    @Override
    void showFailureMessage(String msg);

    @Override
    void showLoading();
}

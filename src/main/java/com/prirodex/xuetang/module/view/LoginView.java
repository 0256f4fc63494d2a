/*
 * Login callback contract that receives LoginEntity data and loading, error and failure state
 * changes through BaseView.
 */
package com.prirodex.xuetang.module.view;

import com.prirodex.xuetang.module.base.BaseView;
import com.prirodex.xuetang.module.entity.ClearHistoryEntity;
import com.prirodex.xuetang.module.entity.LoginEntity;

public interface LoginView extends BaseView<LoginEntity> {
    @Override
    void hideLoading();

    /**
     * 登录数据
     *
     * @param loginEntity
     */
    void showData(LoginEntity loginEntity);

    @Override
    void showErrorMessage();

    @Override
    void showFailureMessage(String msg);

    @Override
    void showLoading();

    /**
     * Phone-related results arrive as ClearHistoryEntity, a different type from the LoginEntity
     * that showData receives.
     */
    void showPhoneData(ClearHistoryEntity clearEntity);

}

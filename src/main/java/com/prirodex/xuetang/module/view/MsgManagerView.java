/*
 * Callback contract for paged message loading; both the success and the error callback carry the
 * page number they belong to.
 */
package com.prirodex.xuetang.module.view;

import com.prirodex.xuetang.module.entity.MsgManagerEntity;

public interface MsgManagerView {
    /**
     * 初始化信息
     */
    void showData(MsgManagerEntity msgManagerEntity, int page);

    /**
     * 加载错误
     */
    void loadError(String message, int page);

}

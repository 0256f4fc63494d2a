/*
 * View callback the edit screen implements; saveSuccess receives the saved text.
 */
package com.prirodex.xuetang.setting.ui.activity;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView;

public interface EditOrgNikeNameView extends BaseView {


    /**
     * 保存单位简称、管理员昵称或地址成功
     */
    void saveSuccess(String content);
}

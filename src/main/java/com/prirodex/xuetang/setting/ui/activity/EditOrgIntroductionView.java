/*
 * Callback through which the presenter reports a saved introduction.
 */
package com.prirodex.xuetang.setting.ui.activity;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView;

public interface EditOrgIntroductionView extends BaseView {
    void saveSuccess(String msg);
}

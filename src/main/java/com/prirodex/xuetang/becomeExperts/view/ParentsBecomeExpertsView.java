/*
 * View callback contract for the expert application screen, reporting a successful submission.
 */
package com.prirodex.xuetang.becomeExperts.view;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView;

public interface ParentsBecomeExpertsView extends BaseView {
    //资质认证申请成功
    void applyExpertSuccess();
}

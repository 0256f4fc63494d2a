/*
 * Callbacks the results presenter uses to show each certification review state, plus closing the
 * page after cancellation.
 */
package com.prirodex.xuetang.becomeExperts.view;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView;

public interface ParentsBecomeResultsView extends BaseView {
    void lookStartNo();
    void looking();
    void lookYes();
    void lookNo(String reason);
    void lookOverdue();
    void lookCanCel();
    void removeAuthInfo();
}

/*
 * Empty view interface extending BaseView, adding no methods of its own.
 */
package com.prirodex.xuetang.user.ui.activity;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView;

public interface ParentJoinSchoolApplyListView extends BaseView {
}

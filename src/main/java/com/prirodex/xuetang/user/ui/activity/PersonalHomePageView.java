/*
 * Empty view contract; it adds nothing to BaseView.
 */
package com.prirodex.xuetang.user.ui.activity;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView;

public interface PersonalHomePageView extends BaseView {
}

/*
 * A main-screen view contract that adds nothing to BaseView.
 */
package com.prirodex.xuetang.main.view;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView;

public interface MainView extends BaseView {
}

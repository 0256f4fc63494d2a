/*
 * A splash-screen view contract with two navigation callbacks, enterWelcome and enterHome.
 */
package com.prirodex.xuetang.main.view;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView;

/**
 * 功能:欢迎界面
 */
public interface SplashView extends BaseView {
    void enterWelcome();

    void enterHome();


}

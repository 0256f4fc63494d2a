package com.prirodex.xuetang.module.persenter;

import com.prirodex.xuetang.module.view.LoginView;

/**
 * Presenter of the bind-phone and bind-password screens; they send their own requests and take
 * the results in their {@link LoginView} callbacks.
 */
public class LoginPresenter {
    private final LoginView view;
    private final String tag;

    public LoginPresenter(LoginView view, Class<?> tag) {
        this.view = view;
        this.tag = tag.getSimpleName();
    }
}

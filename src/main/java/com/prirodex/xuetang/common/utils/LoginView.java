package com.prirodex.xuetang.common.utils;

import android.content.Context;

/**
 * A login screen as LoginManager and the login flow see it.
 */
public interface LoginView {

    /**
     * Which kind of account logs in: a person or an organisation.
     */
    enum Type {
        person, org
    }

    Context getContext();

    void showLoginLoading();

    void hideLoginLoading();

    /**
     * The uri to open after login, or null.
     */
    String goToUri();

    void hideAliLoading();
}

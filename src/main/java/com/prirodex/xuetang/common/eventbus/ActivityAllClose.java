/*
 * Plain message object carrying one public login-success flag, fixed at construction.
 */
package com.prirodex.xuetang.common.eventbus;

public class ActivityAllClose {

    public boolean isLoginSuccess;

    public ActivityAllClose(boolean isLoginSuccess) {
        this.isLoginSuccess = isLoginSuccess;
    }
}

/*
 * Defines a single no-argument callback that is notified when identity confirmation ends.
 */
package com.prirodex.xuetang.login.util;

public interface ConfirmIdentityCallback {

    void confirmIdentity();
}

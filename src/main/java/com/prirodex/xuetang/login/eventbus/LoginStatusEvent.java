/*
 * Event carrying one string type code: "1" for login, "0" for logout, "2" for a user-info update.
 */
package com.prirodex.xuetang.login.eventbus;

public class LoginStatusEvent {

    /**
     * 登录状态
     */
    public static final String TYPE_LOGIN = "1";
    public static final String TYPE_LOGOUT = "0";
    public static final String TYPE_USER_INFO_UPDATE = "2";

    /**
     * Any string is accepted; nothing checks it against the three constants.
     */
    public String type;

    public LoginStatusEvent(String type) {
        this.type = type;
    }


    @Override
    public String toString() {
        return "LoginStatusEvent{" +
                "type='" + type + '\'' +
                '}';
    }
}

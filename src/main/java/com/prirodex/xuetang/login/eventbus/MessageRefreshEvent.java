/*
 * Event holding a string flag, "1" to refresh or "0" not to, set once through the constructor.
 */
package com.prirodex.xuetang.login.eventbus;

public class MessageRefreshEvent {
    public static final String TYPE_REFRESH = "1";
    public static final String TYPE_NO_REFRESH = "0";

    public String type;


    public MessageRefreshEvent(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "MessageRefreshEvent{" +
                "type='" + type + '\'' +
                '}';
    }

}

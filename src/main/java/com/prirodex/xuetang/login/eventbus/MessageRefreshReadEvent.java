/*
 * Event holding the same "1"/"0" refresh flag as its counterpart, but the type can also be read
 * and replaced later through the getter and setter.
 */
package com.prirodex.xuetang.login.eventbus;

public class MessageRefreshReadEvent {
    public static final String TYPE_REFRESH = "1";
    public static final String TYPE_NO_REFRESH = "0";

    public String type;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public MessageRefreshReadEvent(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "MessageRefreshEvent{" +
                "type='" + type + '\'' +
                '}';
    }
}

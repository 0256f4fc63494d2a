/*
 * Carries one profile edit through the event bus. The constructor stores the edited-field type and
 * all four text values as given, and receivers read them back through the getters.
 */
package com.prirodex.xuetang.module.eventbus;

/**
 * Posted when the user finished editing a profile field; type says which field was edited.
 */
public class InputInfoEvent {

    /**
     * No mapping from type values to the four fields is made here, so the sender and the receivers
     * must agree on it.
     */
    int type;
    String userName;
    String realName;
    String company;
    String email;

    public InputInfoEvent(int type, String userName, String realName, String company, String email) {
        this.type = type;
        this.userName = userName;
        this.realName = realName;
        this.company = company;
        this.email = email;
    }

    public int getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public String getRealName() {
        return realName;
    }

    public String getCompany() {
        return company;
    }

    public String getEmail() {
        return email;
    }
}

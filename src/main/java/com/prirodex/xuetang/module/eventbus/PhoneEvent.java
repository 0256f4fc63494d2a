package com.prirodex.xuetang.module.eventbus;

/**
 * Posted when the user's phone number was changed; carries the new number.
 */
public class PhoneEvent {

    String phone;

    public PhoneEvent(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}

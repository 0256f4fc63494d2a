package com.prirodex.xuetang.module.eventbus;

/**
 * Event with a single string payload, load ("1" when a payment completed).
 */
public class PayEvent {

    String load;

    public PayEvent(String load) {
        this.load = load;
    }

    public String getLoad() {
        return load;
    }
}

/*
 * Event object carrying a single mutable String named bus.
 */
package com.prirodex.xuetang.module.eventbus;

public class BuyRecordEvent {
    public String getBus() {
        return bus;
    }

    public void setBus(String bus) {
        this.bus = bus;
    }

    String bus;

    public BuyRecordEvent(String bus) {
        this.bus = bus;
    }
}

/*
 * Event object wrapping one mutable String, load, with a toString that prints it.
 */
package com.prirodex.xuetang.module.eventbus;

public class EditMyselfInfoEvent {

    public EditMyselfInfoEvent(String load) {
        this.load = load;
    }

    /**
     * Package-private, so classes in the eventbus package can read it without the getter.
     */
    String load;

    @Override
    public String toString() {
        return "EditMyselfInfoEvent{" +
                "load='" + load + '\'' +
                '}';
    }

    public String getLoad() {
        return load;
    }

    public void setLoad(String load) {
        this.load = load;
    }
}

package com.prirodex.xuetang.module.eventbus;

/**
 * Event with a single string payload, load ("1": the study list changed).
 */
public class StudyEvent {

    String load;

    public StudyEvent(String load) {
        this.load = load;
    }

    public String getLoad() {
        return load;
    }
}

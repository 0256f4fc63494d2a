/*
 * Fieldless marker object whose type alone carries the message to subscribers.
 */
package com.prirodex.xuetang.common.eventbus;

public class OutMainAllClose {
    public OutMainAllClose() {
    }
}

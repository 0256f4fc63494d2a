/*
 * Three constants naming a change kind, compared by identity in switches.
 */
package com.prirodex.xuetang.common.eventbus;

public enum EventBusAction {
    ADD,
    UPDATE,
    DELETE
}

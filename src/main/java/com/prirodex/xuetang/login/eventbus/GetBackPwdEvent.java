/*
 * Empty event class with no fields; receivers can react only to its arrival.
 */
package com.prirodex.xuetang.login.eventbus;

public class GetBackPwdEvent {
}

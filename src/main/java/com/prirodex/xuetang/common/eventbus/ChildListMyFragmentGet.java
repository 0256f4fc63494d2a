/*
 * Empty marker object whose class alone identifies the message it sends.
 */
package com.prirodex.xuetang.common.eventbus;

public class ChildListMyFragmentGet {
    public ChildListMyFragmentGet() {
    }
}

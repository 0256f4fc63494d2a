/*
 * Serializable holder of a single public boolean flag, fixed at construction.
 */
package com.prirodex.xuetang.order.eventbus;

import java.io.Serializable;

public class WXPay2Event implements Serializable{
    public boolean isSuc;
    public WXPay2Event(boolean isSuc){
        this.isSuc = isSuc;
    }
}

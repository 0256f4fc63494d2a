/*
 * Single mutable field; action stays null until it is set.
 */
package com.prirodex.xuetang.common.jsbridge.bean;

/**
 * 通过 appCallBack 通知网页的事件，如 pageShow、pageHide
 */
public class JsAction {
    private String action;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}

/*
 * Marker message with no fields, so subscribers react to its type alone.
 */
package com.prirodex.xuetang.common.eventbus;

/**
 * Desc 提现成功后发送通知
 */

public class CashOutSuccess {
    public CashOutSuccess() {
    }
}

package com.prirodex.xuetang.user.eventbus;

/**
 * 登录账号信息发生改变
 */
public class AccountInfoChangedEvent {
}

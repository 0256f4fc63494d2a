/*
 * Carries one account's number, nickname, avatar, roles and lock flag as read-only data, with
 * getters and no setters; being Serializable, the whole record can be put into an Intent or
 * Bundle.
 */
package com.prirodex.xuetang.login.bean;

import java.io.Serializable;

/**
 * 手机号下的账号（选择绑定/锁定账号列表）
 */
public class AccountItemBean implements Serializable {
    private String user_number;//用户账号
    private String nick_name;//昵称
    private String head_img;//头像
    private int role_type;//用户角色
    private int role_type_default;//默认角色
    private int lock_status;//1：已锁定 0：未锁定

    public String getUser_number() {
        return user_number;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public int getRole_type() {
        return role_type;
    }

    public int getRole_type_default() {
        return role_type_default;
    }

    public int getLock_status() {
        return lock_status;
    }
}

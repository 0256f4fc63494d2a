/*
 * Bundles a user id with account-security flags stored as ints, as in the sample above, plus
 * registerStep, which reads -1 until something sets it.
 */
package com.prirodex.xuetang.user.bean;

import java.io.Serializable;

/**
 * 账号安全
 */

public class AccountSecurity implements Serializable{

    /**
     * is_real_auth : 0
     * is_set_pay_assword : 0
     * is_set_password : 1
     * is_bind_unionid : 0
     * is_bind_user_phone : 1
     */

    public String user_id;
    public int is_real_auth;
    public int is_set_pay_assword;
    public int is_set_password;
    public int is_bind_unionid;
    public int is_bind_user_phone;
    public int registerStep = -1;//当前注册步骤
}

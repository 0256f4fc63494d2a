/*
 * Serializable result of a QQ login. It mixes public fields, read directly, with private fields
 * reached only through getter and setter pairs.
 */
package com.prirodex.xuetang.login.bean;

import java.io.Serializable;

public class QQLoginEntity implements Serializable{

    public int is_bindWx;
    public int is_setpwd;
    public String wx_code_key;
    public String open_id;
    public String phone_no;

    /**
     * Int fields default to 0 when never set, so is_new and is_build read 0 unless a value was
     * assigned.
     */
    private int is_new;
    private int is_build;
    private String register_reward_str;

    public String password;
    public String nick_name;

    public String user_number;

    /**
     * token and uuid are private; use getToken and getUuid and their setters.
     */
    private String token;

    private String uuid;


    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getRegister_reward_str() {
        return register_reward_str;
    }

    public void setRegister_reward_str(String register_reward_str) {
        this.register_reward_str = register_reward_str;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public int getIs_build() {
        return is_build;
    }

    public void setIs_build(int is_build) {
        this.is_build = is_build;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

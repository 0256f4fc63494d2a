/*
 * Serializable holder for a bind-account result. is_new and merge_key are private behind
 * accessors, while register_reward_str and token are public fields read directly.
 */
package com.prirodex.xuetang.login.bean;

import java.io.Serializable;

public class BindAccountEntity implements Serializable{

    private String is_new;
    private String merge_key;
    public String register_reward_str;
    public String token;

    public String getIs_new() {
        return is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public String getMerge_key() {
        return merge_key;
    }

    public void setMerge_key(String merge_key) {
        this.merge_key = merge_key;
    }
}

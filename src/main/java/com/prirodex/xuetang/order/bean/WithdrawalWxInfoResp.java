/*
 * Holds the WeChat account bound for cash-out: its openid, unionid, nickname, avatar and the user
 * id.
 */
package com.prirodex.xuetang.order.bean;

import java.io.Serializable;

public class WithdrawalWxInfoResp implements Serializable {
    public WithdrawalWxInfo user_cashout_bind;

    public static class WithdrawalWxInfo implements Serializable {
        public String openid; // 微信openid
        public String nick_name; // 微信昵称
        public String head_img; // 微信头像
        public String unionid;
        public String user_id; // 用户id
    }
}

package com.prirodex.xuetang.module.entity;

/**
 * Login, register, merge and forgot-password reply: data holds the session token.
 */
public class LoginEntity extends BaseEntity<LoginEntity.DataBean> {

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}

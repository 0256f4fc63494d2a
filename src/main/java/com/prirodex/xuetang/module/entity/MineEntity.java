/*
 * Wraps the signed-in user's profile in the shared reply envelope as data.user. UserBean sits at
 * the top level of this file, not inside DataBean. All eleven of its fields are strings with
 * getters only. setUser on DataBean is the only way to swap the whole profile.
 */
package com.prirodex.xuetang.module.entity;

/**
 * 个人信息: the signed-in user's profile and balances (data.user).
 */
public class MineEntity extends BaseEntity<MineEntity.DataBean> {

    public static class DataBean {
        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }
    }

    public static class UserBean {
        private String real_name;
        private String nick_name;
        private String user_name;
        private String sex;
        private String bank_card;
        private String bank_name;
        private String id;
        private String user_code;
        private String head_img;
        /**
         * A token stored with the profile. It is a field apart from LoginEntity's session token,
         * and nothing here links the two.
         */
        private String token;
        /**
         * A balance held as a string, so it must be parsed before any arithmetic.
         */
        private String user_amount_android;

        public String getReal_name() {
            return real_name;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getSex() {
            return sex;
        }

        public String getBank_card() {
            return bank_card;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getId() {
            return id;
        }

        public String getUser_code() {
            return user_code;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getToken() {
            return token;
        }

        public String getUser_amount_android() {
            return user_amount_android;
        }
    }
}

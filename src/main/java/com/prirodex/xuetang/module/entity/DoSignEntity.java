package com.prirodex.xuetang.module.entity;

/**
 * The daily sign-in reply: the reward got.
 */
public class DoSignEntity extends BaseEntity<DoSignEntity.DataBean> {

    public static class DataBean {
        private String sign_reward;

        public String getSign_reward() {
            return sign_reward;
        }
    }
}

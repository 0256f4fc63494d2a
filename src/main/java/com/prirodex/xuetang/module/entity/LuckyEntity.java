package com.prirodex.xuetang.module.entity;

/**
 * A lucky-wheel spin: the bet, the prize got and the wheel's stop (rate) to turn to.
 */
public class LuckyEntity extends BaseEntity<LuckyEntity.DataBean> {

    public static class DataBean {
        private String bet;
        private String get;
        private int rate;

        public String getBet() {
            return bet;
        }

        public String getGet() {
            return get;
        }

        public int getRate() {
            return rate;
        }
    }
}

/*
 * Lists the recharge offers in the shared reply envelope. Each offer pairs a product_id with
 * amount and rmb strings and a local check flag.
 */
package com.prirodex.xuetang.module.entity;

import java.util.List;

/**
 * The recharge choices: beans (amount) for yuan (rmb).
 */
public class CzPriceEntity extends BaseEntity<CzPriceEntity.DataBean> {

    public static class DataBean {
        private List<RechargeNumBean> rechargeNum;

        public List<RechargeNumBean> getRechargeNum() {
            return rechargeNum;
        }

        public static class RechargeNumBean {
            private String product_id;
            private String amount;
            private String rmb;
            /**
             * Starts false for every offer and only setCheck changes it, so the caller must keep a
             * single offer checked.
             */
            private boolean check;

            public String getProduct_id() {
                return product_id;
            }

            public String getAmount() {
                return amount;
            }

            public String getRmb() {
                return rmb;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}

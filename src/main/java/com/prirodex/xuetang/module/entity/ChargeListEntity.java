package com.prirodex.xuetang.module.entity;

import java.util.List;

/**
 * One page of the user's recharge records.
 */
public class ChargeListEntity {
    private List<RechargeListBean> rechargeList;

    public List<RechargeListBean> getRechargeList() {
        return rechargeList;
    }

    /** create_time in ms, input_rmb the yuan paid, amount the beans got. */
    public static class RechargeListBean {
        private String create_time;
        private String input_rmb;
        private String amount;
        private String platform_name;

        public String getCreate_time() {
            return create_time;
        }

        public String getInput_rmb() {
            return input_rmb;
        }

        public String getAmount() {
            return amount;
        }

        public String getPlatform_name() {
            return platform_name;
        }
    }
}

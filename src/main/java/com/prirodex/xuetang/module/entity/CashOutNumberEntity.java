/*
 * Holds the cash-out amounts on offer in two lists, activity amounts and normal amounts. Every
 * entry has an amount, a description and a check flag marking the chosen entry. The check flag is
 * the only field with a setter.
 */
package com.prirodex.xuetang.module.entity;

import java.util.List;

/**
 * The amounts one can cash out: activity amounts and normal amounts; check marks the chosen one.
 */
public class CashOutNumberEntity {
    private List<ActivityListBean> activityList;
    private List<NormalListBean> normalList;

    public List<ActivityListBean> getActivityList() {
        return activityList;
    }

    public List<NormalListBean> getNormalList() {
        return normalList;
    }

    public static class NormalListBean {
        private String amount;
        private String des;
        private boolean check;

        public String getAmount() {
            return amount;
        }

        public String getDes() {
            return des;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    /**
     * Adds nothing to NormalListBean, so both lists hold entries of the same shape.
     */
    public static class ActivityListBean extends NormalListBean {
    }
}

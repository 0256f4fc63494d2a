/*
 * Holds the start time, end time and remark of an account freeze, with plain getters and setters.
 */
package com.prirodex.xuetang.common.bean;

/**
 * 账号冻结信息
 */
public class FreezeAccountBean {
    /**
     * Defaults are zero times and an empty remark, so a fresh instance holds no null remark.
     */
    private long freezeEndTime = 0l;
    private long freezeStartTime = 0l;
    private String freezeRemark = "";

    public long getFreezeEndTime() {
        return freezeEndTime;
    }

    public void setFreezeEndTime(long freezeEndTime) {
        this.freezeEndTime = freezeEndTime;
    }

    public long getFreezeStartTime() {
        return freezeStartTime;
    }

    public void setFreezeStartTime(long freezeStartTime) {
        this.freezeStartTime = freezeStartTime;
    }

    public String getFreezeRemark() {
        return freezeRemark;
    }

    public void setFreezeRemark(String freezeRemark) {
        this.freezeRemark = freezeRemark;
    }
}

/*
 * Plain holder for a recharge serial string and an order id string, changed only through its
 * setters; both start null.
 */
package com.prirodex.xuetang.module.entity;

public class RechargeEntity {

    private String recharge_sn;

    private String order_id;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getRecharge_sn() {
        return recharge_sn;
    }

    public void setRecharge_sn(String recharge_sn) {
        this.recharge_sn = recharge_sn;
    }
}

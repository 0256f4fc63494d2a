/*
 * Wraps an order's id, order amount and paid amount, all as strings, under orderInfo.
 */
package com.prirodex.xuetang.order.bean;

import java.io.Serializable;

public class OrderEntity implements Serializable {
    public OrderInfo orderInfo;

    public static class OrderInfo implements Serializable {
        public String id;
        public String order_amount;
        public String pay_amount;
    }
}

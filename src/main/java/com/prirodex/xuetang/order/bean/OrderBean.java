/*
 * Holds an order's id and total amount, both kept as strings.
 */
package com.prirodex.xuetang.order.bean;

import java.io.Serializable;

public class OrderBean implements Serializable {
    public String id;
    public String orderAmount;
}

/*
 * Serializable carrier for a single order id held as a public string.
 */
package com.prirodex.xuetang.module.entity;

import java.io.Serializable;

public class PlaceOrderBean implements Serializable {
    public String id;
}

/*
 * Holds a goods entry's display fields, its prices and its agreement link, all kept as strings.
 */
package com.prirodex.xuetang.order.bean;

import java.io.Serializable;

public class NormalGoods implements Serializable {
    public String title;
    public String id;
    public String desc;
    public String img;
    public String price;
    public String agreementUrl;
    public String priceDeprecated;
}

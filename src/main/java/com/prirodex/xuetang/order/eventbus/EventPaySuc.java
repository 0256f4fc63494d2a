/*
 * Pairs a GoodsInfo with an OrderBean in one object; the constructor stores both exactly as given,
 * in public mutable fields.
 */
package com.prirodex.xuetang.order.eventbus;

import com.prirodex.xuetang.order.bean.GoodsInfo;
import com.prirodex.xuetang.order.bean.OrderBean;

public class EventPaySuc {

    public GoodsInfo goodsInfo;
    public OrderBean orderBean;

    public EventPaySuc(GoodsInfo goodsInfo,OrderBean orderBean) {
        this.goodsInfo = goodsInfo;
        this.orderBean = orderBean;
    }
}

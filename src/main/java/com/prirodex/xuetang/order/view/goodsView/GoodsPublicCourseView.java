/*
 * Prices and orders a public course as normal goods, by converting its parameter before the
 * superclass constructor runs.
 */
package com.prirodex.xuetang.order.view.goodsView;

import android.content.Context;

import com.prirodex.xuetang.order.bean.GoodsInfo;

/**
 * Des:公开课：按普通商品报价、下单，type 为 "publicCourse"，数量 1
 */
public class GoodsPublicCourseView extends GoodsNormalView {

    protected GoodsPublicCourseView(Context mContext, GoodsInfo goodsInfo) {
        super(mContext, asNormalGoods(goodsInfo.publicCourseParam));
    }

    /**
     * It is static because it runs inside super(...). For example, id 12 yields normal goods of
     * type "publicCourse", id 12 and count 1.
     */
    private static GoodsInfo asNormalGoods(GoodsInfo.PublicCourseParam publicCourseParam) {
        GoodsInfo.NormalParam normalParam = new GoodsInfo.NormalParam();
        normalParam.type = "publicCourse";
        normalParam.id = publicCourseParam.id;
        normalParam.count = 1;
        return GoodsInfo.MakeCommonGoodsInfo(normalParam);
    }
}

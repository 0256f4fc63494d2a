/*
 * Maps a goods item's type to the view that handles its ordering and payment. It returns null for
 * a null item and for any type that has no case building a view.
 */
package com.prirodex.xuetang.order.view.goodsView;

import android.content.Context;

import com.prirodex.xuetang.order.bean.GoodsInfo;

/**
 * Des:商品详情View的工厂
 */

public class GoodsInfoViewFactory {
    /**
     * Only common, exceptional, publicCourse and Ticket get a view; the other types, including
     * flower and event, end with null.
     */
    public enum GoodsViewType {
        course, scard, courseSet, rights, member, exceptional, common, publicCourse, flower, event,Ticket//等活动
    }

    public static IGoodsInfoView makeGoodsInfoView(Context context, GoodsInfo goodsInfo) {
        IGoodsInfoView view = null;
        // Returns early so that goodsInfo.type is never read on null.
        if (goodsInfo == null) {
            return null;
        }
        switch (goodsInfo.type) {
            case course:
                break;
            case common:
                view = new GoodsNormalView(context, goodsInfo);
                break;
            case scard:
                break;
            case courseSet:
                break;
            case rights:
                break;
            case member:
                break;
            case exceptional:
                view = new GoodsExceptionalView(context, goodsInfo);
                break;
            case publicCourse:
                view = new GoodsPublicCourseView(context,goodsInfo);
                break;
            case Ticket:
                view = new GoodsMeetingSignView(context,goodsInfo);
                break;
        }
        return view;
    }
}

/*
 * Opens the order payment screen for a generic item identified by id and type. A login interceptor
 * is attached to the route.
 */
package com.prirodex.xuetang.common.router.handler.order;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.prirodex.xuetang.common.router.AUriBase;
import com.prirodex.xuetang.common.router.interceptor.IInterceptor;
import com.prirodex.xuetang.common.router.interceptor.LoginInterceptor;
import com.prirodex.xuetang.order.bean.GoodsInfo;
import com.prirodex.xuetang.order.view.OrderPayActivity;

import java.util.List;

public class AUriOrderPayNormal extends AUriBase {

    @Override
    protected void viewRes(Context context, Uri uri) {

        String id = getQuery(uri, "id", "");
        String type = getQuery(uri, "type", "");

        // The quantity comes from "num" and defaults to 1 when missing or unparseable.
        int count = getQuery(uri, "num", 1);

        // Both id and type are required. If either is missing, the route does nothing and gives no
        // feedback.
        if(TextUtils.isEmpty(type) || TextUtils.isEmpty(id)){
            return;
        }

        GoodsInfo.NormalParam normalParam = new GoodsInfo.NormalParam();
        normalParam.id = id;
        normalParam.type = type;
        normalParam.count = count;

        OrderPayActivity.startMe(context, GoodsInfo.MakeCommonGoodsInfo(normalParam));

    }

    /**
     * Adds LoginInterceptor to the base handler's interceptor list.
     */
    @Override
    protected List<IInterceptor> getLocalInterceptor() {
        List<IInterceptor> list = super.getLocalInterceptor();
        list.add(new LoginInterceptor());
        return list;
    }
}

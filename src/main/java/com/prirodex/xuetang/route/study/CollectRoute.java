/*
 * Route that opens CollectActivity without reading any query parameter, with a login check added
 * to the interceptors the base class supplies.
 */
package com.prirodex.xuetang.route.study;

import android.content.Context;
import android.net.Uri;

import com.prirodex.xuetang.route.UriBase;
import com.prirodex.xuetang.module.ui.activitys.CollectActivity;
import com.prirodex.xuetang.route.callback.LoginInterceptor;
import com.prirodex.xuetang.route.callback.RouteInterceptor;
import com.prirodex.xuetang.utils.ActivityUtils;

import java.util.List;

/**
 * 跳转到收藏页面
 */
public class CollectRoute extends UriBase {
    @Override
    protected void handle(Context context, Uri uri) {
        ActivityUtils.startActivity(context, CollectActivity.class);
    }

    @Override
    protected List<RouteInterceptor> createInterceptors() {
        // Keeps the base class's interceptors and appends LoginInterceptor after them; add needs
        // the list from super to accept new elements.
        List<RouteInterceptor> interceptors =  super.createInterceptors();
        interceptors.add(new LoginInterceptor());
        return interceptors;
    }
}

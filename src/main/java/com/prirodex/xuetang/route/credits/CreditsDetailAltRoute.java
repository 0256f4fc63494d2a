/*
 * Route that opens CreditsDetailActivity without reading any query parameter, with a login check
 * added to the interceptors the base class supplies.
 */
package com.prirodex.xuetang.route.credits;

import android.content.Context;
import android.net.Uri;

import com.prirodex.xuetang.route.UriBase;
import com.prirodex.xuetang.module.ui.activitys.CreditsDetailActivity;
import com.prirodex.xuetang.route.callback.LoginInterceptor;
import com.prirodex.xuetang.route.callback.RouteInterceptor;
import com.prirodex.xuetang.utils.ActivityUtils;

import java.util.List;

/**
 * 备用积分明细页面，行为与 CreditsDetailRoute 相同
 */
public class CreditsDetailAltRoute extends UriBase {
    @Override
    protected void handle(Context context, Uri uri) {
        ActivityUtils.startActivity(context, CreditsDetailActivity.class);
    }

    @Override
    protected List<RouteInterceptor> createInterceptors() {
        // Keeps the base class's interceptors and appends LoginInterceptor after them; add needs
        // the list returned by super to accept new elements.
        List<RouteInterceptor> interceptors =  super.createInterceptors();
        interceptors.add(new LoginInterceptor());
        return interceptors;
    }
}

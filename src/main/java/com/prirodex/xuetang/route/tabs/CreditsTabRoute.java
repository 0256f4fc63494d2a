/*
 * Route that calls MainActivity.StartAndSwitchTab with the GetCredits tab, adding a login check to
 * the interceptors the base class supplies.
 */
package com.prirodex.xuetang.route.tabs;

import android.content.Context;
import android.net.Uri;

import com.prirodex.xuetang.route.UriBase;
import com.prirodex.xuetang.module.ui.activitys.MainActivity;
import com.prirodex.xuetang.route.callback.LoginInterceptor;
import com.prirodex.xuetang.route.callback.RouteInterceptor;

import java.util.List;

public class CreditsTabRoute extends UriBase {
    @Override
    protected void handle(Context context, Uri uri) {
        MainActivity.StartAndSwitchTab(context, MainActivity.TabType.GetCredits);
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

/*
 * Route that calls MainActivity.StartAndSwitchTab with the Mine tab type; it reads no query
 * parameters and adds no interceptors.
 */
package com.prirodex.xuetang.route.tabs;

import android.content.Context;
import android.net.Uri;

import com.prirodex.xuetang.route.UriBase;
import com.prirodex.xuetang.module.ui.activitys.MainActivity;

public class MineTabRoute extends UriBase {
    @Override
    protected void handle(Context context, Uri uri) {
        MainActivity.StartAndSwitchTab(context, MainActivity.TabType.Mine);
    }
}

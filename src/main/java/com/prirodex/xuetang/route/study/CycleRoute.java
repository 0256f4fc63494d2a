/*
 * Route whose handle looks up the cycleId query parameter, defaulting to an empty string, and
 * returns early when that value is empty.
 */
package com.prirodex.xuetang.route.study;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.prirodex.xuetang.route.UriBase;

/**
 * 课程列表
 */
public class CycleRoute extends UriBase {
    @Override
    protected void handle(Context context, Uri uri) {
        // 只读取 cycleId，目前不跳转任何页面
        String cycleId = getQueryString(uri, "cycleId", "");
        if (TextUtils.isEmpty(cycleId)) {
            return;
        }
    }
}

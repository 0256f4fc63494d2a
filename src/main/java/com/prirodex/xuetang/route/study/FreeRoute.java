/*
 * Route that opens FreeActivity with a plain explicit Intent on the given context; it reads no
 * parameters and adds no login check of its own.
 */
package com.prirodex.xuetang.route.study;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.prirodex.xuetang.route.UriBase;
import com.prirodex.xuetang.module.ui.activitys.FreeActivity;

/**
 * 跳转到免费课页面
 */
public class FreeRoute extends UriBase {
    @Override
    protected void handle(Context context, Uri uri) {
        context.startActivity(new Intent(context, FreeActivity.class));
    }
}

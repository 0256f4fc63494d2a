/*
 * Handles a routed URI by reading its id query parameter, empty when absent, and opening the fans
 * list screen for that user; any exception thrown inside is caught and ignored.
 */
package com.prirodex.xuetang.common.router.handler.user;

import android.content.Context;
import android.net.Uri;

import com.prirodex.xuetang.common.router.AUriBase;
import com.prirodex.xuetang.user.ui.activity.FansListActivity;

/**
 * 描述：粉丝
 */
public class AUriFanList extends AUriBase {
    @Override
    protected void viewRes(Context context, Uri uri) {
        try {
            String userId = getQuery(uri, "id", "");
            FansListActivity.startActivity(context,userId);
        } catch (Exception e) {
        }
    }
}

/*
 * Handles a routed URI by opening the visitor list screen, which is started with only the context;
 * any exception thrown inside is caught and ignored.
 */
package com.prirodex.xuetang.common.router.handler.user;

import android.content.Context;
import android.net.Uri;

import com.prirodex.xuetang.common.router.AUriBase;
import com.prirodex.xuetang.user.ui.activity.VisitiorListActivity;

/**
 * 描述：访客
 */
public class AUriVisitorList extends AUriBase {
    @Override
    protected void viewRes(Context context, Uri uri) {
        try {
            String userId = getQuery(uri, "id", "");
            VisitiorListActivity.startActivity(context);
        } catch (Exception e) {
        }
    }
}

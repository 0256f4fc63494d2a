/*
 * Handles a routed URI by reading its id query parameter, empty when absent, and opening
 * CareListActivity2 for that id with false as the flag; any exception thrown inside is caught and
 * ignored.
 */
package com.prirodex.xuetang.common.router.handler.user;

import android.content.Context;
import android.net.Uri;

import com.prirodex.xuetang.common.router.AUriBase;
import com.prirodex.xuetang.user.ui.activity.CareListActivity2;

/**
 * 描述：关注
 */
public class AUriFocusOnList extends AUriBase {
    @Override
    protected void viewRes(Context context, Uri uri) {
        try {
            String userId = getQuery(uri, "id", "");
            CareListActivity2.Companion.startAction(context,userId,false);
        } catch (Exception e) {
        }
    }
}

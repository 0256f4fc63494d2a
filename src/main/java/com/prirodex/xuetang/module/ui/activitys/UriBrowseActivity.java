/*
 * Takes a URI from the incoming intent, passes it on, and then finishes itself. When AppUtils
 * reports another activity on top, the URI is opened directly through UriManager and tagged as an
 * external link. Otherwise WelcomeActivity is started with the URI and its source as extras.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.prirodex.xuetang.api.MyApplication;
import com.prirodex.xuetang.module.base.BaseActivity;
import com.prirodex.xuetang.route.UriManager;
import com.prirodex.xuetang.utils.AppUtils;

public class UriBrowseActivity extends BaseActivity {

    private final static String TAG = "UriBrowseActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        // An intent without data skips routing entirely, and the activity just closes.
        if (uri != null) {
            String uriReceive = uri.toString();
            Log.e(TAG, "uriBrowser获取执行的uri:" + uriReceive);
            if (AppUtils.isOtherActivityOnTop(UriBrowseActivity.class.getName())) {
                UriManager.getInstance().open(this, uriReceive, "fromExternalLink");
            } else {
                // WelcomeActivity receives the URI under "uri_browse" and its origin under
                // "URI_FROM", the same source label that is passed to UriManager above.
                Intent i = new Intent(MyApplication.getContext(), WelcomeActivity.class);
                i.putExtra("uri_browse", uriReceive);
                i.putExtra("URI_FROM", "fromExternalLink");
                startActivity(i);
            }
        }
        finish();
    }
}

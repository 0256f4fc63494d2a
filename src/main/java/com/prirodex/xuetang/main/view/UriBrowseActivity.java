/*
 * Takes the URI carried in the launching intent and passes it on. If AppUtils reports this class
 * as running, the URI goes straight to AUriMgr's router; otherwise WelcomeActivity is started with
 * the URI and a source tag as extras. The activity finishes in every case, even when the intent
 * has no URI, so it never stays on screen.
 */
package com.prirodex.xuetang.main.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.prirodex.xuetang.common.MyApplication;
import com.prirodex.xuetang.common.base.BaseActivity;
import com.prirodex.xuetang.common.router.AUriMgr;
import com.prirodex.xuetang.common.utils.AppUtils;

/**
 * 功能:uri解析和跳转中间层
 */
public class UriBrowseActivity extends BaseActivity {

    private static final String TAG = "UriBrowseActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //解析外部链接中的uri
        Intent i = getIntent();
        Uri uri = i.getData();
        if (uri != null) {
            String extraUri = uri.toString();
            Log.e(TAG, "uriBrowser获取执行的uri:" + extraUri);
            // Whether the router or the welcome screen gets the URI depends on AppUtils' check
            // against this class's name.
            if (AppUtils.appIsRunning(UriBrowseActivity.class.getName())) {
                AUriMgr.instance().router(this, extraUri, "fromExternalLink");
            } else {
                Intent intent = new Intent(MyApplication.getContext(), WelcomeActivity.class);
                // The URI and the source tag travel as string extras under the keys "uri_browse"
                // and "URI_FROM".
                intent.putExtra("uri_browse", extraUri);
                intent.putExtra("URI_FROM", "fromExternalLink");
                startActivity(intent);
            }
        }
        finish();
    }
}

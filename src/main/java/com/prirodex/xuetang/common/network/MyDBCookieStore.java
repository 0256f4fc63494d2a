package com.prirodex.xuetang.common.network;

import android.content.Context;

import com.lzy.okgo.cookie.store.DBCookieStore;

/**
 * The app's cookie store for OkGo: cookies persisted across starts.
 */
public class MyDBCookieStore extends DBCookieStore {

    public MyDBCookieStore(Context context) {
        super(context);
    }
}

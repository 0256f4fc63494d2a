package com.prirodex.xuetang.common.webview.jstask;

import android.app.Activity;

import com.prirodex.xuetang.common.webview.WVWrapper;

/**
 * What a JS task may use of the page that runs it: its activity and its web view wrapper.
 */
public interface JsWebEnv {
    Activity getActivity();

    WVWrapper getWVWrapper();
}

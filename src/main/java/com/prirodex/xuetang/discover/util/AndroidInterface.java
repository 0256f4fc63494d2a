/*
 * Lets a WebView page's JavaScript open the native image preview, passing the URL array as a list
 * with the starting index.
 */
package com.prirodex.xuetang.discover.util;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.prirodex.xuetang.common.utils.PreviewImageUtilsKt;

import java.util.Arrays;

public class AndroidInterface {
    private final Context mContext;

    public AndroidInterface(Context context) {
        mContext = context;
    }

    /**
     * JS打开预览图片页面
     */
    @JavascriptInterface
    public void openPreviewImg(String[] imgUrlList, int currentPos) {
        // Arrays.asList gives a fixed-size list backed by imgUrlList.
        PreviewImageUtilsKt.startImagePreView(mContext,currentPos, Arrays.asList(imgUrlList),"");
    }
}

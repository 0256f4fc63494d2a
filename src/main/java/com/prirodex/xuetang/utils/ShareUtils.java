/*
 * Both share overloads build a ShareBean and hand it to WechatUtil; the first overload leaves the
 * image null. Of the listener, only onStart is called here.
 */
package com.prirodex.xuetang.utils;

import android.content.Context;

import com.prirodex.xuetang.common.bean.ShareBean;
import com.prirodex.xuetang.common.utils.WechatUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Web-page shares to WeChat (session or moments), sent through the app's WeChat API.
 */
public class ShareUtils {

    public static void share(Context context, SHARE_MEDIA media, String url, String title,
                             String content, UMShareListener listener) {
        // The argument order differs between the two overloads, but ShareBean gets title, content,
        // link and image in the same order in both.
        send(context, media, new ShareBean(title, content, url, null), listener);
    }

    public static void share(Context context, String title, SHARE_MEDIA media, String content,
                             String imageUrl, String targetUrl, UMShareListener listener) {
        send(context, media, new ShareBean(title, content, targetUrl, imageUrl), listener);
    }

    private static void send(Context context, SHARE_MEDIA media, ShareBean bean, UMShareListener listener) {
        // The listener may be null. Any media other than WEIXIN selects 1, including media that
        // are not WeChat at all.
        if (listener != null) listener.onStart(media);
        // 0: 微信会话, 1: 朋友圈
        WechatUtil.getInstance().wechatShare(context, media == SHARE_MEDIA.WEIXIN ? 0 : 1, bean);
    }
}

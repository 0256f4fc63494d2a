/*
 * Builds WeChat share requests for a web page or a bitmap and sends them through the WeChat open
 * SDK. Both public methods fill a WXMediaMessage and can attach a JPEG thumbnail. They then hand
 * the message to send, which wraps it in a SendMessageToWX.Req with a transaction id and the
 * mapped scene. Each send creates and registers a fresh IWXAPI from the given context, so no SDK
 * state is kept between calls.
 */
package com.prirodex.xuetang.common.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.prirodex.xuetang.common.bean.ShareBean;
import com.prirodex.xuetang.common.constant.Constant;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享；scene 0 为微信会话，1 为朋友圈
 */
public class WechatUtil {
    /**
     * Thumbnails are scaled to this square size in px whatever the source aspect ratio, so a
     * non-square image is stretched.
     */
    private static final int THUMB_SIZE = 150;
    private static final WechatUtil INSTANCE = new WechatUtil();

    public static WechatUtil getInstance() {
        return INSTANCE;
    }

    private IWXAPI api(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constant.WX_APP_ID, true);
        api.registerApp(Constant.WX_APP_ID);
        return api;
    }

    /**
     * Only 0 maps to the chat session; any other value, not just 1, goes to the timeline.
     */
    private static int scene(int scene) {
        return scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
    }

    /** 网页分享，缩略图为 bean.shareBitmapIcon（如已加载） */
    public void wechatShare(Context context, int scene, ShareBean bean) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = bean.url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = bean.title;
        msg.description = bean.content;
        // With no loaded icon the web page is shared without a thumbnail.
        if (bean.shareBitmapIcon != null) {
            msg.thumbData = toBytes(Bitmap.createScaledBitmap(bean.shareBitmapIcon, THUMB_SIZE, THUMB_SIZE, true));
        }
        send(context, scene, msg, "webpage");
    }

    /** 图片分享 */
    public void wechatImageShare(Context context, int scene, Bitmap bitmap) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.thumbData = toBytes(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true));
        send(context, scene, msg, "img");
    }

    private void send(Context context, int scene, WXMediaMessage msg, String type) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The id is the type prefix followed by the millisecond clock, such as "img" plus the
        // current millis.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene(scene);
        api(context).sendReq(req);
    }

    private static byte[] toBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 85, so any transparency in the thumbnail is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}

/*
 * Sends WeChat share requests for web pages, images and files through the WeChat open SDK, with
 * each entry point building a WXMediaMessage, wrapping it in a SendMessageToWX.Req and sending it.
 * The URL entry points first fetch the image asynchronously with Glide, then call shareWeb or
 * shareImg from Glide's callback, so the request goes out only after the load finishes or fails.
 * Every sender creates its own IWXAPI from Constant.WX_APP_ID and stops with a toast when WeChat
 * is not installed. The thumbnail helpers below (thumbBmp and the bmpToByteArray family) shrink
 * bitmaps and encode them to bytes for msg.thumbData.
 */
package com.prirodex.xuetang.common.utils;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prirodex.xuetang.common.bean.ShareNewBean;
import com.prirodex.xuetang.common.constant.Constant;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class WxShareUtils {
    /**
     * Shares a web page with an optional thumbnail loaded from imgUrl. An empty imgUrl shares at
     * once with no thumbnail and appends "&share=true" to webUrl, which assumes webUrl already has
     * a query string. The value "-1" shares the URL unchanged with no thumbnail. Any other value
     * is loaded by Glide, and the share happens later in a callback.
     */
    public static void setHttpImgUrlShare(final Context mContext, final String webUrl, final String title, final String desc, final String imgUrl, final ShareNewBean.SHARE_MEDIA share_media){
        if(TextUtils.isEmpty(imgUrl)){
            shareWeb(mContext,webUrl+"&share=true",title,desc,null,share_media);
        }else if("-1".equals(imgUrl)){
            shareWeb(mContext,webUrl,title,desc,null,share_media);
        }else {
            Glide.with(mContext).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The downloaded bitmap goes through ImageUtil.WxscaleImg with a 300 by 300
                    // argument and then FileUtils.inputPicCompress with 32 before becoming the
                    // thumbnail.
                    Bitmap bitmap = ImageUtil.WxscaleImg(resource, 300, 300);
                    Bitmap inputPicCompress = FileUtils.inputPicCompress(bitmap,32);
                    shareWeb(mContext,webUrl,title,desc,inputPicCompress,share_media);
                }

                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // A failed load still shares the page, just without a thumbnail, so the user's
                    // share action is not lost.
                    shareWeb(mContext,webUrl,title,desc,null,share_media);
                }
            });
        }

    }
    /**
     * Same flow as setHttpImgUrlShare, except that an empty imgUrl shares webUrl unchanged instead
     * of appending "&share=true".
     */
    public static void setHttpImgUrlShareNew(final Context mContext, final String webUrl, final String title, final String desc, final String imgUrl, final ShareNewBean.SHARE_MEDIA share_media){
        if(TextUtils.isEmpty(imgUrl)){
            shareWeb(mContext,webUrl,title,desc,null,share_media);
        }else if("-1".equals(imgUrl)){
            shareWeb(mContext,webUrl,title,desc,null,share_media);
        }else {
            Glide.with(mContext).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    Bitmap bitmap = ImageUtil.WxscaleImg(resource, 300, 300);
                    Bitmap inputPicCompress = FileUtils.inputPicCompress(bitmap,32);
                    shareWeb(mContext,webUrl,title,desc,inputPicCompress,share_media);
                }

                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    shareWeb(mContext,webUrl,title,desc,null,share_media);
                }
            });
        }

    }
    /**
     * 分享图片
     */
    public static void setImgUrlShare(final Context mContext, final String imgUrl, String share_all,final ShareNewBean.SHARE_MEDIA share_media){
        // When share_all is non-empty, it is put on the clipboard before the image download
        // starts, so the text is copied even if the load later fails.
        if (!TextUtils.isEmpty(share_all)){
            ClipboardManager cm= (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(share_all);
            ToastUtil.showToast("已复制文字内容");
        }
        Glide.with(mContext).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // shareImg recycles the bitmap it is given, so resource must not be used after
                // this call.
                shareImg(mContext,resource,share_media);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                ToastUtil.showToast("图片获取失败啦");
            }
        });
    }

    /**
     * Shared by both setHttpImgUrlShare variants. thumbBmp may be null when no thumbnail was
     * loaded.
     */
    private static void shareWeb(Context context, String webpageUrl,
                                String title, String description, Bitmap thumbBmp, ShareNewBean.SHARE_MEDIA share_media) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, Constant.WX_APP_ID);
        if (!wxApi.isWXAppInstalled()){
            ToastUtil.showToast("您还没有安装微信");
            return;
        }
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = description;
        msg.setThumbImage(thumbBmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //transaction字段用于唯一标识一个请求
        req.transaction = "webpage";
        req.message = msg;
        // WEIXIN_QUAN posts to Moments (the timeline scene); any other SHARE_MEDIA value,
        // including null, goes to a chat session.
        if(share_media== ShareNewBean.SHARE_MEDIA.WEIXIN_QUAN){
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        wxApi.sendReq(req);
    }
    /**
     * A public copy of shareWeb with the same steps, for callers that already hold a thumbnail
     * bitmap.
     */
    public static void shareWebNew(Context context, String webpageUrl,
                                String title, String description, Bitmap thumbBmp, ShareNewBean.SHARE_MEDIA share_media) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, Constant.WX_APP_ID);
        if (!wxApi.isWXAppInstalled()){
            ToastUtil.showToast("您还没有安装微信");
            return;
        }
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = description;
        msg.setThumbImage(thumbBmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //transaction字段用于唯一标识一个请求
        req.transaction = "webpage";
        req.message = msg;
        if(share_media== ShareNewBean.SHARE_MEDIA.WEIXIN_QUAN){
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        wxApi.sendReq(req);
    }
    /**
     * Shares a full image with a thumbnail that keeps its aspect ratio within 120 by 120 and is
     * re-encoded to about 32 KB.
     */
    public static void shareImg(Context context, Bitmap img, ShareNewBean.SHARE_MEDIA share_media){
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constant.WX_APP_ID);
        if (!api.isWXAppInstalled()){
            ToastUtil.showToast("您还没有安装微信");
            return;
        }
        WXImageObject imgObj = new WXImageObject(img);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // The thumbnail must be scaled before img.recycle() on the next line; after recycling, img
        // can no longer be read.
        Bitmap bmp =  thumbBmp(img,120, 120);
        img.recycle();
        // 设置缩略图
        msg.thumbData = bmpToByteArrayNew(bmp, 32);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        if (share_media== ShareNewBean.SHARE_MEDIA.WEIXIN_QUAN){
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        api.sendReq(req);
    }
    /**
     * Scales bmp to fit inside witdhSize by heightSize while keeping its aspect ratio, using the
     * smaller of the two scale factors. For example, 600x300 into 120x120 gives factors 0.2 and
     * 0.4; the width factor wins, so the result is 120x60. A zero-sized bmp would divide by zero
     * and give an infinite factor.
     */
    public static Bitmap thumbBmp(Bitmap bmp,int witdhSize,int heightSize){
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        double doublewidth = witdhSize / (double)w;
        double doubleheight = heightSize / (double)h;
        int newwidth = 0;
        int newheight = 0;
        if(doublewidth>doubleheight){
            newwidth = (int) (doubleheight*w);
            newheight = heightSize ;
        }else{
            newheight =  (int) (doublewidth*h);
            newwidth =  witdhSize ;
        }
        return Bitmap.createScaledBitmap(bmp, newwidth, newheight, true);
    }
    /**
     * Encodes bmp as PNG first, then, while the size in whole KB is above maxKb, re-encodes as
     * JPEG at falling quality. The size is integer-divided, so with maxKb 32 a result of 33 KB
     * (33792 bytes) or more triggers the loop. JPEG is tried at quality 100, 90, and so on down to
     * 20; after the try at 20, quality becomes 10 and the loop ends. The last result is returned
     * even if it is still above maxKb.
     */
    public static byte[] bmpToByteArrayNew(final Bitmap bmp,int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        int quality = 100;
        while ((out.toByteArray().length / 1024) > maxKb&&quality!=10){
            out.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG,  quality, out);
            quality -= 10;
        }
        return out.toByteArray();
    }
    /**
     * Like shareImg, but the thumbnail is forced to exactly 120x120, which stretches non-square
     * images, and it is encoded as PNG with no size limit.
     */
    public static void shareImgNew(Context context, Bitmap img, ShareNewBean.SHARE_MEDIA share_media){
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constant.WX_APP_ID);
        if (!api.isWXAppInstalled()){
            ToastUtil.showToast("您还没有安装微信");
            return;
        }
        WXImageObject imgObj = new WXImageObject(img);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        Bitmap bmp = Bitmap.createScaledBitmap(img, 120, 120, true);
        img.recycle();
        // 设置缩略图
        msg.thumbData = bmpToByteArray(bmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        if (share_media== ShareNewBean.SHARE_MEDIA.WEIXIN_QUAN){
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }

        api.sendReq(req);
    }
    /**
     * The thumbnail is a quarter of the image's width and height; for example, 1080x1920 becomes
     * 270x480. Integer division gives a zero dimension for a side under 4 pixels, which
     * createScaledBitmap rejects.
     */
    public static void shareCardImg(Context context, Bitmap img, ShareNewBean.SHARE_MEDIA share_media){
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constant.WX_APP_ID);
        if (!api.isWXAppInstalled()){
            ToastUtil.showToast("您还没有安装微信");
            return;
        }
        WXImageObject imgObj = new WXImageObject(img);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        int w = img.getWidth();
        int h = img.getHeight();
        Bitmap bmp = Bitmap.createScaledBitmap(img, w/4, h/4, true);
        img.recycle();
        // 设置缩略图
        msg.thumbData = bmpToByteArray(bmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        if (share_media== ShareNewBean.SHARE_MEDIA.WEIXIN_QUAN){
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }

        api.sendReq(req);
    }

    /**
     * Shares a local file as a WXFileObject, after checking in order that WeChat is installed,
     * that the file exists, and that it is at most 10 MB (10485760 bytes).
     */
    public static void shareFile(Context mContext,File filepath,String title,ShareNewBean.SHARE_MEDIA share_media) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(mContext, Constant.WX_APP_ID);
        if (!wxApi.isWXAppInstalled()){
            ToastUtil.showToast("您还没有安装微信");
            return;
        }
        if (!filepath.exists()){
            ToastUtils.showShortFailed(mContext,"文件不存在");
            return;
        }
        if (filepath.length()>(1024*1024*10)) {
            ToastUtils.showShortFailed(mContext,"文件超过10M");
            return;
        }
        String picPath ;
        //7.0及以上
        if (wxApi.getWXAppSupportAPI() >= 0x27000D00 && Build.VERSION.SDK_INT >= 24){
            // The authority must match a FileProvider declared in the manifest under packageName +
            // ".fileprovider", otherwise getUriForFile throws IllegalArgumentException.
            Uri uriForFile = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", filepath);
            mContext.grantUriPermission("com.tencent.mm", uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            picPath = uriForFile.toString();
        } else {
            picPath = filepath.getAbsolutePath();
        }


        WXFileObject webPage = new WXFileObject();
        webPage.filePath = picPath;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = webPage;
        msg.title = title;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.transaction = "file";

        if(share_media== ShareNewBean.SHARE_MEDIA.WEIXIN_QUAN){
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        wxApi.sendReq(req);
    }

    /**
     * Encodes bmp losslessly as PNG at full size. The encoded bytes are copied out of the stream
     * before it is closed, so an exception from close is only printed and does not affect the
     * result.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Lowers quality until the square-cropped JPEG from bmpToByteArray(Bitmap, int) fits in 32768
     * bytes. The step is 10 while quality is above 10, then 1, so tries go 100, 90, ..., 10, 9,
     * ..., 1; reaching 0 stops the loop, and the last result is returned even if still too large.
     */
    private static byte[] bmpToByteArrayNew(final Bitmap bmp, boolean needRecycle) {
        byte[] result = null;
        int quality = 100;
        result = bmpToByteArray(bmp,100);
        while (result.length > 32 * 1024) {
            int i = (quality > 10) ? (10) : (1);
            quality -= i;
            if (quality <= 0) {
                break;
            }
            result = bmpToByteArray(bmp, quality);
        }
        if (needRecycle) {
            bmp.recycle();
        }
        return result;
    }

    /**
     * Crops bmp to a square whose side is the shorter dimension, taken from the top-left corner.
     * For example, 400x300 keeps the region (0,0) to (300,300). The square is redrawn in RGB_565,
     * which drops transparency, and then JPEG-encoded at qualitys. Only the temporary square is
     * recycled; the caller's bmp stays valid.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp,int qualitys) {

        int bmpWidth = bmp.getWidth();
        int bmpHeight = bmp.getHeight();
        int w, h;
        if (bmpHeight > bmpWidth) {
            w = bmpWidth;
            h = bmpWidth;
        } else {
            w = bmpHeight;
            h = bmpHeight;
        }

        Bitmap bmpRet = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bmpRet);
        Rect srcRect = new Rect(0, 0, w, h);
        Rect dstRect = new Rect(0, 0, w, h);
        canvas.drawBitmap(bmp, srcRect, dstRect, null);

        ByteArrayOutputStream output = new ByteArrayOutputStream();

        bmpRet.compress(Bitmap.CompressFormat.JPEG, qualitys, output);
        bmpRet.recycle();
        byte[] b = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
        }
        return b;
    }

    /**
     * Builds a transaction id as type followed by the current time in milliseconds, or the time
     * alone when type is null. Two calls in the same millisecond with the same type return the
     * same id.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}

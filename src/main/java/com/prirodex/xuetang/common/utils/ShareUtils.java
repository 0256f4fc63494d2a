/*
 * Sends share requests to the WechatUtil singleton, turning the media enum into the int target it
 * expects (WEIXIN gives 0, any other value gives 1), or opens an OldShareDialog for a web link.
 * screenShot renders a laid-out view into a bitmap, which the caller can then pass to shareImage.
 */
package com.prirodex.xuetang.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.prirodex.xuetang.common.bean.ShareBean;
import com.prirodex.xuetang.common.dialog.OldShareDialog;

public class ShareUtils {

    /**
     * 网页分享
     */
    public static void shareWeb(Context context, ShareBean.SHARE_MEDIA semdish, String url,
                                String title, String content, ShareListener shareListener) {
        // 0: 微信会话, 1: 朋友圈
        WechatUtil.getInstance().wechatShare(context, semdish == ShareBean.SHARE_MEDIA.WEIXIN ? 0 : 1,
                new ShareBean(title, content, url, null));
    }
    /**
     * 网页分享
     */
    public static void shareWeb(Context context, ShareBean.SHARE_MEDIA semdish, ShareBean bean, ShareListener shareListener) {
        // 0: 微信会话, 1: 朋友圈
        WechatUtil.getInstance().wechatShare(context, semdish == ShareBean.SHARE_MEDIA.WEIXIN ? 0 : 1,
                bean);
    }

    /**
     * Web page share through the bottom share sheet, which offers WeChat and Moments.
     */
    public static void shareWebUrl(Fragment fragment, String url, String title, String content, String imageUrl) {
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // must run while the fragment is attached to an activity.
        new OldShareDialog(fragment.requireActivity(), "分享", new ShareBean(title, content, url, imageUrl)).show();
    }

    public static void shareImage(Context context, ShareBean.SHARE_MEDIA semdish,
                                  Bitmap bitmap) {
        // Any media value other than WEIXIN, null included, selects target 1.
        WechatUtil.getInstance().wechatImageShare(context, semdish == ShareBean.SHARE_MEDIA.WEIXIN ? 0 : 1, bitmap);
    }

    public static Bitmap screenShot(View view) {
        // The view keeps the software layer type after this call returns; nothing here restores
        // it.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Bitmap.createBitmap throws IllegalArgumentException for a width or height of 0, so the
        // view must already be measured and laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bitmap matches the view's size at 4 bytes per pixel; for example, a 1080x600 view
        // gives 1080*600*4 = 2,592,000 bytes.
        view.draw(canvas);
        return bitmap;
    }

    public interface ShareListener {
    }

}

/*
 * Bottom-anchored share sheet that offers copying a link, sharing a web page to WeChat chat or
 * WeChat moments, and optionally opening the in-app feed share screen. The constructors only store
 * their arguments. onCreate inflates the layout, binds views and click handlers through
 * ButterKnife, stretches the window across the bottom of the screen, and starts loading the share
 * image. Every click handler except cancel and feed reads the same shareBean and reports the
 * chosen channel through the optional CallBack as a numeric type.
 */
package com.prirodex.xuetang.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.MyApplication;
import com.prirodex.xuetang.common.bean.ShareBean;
import com.prirodex.xuetang.common.utils.AppUtils;
import com.prirodex.xuetang.common.utils.IsInstallWeChatOrAliPay;
import com.prirodex.xuetang.common.utils.ShareUtils;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.ugc.feed.bean.ShareToFeedObj;
import com.prirodex.xuetang.ugc.feed.view.ActShareFeed;

/**
 * Keeps the caller's Activity because ActShareFeed.startMe and ShareUtils.shareWeb receive it
 * rather than the dialog's own context.
 */
public class OldShareDialog extends Dialog {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llShareFeed)
    LinearLayout llShareFeed;

    private Activity mContext;
    private ShareBean shareBean;
    /**
     * Null unless the four-argument constructor is used, and whether it is set alone decides if
     * llShareFeed is shown and if its click does anything.
     */
    private ShareToFeedObj shareToFeedObj;
    private String title;
    /**
     * Optional, and checked for null before each use; the copy, WeChat and moments actions report
     * types 3, 1 and 2.
     */
    private CallBack callBack;

    public OldShareDialog(Activity context, String title, ShareBean shareBean) {
        super(context, R.style.ActionDialog);
        this.mContext = context;
        this.title = title;
        this.shareBean = shareBean;
    }

    // With a feed object the "share to feed" entry is shown as well
    public OldShareDialog(Activity context, String title, ShareBean shareBean, ShareToFeedObj shareToFeedObj) {
        super(context, R.style.ActionDialog);
        this.mContext = context;
        this.title = title;
        this.shareBean = shareBean;
        this.shareToFeedObj = shareToFeedObj;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_bottom);

        // Must follow setContentView, because binding looks up tvTitle, llShareFeed and the
        // clickable views in the inflated layout and throws if any is absent.
        ButterKnife.bind(OldShareDialog.this, OldShareDialog.this);
        tvTitle.setText(title);

        Window window = getWindow();
        // Full width, content height and pinned to the bottom edge, so the sheet spans the bottom
        // of the screen instead of floating in the middle.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);

        // The image is fetched at 180x180, center-cropped, with the transformed result cached on
        // disk. Loading is asynchronous, so the bitmap lands on shareBean only after onCreate has
        // returned, and a share started before then uses whatever shareBitmapIcon already held.
        if (shareBean != null && !TextUtils.isEmpty(shareBean.imageUrl)) {
            RequestOptions options = new RequestOptions();
            options.override(180, 180);
            options.centerCrop();
            options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            // Uses the application context, so the request follows the application's lifecycle
            // rather than the dialog's or the Activity's.
            Glide.with(MyApplication.getContext())
                    .asBitmap()
                    .load(shareBean.imageUrl)
                    .apply(options)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap shareBitmapIcon, Transition<? super Bitmap> transition) {
                            // Writes into the caller's ShareBean object, so the icon stays on that
                            // bean after the dialog is gone.
                            OldShareDialog.this.shareBean.shareBitmapIcon = shareBitmapIcon;
                        }
                    });
        }
        llShareFeed.setVisibility(shareToFeedObj == null ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.llShareFeed)
    public void onShareFeedClick() {
        if (shareToFeedObj == null) {
            return;
        }
        ActShareFeed.startMe(mContext, shareToFeedObj);
    }

    @OnClick(R.id.copy_link)
    public void onCopyClick() {
        // Copy leaves the dialog open, unlike the two WeChat actions, which dismiss before
        // sharing.
        if (shareBean == null) {
            return;
        }
        AppUtils.copyStrToClip(shareBean.url);
        ToastUtils.showShort("复制成功");
        if (callBack != null) {
            callBack.onShareClick(3);
        }
    }

    @OnClick(R.id.share_wechat)
    public void onShareWechatClick() {
        if (shareBean == null) {
            return;
        }
        // Without WeChat installed the dialog stays open, a toast is shown and no callback fires.
        if (IsInstallWeChatOrAliPay.isWeixinAvilible(getContext())) {
            dismiss();
            // The same bean is sent each time; only the SHARE_MEDIA target differs from the
            // moments handler.
            ShareUtils.shareWeb(mContext, ShareBean.SHARE_MEDIA.WEIXIN, shareBean, null);
            if (callBack != null) {
                callBack.onShareClick(1);
            }
        } else {
            ToastUtils.showShort("请先安装微信");
        }
    }

    @OnClick(R.id.share_wechat_circle)
    public void onShareCircleClick() {
        if (shareBean == null) {
            return;
        }
        if (IsInstallWeChatOrAliPay.isWeixinAvilible(getContext())) {
            dismiss();
            ShareUtils.shareWeb(mContext, ShareBean.SHARE_MEDIA.WEIXIN_CIRCLE, shareBean, null);
            if (callBack != null) {
                callBack.onShareClick(2);
            }
        } else {
            ToastUtils.showShort("请先安装微信");
        }
    }

    @OnClick(R.id.tvCancel)
    public void onCancelClick() {
        dismiss();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        public void onShareClick(int type);
    }
}

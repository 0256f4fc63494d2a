/*
 * Shows a full-width popup that shares a link to WeChat chats or WeChat Moments, with the invite
 * image, Weibo and QQ entries hidden. The view and window are built once in the constructor. Each
 * show call rebinds the share buttons to its own title, content, image, target URL and listener,
 * then displays the popup and dims the host window to 0.6 alpha. The dismiss listener restores
 * alpha to 1. The context has to be an Activity, since both show and dismissal cast it to one.
 */
package com.prirodex.xuetang.video.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.utils.AppInstallUtils;
import com.prirodex.xuetang.utils.DensityUtils;
import com.prirodex.xuetang.utils.ScreenUtils;
import com.prirodex.xuetang.utils.ShareUtils;
import com.prirodex.xuetang.utils.ToastUtils;

/**
 * 分享窗口
 */

public class SharePopup {
    private View contentView;
    private PopupWindow popupWindow;

    public SharePopup(Context context) {
        init(context);
    }

    public void show(final String title, final String content,
                     final String imageUrl, final String targetUrl, final UMShareListener listener) {
        if (contentView == null || popupWindow == null) {
            return;
        }

        // Handlers are replaced on every show, so the buttons use the arguments of the latest
        // call.
        contentView.findViewById(R.id.share_back).setOnClickListener(new View.OnClickListener() {   //返回
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

            }
        });

        // 微信分享
        contentView.findViewById(R.id.share_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without WeChat installed the popup stays open and only a toast appears.
                if (AppInstallUtils.isWeixinInstalled(contentView.getContext())) {
                    // Dismissing before sharing restores the window alpha through the dismiss
                    // listener.
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    ShareUtils.share(contentView.getContext(), title, SHARE_MEDIA.WEIXIN, content, imageUrl, targetUrl, listener);
                } else {
                    ToastUtils.show("请先安装微信");
                }
            }
        });

        //微信朋友圈
        contentView.findViewById(R.id.share_wechat_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (AppInstallUtils.isWeixinInstalled(contentView.getContext())) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    ShareUtils.share(contentView.getContext(), title, SHARE_MEDIA.WEIXIN_CIRCLE, content, imageUrl, targetUrl, listener);
                } else {
                    ToastUtils.show("请先安装微信");
                }
            }
        });

        popupWindow.update();
        // Centered on the activity's decor view with a vertical offset of 44dp, converted to
        // pixels for the current density.
        popupWindow.showAtLocation(((Activity) contentView.getContext()).getWindow().getDecorView(), Gravity.CENTER, 0, DensityUtils.dp2px(contentView.getContext(), 44.0F));
        // Dims only when the popup actually showed, so a failed show leaves the window at full
        // alpha.
        if (popupWindow.isShowing()) {
            ScreenUtils.setWindowAlpha(((Activity) contentView.getContext()).getWindow(), 0.6F);
        }
    }

    private void init(final Context context) {

        contentView = View.inflate(context, R.layout.popup_share, null);

        contentView.findViewById(R.id.invite_share_img).setVisibility(View.GONE);
        contentView.findViewById(R.id.share_weibo).setVisibility(View.GONE);
        contentView.findViewById(R.id.share_qq).setVisibility(View.GONE);


        // Popup width is the default display's full width in pixels.
        int width = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        popupWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable, outside-touchable and a non-null transparent background let a back press or
        // an outside touch dismiss the popup.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.popupwind_membermanage);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on each dismissal, including back press and outside touch, undoing the dim
                // set by show.
                ScreenUtils.setWindowAlpha(((Activity) context).getWindow(), 1f);
            }
        });
    }
}

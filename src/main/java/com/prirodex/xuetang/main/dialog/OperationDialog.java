/*
 * Manages two bottom-anchored PopupWindows for a promotion: one shows a banner image, the other a
 * web page in a BridgeWebView driven by WVWrapper. Both are built once in the constructor at full
 * screen width and match-parent height, with a transparent background, focus and outside-touch
 * dismissal. show and showWebView fill and open them, passing 0.5f to
 * WindowUtils.setWindowBackground while they are visible. The shared onDismiss resets that value
 * to 1.0f, destroys the wrapper and forwards to the listener from setOnDismissListener.
 */
package com.prirodex.xuetang.main.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.bean.BannerBean;
import com.prirodex.xuetang.common.jsbridge.BridgeWebView;
import com.prirodex.xuetang.common.utils.UtilDpOrPx;
import com.prirodex.xuetang.common.utils.WindowUtils;
import com.prirodex.xuetang.common.webview.WVWrapper;

/**
 * 描述：运营广告弹窗
 */
public class OperationDialog {

    private Activity mContext;
    private PopupWindow operationPopup;
    private View operationView;
    private PopupWindow webPopup;
    private View web;
    private ImageView back1;
    private ImageView img1;
    private View back;
    private BridgeWebView webView;
    private PopupWindow.OnDismissListener onDismissListener;
    private WVWrapper wvWrapper;
    /**
     * The banner behind the image popup; set by show and read when the image is tapped.
     */
    private BannerBean operationAdEntity;
    private int webViewHeight = 0;

    public OperationDialog(Activity context) {
        mContext = context;
        init();
        initWeb();
    }

    private void init() {
        operationView = View.inflate(mContext, R.layout.pop_operation, null);
        back1 = (ImageView) operationView.findViewById(R.id.pop_back);
        img1 = (ImageView) operationView.findViewById(R.id.pop_img);
        back1.setOnClickListener(view -> {
            if (operationPopup.isShowing()) {
                operationPopup.dismiss();
            }
        });
        img1.setOnClickListener(view -> {
            // Taps do nothing when there is no banner or its app URL is empty; otherwise the
            // banner's goToUrl runs before the popup is dismissed.
            if (operationAdEntity == null || TextUtils.isEmpty(operationAdEntity.getAppUrl())) {
                return;
            }
            operationAdEntity.goToUrl(mContext);
            if (operationPopup.isShowing()) {
                operationPopup.dismiss();
            }
        });
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int w = wm.getDefaultDisplay().getWidth();
        operationPopup = new PopupWindow(operationView, w, ViewGroup.LayoutParams.MATCH_PARENT);
        operationPopup.setBackgroundDrawable(new ColorDrawable(0));
        // 设置弹窗其他事件
        operationPopup.setFocusable(true);
        operationPopup.setOutsideTouchable(true);
        operationPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Both popups share onDismiss, so closing either one runs the same cleanup.
        operationPopup.setOnDismissListener(this::onDismiss);
    }

    private void initWeb() {
        web = View.inflate(mContext, R.layout.pop_operation_web, null);
        back = web.findViewById(R.id.back);
        webView = web.findViewById(R.id.webView);
        wvWrapper = new WVWrapper(mContext, webView);
        back.setOnClickListener(view -> {
            if (webPopup.isShowing()) {
                webPopup.dismiss();
            }
        });
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int w = wm.getDefaultDisplay().getWidth();
        webPopup = new PopupWindow(web, w, ViewGroup.LayoutParams.MATCH_PARENT);
        webPopup.setBackgroundDrawable(new ColorDrawable(0));
        // 设置弹窗其他事件
        webPopup.setFocusable(true);
        webPopup.setOutsideTouchable(true);
        webPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        webPopup.setOnDismissListener(this::onDismiss);
    }

    public void showWebView(String url) {
        wvWrapper.loadUrl(url);
        webViewHeight = webView.getContentHeight();
        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
        // The cast requires the web view's parent to give it LinearLayout params, or it throws
        // ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layoutParams;
        // The height in pixels is the content height times the screen density, truncated, then
        // halved with integer division: 601 at density 1.5 gives 901, then 450.
        lp.height = (int) (webViewHeight * mContext.getResources().getDisplayMetrics().density) / 2;
        webView.setLayoutParams(lp);
        webPopup.update();
        webPopup.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        if (webPopup.isShowing()) {
            WindowUtils.setWindowBackground(mContext.getWindow(), 0.5f);
        }
    }

    public void show(Drawable drawable, BannerBean operationAd) {
        if (drawable == null || operationAd == null) {
            return;
        }
        // The banner is stored before the size check, so a drawable rejected below still replaces
        // the previous banner.
        operationAdEntity = operationAd;
        // Starts a Glide GIF so that it animates once shown.
        if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).start();
        }
        int imgWidth = drawable.getIntrinsicWidth();
        int imgHeight = drawable.getIntrinsicHeight();
        // Drawables without an intrinsic size report -1, and a zero width would divide by zero in
        // the height formula, so both cases abort.
        if (imgWidth <= 0 || imgHeight <= 0) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = img1.getLayoutParams();
        // The width is the screen width minus twice dp_42, and the height keeps the image's aspect
        // ratio. Multiplying before dividing keeps integer precision: with width 828 and a 600x900
        // image, 828*900/600 = 1242.
        layoutParams.width = (int) (UtilDpOrPx.getPhoneWidthPixels(mContext) - mContext.getResources().getDimension(R.dimen.dp_42) * 2);
        layoutParams.height = layoutParams.width * imgHeight / imgWidth;
        img1.setImageDrawable(drawable);
        operationPopup.update();
        operationPopup.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        if (operationPopup.isShowing()) {
            WindowUtils.setWindowBackground(mContext.getWindow(), 0.5f);
        }
    }

    /**
     * Runs for either popup: destroys the web view wrapper, passes 1.0f to setWindowBackground to
     * undo the 0.5f set when shown, then forwards to the caller's listener if one is set.
     */
    private void onDismiss() {
        if (wvWrapper!=null) {
            wvWrapper.onDestroy();
        }
        WindowUtils.setWindowBackground(mContext.getWindow(), 1.0f);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}

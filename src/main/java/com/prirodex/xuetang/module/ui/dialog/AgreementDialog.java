/*
 * Builds a full-height popup that asks the user to accept the service and privacy agreements
 * before anything else is shown. Two ranges of the agreement text are clickable and open those
 * agreement pages in WebViewActivity. Accepting stores Constant.AGREEMENT_ACCEPTED in AppPrefs and
 * closes the popup; declining closes it and finishes the MainActivity. While the popup is shown
 * the activity window is dimmed to 0.6 alpha. Every dismissal restores full alpha and then calls
 * the HomeDialogMgr callback, which is how the manager learns it can move on.
 */
package com.prirodex.xuetang.module.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.ui.activitys.MainActivity;
import com.prirodex.xuetang.module.ui.activitys.WebViewActivity;
import com.prirodex.xuetang.utils.AppPrefs;
import com.prirodex.xuetang.utils.ScreenUtils;

public class AgreementDialog {
    private MainActivity mContext;
    private PopupWindow agreementPop;
    /**
     * Set through setHomeDialogMgrCallBack; while it is null, a dismissal only restores the window
     * alpha.
     */
    private HomeDialogMgr.CallBack callBack;
    private View popView;
    private TextView agreement;
    private TextView agree;
    private TextView disagree;

    public AgreementDialog(MainActivity mContext) {
        this.mContext = mContext;
        init();
    }

    /**
     * Runs once from the constructor, so agreementPop exists before show() can be called, and
     * every dismissal is routed to onDismiss.
     */
    private void init() {
        // 设置PopUpWindow的View
        popView = View.inflate(mContext, R.layout.pop_agreement, null);
        agreement = (TextView) popView.findViewById(R.id.agree_agreement);
        agree = (TextView) popView.findViewById(R.id.agree_agree);
        disagree = (TextView) popView.findViewById(R.id.agree_disagree);
        //特定位置添加点击事件
        SpannableStringBuilder builder = new SpannableStringBuilder(mContext.getResources().getString(R.string.agreement2));
        // Each span opens its agreement URL with an empty second argument. updateDrawState keeps
        // the default link styling (underline) from super and only replaces the colour.
        ClickableSpan service = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.startMe(mContext, Constant.REGISTER_AGREEMENT_URL, "");
            }

            @Override
            public void updateDrawState(TextPaint ds) {//显示下划线并设置颜色
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#0B4DFF"));
            }
        };
        ClickableSpan secret = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.startMe(mContext, Constant.PRIVACY_AGREEMENT_URL, "");
            }

            @Override
            public void updateDrawState(TextPaint ds) {//显示下划线并设置颜色
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#0B4DFF"));
            }
        };
        // The offsets are half-open character ranges in the agreement2 string: 4 to 9 and 11 to
        // 16, six characters each. If the string's wording or length changes these must move with
        // it, since setSpan throws when an end lies past the text.
        builder.setSpan(service,4,10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(secret,11,17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //让点击事件生效（不设置无效）
        agreement.setMovementMethod(LinkMovementMethod.getInstance());
        agreement.setText(builder);

        agree.setOnClickListener (view -> {
            // 同意协议
            AppPrefs.putBoolean(mContext, Constant.AGREEMENT_ACCEPTED, true);
            if (agreementPop != null && agreementPop.isShowing()){
                agreementPop.dismiss();
            }
        });
        disagree.setOnClickListener (v -> {
            //不同意协议，退出APP
            if (agreementPop != null && agreementPop.isShowing()){
                agreementPop.dismiss();
            }
            mContext.finish();
        });

        // The popup takes the full display width and matches the parent's height, so it covers the
        // whole window.
        int width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        agreementPop = new PopupWindow(popView, width, WindowManager.LayoutParams.MATCH_PARENT);
        // The popup is given a background drawable; it stays unfocusable and ignores outside
        // touches so only the two buttons close it. A fully transparent one keeps the layout's own look.
        agreementPop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        agreementPop.setFocusable(false);
        agreementPop.setOutsideTouchable(false);
        agreementPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        agreementPop.setOnDismissListener (this::onDismiss);
    }

    /**
     * Runs for every dismissal, whichever button caused it, and undoes the 0.6 dim set in show().
     */
    private void onDismiss() {
        ScreenUtils.setWindowAlpha(mContext.getWindow(), 1f);
        if (callBack != null) callBack.onDismiss();
    }

    public void show() {
        // A destroyed activity has no window to attach to, so showing is skipped; the dim is
        // applied only if showAtLocation actually displayed the popup.
        if (agreementPop == null || mContext.isDestroyed()) return;
        agreementPop.update();
        agreementPop.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        if (agreementPop.isShowing()) {
            ScreenUtils.setWindowAlpha(mContext.getWindow(), 0.6f);
        }
    }

    public void setHomeDialogMgrCallBack(HomeDialogMgr.CallBack callBack) {
        this.callBack = callBack;
    }
}

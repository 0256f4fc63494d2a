/*
 * Shows a bottom popup with a contact phone number and two buttons, copy and cancel. The
 * constructor builds the view and the PopupWindow once. Each showBigPricePop call updates the
 * stored number and its text, shows the popup at the bottom of the activity's decor view, and dims
 * the activity window to 0.6. However the popup is closed, the dismiss listener restores the
 * window to full brightness, and the copy button also puts the stored number on the clipboard.
 */
package com.prirodex.xuetang.order.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.AppUtils;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.WindowUtils;

public class BigPrciePop {

    private Activity mContext;
    private View haveView;
    private PopupWindow bigPricePop;
    private String phone;
    TextView haveCancel;
    TextView haveCommit;
    TextView havePhone;

    public BigPrciePop(Activity context) {
        this.mContext = context;
        initPopupWindow();
    }

    private void initPopupWindow() {
        haveView = View.inflate(mContext, R.layout.pop_big_price_tip, null);
        haveCancel = (TextView) haveView.findViewById(R.id.btn_cancel);
        havePhone = (TextView) haveView.findViewById(R.id.tv_phone);
        haveCommit = (TextView) haveView.findViewById(R.id.btn_copy);
        haveCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first makes the dismiss listener undim the window before the copy and
                // the toast happen.
                if (bigPricePop.isShowing()) {
                    bigPricePop.dismiss();
                }
                // This copies the number saved by the most recent showBigPricePop call, not the
                // text shown in the view.
                AppUtils.copyStrToClip(phone);
                ToastUtils.showShort("复制成功");
            }
        });
        haveCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bigPricePop.isShowing()) {
                    bigPricePop.dismiss();
                }
            }
        });

        // The popup takes the full width of the default display, and its height wraps the content.
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // 这行计算屏幕大小并将其设置为对话框大小
        int width = manager.getDefaultDisplay().getWidth();
        bigPricePop = new PopupWindow(haveView, width, LinearLayout.LayoutParams.WRAP_CONTENT);

        // A transparent background drawable keeps the content's own look, and together with
        // outside-touchable it lets taps outside the popup close it.
        bigPricePop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        bigPricePop.setAnimationStyle(R.style.popupwind_membermanage);
        bigPricePop.setFocusable(true);
        bigPricePop.setOutsideTouchable(true);
        bigPricePop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        bigPricePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // This restores the activity's brightness on every dismissal path: either button,
                // an outside tap, or back while the popup has focus.
                WindowUtils.setWindowBackground(mContext.getWindow(), 1f);
            }
        });
    }

    public void showBigPricePop(final String phone) {
        // The number is stored before the early returns, so it is updated even when the popup is
        // not shown.
        this.phone = phone;
        if (bigPricePop == null) {
            return;
        }
        // A destroyed or finishing activity has no usable window token, so the popup is not shown
        // then.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return;
        }

        havePhone.setText("联系电话："+phone);
        bigPricePop.update();
        bigPricePop.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // The window is dimmed only if the popup actually appeared, so a failed show leaves the
        // activity at full brightness.
        if (bigPricePop.isShowing()) {
            WindowUtils.setWindowBackground(mContext.getWindow(), 0.6f);
        }
    }
}

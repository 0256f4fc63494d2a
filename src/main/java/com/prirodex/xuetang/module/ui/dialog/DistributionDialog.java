/*
 * Shows a full-screen popup anchored to the bottom of MainActivity's window. It has a back button
 * that only closes it and a tvToSee view that closes it and switches MainActivity to the
 * GetCredits tab. show() dims the window to 0.5 alpha. Each dismissal, by button, back key or
 * outside touch, restores full alpha and then calls the HomeDialogMgr callback.
 */
package com.prirodex.xuetang.module.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.module.ui.activitys.MainActivity;
import com.prirodex.xuetang.utils.ScreenUtils;

public class DistributionDialog {
    private HomeDialogMgr.CallBack callBack;
    private PopupWindow distributionPop;
    private MainActivity mContext;
    private View popView;
    private ImageView back;

    public DistributionDialog(MainActivity mContext) {
        this.mContext = mContext;
        init();
    }


    private void init() {
        // 设置PopUpWindow的View
        popView = View.inflate(mContext, R.layout.pop_distribution, null);
        back = (ImageView) popView.findViewById(R.id.pop_back);
        // The isShowing guard makes a second tap while closing do nothing.
        back.setOnClickListener (v -> {
            if (distributionPop.isShowing()) {
                distributionPop.dismiss();
            }
        });
        popView.findViewById(R.id.tvToSee).setOnClickListener (v -> {
            if (distributionPop.isShowing()) {
                distributionPop.dismiss();
            }
            // The dismiss comes first, so the window alpha is already restored before the tab
            // switch starts.
            MainActivity.StartAndSwitchTab(mContext, MainActivity.TabType.GetCredits);
        });

        int width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        distributionPop = new PopupWindow(popView, width, WindowManager.LayoutParams.MATCH_PARENT);
        distributionPop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Focusable and outside-touchable with a background drawable, so the back key and taps
        // outside also close it through onDismiss.
        distributionPop.setFocusable(true);
        distributionPop.setOutsideTouchable(true);
        distributionPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        distributionPop.setOnDismissListener (this::onDismiss);
    }

    /**
     * Callers must make sure the activity is alive; HomeDialogMgr checks isActivityDestory()
     * before creating this dialog.
     */
    public void show() {
        distributionPop.update();
        distributionPop.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        if (distributionPop.isShowing()) {
            ScreenUtils.setWindowAlpha(mContext.getWindow(), 0.5f);
        }
    }

    private void onDismiss() {
        ScreenUtils.setWindowAlpha(mContext.getWindow(), 1f);
        if (callBack != null) callBack.onDismiss();
    }

    public void setHomeDialogMgrCallBack(HomeDialogMgr.CallBack callBack) {
        this.callBack = callBack;
    }
}

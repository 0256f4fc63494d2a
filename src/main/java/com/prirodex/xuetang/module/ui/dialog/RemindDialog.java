/*
 * Shows a reminder popup over an Activity whose OK button reports the click twice, once as an
 * analytics event and once as a POST to Constant.REMIND_CLICK_URL, and then opens
 * Constant.REMIND_WEB_URL in WebViewActivity. The popup is built once in the constructor; show
 * places it at the bottom of the decor view and dims the window, and every dismissal restores the
 * window alpha before calling the optional HomeDialogMgr callback.
 */
package com.prirodex.xuetang.module.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.lzy.okgo.OkGo;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.NewJsonCallback;
import com.prirodex.xuetang.module.ui.activitys.WebViewActivity;
import com.prirodex.xuetang.utils.AnalyticsUtils;
import com.prirodex.xuetang.utils.ScreenUtils;

public class RemindDialog {
    // 弹窗对象
    private PopupWindow remindPop;
    // 弹窗布局
    private View popView;
    private ImageView popBack;
    private Activity mContext;
    // 回调
    private HomeDialogMgr.CallBack callBack;

    public RemindDialog(Activity act) {
        mContext = act;
        init();
    }

    private void init() {
        popView = View.inflate(mContext, R.layout.pop_remind, null);
        popBack = popView.findViewById(R.id.pop_back);
        popBack.setOnClickListener(view -> {
            if (remindPop.isShowing()){
                remindPop.dismiss();
            }
        });
        // The popup is dismissed first; onSuc does nothing, so the POST's result is ignored and
        // the web page opens without waiting for it.
        popView.findViewById(R.id.pop_ok).setOnClickListener(view -> {
            if (remindPop.isShowing()){
                remindPop.dismiss();
            }
            AnalyticsUtils.reportEvent("popup", "click", "");
            OkGo.post(Constant.REMIND_CLICK_URL).execute(new NewJsonCallback<Void>() {
                @Override
                public void onSuc(Void dataEntity) {

                }
            });
            WebViewActivity.startMe(mContext, Constant.REMIND_WEB_URL,null);
        });
        //获取屏幕的宽度
        WindowManager wm = (WindowManager) mContext.getSystemService(Activity.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        remindPop = new PopupWindow(popView, width, ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置点击弹窗外可消失
        remindPop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Unlike OperationDialog, this popup is not focusable, so key events such as Back stay
        // with the activity window.
        remindPop.setFocusable(false);
        remindPop.setOutsideTouchable(true);
        remindPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //弹窗消失时候的窗口设置
        remindPop.setOnDismissListener(this::onDismiss);
    }

    public void show() {
        remindPop.update();
        // The alpha is lowered only when showAtLocation succeeded, matching the reset in
        // onDismiss.
        remindPop.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        if (remindPop.isShowing()){
            ScreenUtils.setWindowAlpha(mContext.getWindow(),0.5F);
        }
    }

    private void onDismiss(){
        ScreenUtils.setWindowAlpha(mContext.getWindow(),1F);
        if (callBack!=null)
            callBack.onDismiss();
    }

    public void setHomeDialogMgrCallBack(HomeDialogMgr.CallBack callBack){
        this.callBack=callBack;
    }

}

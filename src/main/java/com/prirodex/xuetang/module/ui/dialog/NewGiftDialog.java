/*
 * Shows one of two new-user gift popups, chosen by the Type given at construction. The Tourists
 * version has a title, content and a login button that opens PassLoginActivity. The LoginUser
 * version has a title and a close button only. The constructor builds only the views for its type
 * and show() uses the same type, so the other popup's fields stay null. Text comes from
 * LanguagePackageManager's table when it is loaded; otherwise the layout's own text stays. Both
 * popups dim the window to 0.5 while shown, and on dismissal restore it and call the HomeDialogMgr
 * callback.
 */
package com.prirodex.xuetang.module.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.module.entity.IndexBean;
import com.prirodex.xuetang.module.entity.LanguagePackageTable;
import com.prirodex.xuetang.module.ui.activitys.PassLoginActivity;
import com.prirodex.xuetang.utils.ActivityUtils;
import com.prirodex.xuetang.utils.LanguagePackageManager;
import com.prirodex.xuetang.utils.LogUtils;
import com.prirodex.xuetang.utils.ScreenUtils;

public class NewGiftDialog {
    private Activity mContext;
    private Type type;
    private PopupWindow newPopup;
    private View newView;
    private TextView popTitle;
    private TextView popContent;
    private TextView popLoginText;
    private ImageView popLogin;
    private ImageView popNewBack;
    ImageView popReBack;
    private View reView;
    private HomeDialogMgr.CallBack callBack;
    private PopupWindow rePopup;
    TextView popReName1;

    public NewGiftDialog(Activity context, Type type) {
        this.mContext = context;
        this.type = type;

        // Any type other than Tourists builds the logged-in layout.
        if (Type.Tourists == type) {
            initGiftTourists();
        } else {
            initGiftLogin();
        }
    }

    public void show() {
        if (Type.Tourists == type) {
            showGiftTourists();
        } else {
            showGiftLogin();
        }
    }

    public enum Type {
        /** 游客 */
        Tourists,
        /** 登录用户 */
        LoginUser
    }

    private void initGiftTourists() {
        // 游客 新人礼包弹窗
        // 设置PopUpWindow的View
        newView = View.inflate(mContext, R.layout.pop_new_bag, null);
        popTitle = (TextView) newView.findViewById(R.id.pop_new_title);
        popContent = (TextView) newView.findViewById(R.id.pop_new_content);
        popLoginText = (TextView) newView.findViewById(R.id.pop_new_login_tv);
        popLogin = (ImageView) newView.findViewById(R.id.pop_new_login);
        popNewBack = (ImageView) newView.findViewById(R.id.pop_new_back);
        popNewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newPopup.isShowing()) {
                    newPopup.dismiss();
                }
            }
        });
        popLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newPopup.isShowing()) {
                    newPopup.dismiss();
                }
                // The popup closes before the login screen starts, so onDismiss has restored the
                // window alpha by then.
                ActivityUtils.startActivity(mContext, PassLoginActivity.class);
            }
        });

        int width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        newPopup = new PopupWindow(newView, width, ViewGroup.LayoutParams.MATCH_PARENT);
        newPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Focusable and outside-touchable with a background drawable, so the back key and taps
        // outside also close it through onDismiss.
        newPopup.setFocusable(true);
        newPopup.setOutsideTouchable(true);
        newPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        newPopup.setOnDismissListener(() -> onDismiss());
    }

    private void showGiftTourists() {
        LanguagePackageTable table = LanguagePackageManager.getInstance().getTable();
        // Without a loaded table the layout's text is kept; table.index must be non-null whenever
        // the table is, since it is used without a check.
        if(table!=null) {
            IndexBean target = table.index.getTarget();

            popTitle.setText(target.index_gift_package_1);
            popContent.setText(target.index_gift_package_2);
            popLoginText.setText(target.index_gift_package_3);
        }
        newPopup.update();
        newPopup.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        if (newPopup.isShowing()) {
            ScreenUtils.setWindowAlpha(mContext.getWindow(), 0.5f);
        }
    }

    private void initGiftLogin() {
        // 登录用户 新人礼包弹窗
        reView = View.inflate(mContext, R.layout.pop_receiver_new_bag, null);
        popReName1 = (TextView) reView.findViewById(R.id.pop_new_title);
        popReBack = (ImageView) reView.findViewById(R.id.pop_new_back);
        popReBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rePopup.isShowing()) {
                    rePopup.dismiss();
                }
            }
        });

        int width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        rePopup = new PopupWindow(reView, width, ViewGroup.LayoutParams.MATCH_PARENT);
        rePopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        rePopup.setFocusable(true);
        rePopup.setOutsideTouchable(true);
        rePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        rePopup.setOnDismissListener(() -> onDismiss());
    }

    private void showGiftLogin() {
        LanguagePackageTable table = LanguagePackageManager.getInstance().getTable();
        LogUtils.log("entity","language");
        if(table!=null) {
            IndexBean target = table.index.getTarget();
            // The package text is followed by a fixed second line written into the code.
            popReName1.setText(target.index_gift_package_4 +"\n新人礼金");
            LogUtils.log("entity","！=null  language target.index_gift_package_2："+target.index_gift_package_2+
                    "  target.index_gift_package_4："+target.index_gift_package_4);
        }
        rePopup.update();
        rePopup.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        if (rePopup.isShowing()) {
            ScreenUtils.setWindowAlpha(mContext.getWindow(), 0.5f);
        }
    }

    /**
     * Shared by both popups; whichever one was built calls it when it is dismissed.
     */
    private void onDismiss() {
        ScreenUtils.setWindowAlpha(mContext.getWindow(), 1f);
        if (callBack != null) callBack.onDismiss();
    }

    public void setHomeDialogMgrCallBack(HomeDialogMgr.CallBack callBack) {
        this.callBack = callBack;
    }
}

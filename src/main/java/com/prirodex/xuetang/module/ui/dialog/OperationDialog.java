/*
 * Shows a promotional image popup over an Activity, scaled to the image's aspect ratio, and routes
 * the user through MessageJumpUtils with the banner entry's jump fields when the image is tapped.
 * The constructor builds the popup and its listeners once; show stores the banner entry, sizes the
 * image view, places the popup at the bottom of the decor view and dims the window. Every
 * dismissal restores the window alpha and then calls the optional HomeDialogMgr callback.
 */
package com.prirodex.xuetang.module.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.alivc.aliyun.vodplayerview.utils.DisplayUtils;
import com.prirodex.xuetang.module.entity.CourseEntity;
import com.prirodex.xuetang.utils.MessageJumpUtils;
import com.prirodex.xuetang.utils.ScreenUtils;

public class OperationDialog {
    // 弹窗对象
    private PopupWindow operationPopup;
    // 弹窗布局
    private View operationView;
    // 弹窗图片
    private ImageView popImage;
    private ImageView popBack;
    private Activity mContext;
    // 跳转地址
    private CourseEntity.DataBean.BannerListBean operationAdEntity;
    // 回调
    private HomeDialogMgr.CallBack callBack;

    public OperationDialog(Activity act) {
        mContext = act;
        init();
    }

    private void init() {
        operationView = View.inflate(mContext, R.layout.pop_operation, null);
        popBack = operationView.findViewById(R.id.pop_back);
        popImage = operationView.findViewById(R.id.pop_img);
        popBack.setOnClickListener(view -> {
            if (operationPopup.isShowing()){
               operationPopup.dismiss();
            }
        });
        // Routing uses the entry stored by the latest show call and runs before the popup is
        // dismissed.
        popImage.setOnClickListener(view -> {
            MessageJumpUtils.routeMessage(mContext,operationAdEntity.getJump_type(),operationAdEntity.getJump_url(),operationAdEntity.getJump_id(),
                    operationAdEntity.getTitle());
            if (operationPopup.isShowing()){
                operationPopup.dismiss();
            }
        });
        //获取屏幕的宽度
        WindowManager wm = (WindowManager) mContext.getSystemService(Activity.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        operationPopup = new PopupWindow(operationView, width, ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置点击弹窗外可消失
        operationPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        operationPopup.setFocusable(true);
        operationPopup.setOutsideTouchable(true);
        operationPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //弹窗消失时候的窗口设置
        operationPopup.setOnDismissListener(this::onDismiss);
    }

    public void show(Drawable drawable,CourseEntity.DataBean.BannerListBean entity) {
        if (drawable == null || entity==null)
            return;
        operationAdEntity=entity;
        // GIFs must be started explicitly to animate while shown.
        if (drawable instanceof GifDrawable){
            ((GifDrawable)drawable).start();
        }
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // Guards the aspect-ratio division below; a drawable with no intrinsic size is not shown,
        // though the entry has already been stored.
        if (intrinsicWidth<=0||intrinsicHeight<=0)
            return;
        ViewGroup.LayoutParams layoutParams = popImage.getLayoutParams();
        // The width is the screen width less dp_42 on each side, and the height keeps the aspect
        // ratio with integer division: a 1080 px screen with dp_42 at 126 px gives 828, and a
        // 600x800 image gives 828*800/600 = 1104.
        layoutParams.width=(int) (DisplayUtils.getScreenWidth(mContext)-mContext.getResources().getDimension(R.dimen.dp_42)*2);
        layoutParams.height=layoutParams.width*intrinsicHeight/intrinsicWidth;
        popImage.setImageDrawable(drawable);
        operationPopup.update();
        operationPopup.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        if (operationPopup.isShowing()){
            ScreenUtils.setWindowAlpha(mContext.getWindow(),0.5F);
        }
    }


    /**
     * Resets the dim applied in show, then notifies HomeDialogMgr.
     */
    private void onDismiss(){
        ScreenUtils.setWindowAlpha(mContext.getWindow(),1F);
        if (callBack!=null)
            callBack.onDismiss();
    }

    public void setHomeDialogMgrCallBack(HomeDialogMgr.CallBack callBack){
        this.callBack=callBack;
    }

}

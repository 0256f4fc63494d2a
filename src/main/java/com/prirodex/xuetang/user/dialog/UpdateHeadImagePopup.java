/*
 * Full-screen translucent popup that offers camera and gallery choices for a new avatar, with
 * animated open and close. The Context constructor inflates the layout, loads four animations and
 * wires every click to onClick, in that order, because setPopupWindow reads mContext and the views
 * that init found. showAtLocation and dismiss share mIsDismissed and mDismissRunnable. Showing
 * plays the enter animations; the first dismiss plays the exit animations and puts off the real
 * dismissal until they end. Camera and gallery taps notify the optional listener before the popup
 * closes.
 */
package com.prirodex.xuetang.user.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prirodex.xuetang.R;

public class UpdateHeadImagePopup extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private FrameLayout mRootLayout;
    private LinearLayout mContainLayout;

    private View mPopView;

    /**
     * True while the popup is hidden or closing. It starts true so the first show plays the enter
     * animations.
     */
    private boolean mIsDismissed = true;

    private Animation mPopOpenAnimation;
    private Animation mPopCloseAnimation;
    private Animation mAlphaOpenAnimation;
    private Animation mAlphaCloseAnimation;
    private LinearLayout llyCamera;
    private LinearLayout llyGallery;
    private TextView tvCancel;

    private OnPopupBtnClickListener onPopupBtnClickListener;

    /**
     * Posted by dismiss. When it runs, it calls dismiss again while mIsDismissed is already true,
     * which reaches super.dismiss and actually removes the window.
     */
    private Runnable mDismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public void setOnPopupBtnClickListener(OnPopupBtnClickListener onPopupBtnClickListener) {
        this.onPopupBtnClickListener = onPopupBtnClickListener;
    }

    public interface OnPopupBtnClickListener {
        void onCameraClick();
        void onGalleryClick();
    }

    public UpdateHeadImagePopup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UpdateHeadImagePopup(Context context) {
        super(context);
        mContext = context;
        init(context);
        initAnim();
        setPopupWindow();
    }

    private void init(Context context) {
        mPopView = LayoutInflater.from(context).inflate(R.layout.popup_modify_avatar, null);
        mRootLayout = (FrameLayout) mPopView.findViewById(R.id.layout_root);
        mContainLayout = (LinearLayout) mPopView.findViewById(R.id.layout_contain);
        //获得控件
        llyCamera = mPopView.findViewById(R.id.lly_camera);
        llyGallery = mPopView.findViewById(R.id.lly_gallery);
        // The cancel view's id comes from another library's R class, and onClick matches against
        // that same constant.
        tvCancel = mPopView.findViewById(com.aliyun.vodplayer.R.id.ivCancel);
    }

    private void setPopupWindow() {
        this.setContentView(mPopView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Because the popup fills the screen with a translucent background, the root layout works
        // as the dimmed area whose click closes the popup.
        int color = mContext.getResources().getColor(R.color.pop_bg_translucent);
        this.setBackgroundDrawable(new ColorDrawable(color));
        // Focusable lets the popup take key events such as back.
        this.setFocusable(true);
        //给View注册监听器
        mRootLayout.setOnClickListener(this);
        llyCamera.setOnClickListener(this);
        llyGallery.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    private void initAnim() {
        mPopOpenAnimation = AnimationUtils.loadAnimation(mContext, R.anim.pop_action_sheet_enter);
        mPopCloseAnimation = AnimationUtils.loadAnimation(mContext, R.anim.pop_action_sheet_exit);
        mAlphaOpenAnimation = AnimationUtils.loadAnimation(mContext, R.anim.pop_alpha_enter);
        mAlphaCloseAnimation = AnimationUtils.loadAnimation(mContext, R.anim.pop_alpha_exit);
    }

    @Override
    public void dismiss() {
        if (!mIsDismissed) {
            mIsDismissed = true;
            mRootLayout.startAnimation(mAlphaCloseAnimation);
            mContainLayout.startAnimation(mPopCloseAnimation);
            // Example: with a 200 ms fade and a 300 ms sheet exit, the real dismissal runs after
            // 300 ms, once both animations have finished.
            mContainLayout.postDelayed(mDismissRunnable,
                    Math.max(mAlphaCloseAnimation.getDuration(), mPopCloseAnimation.getDuration()));
            return;
        }
        super.dismiss();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Cancels a pending deferred dismissal, so reopening during the exit animation is not
        // closed by the old runnable. mIsDismissed is already true at that point, so the enter
        // animations replay.
        mContainLayout.removeCallbacks(mDismissRunnable);
        super.showAtLocation(parent, gravity, x, y);
        // Skipped when the popup is already shown, so a repeated call does not restart the enter
        // animations.
        if (mIsDismissed) {
            mIsDismissed = false;
            mRootLayout.startAnimation(mAlphaOpenAnimation);
            mContainLayout.startAnimation(mPopOpenAnimation);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_root:
                dismiss();
                break;
            case R.id.lly_camera:
                // The listener is optional; without one, the tap only closes the popup.
                if (onPopupBtnClickListener != null) {
                    onPopupBtnClickListener.onCameraClick();
                }
                dismiss();
                break;
            case R.id.lly_gallery:
                if (onPopupBtnClickListener != null) {
                    onPopupBtnClickListener.onGalleryClick();
                }
                dismiss();
                break;
            case com.aliyun.vodplayer.R.id.ivCancel:
                dismiss();
                break;
            default:
                break;
        }
    }
}

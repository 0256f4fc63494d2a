/*
 * Supplies a base for dialogs whose content comes from a view binding. onCreate takes the binding
 * class from the first type argument, inflates it through its static inflate(LayoutInflater) and
 * sets it as content. It then calls the subclass's initData and applies full-screen flags and the
 * cancel policy. init() sizes and places the window from overridable hooks, and show() stretches
 * it to fill the screen when isNeedAllWindow returns true. The isClickOutDis value decides whether
 * an outside touch or back press cancels the dialog.
 */
package com.prirodex.xuetang.common.base.viewbinging_base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseDialog<W extends ViewBinding> extends Dialog implements View.OnClickListener {

    /**
     * 是否点击外部取消dialog
     */
    private Boolean isClickOutDis = false;
    /**
     * dialog 宽度占比
     */
    int widthNum = -1;

    /**
     * Must be an Activity for init(), which casts it to read the display size.
     */
    public final Context mContext;

    public W mBinding;//ViewBinding

    public BaseDialog(Context context) {
        // Defaults to the app's PictureDialog style; the second constructor lets a subclass choose
        // another theme.
        super(context, R.style.PictureDialog);
        mContext = context;
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取到该类（当前子类）的带泛型的父类，并获取实际类型参数的class对象
        Class binding = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // 获取到对应的dataBinding
            Method method = binding.getDeclaredMethod("inflate", LayoutInflater.class);
            mBinding = (W) method.invoke(null, getLayoutInflater());
            // 设置布局
            setContentView(mBinding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            // If inflation fails the dialog is dismissed, yet initData and applyCompat still run
            // with mBinding null.
            dismiss();
        }
        initData();
        applyCompat();
    }

    /**
     * 适配全面屏
     */
    private void applyCompat() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The flag is read when the dialog is created, so changing it later takes effect only
        // through init().
        if (isClickOutDis) {
            setCanceledOnTouchOutside(true);// 点击边缘取消
            setCancelable(true);// 可取消
        } else {
            setCanceledOnTouchOutside(false);// 点击边缘不取消
            setCancelable(false);// 不可取消
        }
    }

    //设置是否点击外部消失
    public BaseDialog isClickOutDis(Boolean isbool) {
        // Returns this so calls chain, for example dialog.isClickOutDis(true).init().show(); a
        // null argument fails when it is unboxed in applyCompat or init.
        isClickOutDis = isbool;
        return this;
    }

    protected abstract void initData();

    /**
     * 是否需要全屏
     */
    public Boolean isNeedAllWindow() {
        return false;
    }

    /**
     * dialog 宽度占屏幕比例，-1 为不设置
     */
    public float isNeedWidthWindow() {
        // Returns widthNum, where -1 means unset; subclasses set widthNum or override this method
        // to return a fraction such as 0.8f.
        return widthNum;
    }

    public BaseDialog init() {
        Window window = getWindow();
        //去除边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(setDialogPosition());//设置位置
        window.setWindowAnimations(setEnterExitAnim());// 动画设置：要在show的前面

        // Display size in pixels; the cast requires mContext to be an Activity.
        Display dis = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Full-window mode ignores the width ratio.
        if (isNeedAllWindow()) {
            wl.width = dis.getWidth();
            wl.height = dis.getHeight();
        } else {
            // With a 1080-pixel-wide display and a ratio of 0.8, the width becomes 864. The exact
            // -1f comparison keeps the default width for the sentinel.
            if (isNeedWidthWindow() != -1f)
                wl.width = (int) (dis.getWidth() * isNeedWidthWindow());
        }
        window.setAttributes(wl);
        // Applies the same cancel policy as applyCompat, so calling init after changing
        // isClickOutDis updates it.
        if (isClickOutDis) {
            setCanceledOnTouchOutside(true);// 点击边缘取消
            setCancelable(true);// 可取消
        } else {
            setCanceledOnTouchOutside(false);// 点击边缘不取消
            setCancelable(false);// 不可取消
        }
        return this;
    }

    /**
     * Subclass hooks that default to centre gravity and the CenterAnim window style.
     */
    public int setDialogPosition() {
        return Gravity.CENTER;
    }

    public int setEnterExitAnim() {
        return R.style.CenterAnim;
    }

    /**
     *监听多个View的点击事件
     */
    protected void getOnClicksViewList(View... views) {
        if (views == null)
            return;

        if (views.length == 0)
            return;

        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void show() {
        // super.show() runs onCreate the first time. The full-window override below therefore
        // comes after applyCompat and any init() sizing, and replaces them with a match-parent,
        // bottom-anchored window.
        super.show();
        if (isNeedAllWindow()) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.FILL_PARENT;
            params.height = WindowManager.LayoutParams.FILL_PARENT;
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setAttributes(params);
        }
    }
}

/*
 * Base activity that prepares the window, inflates a view binding by reflection, and attaches a
 * presenter, an event bus subscription and a loading dialog to a subclass. onCreate works in a
 * fixed order: keyboard mode, transition, portrait lock and status bar theme, then the full-screen
 * or transparent bar, then the binding and content view, createPresenter, bus registration, and
 * finally initData and initListener. Subclasses steer setup through the Boolean hooks and share
 * mContext, mBinding, mPresenter and mLoadingDialog. onDestroy releases the presenter, the bus
 * registration and the dialog.
 */
package com.prirodex.xuetang.videoClass.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.githang.statusbar.StatusBarCompat;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.MyApplication;
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter;
import com.prirodex.xuetang.common.dialog.LoadingDialog;
import com.prirodex.xuetang.common.eventbus.ActivityAllClose;
import com.prirodex.xuetang.common.eventbus.OutMainAllClose;
import com.prirodex.xuetang.common.utils.LogUtil;
import com.prirodex.xuetang.common.utils.titlebar.StatusBarUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseBindingActivity<T extends IBasePresenter,W extends ViewBinding> extends AppCompatActivity implements BaseKotlinView, View.OnClickListener {
    protected final String TAG = this.getClass().getSimpleName();

    protected Context mContext;
    protected T mPresenter;
    protected W mBinding;
    public LoadingDialog mLoadingDialog;
    public boolean hasNetwork = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // SOFT_INPUT_STATE_HIDDEN keeps the keyboard closed when the window first appears;
        // override hiddenSoftware to return false to skip it.
        if (hiddenSoftware()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

        //页面跳转动画
        startActivityAnimation();
        //设置当前context, 赋值给BaseActivity全局mContent
        mContext = this;
        // With the default hooks the screen is locked to portrait and the status bar is painted
        // white; the orientation is only set when it differs.
        if(isNeedBaseTheme()) {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //页面竖着显示
            }

            /**
             * 替换多彩状态栏
             */
            StatusBarCompat.setStatusBarColor((Activity) mContext, ContextCompat.getColor(mContext, R.color.white), true);
        }

        // Full-screen wins over the transparent bar because of the else-if.
        // supportRequestWindowFeature has to run before any content is set, which is why this
        // block comes before setContentView.
        if(isNeedHiddenBar()) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }else if(isNeedTransparentBar()) {
            //将状态栏设置为透明，当需要透明，则调用此方法，同时条件判断是否使用黑色字体
            Window window = getWindow();
            // The status bar colour only takes effect when FLAG_TRANSLUCENT_STATUS is cleared and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added; the two layout flags let content draw
            // under the now transparent bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            setBarTextDark(isNeedBarTextDark());
        }

        /**
         * 获取viewBinding
         */
        Class<W> vbClass = (Class<W>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        // The direct subclass must give concrete type arguments, because the superclass type is
        // cast to ParameterizedType and index 1 is read as W. For example, extending
        // BaseBindingActivity<FooPresenter, ActivityFooBinding> yields ActivityFooBinding, whose
        // static inflate(LayoutInflater) is called with a null receiver. On failure the trace is
        // printed, mBinding stays null and no content view is set.
        try {
            Method method = vbClass.getDeclaredMethod("inflate", LayoutInflater.class);
            mBinding = (W) method.invoke(null, getLayoutInflater());
            setContentView(mBinding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // Created after the content view and before initData, so initData can use both mBinding
        // and mPresenter; it stays null unless createPresenter is overridden.
        mPresenter = createPresenter();
        EventBus.getDefault().register(this);

        initData(savedInstanceState);
        initListener();
    }

    protected boolean hiddenSoftware() {
        return true;
    }

    protected void hideSoftKeyBoard(Activity activity) {
        View focusedView = activity.getCurrentFocus();
        if (focusedView != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 子类重写以创建Presenter
     * @return Presenter 初始化myPresenter
     */
    protected T createPresenter() {
        // 不需要时，返回NULL
        return null;
    }

    protected abstract void initData(Bundle savedInstanceState);

    protected void initListener() {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Runs after onCreate, so both fields are normally set already; a presenter is only
        // created again when the current one is null.
        if(mContext == null) {
            mContext = this;
        }
        //检测Presenter存在,并重新初始化
        if(mPresenter == null) {
            mPresenter = createPresenter();
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Builds the dialog once and reuses it; shows nothing while mContext is null or the activity
     * is finishing.
     */
    public void getLoadingDialog() {
        if(mContext != null && !isFinishing()) {
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(mContext);
            }
            mLoadingDialog.show();
        }
    }

    public void closeLoadingView() {
        if(isFinishing()) {
            return;
        }
        // The dialog is dropped after dismissal so the next show builds a fresh one. While the
        // activity is finishing this method returns early, and onDestroy dismisses the dialog
        // instead.
        if(mLoadingDialog!=null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    /**
     * Routes clicks on every given view to onClick; a null or empty array is ignored.
     */
    protected void getOnClicksViewList(View... views) {
        if(views == null)
        {
            return;
        }

        if(views.length == 0){
            return;
        }

        for(View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // The presenters in this package also run destroy on ON_DESTROY through their lifecycle
        // observer, so destroy may run twice. Their destroy only nulls fields, so the second call
        // finds them already null.
        if(mPresenter != null) {
            mPresenter.destroy();//释放掉Presenter和P层数据
        }
        mPresenter = null;
        EventBus.getDefault().unregister(this);
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing())
                mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
        super.onDestroy();
    }

    public Boolean isNeedBaseTheme () {
        return true;
    }

    public Boolean isNeedHiddenBar () {
        return false;
    }

    public Boolean isNeedTransparentBar() {
        return false;
    }

    public Boolean isNeedBarTextDark () {
        return true;
    }

    public void setBarTextDark(boolean isDark) {
        StatusBarUtil.setStatusBarFontIconDark(this, isDark);
    }

    @Override
    public Activity provideActivity() {
        return this;
    }

    public void startActivityAnimation () {
        overridePendingTransition(R.anim.in_lefttoright,R.anim.base_slide_right_out1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private static final float BASE_SCALE = 1.0f;

    @Override
    public Resources getResources() {
        // Pins the font scale to 1.0 so the system font size setting does not resize text. For
        // example, a scale of 1.3 is reset to 1.0 and applied with updateConfiguration, while a
        // scale already at 1.0 skips the update.
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != BASE_SCALE) {
            configuration.fontScale = BASE_SCALE;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void showLoading() {
        getLoadingDialog();
    }

    @Override
    public void hideLoading() {
        closeLoadingView();
    }

    /**
     * Receives every Integer posted on the bus, on the main thread; the empty body is left for
     * subclasses to override.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(Integer flag){

    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.LogE(TAG, "------>onResume");
        // Marks this as the application's current activity while it is resumed; onPause resets it
        // to null.
        MyApplication.application.setCurActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.LogE(TAG, "------>onPause");
        MyApplication.application.setCurActivity(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ActivityAllClose netError) {
        // Finishes on any ActivityAllClose post, with no hook to opt out.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OutMainAllClose outMainAllClose) {
        // Subclasses opt out of OutMainAllClose by returning false from thisMainClose.
        if (thisMainClose()) {
            finish();
        }
    }

    public void setManualBright() {
        //关闭自动亮度调节, 切换为手动模式
        try {
            // Writing Settings.System needs the WRITE_SETTINGS permission; without it the call
            // throws, the exception is only printed and the mode stays unchanged.
            Settings.System.putInt(this.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Boolean thisMainClose() {
        //默认为 Boolean.TRUE,需要特殊设置,请重写
        return Boolean.TRUE;
    }

    protected boolean isStrangePhone() {
        // True when Build.DEVICE matches one of the listed names, ignoring case. Because && binds
        // tighter than ||, the last two names also require the listed manufacturer.
        return "mx5".equalsIgnoreCase(Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || "V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER)
                || "m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }
}

/*
 * Base activity for layouts given by resource id: it prepares the window, sets the content view
 * from getLayoutId, and attaches a presenter, an event bus subscription and a loading dialog.
 * onCreate follows a fixed order: keyboard mode, transition, portrait lock and status bar theme,
 * then the full-screen or transparent bar, then the content view, createPresenter, bus
 * registration, and finally initData and initListener. Subclasses steer setup through the Boolean
 * hooks and share the public mContext, mPresenter and mLoadingDialog fields. onDestroy releases
 * the presenter, the bus registration and the dialog.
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.githang.statusbar.StatusBarCompat;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.MyApplication;
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter;
import com.prirodex.xuetang.common.dialog.LoadingDialog;
import com.prirodex.xuetang.common.eventbus.ActivityAllClose;
import com.prirodex.xuetang.common.eventbus.OutMainAllClose;
import com.prirodex.xuetang.common.utils.LogUtil;
import com.prirodex.xuetang.common.utils.titlebar.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseKotlinActivity<T extends IBasePresenter> extends AppCompatActivity implements BaseKotlinView, View.OnClickListener {
    protected final String TAG = this.getClass().getSimpleName();

    public LoadingDialog mLoadingDialog;
    public Context mContext;
    public T mPresenter;
    public boolean hasNetwork = true;

    protected abstract void initData(Bundle savedInstanceState);
    /**
     * Resource id passed to setContentView in onCreate, after the window flags are set.
     */
    protected abstract int getLayoutId();

    protected void initListener() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the keyboard closed when the window first appears, unless hiddenSoftware is
        // overridden to return false.
        if (hiddenSoftware()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

        //页面跳转动画
        startActivityAnimation();
        //设置当前context, 赋值给BaseActivity全局mContent
        mContext = this;
        // The default hooks lock the screen to portrait and paint the status bar white; the
        // orientation is only changed when it differs.
        if(isNeedBaseTheme()) {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //页面竖着显示
            }

            /**
             * 替换多彩状态栏
             */
            StatusBarCompat.setStatusBarColor((Activity) mContext, ContextCompat.getColor(mContext, R.color.white), true);
        }

        // The else-if gives full-screen priority over the transparent bar; the window feature
        // request must come before setContentView below.
        if(isNeedHiddenBar()) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }else if(isNeedTransparentBar()) {
            //将状态栏设置为透明，当需要透明，则调用此方法，同时条件判断是否使用黑色字体
            Window window = getWindow();
            // The transparent colour only shows once FLAG_TRANSLUCENT_STATUS is cleared and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set; the layout flags let content extend under
            // the bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            setBarTextDark(isNeedBarTextDark());
        }

        setContentView(getLayoutId());
        // Created after the content view and before initData, so initData may use it; it is null
        // unless createPresenter is overridden.
        mPresenter = createPresenter();
        // Registered before initData and unregistered in onDestroy; the three @Subscribe methods
        // below receive the events.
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

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Runs after onCreate, so both fields are normally set already; a presenter is only
        // recreated when it is null.
        if(mContext == null) {
            mContext = this;
        }
        //检测Presenter存在,并重新初始化
        if(mPresenter == null) {
            mPresenter = createPresenter();
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    public void showLoadingDialog() {
        if(mContext != null && !isFinishing()) {
            // This local shadows the field. getLoadingDialog returns null while the activity is
            // finishing, and the null check below covers that case.
            LoadingDialog mLoadingDialog = getLoadingDialog();
            if (mLoadingDialog != null) {
                mLoadingDialog.show();
            }
        }
    }

    /**
     * Creates the dialog lazily and keeps it in mLoadingDialog. Returns null when mContext is null
     * or the activity is finishing, so callers must check the result.
     */
    public LoadingDialog getLoadingDialog() {
        if(mContext != null && !isFinishing()) {
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(mContext);
            }
            return mLoadingDialog;
        }
        return null;
    }

    public void closeLoadingView() {
        if(isFinishing()) {
            return;
        }
        // Dropping the reference after dismissal makes the next getLoadingDialog build a new
        // dialog; while finishing, onDestroy dismisses it instead.
        if(mLoadingDialog!=null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    /**
     * Sets this activity as the click listener of each given view so clicks reach onClick; null or
     * empty input is ignored.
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
        // Presenters in this package also call destroy on ON_DESTROY, so this may be a second
        // call; their destroy only nulls fields.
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
        // Forces fontScale back to 1.0 so text ignores the system font size. For example, 1.15
        // becomes 1.0 and is applied through updateConfiguration, while a scale already at 1.0 is
        // left alone.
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
       showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        closeLoadingView();
    }

    /**
     * Subscriber for Integer events on the main thread; the body is empty so subclasses can
     * override it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(Integer flag){

    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.LogE(TAG, "------>onResume");
        // Holds this as the application's current activity only between onResume and onPause.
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
        // Any ActivityAllClose post finishes the activity unconditionally.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OutMainAllClose outMainAllClose) {
        // Only OutMainAllClose can be declined, by overriding thisMainClose to return false.
        if (thisMainClose()) {
            finish();
        }
    }

    public void setManualBright() {
        //关闭自动亮度调节, 切换为手动模式
        try {
            // Needs the WRITE_SETTINGS permission; a refusal throws, the exception is printed and
            // the brightness mode stays as it was.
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
        // Matches Build.DEVICE against fixed names, ignoring case. Because && binds tighter than
        // ||, the last two names also need the listed manufacturer.
        return "mx5".equalsIgnoreCase(Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || "V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER)
                || "m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }
}

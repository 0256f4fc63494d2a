/*
 * Base for the app's activities. onCreate applies window setup chosen by overridable Boolean
 * hooks: hidden soft keyboard, enter animation, portrait with a white status bar, and a fullscreen
 * or transparent status bar. It then inflates getLayoutId, registers with EventBus and calls
 * initData last. The show and hide helpers share a single LoadingDialog, which onDestroy releases
 * along with the RxJava subscriptions and the EventBus registration. EventBus events let one post
 * finish every registered activity, and getResources pins the font scale so text size ignores the
 * system setting.
 */
package com.prirodex.xuetang.videoClass.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.githang.statusbar.StatusBarCompat;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.MyApplication;
import com.prirodex.xuetang.common.dialog.LoadingDialog;
import com.prirodex.xuetang.common.eventbus.ActivityAllClose;
import com.prirodex.xuetang.common.eventbus.OutMainAllClose;
import com.prirodex.xuetang.common.utils.LogUtil;
import com.prirodex.xuetang.common.utils.titlebar.StatusBarUtil;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseSimpleActivity extends AppCompatActivity{

    private static final float BASE_SCALE = 1.0f;//页面字体大小不会随系统的字体大小改变
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    /**
     * Everything added here is disposed in onDestroy, so its lifetime ends with the activity's.
     */
    protected final CompositeDisposable mDisposables = new CompositeDisposable();//管理rxjava

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //默认隐藏软键盘
        if (hiddenSoftware()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        // Runs before setContentView; subclasses override startActivityAnimation to change or drop
        // the transition.
        startActivityAnimation();//跳入动画
        // mContext is set before the theme block below, which casts it to Activity for
        // StatusBarCompat.
        mContext = BaseSimpleActivity.this;
        // The hooks return Boolean, so a subclass that returns null makes this unboxing throw
        // NullPointerException; the same holds for the other hooks below.
        if (isNeedBaseTheme()) {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏
            }
            StatusBarCompat.setStatusBarColor((Activity) mContext, ContextCompat.getColor(mContext, R.color.white), true);
        }
        // Fullscreen takes precedence when both hooks return true. supportRequestWindowFeature
        // must run before setContentView, so all window setup comes ahead of it.
        if (isNeedHiddenBar()) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if(isNeedTransparentBar()){
            Window window = getWindow();
            //修改透明度的背景状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the layout extend under the status bar.
            // The bar is then made transparent so content shows through it, and setBarTextDark
            // chooses dark or light icons.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(Color.TRANSPARENT);
            setBarTextDark(isNeedBarTextDark());
        }
        setContentView(getLayoutId());
        // Registration follows setContentView and is undone in onDestroy. This class declares
        // @Subscribe methods, so registering a subclass never fails for lack of subscribers.
        EventBus.getDefault().register(this);

        // initData runs last, so the layout's views exist and EventBus events can already arrive.
        initData(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restoring state sets mContext again if it is null, so code that runs during restore can
        // use it.
        if (mContext == null) mContext = BaseSimpleActivity.this;
        super.onRestoreInstanceState(savedInstanceState);
    }

    protected abstract int getLayoutId();//获取当前布局文件id

    //初始化布局与数据，写在onCreate方法中
    protected abstract void initData(Bundle htmlContent);

    protected boolean hiddenSoftware() {
        return true;
    }

    //show与hide成对使用
    public LoadingDialog mLoadingDialog;
    /**
     * Both show helpers share mLoadingDialog. Whichever one creates it decides the variant (this
     * one passes false), and later calls reuse that instance until closeLoadingView or onDestroy
     * clears it. A finishing activity never shows the dialog.
     */
    public void getLoadingDialogOutDis(){
        if (mContext != null && !isFinishing()) {
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(mContext,false);
            }
            mLoadingDialog.show();
        }
    }
    public void getLoadingDialog() {
        if (mContext != null && !isFinishing()) {
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(mContext);
            }
            mLoadingDialog.show();
        }
    }

    public void closeLoadingView() {
        // While finishing, the dialog is not dismissed here; onDestroy dismisses it.
        if (isFinishing()) return;
        // Nulling after dismiss makes the next show build a new dialog; a dialog that exists but
        // is not showing is kept.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Teardown runs before super.onDestroy: pending Rx work is cancelled, EventBus stops
        // delivering, and any dialog still showing is dismissed. This covers the case that
        // closeLoadingView skips while finishing.
        mDisposables.dispose();
        EventBus.getDefault().unregister(this);
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing())
                mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
        super.onDestroy();
    }

    //一些基础设置影响这个activity-------------------------------------------------------------------------------------------------;
    //是否使用基础主题（竖屏、白色状态栏）
    public Boolean isNeedBaseTheme(){
        return true;
    };

    //是否全屏隐藏状态栏
    public Boolean isNeedHiddenBar(){
        return false;
    };

    //是否透明顶栏
    public Boolean isNeedTransparentBar(){
        return false;
    };
    public Boolean isNeedBarTextDark(){
        return true;
    };

    public void setBarTextDark(boolean barTextDark) {
        StatusBarUtil.setStatusBarFontIconDark(this,barTextDark);
    }

    //控制对应的跳入动画
    public void startActivityAnimation(){
        overridePendingTransition(R.anim.in_lefttoright, R.anim.base_slide_right_out1);
    }
    //点击权限询问的结果-----------------------------------------checkpermission的回调需要重写添加；

    //--------------------------------------------------------
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //视频 文件的选择，得到的结果重写------------------------------;
    //--------------------------------------------------------
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    //页面字体大小不会随系统的字体大小改变
    @Override
    public Resources getResources() {
        // Runs on every resource lookup. When the configuration holds another scale, e.g. 1.3 from
        // a large system font, it is reset to 1.0 and applied, so sp sizes render as at the
        // default scale.
        Resources resources = super.getResources();
        final Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != BASE_SCALE) {
            configuration.fontScale = BASE_SCALE;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    //控制loadingdialog用加载数据-----------------------------------;
    public void showLoading() {
        getLoadingDialog();
    }
    public void showLoadingNotOutDis() {
        getLoadingDialogOutDis();
    }
    public void hideLoading() {
        closeLoadingView();
    }
    //eventbus闭环关闭所有activity--------------------------------
    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.LogE(TAG,"------>onResume");
        // curActivity points at the resumed activity and is cleared on pause, so it is null
        // between a pause and the next resume.
        MyApplication.application.setCurActivity(BaseSimpleActivity.this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.LogE(TAG,"------>onPause");
        MyApplication.application.setCurActivity(null);
    }
    /**
     * Receives every Integer posted to the default EventBus on the main thread; the body is empty,
     * so subclasses override it to react.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(Integer dialogbuss) {
    };
    /**
     * Each registered activity finishes on ActivityAllClose, so one post closes all of them that
     * still exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ActivityAllClose closeAllActivity) {
        finish();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OutMainAllClose mainAllClose) {
        // Only activities whose thisMainClose returns true finish on OutMainAllClose; a subclass
        // returns false to stay open.
        if (thisMainClose()) {
            finish();
        }
    }
    public Boolean thisMainClose(){
        return true;
    }
}

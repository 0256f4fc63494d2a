/*
 * Supplies a shared base for screens that pair a presenter with a generated view binding. onCreate
 * first applies window setup chosen by overridable flags. It then inflates the binding class given
 * as the second type argument through its static inflate(LayoutInflater), creates the presenter,
 * registers with the default EventBus, and finally calls initData followed by initListener.
 * onDestroy releases the disposables, presenter, EventBus registration and loading dialog.
 * showLoading and hideLoading drive one lazily created LoadingDialog, and onResume and onPause
 * record the foreground instance on the application object.
 */
package com.prirodex.xuetang.common.base.viewbinging_base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.githang.statusbar.StatusBarCompat;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.MyApplication;
import com.prirodex.xuetang.common.dialog.LoadingDialog;
import com.prirodex.xuetang.common.eventbus.ActivityAllClose;
import com.prirodex.xuetang.common.eventbus.OutMainAllClose;
import com.prirodex.xuetang.common.utils.titlebar.StatusBarUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses must extend this class directly with concrete type arguments, because onCreate casts
 * getGenericSuperclass() to ParameterizedType; a subclass of a subclass would get a plain Class
 * there and fail the cast.
 */
public abstract class BaseActivity<T extends IBasePresenter , W extends ViewBinding> extends AppCompatActivity implements BaseView, View.OnClickListener {
    protected final String TAG = this.getClass().getSimpleName();
    protected Context mContext;
    /**
     * Subclasses add subscriptions here; all of them are disposed in onDestroy before the
     * presenter is destroyed.
     */
    protected final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Stays null unless a subclass overrides createPresenter; it is re-created in
     * onRestoreInstanceState if missing and nulled in onDestroy after destroy().
     */
    public T mPresenter;
    public W mBinding;//ViewBinding
    /**
     * 系统字体缩放比例 默认 1.0F
     */
    private static final float BASE_SCALE = 1.0F;

    /**
     * 网络状态
     */
    public boolean hasNetwork = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The soft keyboard starts hidden unless a subclass returns false from hiddenSoftware.
        if (hiddenSoftware())
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        startActivityAnimation();
        mContext = this;

        //基本配置
        if(isNeedBaseTheme()){
            //设置竖屏
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            //使用状态栏工具类设置状态栏白色、黑色字体
            StatusBarCompat.setStatusBarColor((Activity) mContext, ContextCompat.getColor(mContext, R.color.white), true);
        }

        // Full screen takes precedence, so the transparent-bar branch is skipped when both flags
        // return true. The window feature is requested before setContentView further down, which
        // requestWindowFeature requires.
        if(isNeedHiddenBar()){
            //隐藏标题栏和状态栏
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        }else if(isNeedTransparentBar()){
            // 将状态栏设置为透明状态
            final Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            // Lets content draw behind the status bar with stable insets, so views at the top of
            // the layout can sit under the bar.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // A colour of 0 is fully transparent ARGB, and the window paints the bar background
            // because of the flag added just above.
            window.setStatusBarColor(0); //顶部透明
            setBarTextDark(isNeedBarTextDark());  //状态栏字符颜色
        }

        // 获取到该类（当前子类）的带泛型的父类，并获取实际类型参数的class对象
        Class binding = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        try {
            // 获取到对应的dataBinding
            Method method = binding.getDeclaredMethod("inflate", LayoutInflater.class);
            // The generated static inflate is invoked with a null receiver, and the root of the
            // returned binding becomes the content view.
            mBinding = (W) method.invoke(null, getLayoutInflater());
            // 调用BaseActivity的setContentView方法设置布局
            setContentView(mBinding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // After a reflection failure the stack trace is printed, mBinding stays null and no
            // content view is set, and the code goes on to the presenter and subclass setup.
            e.printStackTrace();
        }
        // createPresenter returns null by default, so screens without a presenter leave mPresenter
        // null.
        mPresenter = createPresenter();
        // Registration is unconditional and is matched by unregister in onDestroy; EventBus
        // accepts it because this class declares @Subscribe methods.
        EventBus.getDefault().register(this);

        // Subclass setup runs last, once the binding, presenter and event subscription exist.
        initData(savedInstanceState);
        initListener();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Fills in context and presenter only when they are still null, before the framework
        // restores view state.
        if (mContext == null)
            mContext = this;
        /*
          防止在后台被系统回收后重新实例化，mPresent成为空
         */
        if (mPresenter == null)
            mPresenter = createPresenter();
        super.onRestoreInstanceState(savedInstanceState);
    }

    //初始化加载数据
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * Shared by showLoading and hideLoading. closeLoadingView drops it after each dismissal, so
     * the next show builds a fresh dialog.
     */
    public LoadingDialog mLoadingDialog;

    //加载动画
    public void getLoadingDialog() {
        // Requests made while the activity is finishing are ignored rather than showing a dialog
        // on a closing window.
        if (mContext == null || isFinishing())
            return;
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
        }
        mLoadingDialog.show();
    }

    //去除加载动画
    public void closeLoadingView() {
        // While finishing, the dialog is left for onDestroy, which dismisses and releases it.
        if (isFinishing())
            return;
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }
    /**
     * 监听多个View的点击事件
     */
    protected void getOnClicksViewList(View... views) {
        if (views == null)
            return;
 
        if (views.length == 0)
            return;
 
        for (View view : views) {
            // Every view gets this activity as its listener, so subclasses handle them all in one
            // onClick override; a null element throws NullPointerException.
            view.setOnClickListener(this);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Teardown runs in order: subscriptions are cancelled, then the presenter is destroyed,
        // then the EventBus subscription and the dialog are released, all before the framework's
        // own onDestroy.
        mDisposables.dispose();
        if (mPresenter != null)
            mPresenter.destroy();
        mPresenter = null;
        EventBus.getDefault().unregister(this);
        if (mLoadingDialog != null) {
            // A showing dialog is dismissed before the window goes away, and the reference is
            // cleared either way.
            if (mLoadingDialog.isShowing())
                mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }

        super.onDestroy();
    }

    //是否使用基础主题（竖屏、白色状态栏）
    public Boolean isNeedBaseTheme() { return true; }
    //是否设置全屏
    public Boolean isNeedHiddenBar() { return false; }
    //是否设置状态栏透明
    public Boolean isNeedTransparentBar() { return false; }
    //状态栏字体是否为深色
    public Boolean isNeedBarTextDark() { return true; }

    //设置状态栏字体颜色
    public void setBarTextDark(boolean isBarTextdark) {
        StatusBarUtil.setStatusBarFontIconDark(this, isBarTextdark);
    }
    /**
     * Activity跳转动画切换效果
     */
    public void startActivityAnimation() {
        overridePendingTransition(R.anim.in_lefttoright, R.anim.base_slide_right_out1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    //禁止所有activity 调整系统字体大小
    @Override
    public Resources getResources() {
        // Pins fontScale on every resource lookup. With a system scale of 1.3, the first call
        // resets it to 1.0 and updates the resources; later calls find 1.0 and skip the update.
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        if (config.fontScale != BASE_SCALE) {
            config.fontScale = BASE_SCALE;
            res.updateConfiguration(config, res.getDisplayMetrics());

        }
        return res;
    }
    @Override
    public void showLoading(int requestCode) {
        // requestCode is not used, so every request shows the same dialog.
        getLoadingDialog();
    }

    @Override
    public void hideLoading(int event) {
        // event is ignored as well; any call closes the shared dialog.
        closeLoadingView();

    }

    @Override
    public Activity provideActivity() {

        return this;
    }

    @Override
    public void onClick(View v) {
    }

    //是否隐藏软键盘
    protected boolean hiddenSoftware(){return true;}

    //创建presenter
    protected T createPresenter(){return null;}

    /**
     * 初始化监听
     */
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the application's current-activity reference on the resumed screen; onPause sets
        // it back to null.
        MyApplication.application.setCurActivity(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MyApplication.application.setCurActivity(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ActivityAllClose event) {
        // Posting ActivityAllClose finishes every registered instance, with delivery on the main
        // thread.
        this.finish();
    }

    //总activity的eventbus操作
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OutMainAllClose outMainAllClose){
        // OutMainAllClose finishes each screen whose thisMainClose returns true; a screen
        // overrides thisMainClose to return false to stay open.
        if (this.thisMainClose())this.finish();
    };

    /**
     * Integer events are received and ignored here; subclasses override this method to react to
     * them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(Integer state) {
    }

    public Boolean thisMainClose(){return true;}

    //覆写Activity里的moveTaskToBack方法，始终传入true
    @Override
    public boolean moveTaskToBack (boolean nonRoot)
    {
        // Whatever the caller passes, the task is moved back even when this activity is not the
        // root of its task.
        return super.moveTaskToBack(true);
    }
}

/*
 * Base Activity that, on creation, loads the saved token into ApiConfig when logged in and
 * registers with BaseApplication. It also locks portrait, hides the keyboard, plays the enter
 * transition, colours the status bar and checks the network. onResume and onPause report page
 * start, end and duration to MobclickAgent under the runtime subclass name, and set or clear
 * MyApplication's current activity, which NewJsonCallback uses for its login-expired dialog.
 * onDestroy removes the registration, hides the keyboard and unregisters from EventBus. Static
 * helpers detect a navigation bar from the framework resource, a system property or the window
 * manager service, and instance methods rewrite system UI flags.
 */
package com.prirodex.xuetang.module.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.umeng.analytics.MobclickAgent;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.api.MyApplication;
import com.prirodex.xuetang.api.constant.ApiConfig;
import com.prirodex.xuetang.utils.ActivityUtils;
import com.prirodex.xuetang.utils.AppPrefs;
import com.prirodex.xuetang.utils.LogUtils;
import com.prirodex.xuetang.utils.NetworkUtil;
import com.prirodex.xuetang.utils.ScreenUtils;
import com.prirodex.xuetang.utils.ToastUtils;
import com.prirodex.xuetang.utils.statusbar.StatusBarUtil;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;

/**
 * 基类Activity：统一处理状态栏、网络判断、友盟统计与生命周期日志
 */
public abstract class NewSwipeBackActivity extends BaseActivity {

    private static final String NAVIGATION_GESTURE = "navigation_gesture_on";
    /**
     * This is the default when the secure setting is absent, so a missing setting reads as gesture
     * navigation off.
     */
    private static final int NAVIGATION_GESTURE_OFF= 0;
    //tag
    private final String TAG = "BaseActivity";
    /**
     * getClass() runs on the instance, so this holds the concrete subclass name, which serves as
     * the analytics page name.
     */
    private final String className = getClass().getSimpleName();//获取运行它的实例的运行时类--->NewSwipeBackActivity子类的名字

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d(TAG, "------>onCreate");
        init();
    }

    @Override
    protected void init() {

        // ApiConfig.token is refreshed only when logged in. Otherwise it keeps whatever value it
        // already had.
        if (AppPrefs.isLoggedIn(this)) {
            ApiConfig.token = AppPrefs.getString2(this, "token");
         }

        BaseApplication.getInstance().registerActivity(this);//添加到list集合
        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Keeps the soft keyboard hidden when the window first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        overridePendingTransition(R.anim.in_lefttoright, R.anim.base_slide_right_out1);

        StatusBarUtil.setStatusBarColor(this,getResources().getColor(R.color.colorWrite));

        // The return value is ignored here, so the call matters only for its toast when offline.
        judgeNetWork();
    }

    private void judgeUserStatus() {

        AppPrefs.getString2(this, "userStatus");
    }

    /**
     * 判断网络是否已连接，未连接时提示
     */
    @Override
    public boolean judgeNetWork() {
        // Any one of Wi-Fi, mobile or Ethernet being connected counts as online.
        if (NetworkUtil.isWifiConnected(this)
                || NetworkUtil.isMobileConnected(this)
                || NetworkUtil.isEthernetConnected(this)) { //已连接上
            return true;
        } else { //断开连接
            ToastUtils.show("网络开了小差了");
            return false;
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.d(TAG, "------>onStart");
    }

    /**
     * 判断虚拟按键栏是否重写
     */
    public static boolean isHaveNavigationBar(Context activity) {
        boolean hasMenuKey = false;
        Resources resources = activity.getResources();
        // An identifier of 0 means the framework has no such resource, so false stays as the
        // starting value.
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasMenuKey = resources.getBoolean(id);
        }

        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            // A property value of "1" yields false and "0" yields true. Any other value, or a
            // reflection failure, keeps the framework value.
            if ("1".equals(navBarOverride)) {
                hasMenuKey = false;
            } else if ("0".equals(navBarOverride)) {
                hasMenuKey = true;
            }
        } catch (Exception e) {
            Log.w("TAG", e);
        }
        return hasMenuKey;
    }

    /**
     * 沉浸式状态栏
     */
    public static void transportStatus(Activity activity) {
        // Below API 19 nothing changes.
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Translucent navigation is added only when isHaveNavigationBar reports no bar.
            if (!isHaveNavigationBar(activity))
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    @Override
    protected void onResume() {//每一次从一个页面退回到另一个页面，都会调用这个方法

        super.onResume();
        LogUtils.d(TAG, "------>onResume");

        //友盟统计相关
        MobclickAgent.onPageStart(className); //统计页面
        // After this, the activity is recorded as MyApplication's current activity. From onPause
        // until the next onResume that value is null.
        MobclickAgent.onResume(this); //统计时长
        //将当前活动赋值
        MyApplication.instance.setCurActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.d(TAG, "------>onPause");

        //友盟统计相关
        MobclickAgent.onPageEnd(className);
        // Clearing the current activity next means a login-expired dialog raised while no activity
        // is resumed receives null.
        MobclickAgent.onPause(this);

        //将当前活动保空
        MyApplication.instance.setCurActivity(null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtils.d(TAG, "------>onRestart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.d(TAG, "------>onStop");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down event of Back is consumed. Returning true stops the default back handling,
        // so finishWithSlideOut decides how the screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            ActivityUtils.finishWithSlideOut(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from the BaseApplication list that init added it to.
        BaseApplication.getInstance().unregisterActivity(this);//从list集合里移除
        ScreenUtils.hideSoftInput(this);//销毁的时候隐藏软键盘
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        LogUtils.d(TAG, "------>onDestroy");
    }

    /**
     * 设置状态栏透明
     */
    @Override
    protected void setTranslucentStatus(boolean on) {
        if (Build.VERSION.SDK_INT >= 19) {//判断用户安卓系统版本是否大于安卓4.4
            Window win = getWindow();//当前页面窗口
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            // Only the translucent-status bit is set or cleared, and other window flags keep their
            // values. setAttributes then applies the change.
            if (on) {
                winParams.flags |= bits;
            } else {
                winParams.flags &= ~bits;
            }
            win.setAttributes(winParams);
        }
    }


    /**
     * Asks the window manager service through reflection. Any missing class or method, or a
     * failing call, is printed and yields false.
     */
    public static boolean deviceHasNavigationBar() {
        boolean hasNavigationBar = false;
        try {
            Class<?> windowManagerGlobal = Class.forName("android.view.WindowManagerGlobal");
            Method getWindowManagerService = windowManagerGlobal
                    .getDeclaredMethod("getWindowManagerService");
            getWindowManagerService.setAccessible(true);
            Object iWindowMgr = getWindowManagerService.invoke(null);
            Method hasNavigationBarMethod = iWindowMgr.getClass()
                    .getDeclaredMethod("hasNavigationBar");
            hasNavigationBarMethod.setAccessible(true);
            hasNavigationBar = (Boolean) hasNavigationBarMethod.invoke(iWindowMgr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasNavigationBar;

    }

    /**
     * Same resource-then-property logic as isHaveNavigationBar, except that failures are printed
     * instead of logged with Log.w.
     */
    public static boolean hasNavigationBar(Context context) {
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNavigationBar = id > 0 ? rs.getBoolean(id) : false;
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasNavigationBar;
    }

    /**
     * 检查是否存在虚拟按键栏
     */
    public static boolean checkDeviceHasNavigationBar(Context activity) {
        boolean hasNavigationBar = false;
        Resources rs = activity.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);//得到是布尔值
        }
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;

    }

    /**
     * 切换隐藏和现实状态栏
     */
    public void toggleHideyBar() {
        int uiOptions = getWindow().getDecorView().getSystemUiVisibility();
        // OR-ing the bit leaves uiOptions unchanged only when IMMERSIVE is already set.
        boolean isImmersiveModeEnabled = ((uiOptions | View.SYSTEM_UI_FLAG_IMMERSIVE) == uiOptions);
        if (isImmersiveModeEnabled) {
            Log.i(TAG, "Turning immersive mode mode off. ");
        } else {
            Log.i(TAG, "Turning immersive mode mode on.");
        }
        if (android.os.Build.VERSION.SDK_INT >= 14) {
            // XOR flips each flag independently, so one call hides or shows all three together
            // only if they started in the same state. Each flag is flipped only above its version
            // check.
            uiOptions ^= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        }
        if (android.os.Build.VERSION.SDK_INT >= 16) {
            uiOptions ^= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (android.os.Build.VERSION.SDK_INT >= 18) {
            uiOptions ^= View.SYSTEM_UI_FLAG_IMMERSIVE;
        }
        // The new value replaces the decor view's whole visibility mask, including any flags not
        // touched above.
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    /**
     * vivo：判断是否是手势模式操作导航键
     */
    public static boolean vivoNavigationGestureEnabled(Context context) {
        // Reads the secure setting named by NAVIGATION_GESTURE. Any value other than 0 counts as
        // enabled.
        int val = Settings.Secure.getInt(context.getContentResolver(), NAVIGATION_GESTURE, NAVIGATION_GESTURE_OFF);
        return val != NAVIGATION_GESTURE_OFF;
    }

    /**
     * 是否隐藏虚拟按键
     */
    public void solveNavigationBar(Window window) {
        int flag;
        // KitKat and later add IMMERSIVE, while older versions use LOW_PROFILE in its place,
        // alongside the same layout and hide-navigation flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        } else {
            flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE;
        }
        // This replaces the whole system UI visibility, so any flags set earlier on the decor view
        // are dropped.
        window.getDecorView().setSystemUiVisibility(flag);
    }

}

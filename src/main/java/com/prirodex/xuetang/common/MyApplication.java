/*
 * Sets up the whole process. A static block installs the default pull-to-refresh header and
 * footer. onCreate runs the anti-debugging check first, then stores the context statics and sets
 * up the crash handler, utilities, URI constants, the HTTP client, lifecycle tracking and a
 * connectivity receiver. The heavier SDKs (video upload, crash reporting, instant messaging, live
 * video, web kernel, swipe-back) start only when initThirdSDK is called. getCurActivity delegates
 * to the lifecycle singleton.
 */
package com.prirodex.xuetang.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Debug;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClient;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl;
import com.baijiayun.BJYPlayerSDK;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LPConstants;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMPushManager;
import com.hyphenate.chat.EMSilentModeParam;
import com.hyphenate.chat.EMSilentModeResult;
import com.hyphenate.push.EMPushConfig;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.utils.OkLogger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.prirodex.xuetang.common.base.BaseApplication;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.constant.UriConstant;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.common.net.broadcast.NetWorkBroadCastReceiver;
import com.prirodex.xuetang.common.network.MyDBCookieStore;
import com.prirodex.xuetang.common.utils.Utils;
import com.prirodex.xuetang.common.view.RefreshHeaderGit;
import com.prirodex.xuetang.common.widget.ForegroundCallbacks;
import com.prirodex.xuetang.crash.CrashHandler;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class MyApplication extends BaseApplication {

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new RefreshHeaderGit(context));
        // Set here as well as inside the creator, so the end-of-list text is already in place
        // before the first footer is built.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "已经到底了，没有内容啦~";
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer，默认是 BallPulseFooter
            ClassicsFooter.REFRESH_FOOTER_NOTHING = "已经到底了，没有内容啦~";
            // A 20-unit drawable, grey accent, and a finish duration of 0, so the footer settles
            // with no delay once loading ends.
            return new ClassicsFooter(context).setDrawableSize(20).setAccentColor(Color.parseColor("#cccccc")).setFinishDuration(0);
        });
    }

    /**
     * Returns appContext, which stays null until onCreate has run.
     */
    public static Context getContext() {
        return appContext;
    }

    public static Context appContext;
    /**
     * 原生视频上传server
     */
    public static VODSVideoUploadClient vodsVideoUploadClient;
    /**
     * The same object as appContext, typed as this class so static init methods can call its
     * instance methods.
     */
    public static MyApplication application;
    /**
     * Neither flag is read or changed in this class; volatile makes a write from one thread
     * visible to all others.
     */
    public static volatile boolean showBindPhoneDialog = true;
    public static volatile boolean hasSetLocation = false;
    /**
     * Used as the custom domain for both the live SDK and the player in initBJYSDK.
     */
    public static final String DOMAIN = "YOUR_BJY_DOMAIN";

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before anything else, so a debuggable build exits before any state is set up.
        checkTraced();
        appContext = this;
        application = this;
        // Another class's static instance is pointed at this application as well.
        com.prirodex.xuetang.api.MyApplication.instance = this;
        initCrashHelper(this);
        Utils.init(application);
        // Must run before initOkGo, which reads UriConstant.token.
        UriConstant.init();
        //网络请求
        initOkGo(application);
        //注册Activity生命周期，用户监听APP进入前后台
        registerActivityLifecycle();
        // The receiver is registered for connectivity-change broadcasts for the lifetime of the
        // process.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        NetWorkBroadCastReceiver receiver = new NetWorkBroadCastReceiver();
        registerReceiver(receiver, filter);
    }

    /**
     * 初始化环信SDK
     */
    private static void initHXSDK() {
        int pid = android.os.Process.myPid();
        // The name of the process this code is running in; see getAppName for the null case.
        String processAppName = application.getAppName(pid);
// 如果APP启用了远程的service，此application:onCreate会被调用2次
// 为了防止环信SDK被初始化2次，加此判断会保证SDK被初始化1次
// 默认的APP会在以包名为默认的process name下运行，如果查到的process name不是APP的process name就立即返回
        if (processAppName == null || !processAppName.equalsIgnoreCase(appContext.getPackageName())) {
// 则此application::onCreate 是被service 调用的，直接返回
            return;
        }

        //消息推送通道设置
        EMPushConfig.Builder builder = new EMPushConfig.Builder(appContext);
        builder.enableHWPush();
        builder.enableVivoPush();
        // Each enable call adds a push channel to the builder, and builder.build() is attached to
        // the options further down.
        builder.enableMiPush("YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
        builder.enableOppoPush("YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
//可以选择在这里设置离线推送属性
        EMOptions options = new EMOptions();
        options.setAutoTransferMessageAttachments(true);
        options.setAutoDownloadThumbnail(true);
        options.setRequireAck(true);
// 设置自动登录
        options.setAutoLogin(true);
        options.setUsingHttpsOnly(true);
        options.setPushConfig(builder.build());
        options.setAppKey("YOUR_EASEMOB_APP_KEY");
        // The client must be initialised before pushManager() and setDebugMode are called below.
        EMClient.getInstance().init(application, options);

        // REMIND_TYPE with ALL, applied to all conversations by setSilentModeForAll.
        EMSilentModeParam param = new EMSilentModeParam(EMSilentModeParam.EMSilentModeParamType.REMIND_TYPE)
                .setRemindType(EMPushManager.EMPushRemindType.ALL);

        // Both callbacks are empty, so the result of this call, success or failure, is ignored.
        EMClient.getInstance().pushManager().setSilentModeForAll(param, new EMValueCallBack<EMSilentModeResult>() {
            @Override
            public void onSuccess(EMSilentModeResult emSilentModeResult) {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
        //在做打包混淆时，关闭debug模式，避免消耗不必要的资源
        EMClient.getInstance().setDebugMode(application.isDebuggable());
    }

    /**
     * Scans the running processes for the given pid and returns its name. It returns null if none
     * matches, and initHXSDK treats null as not the main process.
     */
    private String getAppName(int pID) {
        String processName = null;
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        Iterator<ActivityManager.RunningAppProcessInfo> i = am.getRunningAppProcesses().iterator();
        this.getPackageManager();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = i.next();
            try {
                if (info.pid == pID) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
            }
        }
        return processName;
    }

    /**
     * Not called from onCreate, so the caller chooses when these SDKs start. Only the upload
     * client is guarded against a second creation; the other initialisers run again on each call.
     */
    public static void initThirdSDK() {
        //原生分段视频上传
        if (vodsVideoUploadClient == null) {
            // Created once and kept in a static field so every screen shares one upload client.
            vodsVideoUploadClient = new VODSVideoUploadClientImpl(appContext);
            vodsVideoUploadClient.init();
        }
        //bugly
        initBugly();
        //环信
        initHXSDK();
        //百家云
        initBJYSDK(application);
        //x5内核
        initX5WebView();

        //右滑关闭activity，主要用于二级、三级页面，全局使用
        BGASwipeBackHelper.init(application, null);
        //只有在application初始化调用，判断app前后台状态
        ForegroundCallbacks.init(application);
    }

    /**
     * Called from onCreate right after the context statics are set, so crashes are handled from
     * then on.
     */
    private static void initCrashHelper(MyApplication application) {
        CrashHandler.getInstance().init(application);
    }

    public static void initX5WebView() {
        // 在调用TBS初始化、创建WebView之前进行如下配置
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        // These settings must be applied before initX5Environment below.
        QbSdk.initTbsSettings(map);
        // x5内核初始化接口
        QbSdk.PreInitCallback preInitCallback = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean b) {
                // Logs true or false depending on whether the web view kernel finished
                // initialising successfully.
                OkLogger.e("x5内核初始化成功与否：" + b);
            }

            @Override
            public void onCoreInitFinished() {
                OkLogger.e("x5内核初始化完成");
            }
        };
        QbSdk.initX5Environment(appContext, preInitCallback);
    }

    private static void initBugly() {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getContext());
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {

            /** 崩溃时触发的回调方法  */
            @Override
            public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                // LinkedHashMap keeps entries in insertion order in the crash report.
                Map<String, String> map = new LinkedHashMap<>();
                //upload x5 sdk overall crash stack
                String x5_crash_info = com.tencent.smtt.sdk.WebView.getCrashExtraMessage(MyApplication.getContext());
                // Attaches the web kernel's own crash message to each crash report under the key
                // x5crashInfo.
                map.put("x5crashInfo", x5_crash_info);
                return map;
            }

            @Override
            public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack) {
                try {
                    // Fixed extra bytes for every crash; if encoding fails, null is returned and
                    // no extra data is sent.
                    return "Extra data.".getBytes("UTF-8");
                } catch (Exception e) {
                    return null;
                }
            }

        });
        // 第三个参数为SDK调试模式开关，调试模式的行为特性如下：
        // 输出详细的Bugly SDK的Log；
        // 每一条Crash都会被立即上报；
        // 自定义日志将会在Logcat中输出。
        // 建议在测试阶段建议设置成true，发布时设置为false。
        CrashReport.initCrashReport(getContext(), Constant.BUGLY_APP_ID, false, strategy);
    }

    private static void initBJYSDK(MyApplication application) {
        // The prefix is set before deployType and init so the live SDK starts with the custom
        // domain.
        LiveSDK.customEnvironmentPrefix = DOMAIN;
        // 当deployType设置为LPDeployType.Product时自定义域名生效
        LiveSDK.deployType = LPConstants.LPDeployType.Product;
        LiveSDK.init(application);
        // Builds the player with develop mode on, its own media player disabled, the same custom
        // domain and encryption on.
        new BJYPlayerSDK.Builder(application).setDevelopMode(true).setDisableBJYMediaPlayer(true).setCustomDomain(DOMAIN).setEncrypt(true).build();
    }

    /**
     * Configures the single HTTP client used by OkGo. Cookies go through MyDBCookieStore. Connect,
     * read and write each time out after 8 seconds, and a retry count of 0 means a timed-out
     * request fails at once instead of being resent.
     */
    private static void initOkGo(MyApplication application) {
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", UriConstant.token);
        // Empty, so addCommonParams adds no shared parameters yet.
        HttpParams params = new HttpParams();
        // 构建OkHttpClient的builder对象
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 全局统一的请求日志拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        // log打印级别，决定了log显示的详细程度
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE);
        // log颜色级别，决定了log在控制台显示的颜色
        loggingInterceptor.setColorLevel(Level.INFO);
        // 添加拦截器
        builder.addInterceptor(loggingInterceptor);
        // 全局统一的cookie管理
        builder.cookieJar(new CookieJarImpl(new MyDBCookieStore(application)));
        // 全局的读取超时时间
        builder.readTimeout(8000L, TimeUnit.MILLISECONDS);
        // 全局的写入超时时间
        builder.writeTimeout(8000L, TimeUnit.MILLISECONDS);
        // 全局的连接超时时间
        builder.connectTimeout(8000L, TimeUnit.MILLISECONDS);
        // 创建OkGo的配置对象，并配置对象到OkGo中去
        OkGo.getInstance().init(application)                       //必须调用初始化
                .setOkHttpClient(builder.build())                  //建议设置OkHttpClient，不设置将使用默认的
                .setRetryCount(0)                                  //设置超时重连次数，默认为3次
                .addCommonParams(params);                        //设置全局公共参数
    }

    /**
     * The token every login stores in Preferences. Never returns null; an unset token becomes an
     * empty string.
     */
    public String getToken() {
        String token;
        if (Preferences.getUserTokenKey() == null) {
            token = "";
        } else {
            token = Preferences.getUserTokenKey();
        }
        return token;
    }

    /**
     * 检测到可调试或被调试、被跟踪时退出
     */
    private void checkTraced() {
        // Checks the manifest debuggable flag, so a debug build exits immediately.
        if (isDebuggable()) {
            System.exit(0);
        }
        // Background thread that polls every 100 ms for the life of the process. It exits the app
        // as soon as a debugger attaches or a tracer appears.
        new Thread(new Runnable() {
            @Override
            public void run() {

                while (true) {

                    try {
                        Thread.sleep(100);
                        if (Debug.isDebuggerConnected()) {
                            System.exit(0);
                        }
                        if (isUnderTraced()) {
                            System.exit(0);
                        }
                    } catch (InterruptedException e) {

                        e.printStackTrace();
                    }
                }
            }
        }, "SafeGuardThread").start();

        // One immediate check on the calling thread, so a tracer already present at start is
        // caught without waiting for the first poll.
        if (isUnderTraced()) {
            System.exit(0);
        }

    }

    /**
     * Reads /proc/<pid>/status and finds the TracerPid line. For example, "TracerPid:\t0" splits
     * on ':' into two parts, and "\t0" trims to 0, meaning not traced. Any non-zero value returns
     * true, while read or parse errors fall through to false.
     */
    private boolean isUnderTraced() {
        BufferedReader r = null;
        try {
            r = new BufferedReader(new FileReader(new File(String.format(Locale.US, "/proc/%d/status", android.os.Process.myPid()))));
            for (String line = r.readLine(); line != null; line = r.readLine()) {
                if (line.contains("TracerPid")) {
                    String[] split = line.split(":");
                    if (split.length == 2) {
                        int tracer = Integer.parseInt(split[1].trim());
                        if (tracer != 0) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                r.close();
            } catch (Exception e) {
            }
        }
        return false;
    }

    public boolean isDebuggable() {
        int flags = getApplicationInfo().flags;
        // Tests the FLAG_DEBUGGABLE bit of the application flags.
        return (flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * activity生命周期管理
     */
    private void registerActivityLifecycle() {
        // The same singleton getCurActivity reads, so the current activity is the last one
        // started.
        AppActivityLifecycle callbacks = AppActivityLifecycle.getInstance();
        registerActivityLifecycleCallbacks(callbacks);
    }


    /**
     * Returns the most recently started activity, or null before any has started.
     */
    @Override
    public Activity getCurActivity() {
        return AppActivityLifecycle.getInstance().getTopActivity();
    }
}

package com.prirodex.xuetang.common.webview;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.BaseActivity;
import com.prirodex.xuetang.common.base.BaseHeader;
import com.prirodex.xuetang.common.bean.ShareBean;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.constant.UriConstant;
import com.prirodex.xuetang.common.dialog.OldShareDialog;
import com.prirodex.xuetang.common.jsbridge.BridgeHandler;
import com.prirodex.xuetang.common.jsbridge.BridgeWebView;
import com.prirodex.xuetang.common.jsbridge.BridgeWebViewClient;
import com.prirodex.xuetang.common.jsbridge.CallBackFunction;
import com.prirodex.xuetang.common.jsbridge.DefaultHandler;
import com.prirodex.xuetang.common.jsbridge.bean.JsbridResponse;
import com.prirodex.xuetang.common.jsbridge.bean.RightBtnData;
import com.prirodex.xuetang.common.jsbridge.bean.ShareData;
import com.prirodex.xuetang.common.jsbridge.bean.TitleBarData;
import com.prirodex.xuetang.common.jsbridge.bean.WxPayData;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.router.AUriMgr;
import com.prirodex.xuetang.common.utils.AppUtils;
import com.prirodex.xuetang.common.utils.IsInstallWeChatOrAliPay;
import com.prirodex.xuetang.common.utils.LogUtil;
import com.prirodex.xuetang.common.utils.ShareUtils;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.UrlUtil;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.common.webview.jstask.ClosePageTask;
import com.prirodex.xuetang.common.webview.jstask.ITask;
import com.prirodex.xuetang.common.webview.jstask.JsWebEnv;
import com.prirodex.xuetang.common.webview.jstask.LoginTask;
import com.prirodex.xuetang.common.webview.jstask.ReloadPageTask;
import com.prirodex.xuetang.common.webview.jstask.RightBtnTask;
import com.prirodex.xuetang.common.widget.ErrorViewHolder;
import com.prirodex.xuetang.discover.bean.EBArticleStatus;
import com.prirodex.xuetang.discover.bean.EBWebViewBean;
import com.prirodex.xuetang.login.eventbus.LoginStatusEvent;
import com.prirodex.xuetang.main.eventbus.NativeWithH5RefreshEvent;
import com.prirodex.xuetang.main.view.WebViewActivity;
import com.prirodex.xuetang.order.eventbus.WXPay2Event;
import com.prirodex.xuetang.publish.bean.PublishDialogDismiss;
import com.prirodex.xuetang.setting.util.Jump2Homepage;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 包装了webview 和jsHandler，兼容了本地js逻辑，和外部js逻辑
 */

public class WVWrapper {
    /**
     * Optional native error overlay; when it is null, showErrorView loads an inline HTML error
     * page into the WebView instead.
     */
    private ErrorViewHolder errorViewHolder;
    private TitleListener titleListener;
    /**
     * Optional. When it is null, the error callbacks skip their handling entirely, so
     * urlBeforeError is never recorded and errorReload does nothing.
     */
    private ProgressBar mProgressBar;
    /**
     * URL passed to the most recent onPageStarted; goback reads it to decide whether to step over
     * an about:blank entry.
     */
    private String lastPageStarted;
    private BridgeWebView webView;
    private Activity context;
    private JSHandler jsHandler;
    private ArrayList<String> localJsTask;
    private MyWebViewClient mWebViewClient;
    private String initialUrl;//webview最初的url，用于判断是否为外部链接
    /**
     * Main-frame URL that last failed, set by onReceivedError and retried by errorReload.
     */
    private String urlBeforeError;
    /**
     * Created lazily on the first file-chooser request; creating it needs the context to be a
     * FragmentActivity.
     */
    private RxPermissions rxPermissions;
    private String fromPage; // 来源页面，作为pointSource参数拼接到H5地址
    /**
     * 当前js方法的环境，提供一些当前env能做的方法
     */
    JsWebEnv jsWebEnv = new JsWebEnv() {
        @Override
        public Activity getActivity() {
            return context;
        }

        @Override
        public WVWrapper getWVWrapper() {
            return WVWrapper.this;
        }
    };

    /**
     * Order matters here: jsHandler must exist before configWebView, whose registerCommonTask adds
     * tasks to it, and setJsHandler then adds the bridge handlers. Registering with EventBus ties
     * this instance to the bus until onDestroy is called.
     */
    public WVWrapper(Activity context, BridgeWebView webView) {
        this.webView = webView;
        this.context = context;
        jsHandler = new JSHandler();
        configWebView();
        setJsHandler();
        EventBus.getDefault().register(this);
    }

    /**
     * Same setup, but the listener is stored first, so webChromeClient can forward full-screen
     * video show and hide events to it.
     */
    public WVWrapper(Activity context, BridgeWebView webView, OnGuanLianLitener lianLitener) {
        this.webView = webView;
        this.context = context;
        this.lianLitener = lianLitener;
        jsHandler = new JSHandler();
        configWebView();
        setJsHandler();
        EventBus.getDefault().register(this);
    }

    /**
     * Binds the holder's reload click to errorReload; the holder must not be null, because it is
     * dereferenced straight away.
     */
    public void setErrorViewHolder(ErrorViewHolder errorViewHolder) {
        this.errorViewHolder = errorViewHolder;

        errorViewHolder.setReloadClickListener(view -> {
            errorReload();
        });
    }

    /**
     * 来源页面，作为pointSource参数拼接到H5地址
     */
    public String getFromPage() {
        return fromPage;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    /**
     * 注册js任务
     */
    public void registerTask(ITask task) {
        // Call this before loadUrl when a local JS task needs the task, because local tasks run
        // during loadUrl.
        jsHandler.registerTask(task);
    }

    public void setOnTitleListener(TitleListener titleListener) {
        this.titleListener = titleListener;
    }

    public void setProgressBar(ProgressBar mProgressBar) {
        this.mProgressBar = mProgressBar;
    }

    /**
     * Only the first call records initialUrl, so later navigations or javascript: calls through
     * here leave the external-link check unchanged. URLs under Constant.H5_BASE_URL get an
     * Authorization header plus token, appVer and pointSource query parameters; any other URL
     * loads as given, with an empty header map.
     */
    public void loadUrl(String initialUrl) {
        if (this.initialUrl == null) {
            this.initialUrl = initialUrl;
        }
        Map<String, String> headers = new HashMap<>();
        String urlWithToken = initialUrl;
        if (!TextUtils.isEmpty(initialUrl) && initialUrl.startsWith(Constant.H5_BASE_URL)) {
            headers.put("Authorization", UriConstant.token);
            urlWithToken = UrlUtil.appendQueryParameter(initialUrl, "token", UriConstant.token);
            urlWithToken = UrlUtil.appendQueryParameter(urlWithToken, "appVer", "9.2.9");
            urlWithToken = UrlUtil.appendQueryParameter(urlWithToken, "pointSource", fromPage);
        }
        webView.loadUrl(urlWithToken, headers);
        // Runs on every call, right after the load is issued rather than after the page finishes.
        executeLocalJsTask();
    }

    /**
     * 传入图文内容，内部会自动套html标签
     */
    public void loadData(String html) {
        // The stylesheet comes from the app's assets through a file URL. The base URL is null, so
        // relative URLs inside html have no site to resolve against.
        String cssNode = "<link rel=\"stylesheet\" href=\"file:///android_asset/quill_core.css\">";
        // Images are capped to the view width and text breaks anywhere, so content does not scroll
        // sideways.
        String content = "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/>"
                + "<meta name=\"viewport\" content=\"width=device-width,user-scalable=no\"/>"
                + cssNode
                + "<style>img{max-width:100%;margin-top:0.3em;margin-bottom:0.2em;},strong{text-align: justify}</style>"
                + "</head><body style='word-break: break-all;'>" + html + "</body></html>";
        // With a null history URL, the WebView records this entry as about:blank, which is the
        // entry goback steps over.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    /**
     * 传入html的body内容，生成html源码后交给loadData
     */
    public void loadDataBody(String body) {
        // The page built here is placed inside loadData's body, so the final page also carries
        // loadData's head and stylesheet around this one.
        String content = "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/>"
                + "<meta name=\"viewport\" content=\"width=device-width,user-scalable=no\"/>"
                + "<style>img{max-width:100%;margin-top:0.3em;margin-bottom:0.2em;}</style>"
                + "</head><body style='word-break: break-all;'>" + body + "</body></html>";
        loadData(content);
    }

    /**
     * 初始化需执行的本地js任务
     */
    public void setLocalJsTask(ArrayList<String> localJsTask) {
        // Must be set before loadUrl; the list is kept by reference and read again on each
        // loadUrl.
        this.localJsTask = localJsTask;
    }

    /**
     * 是否回到上一个页面
     */
    public boolean goback() {
        // Steps back one history entry, or two when the current page started as about:blank, so
        // that the blank entry is passed over. For example, with history [X, A, about:blank] at
        // index 2, a skip of -2 lands on X. Returns false without moving when the history is too
        // short, leaving the back action to the caller.
        int skip = -1;
        if ("about:blank".equals(lastPageStarted)) {
            skip = -2;
        }
        if (webView.canGoBackOrForward(skip)) {
            webView.goBackOrForward(skip);
            return true;
        }

        return false;
    }

    /**
     * 常规网页设置
     */
    private void configWebView() {
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(true);

        // Installed before any load, so navigation interception and error handling apply from the
        // first request.
        mWebViewClient = new MyWebViewClient(webView);
        webView.setWebViewClient(mWebViewClient);
        // webChromeClient is a field initializer, so it is already built when the constructor
        // calls this method.
        webView.setWebChromeClient(webChromeClient);
        /***打开本地缓存提供JS调用**/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setSupportZoom(true);

        webSetting.setSupportMultipleWindows(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setMediaPlaybackRequiresUserGesture(false);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);

        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setSaveFormData(false);
        webSetting.setSavePassword(false);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(false);

        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setAppCacheEnabled(true);

        // Appends an app marker and the installed version name to the default user agent, so pages
        // can detect that they run inside this app.
        webSetting.setUserAgentString(webSetting.getUserAgentString() + " 1911edu-android/" + AppUtils.getLocalVersionName(context));

        if (Build.VERSION.SDK_INT >= 21) {
            // 不允许混合内容
            webSetting.setMixedContentMode(1);
        }

        // Common tasks are registered during construction, so they exist before any loadUrl runs
        // local tasks.
        registerCommonTask();
    }

    /**
     * 注册通用js任务
     */
    private void registerCommonTask() {
        // ClosePageTask, LoginTask and RightBtnTask are added as they are; only ReloadPageTask is
        // customised.
        jsHandler.registerTask(new ClosePageTask());

        // Subclassed so the native side first retries the URL that failed, then runs the task's
        // own logic and returns its result map.
        jsHandler.registerTask(new ReloadPageTask() {
            @Override
            public Map<String, Object> execute(String taskUri, JsWebEnv jsWebEnv) throws Exception {
                errorReload();
                return super.execute(taskUri, jsWebEnv);
            }
        });

        jsHandler.registerTask(new LoginTask());
        jsHandler.registerTask(new RightBtnTask());
    }

    /**
     * 错误重新加载
     */
    public void errorReload() {
        if (!TextUtils.isEmpty(urlBeforeError) && !urlBeforeError.startsWith("javascript")
                && !urlBeforeError.startsWith("app://") && !urlBeforeError.startsWith("app1911edu")) {
            webView.loadUrl(urlBeforeError);
        }
    }

    /**
     * 执行开始加载前需完成的本地js逻辑操作
     */
    private void executeLocalJsTask() {
        if (localJsTask != null && localJsTask.size() > 0) {
            for (String task : localJsTask) {
                jsHandler.handleRequest(task, jsWebEnv);
            }
        }
    }

    private void showErrorView() {
        if (errorViewHolder != null) {
            errorViewHolder.setVisibility(View.VISIBLE);
        } else {
            StringBuilder localSb = new StringBuilder();
            localSb.append("<!DOCTYPE html>\n" +
                    "<html lang=\"en\">\n" +
                    "    <head>\n" +
                    "        <meta charset=\"UTF-8\">\n" +
                    "        <title>网页无法打开</title>\n" +
                    "        <meta\n" +
                    "                name=\"viewport\"\n" +
                    "                content=\"width=device-width, " +
                    "initial-scale=1, maximum-scale=1, user-scalable=no\">\n" +
                    "        <style>\n" +
                    "        .container{text-align:center;font-size:15px;}\n" +
                    "        .container p{position:relative;top:-5px;font-size:16px;color:#aaa;font-weight:120;padding-top:140px;}\n" +
                    "        .container a.btn{position:relative;top:-5px;font-size:16px;" +
                    "display:inline-block;padding:7px 14px;color:#773084;border:1px solid #773084;" +
                    "text-decoration: none;border-radius:5px;}\n" +
                    "        .container a:hover {\n" +
                    "\t\t\tcolor:#ffffff;\n" +
                    "\t\t\tbackground: #773084;\n" +
                    "\t\t\ttext-decoration:none;\n" +
                    "\t\t}\n" +
                    "\t\t.container a:active {\n" +
                    "\t\t\tcolor:#ffffff;\n" +
                    "\t\t\tbackground: #773084;\n" +
                    "\t\t\ttext-decoration:none;\n" +
                    "\t\t}\n\n" +
                    "        </style>\n" +
                    "        <script type=\"text/javascript\">\n" +
                    "        function reload() {\n" +
                    "            location.href=\"app://reload\""
                    + "\n" +
                    "        }\n\n" +
                    "        </script>\n" +
                    "    </head>\n" +
                    "    <body>\n" +
                    "        <div class=\"container\">\n" +
                    "            <p>网络连接不畅，请检查网络</p>\n" +
                    "            <a\n" +
                    "                    class=\"btn\"\n" +
                    "                    onclick=\"reload()\">重新加载\n" +
                    "            </a>\n" +
                    "        </div>\n" +
                    "    </body>\n" +
                    "</html>");
            // Loading this page replaces the failed content, so urlBeforeError is what remembers
            // the page to retry.
            webView.loadDataWithBaseURL(
                    null,
                    localSb.toString(),
                    "text/html",
                    "utf-8",
                    null);
        }

    }

    /***
     * 处理外部url时，是否在titlebar右上角显示分享按钮
     *
     * @param isShow 是否显示
     */
    private void setExternalUrlShareBtn(boolean isShow) {
        // Acts only when initialUrl exists and is not on the site's own domain, and the host is a
        // WebViewActivity; otherwise the title bar is left as it is.
        if (!TextUtils.isEmpty(initialUrl)
                && !initialUrl.toLowerCase().contains("schoolapp.example")) {
            //url不属于本站域名
            if (context instanceof WebViewActivity) {
                BaseHeader titleBar = ((WebViewActivity)context).getTitleBar();
                if (isShow) {
                    titleBar.topMenuRightImg.setVisibility(View.VISIBLE);
                    titleBar.topMenuRightImg.setImageResource(R.drawable.icon_course_share_black);
                    titleBar.topMenuRightImg.setOnClickListener(view -> {
                        // The click asks the page's bridge script for its share metadata through a
                        // javascript: URL. This goes through loadUrl, so the local JS tasks run
                        // again as well.
                        loadUrl("javascript:WebViewJavascriptBridge._getHeadShareMeta();");
                    });
                } else {
                    titleBar.topMenuRightImg.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 隐藏webview错误页面
     */
    public void hideErrorView() {
        // Only the native overlay is hidden; an inline error page stays until another load
        // replaces it.
        if (errorViewHolder != null) {
            errorViewHolder.setVisibility(View.GONE);
        }
    }


    /**
     * The owner must call this when the page closes; otherwise EventBus keeps a strong reference
     * to this wrapper and, through it, to the activity.
     */
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * 页面标题变更接口
     */
    public interface TitleListener {
        void onReceivedTitle(String title);
    }

    /**
     * 支持页面视频网页播放的拓展操作监听
     */
    public interface OnGuanLianLitener {

        void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback);

        void onHideCustomView();
    }

    /**
     * Read at callback time and may be null; the chrome client then skips forwarding.
     */
    OnGuanLianLitener lianLitener;
    /**
     * Built as a field initializer so configWebView can install it during construction. It reads
     * mProgressBar, titleListener and lianLitener whenever events arrive, so setters called later
     * still take effect.
     */
    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            if (lianLitener != null) {
                lianLitener.onShowCustomView(view, customViewCallback);
            }
            super.onShowCustomView(view, customViewCallback);
        }

        @Override
        public void onHideCustomView() {
            if (lianLitener != null) {
                lianLitener.onHideCustomView();
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Below 100 the bar is shown and advanced; at 100 it is set full and hidden. For
            // example, 40 shows the bar at 40, while 100 sets 100 and then hides it.
            if (mProgressBar != null && !isDestroyed()) {
                if (newProgress < 100) {
                    if (mProgressBar.getVisibility() == View.GONE) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                    mProgressBar.setProgress(newProgress);
                } else {
                    mProgressBar.setProgress(newProgress);
                    mProgressBar.setVisibility(View.GONE);
                }
            }
            /**表示加载完成**/
            if (newProgress >= 100) {
                // Posted whenever progress reaches 100, independent of the progress bar, so
                // subscribers learn the page loaded even when no bar is attached.
                EventBus.getDefault().post(new EBWebViewBean());
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView webView, String s, String message, JsResult result) {
            // Returning true claims the alert for the app, so the WebView shows no dialog of its
            // own.
            if (isDestroyed()) {
                return true;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(message).setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            // Releases the page's script, which stays paused until the JsResult is
                            // resolved; the dialog cannot be cancelled, so this button is the only
                            // way out.
                            result.cancel();
                            dialog.dismiss();
                        }
                    });

            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            //update title in Activity
            if (titleListener != null && !isDestroyed()) {
                // 标题是网址时不显示
                if (s != null && !s.startsWith("http://") && !s.startsWith("https://")) {
                    titleListener.onReceivedTitle(s);
                }
            }
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // Lazily created; the cast requires the host activity to be a FragmentActivity.
            if (rxPermissions == null) {
                rxPermissions = new RxPermissions((FragmentActivity)context);
            }
            // When the camera is not yet granted, camera and storage are requested together;
            // RxPermissions emits true only if every requested permission is granted.
            if (rxPermissions.isGranted(Manifest.permission.CAMERA)) {
                // Single-file chooser path. The callback is parked in WebViewActivity's static
                // field, because the chosen image comes back through the activity result started
                // by takePhoto.
                WebViewActivity.uploadMessage = uploadMsg;
                takePhoto();
            } else {
                rxPermissions.request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    WebViewActivity.uploadMessage = uploadMsg;
                                    takePhoto();
                                } else {
                                    ToastUtils.showShortFailed(context, "权限获取失败,请到设置应用管理开启存储权限");
                                }
                            }
                        });
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            if (rxPermissions == null) {
                rxPermissions = new RxPermissions((FragmentActivity)context);
            }
            boolean cameraGranted = rxPermissions.isGranted(Manifest.permission.CAMERA);
            boolean storageGranted = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Here both grants must already be present before the chooser opens without asking
            // again.
            if (cameraGranted && storageGranted) {
                WebViewActivity.uploadMessageAboveL = filePathCallback;
                takePhoto();

            } else {
                rxPermissions.request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    WebViewActivity.uploadMessageAboveL = filePathCallback;
                                    takePhoto();
                                } else {
                                    ToastUtils.showShort("请去系统设置开启权限");
                                }
                            }
                        });
            }

            // Returned even when permission is denied; in that case the callback is neither stored
            // nor called here.
            return true;
        }

    };

    /**
     * Opens a chooser whose main option is a gallery pick and whose extra initial option is the
     * camera, started for result on the host activity with FILE_CHOOSER_RESULT_CODE. The camera
     * writes to the file URI kept in WebViewActivity.imageUri, so the result handler can locate a
     * camera shot even when no data Intent comes back.
     */
    private void takePhoto() {
        String sdCardPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
        // File name built from the current time, as IMG_ followed by the date and the time to the
        // second, with a .jpg extension.
        String picName = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";

        WebViewActivity.imageUri = Uri.fromFile(new File(sdCardPath + picName));

        Intent getCameraImage = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        getCameraImage.putExtra(MediaStore.EXTRA_OUTPUT, WebViewActivity.imageUri);

        Intent getPhotoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent intent = Intent.createChooser(getPhotoIntent, "选择图片");
        Parcelable[] parcelables = {getCameraImage};
        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, parcelables);
        context.startActivityForResult(intent, WebViewActivity.FILE_CHOOSER_RESULT_CODE);
    }

    /**
     * webview是否销毁
     */
    private boolean isDestroyed() {
        // True once the activity is gone or finishing; callbacks check it before touching views or
        // showing dialogs that need a live window.
        return context == null
                || context.isFinishing()
                || context.isDestroyed();
    }

    /**
     * Routes intercepted navigations by scheme and turns page start, finish and main-frame errors
     * into progress-bar, share-button and error-view updates.
     */
    class MyWebViewClient extends BridgeWebViewClient {

        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        /**
         * 处理系统级别的外链，eg:tel://
         */
        private boolean processSystemUri(String url) {
            // Returns true when the URL was handed to the dialer or the mail app. replace strips
            // every occurrence of the prefix, so tel:123 dials 123.
            boolean hasProcessed = true;
            if (url.startsWith("tel:")) {
                String phoneNo = url.replace("tel:", "");
                AppUtils.dialTo(context, phoneNo);
            } else if (url.startsWith("mailto:")) {
                String emailTo = url.replace("mailto:", "");
                AppUtils.intentToSendMail(context, emailTo);
            } else {
                hasProcessed = false;
            }
            return hasProcessed;
        }

        /**
         * Treats a navigation as automatic, such as a redirect or script jump, when there is no
         * hit-test result or its type is UNKNOWN_TYPE, meaning no tapped element caused it.
         * app1911edu URLs always return false.
         */
        private boolean checkURL302(WebView view, String url) {
            if (url.startsWith("app1911edu")) {
                return false;
            }

            WebView.HitTestResult hitTestResult = view.getHitTestResult();
            //hitTestResult如果没有数值则意味着是302自动跳转的
            boolean isRedirect = hitTestResult == null;
            boolean isUnknownType = false;
            int type = 0;
            if (!isRedirect) {
                type = hitTestResult.getType();
                isUnknownType = type == WebView.HitTestResult.UNKNOWN_TYPE;
            }
            isRedirect = isRedirect || isUnknownType;

            return isRedirect;
        }

        @Override
        protected boolean onCustomShouldOverrideUrlLoading(String url) {
            LogUtil.LogE("扫码结果========", url);
            // The router receives the raw, still-encoded URL, because this check runs before
            // decoding.
            if (url.startsWith("app1911edu")) {
                AUriMgr.instance().router(context, url);
                return true;
            }
            try {
                url = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }
            if (url.startsWith("app://")) {
                boolean canHandle = jsHandler.handleRequest(url, jsWebEnv);
                if (!canHandle) {
                    ToastUtils.showShort("暂未开放");
                }
                return true;
            }

            if (processSystemUri(url)) {
                return true;
            }
            //网页跳转
            boolean checkMyRe = checkURL302(WVWrapper.this.webView, url);
            if (checkMyRe) {
                if (!url.startsWith("http")) {
                    return true;
                }
            }

            //隐藏标题栏右侧分享按钮
            setExternalUrlShareBtn(false);
            // The decoded URL is passed on, not the original.
            return super.onCustomShouldOverrideUrlLoading(url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Hides any earlier error overlay as soon as a new load begins.
            hideErrorView();
            // Read by goback; an about:blank value here makes back skip two entries.
            lastPageStarted = url;
            LogUtil.LogD("WebView", "onPageStarted  " + url);
            if (mProgressBar != null && !isDestroyed()) {
                mProgressBar.setVisibility(View.VISIBLE);

            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtil.LogD("WebView", "onPageFinished  " + url);
            if (mProgressBar != null && !isDestroyed()) {
                //隐藏标题栏右侧分享按钮
                setExternalUrlShareBtn(false);
            }

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            LogUtil.LogD("WebView", "onReceivedError errorCode = " + errorCode + ", description = " + description + ", failingUrl = " + failingUrl);
            super.onReceivedError(view, errorCode, description, failingUrl);
            // From Android M on, the request-based overload below handles errors and filters out
            // subresource failures; on those versions this overload only logs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }

            if (mProgressBar != null && !isDestroyed()) {
                mProgressBar.setVisibility(View.GONE);
                // Recorded before the error view is shown, so errorReload and the reload link
                // retry this URL.
                urlBeforeError = failingUrl;
                setExternalUrlShareBtn(false);
                showErrorView();
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            LogUtil.LogD("WebView", "onReceivedError  ");
            super.onReceivedError(view, request, error);
            // Failed images, scripts and other subresources leave the current page as it is.
            if (!request.isForMainFrame()) {
                return;
            }
            if (mProgressBar != null && !isDestroyed()) {
                mProgressBar.setVisibility(View.GONE);
                urlBeforeError = request.getUrl().toString();
                setExternalUrlShareBtn(false);
                showErrorView();
            }

        }
    }

    /**
     * Registers the bridge handlers that page script calls by name. Seven of them reply through
     * the callback with a JsbridResponse JSON whose code is 200 on success, 500 on an exception or
     * a missing WeChat install, and 511 for missing or unsupported input; share/invite also uses
     * 520. saveMessage, viewHomePage, setPrivate, deleteArticle and editArticle never reply.
     */
    private void setJsHandler() {

        // Messages carrying no registered handler name go to DefaultHandler.
        webView.setDefaultHandler(new DefaultHandler());


        webView.registerHandler("share/invite", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                JsbridResponse jsbridResponse = new JsbridResponse();
                ITask task = jsHandler.getTask("app://share/invite");
                if (task != null) {
                    try {
                        // The task's result map is sent back as the response data.
                        Map<String, Object> inviteMap = task.execute("share/invite", jsWebEnv);
                        jsbridResponse.code = 200;
                        jsbridResponse.data = inviteMap;
                    } catch (Exception e) {
                        e.printStackTrace();
                        jsbridResponse.code = 500;
                    }
                } else {
                    jsbridResponse.code = 520;
                }
                if (callBackFunction != null) {
                    callBackFunction.onCallBack(new Gson().toJson(jsbridResponse));
                }
            }
        });

        webView.registerHandler("titlebar/rightBtn", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                //native的回调
                JsbridResponse jsbridResponse = new JsbridResponse();
                try {
                    // The cast requires a BaseActivity host; on any other host, the
                    // ClassCastException is caught and the reply is 500.
                    BaseHeader titleBar = ((BaseActivity)context).getTitleBar();
                    RightBtnData rightBtnData = new Gson().fromJson(data, RightBtnData.class);
                    // The action share shows the share icon only when shareData is present;
                    // without it nothing changes, yet 200 is still returned. Any other action
                    // shows a text button that routes its url through AUriMgr.
                    if ("share".equals(rightBtnData.action)) {
                        if (rightBtnData.shareData != null) {
                            titleBar.topMenuRight.setVisibility(View.GONE);
                            titleBar.topMenuRightImg.setVisibility(View.VISIBLE);
                            titleBar.topMenuRightImg.setImageResource(R.drawable.icon_course_share_black);
                            titleBar.topMenuRightImg.setOnClickListener(v -> {
                                OldShareDialog oldShareDialog = new OldShareDialog(context, "分享", rightBtnData.shareData);
                                oldShareDialog.setCancelable(true);
                                oldShareDialog.setCanceledOnTouchOutside(true);
                                oldShareDialog.show();
                            });
                        }
                    } else {
                        titleBar.topMenuRight.setVisibility(View.VISIBLE);
                        titleBar.topMenuRightImg.setVisibility(View.GONE);
                        titleBar.topMenuRight.setText(rightBtnData.content);
                        if (!TextUtils.isEmpty(rightBtnData.color)) {
                            // An invalid color string throws inside the try, so the text already
                            // set stays in place but the reply is 500.
                            titleBar.topMenuRight.setTextColor(Color.parseColor(rightBtnData.color));
                        }
                        titleBar.topMenuRight.setOnClickListener(view -> AUriMgr.instance().router(context, rightBtnData.url));
                    }

                    jsbridResponse.code = 200;
                    jsbridResponse.data = null;
                } catch (Exception e) {
                    jsbridResponse.code = 500;
                }

                if (callBackFunction != null) {
                    callBackFunction.onCallBack(new Gson().toJson(jsbridResponse));
                }
            }
        });


        webView.registerHandler("titlebar/title", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {

                JsbridResponse jsbridResponse = new JsbridResponse();
                try {
                    BaseHeader titleBar = ((BaseActivity)context).getTitleBar();
                    TitleBarData titleBarData = new Gson().fromJson(data, TitleBarData.class);
                    // Each title-bar field is applied only when it is non-empty, so the page can
                    // change one attribute and leave the rest as they are.
                    if (!TextUtils.isEmpty(titleBarData.title)) {
                        titleBar.topMenuTitle.setText(titleBarData.title);
                    }
                    if (!TextUtils.isEmpty(titleBarData.backgroundColor)) {
                        titleBar.layout_topmenu.setBackgroundColor(Color.parseColor(titleBarData.backgroundColor));
                    }
                    if (!TextUtils.isEmpty(titleBarData.titleColor)) {
                        titleBar.topMenuTitle.setTextColor(Color.parseColor(titleBarData.titleColor));
                    }
                    //左侧按钮
                    if ("1".equals(titleBarData.backBtnType)) {//白色
                        titleBar.topMenuLeft.setImageResource(R.drawable.webpage_close_white);
                    } else {//黑色
                        titleBar.topMenuLeft.setImageResource(R.drawable.webpage_close);
                    }

                    // The status bar changes only when a background color is given. Dark
                    // status-bar text is used unless backBtnType is 1, matching the choice of icon
                    // colour.
                    if (!TextUtils.isEmpty(titleBarData.backgroundColor)) {
                        ImmersionBar.with(context)
                                .statusBarColorInt(Color.parseColor(titleBarData.backgroundColor))
                                .statusBarDarkFont(!("1".equals(titleBarData.backBtnType)))
                                .init();
                    }

                    jsbridResponse.code = 200;
                    jsbridResponse.data = null;
                } catch (Exception e) {
                    jsbridResponse.code = 500;
                }

                if (callBackFunction != null) {
                    callBackFunction.onCallBack(new Gson().toJson(jsbridResponse));
                }
            }
        });

        webView.registerHandler("openShare", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                JsbridResponse jsbridResponse = new JsbridResponse();
                try {
                    ShareData shareDt = new Gson().fromJson(data, ShareData.class);
                    // Without a shareData url, no dialog opens and the reply is 511.
                    if (shareDt.shareData != null && !TextUtils.isEmpty(shareDt.shareData.url)) {
                        OldShareDialog oldShareDialog = new OldShareDialog(context, shareDt.title, shareDt.shareData);
                        oldShareDialog.setCancelable(true);
                        oldShareDialog.setCanceledOnTouchOutside(true);
                        oldShareDialog.show();
                        jsbridResponse.code = 200;
                        jsbridResponse.data = null;
                    } else {
                        jsbridResponse.code = 511;
                    }
                } catch (Exception e) {
                    jsbridResponse.code = 500;
                }
                if (callBackFunction != null) {
                    callBackFunction.onCallBack(new Gson().toJson(jsbridResponse));
                }
            }
        });

        webView.registerHandler("refreshNative", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                //native的回调
                JsbridResponse jsbridResponse = new JsbridResponse();
                try {

                    // Malformed or non-object data throws and ends as 500; a missing or empty
                    // action gives 511.
                    JSONObject jsonObject = JSON.parseObject(data);
                    String action = jsonObject.getString("action");
                    if (!TextUtils.isEmpty(action)) {
                        // Native screens subscribed to NativeWithH5RefreshEvent decide what the
                        // action string means.
                        EventBus.getDefault().post(new NativeWithH5RefreshEvent(action));
                        jsbridResponse.code = 200;
                        jsbridResponse.data = null;
                    } else {
                        jsbridResponse.code = 511;
                    }
                } catch (Exception e) {
                    jsbridResponse.code = 500;
                }

                if (function != null) {
                    function.onCallBack(new Gson().toJson(jsbridResponse));
                }
            }
        });

        webView.registerHandler("saveMessage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Posts an EBArticleStatus of type 2 and a PublishDialogDismiss, then closes the
                // host with RESULT_OK; the JS callback is never called.
                EBArticleStatus ebArticleStatus = new EBArticleStatus();
                ebArticleStatus.setType(2);
                EventBus.getDefault().post(ebArticleStatus);
                EventBus.getDefault().post(new PublishDialogDismiss());
                context.setResult(Activity.RESULT_OK);
                context.finish();
            }
        });

        webView.registerHandler("shareTo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                JsbridResponse jsbridResponse = new JsbridResponse();
                try {
                    ShareData shareDt = new Gson().fromJson(data, ShareData.class);
                    if (shareDt.shareData != null && !TextUtils.isEmpty(shareDt.shareData.url)) {
                        ShareBean shareData = shareDt.shareData;
                        // Set first, then overwritten below when WeChat is missing (500) or the
                        // type is unknown (511).
                        jsbridResponse.code = 200;


                        // Type 1 shares to ShareBean.SHARE_MEDIA.WEIXIN, type 2 to WEIXIN_CIRCLE,
                        // and type 3 copies the url to the clipboard with no app check.
                        if (shareDt.type == 1) {
                            if (IsInstallWeChatOrAliPay.isWeixinAvilible(context)) {
                                ShareUtils.shareWeb(context, ShareBean.SHARE_MEDIA.WEIXIN, shareData, null);
                            } else {
                                ToastUtils.showShort("请先安装微信");
                                jsbridResponse.code = 500;
                            }
                        } else if (shareDt.type == 2) {
                            if (IsInstallWeChatOrAliPay.isWeixinAvilible(context)) {
                                ShareUtils.shareWeb(context, ShareBean.SHARE_MEDIA.WEIXIN_CIRCLE, shareData, null);
                            } else {
                                ToastUtils.showShort("请先安装微信");
                                jsbridResponse.code = 500;
                            }
                        } else if (shareDt.type == 3) {
                            AppUtils.copyStrToClip(shareData.url);
                            ToastUtils.showShort("复制成功");
                        } else {
                            ToastUtils.showShort("暂不支持此功能，请升级新版本");
                            jsbridResponse.code = 511;
                        }


                    } else {
                        jsbridResponse.code = 511;
                    }
                } catch (Exception e) {
                    jsbridResponse.code = 500;
                }
                if (function != null) {
                    function.onCallBack(new Gson().toJson(jsbridResponse));
                }
            }
        });

        //wxPay
        webView.registerHandler("wxPay", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                JsbridResponse jsbridResponse = new JsbridResponse();

                try {
                    WxPayData wxPayData = new Gson().fromJson(data, WxPayData.class);
                    // A null parse result gives 511.
                    if (wxPayData != null) {
                        // A 200 here only reports that the pay request was handed to the WeChat
                        // SDK; the payment outcome is not reported through this callback.
                        jsbridResponse.code = 200;
                        boolean canRunWx = IsInstallWeChatOrAliPay.isWeixinAvilible(context);
                        if (canRunWx) {
                            // The API object is created and registered with the appid sent by the
                            // page before the request is sent.
                            IWXAPI api = WXAPIFactory.createWXAPI(context, wxPayData.appid);
                            api.registerApp(wxPayData.appid);
                            PayReq request = new PayReq();
                            request.appId = wxPayData.appid;
                            request.partnerId = wxPayData.partnerid;
                            request.prepayId = wxPayData.prepayid;
                            request.packageValue = wxPayData.packageX;
                            request.nonceStr = wxPayData.noncestr;
                            request.timeStamp = wxPayData.timestamp;
                            request.sign = wxPayData.sign;
                            // The sign type is fixed here rather than taken from the page.
                            request.signType = "MD5";
                            api.sendReq(request);

                        } else {
                            ToastUtils.showShort("请先安装微信");
                            jsbridResponse.code = 500;
                        }

                    } else {
                        jsbridResponse.code = 511;
                    }


                } catch (Exception e) {

                    jsbridResponse.code = 500;
                }
                if (function != null) {
                    function.onCallBack(new Gson().toJson(jsbridResponse));
                }
            }
        });

        webView.registerHandler("viewHomePage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    // Reads id, role_type and role_type_default and opens the user's homepage
                    // through Jump2Homepage; no reply is sent, and parse errors are ignored.
                    JSONObject jsonObject = JSON.parseObject(data);
                    String userId = jsonObject.getString("id");
                    String roleType = jsonObject.getString("role_type");
                    String roleTypeDefault = jsonObject.getString("role_type_default");
                    Jump2Homepage.Companion.toHomepage(context, userId, roleType, roleTypeDefault);
                    LogUtil.LogD("viewHomePage", "id " + userId + " roleType = " + roleType + " roleTypeDefault = " + roleTypeDefault);
                } catch (Exception e) {
                }

            }
        });


        webView.registerHandler("setPrivate", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                //native的回调
                try {
                    JSONObject jsonObject = JSON.parseObject(data);
                    // fastjson's getLongValue yields 0 for a missing id, which the check below
                    // skips without posting.
                    long articleId = jsonObject.getLongValue("id");
                    Boolean isPrivate = jsonObject.getBoolean("isPrivate");

                    if (articleId > 0) {
                        EBArticleStatus ebArticleStatus = new EBArticleStatus();
                        ebArticleStatus.setType(1).setArticleId(articleId);
                        // A true isPrivate is stored as 1 and false as 0 on a type 1 event.
                        if (isPrivate) {
                            ebArticleStatus.setIsPrivate(1);
                        } else {
                            ebArticleStatus.setIsPrivate(0);
                        }
                        LogUtil.LogD("setPrivate", data);
                        EventBus.getDefault().post(ebArticleStatus);
                    }
                } catch (Exception e) {
                }
            }
        });

        //发消息 删除文章
        webView.registerHandler("deleteArticle", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                //native的回调
                try {
                    JSONObject jsonObject = JSON.parseObject(data);
                    long articleId = jsonObject.getLongValue("id");
                    // Only a positive id posts the type 6 event and closes the page; otherwise the
                    // page stays open and nothing is posted.
                    if (articleId > 0) {
                        EBArticleStatus ebArticleStatus = new EBArticleStatus();
                        ebArticleStatus.setType(6).setArticleId(articleId);

                        LogUtil.LogD("deleteArticle", data);
                        EventBus.getDefault().post(ebArticleStatus);
                        //删除文章后直接关闭页面
                        context.finish();
                    }
                } catch (Exception e) {
                }
            }
        });

        //编辑文章 无回调
        webView.registerHandler("editArticle", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                //native的回调
                try {
                    JSONObject jsonObject = JSON.parseObject(data);
                    long articleId = jsonObject.getLongValue("id");

                    if (articleId > 0) {
                        // Opens a new WebViewActivity for result with request code 101. The URL is
                        // the edit base followed by the id and a token parameter, so id 42 gives
                        // the base, then 42&token= and the stored token.
                        WebViewActivity.startMeForResult(context,
                                GlobalUrl.H5_API_ARTICLE_EDIT + articleId + "&token=" + Preferences.getUserTokenKey(), "编辑头条", 101);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Delivered on the main thread, where the WebView call must run. Only type 1 passes, and the
     * page's loginSuccess handler receives the current token with no response callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent msg) {
        if (msg == null || !"1".equals(msg.type)) {
            return;
        }
        webView.callHandler("loginSuccess", UriConstant.token, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(WXPay2Event event) {
    }

}

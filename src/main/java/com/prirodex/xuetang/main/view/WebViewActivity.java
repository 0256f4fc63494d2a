/*
 * Hosts an H5 page in a bridge-enabled web view and connects it to native screens and services.
 * The static start methods first pass H5 URLs through loginAuthIntercept, which may send the user
 * to login or show a verification dialog instead of opening the page. onCreate reads the intent
 * extras, styles the title bar, installs a share button chosen by the source page, builds the
 * WVWrapper that loads the URL and hosts full-screen video, and registers the page-to-native
 * handlers. Those handlers turn page actions into EventBus posts, navigation, media uploads or
 * file downloads, and answer through the bridge callback. The lifecycle methods send pageShow and
 * pageHide to the page, and onDestroy reports reading time when an article id was passed.
 */
package com.prirodex.xuetang.main.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.utils.OkLogger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.archives.ui.ChildArchivesActivity2;
import com.prirodex.xuetang.common.base.BaseActivity;
import com.prirodex.xuetang.common.bean.CareStatusBean;
import com.prirodex.xuetang.common.bean.ShareNewBean;
import com.prirodex.xuetang.common.camera.MyResultCallback;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.constant.UriConstant;
import com.prirodex.xuetang.common.dialog.ConfirmDlg;
import com.prirodex.xuetang.common.dialog.ShareSelectDialog;
import com.prirodex.xuetang.common.dialog.WxShareSelectDialog;
import com.prirodex.xuetang.common.jsbridge.BridgeHandler;
import com.prirodex.xuetang.common.jsbridge.BridgeWebView;
import com.prirodex.xuetang.common.jsbridge.CallBackFunction;
import com.prirodex.xuetang.common.jsbridge.bean.JsAction;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.network.download.DownLoadUtils;
import com.prirodex.xuetang.common.picture.PictureSelectorUtil;
import com.prirodex.xuetang.common.router.AUriMgr;
import com.prirodex.xuetang.common.utils.LoginManager;
import com.prirodex.xuetang.common.utils.SharedPreferencesUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.TokenUtils;
import com.prirodex.xuetang.common.utils.UrlUtil;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.common.utils.WarningUtil;
import com.prirodex.xuetang.common.utils.WxShareUtils;
import com.prirodex.xuetang.common.utils.encryption.Base64Utils;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.common.webview.WVWrapper;
import com.prirodex.xuetang.common.widget.ErrorViewHolder;
import com.prirodex.xuetang.discover.PublishMomentsActivity;
import com.prirodex.xuetang.discover.bean.EBArticleStatus;
import com.prirodex.xuetang.discover.bean.EBMomentStatus;
import com.prirodex.xuetang.discover.bean.MomentInfoWeb;
import com.prirodex.xuetang.discover.bean.MomentStatusBean;
import com.prirodex.xuetang.flower.util.GetFlowerUtil;
import com.prirodex.xuetang.main.NewMainActivity;
import com.prirodex.xuetang.main.model.ArticleModel;
import com.prirodex.xuetang.mainPage.bean.ChildBean;
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean;
import com.prirodex.xuetang.releaseDynamics.model.ReleaseDynamicsModel;
import com.prirodex.xuetang.setting.util.Jump2Homepage;
import com.prirodex.xuetang.setting.util.SaveAccountInfoUtil;
import com.prirodex.xuetang.user.holder.RpAuthUtil;
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils;
import com.prirodex.xuetang.wxapi.bean.WXShareEventBusBean;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself with EventBus in onCreate. Its subscriber methods reload the page only while
 * the activity is not in the foreground, so a page in the background picks up changes made
 * elsewhere.
 */
public class WebViewActivity extends BaseActivity {

    //链接
    public static final String INTENT_KEY_URL = "intent_key_url";
    //标题
    public static final String INTENT_KEY_TITLE = "intent_key_title";
    //js任务
    public static final String INTENT_KEY_JS_TASK = "intent_key_js_task";
    //页面来源
    public static final String INTENT_KEY_FROM_PAGE = "intent_key_from_page";
    //从文章详情页过来
    public static final String FROM_ARTICLE_DETAIL = "article_detail";
    //从动态详情页过来
    public static final String FROM_DYNAMIC_DETAIL = "dynamic_detail";
    //从反馈帮助详情页过来
    public static final String FROM_FEEDBACK_HELP_DETAIL = "feedback_help_detail";
    //文章id
    public static final String INTENT_KEY_ARTICALID = "intent_key_articleId";
    //关注状态更新action
    public static final String HANDLE_CARE_STATUS = "updateCareStatus";
    //文章关注状态更新action
    public static final String HANDLE_ARTICLE_CARE_STATUS = "updateArticleCareStatus";
    //点赞状态更新action
    public static final String HANDLE_THUMBUP_STATUS = "updateThumbUpStatus";
    //收藏状态更新action
    public static final String HANDLE_COLLECTION_STATUS = "updateCollectionStatus";
    //评论数更新action
    public static final String HANDLE_COMMENT_STATUS = "updateCommentStatus";
    //私密状态更新action
    public static final String HANDLE_PRIVATE_STATUS = "updatePrivateStatus";
    //删除动态
    public static final String HANDLE_DELETE_MOMENT = "deleteMoment";
    //用户主页
    public static final String HANDLE_SHOW_HOMEPAGE = "showUserHomePage";
    //分享到动态
    public static final String HANDLE_SHARE_DYNAMIC = "shareDynamic";
    //分享文章
    public static final String HANDLE_SHARE_ARTICLE = "shareArticle";
    //编辑动态（重新编辑）
    public static final String HANDLE_EDIT_DYNAMIC = "editDynamic";
    //完成编辑
    public static final String HANDLE_FINISH_ACTIVITY = "finishActivity";
    //不能继续操作了，直接finish当前界面
    public static final String HANDLE_BACK = "noPermission";
    //选择图片
    public static final String HANDLE_CHOICE_IMAGE = "onUploadImg";
    //选择视频
    public static final String HANDLE_CHOICE_VIDEO = "onUploadVideo";
    //跳转课程
    public static final String HANDLE_COURSE_DETAIL = "classDetail";
    //编辑器获取焦点
    public static final String HANDLE_EDITOR_FOCUS = "onEditorFocus";
    //编辑器内容发生变化
    public static final String HANDLE_EDITOR_CHANGE = "onEditorChange";
    //获取编辑器的值
    public static final String HANDLE_GET_EDITOR_VALUE = "getEditorValToClient";
    //进入幼儿档案页
    public static final String HANDLE_INVITE_CHILD_MAIN_PAGER = "invitation";
    //大图预览
    public static final String HANDLE_IMAGE_PREVIEW = "openPreviewImg";
    //消息中心家长邀请后点击加入，关闭详情页
    public static final String HANDLE_MESSAGE_JOIN = "join";
    //家长拒绝了家长的邀请，刷新首页
    public static final String HANDLE_NO_JOIN = "handleNoJoin";
    //pdf加载失败
    public static final String HANDLE_PDF_LOAD_ERROR = "pdfLoadError";
    //根据地址加载pdf格式文件预览
    public static final String HANDLE_PDF_ADDRESS = "setPdfAddress";
    //获取网页内容高度
    public static final String HANDLE_WEB_CONTENT_HEIGHT = "getWebviewHeightToClient";
    //获取文件路径
    public static final String HANDLE_FILE_PATH = "getFilePath";
    //获取阅读量
    public static final String HANDLE_WEB_GET_READNUM = "getReadNum";
    //返回首页
    public static final String HANDLE_GO_BACK_HOME = "goBackHome";
    //客户端重新登录
    public static final String HANDLE_LOGIN_CLIENT = "clientLogin";

    /**
     * Request code checked in onActivityResult. A RESULT_OK returned under this code reloads the
     * current page.
     */
    public static final int RESULT_CODE_EDIT_ARTICLE = 101;
    /**
     * Carries both directions of the bridge: callHandler sends native calls to the page, and
     * registerHandler receives the page's actions. onDestroy destroys it and sets it to null,
     * which is why later callbacks check it for null.
     */
    @BindView(R.id.customCourse_webView)
    BridgeWebView webView;
    /**
     * Passed to ErrorViewHolder in onCreate. Its retry action calls wvWrapper.errorReload.
     */
    @BindView(R.id.errorview)
    View errorview;
    /**
     * Page-load progress bar handed to WVWrapper. The separate progressBar field at the end of the
     * class is the indicator shown during media uploads.
     */
    @BindView(R.id.webview_progressbar)
    ProgressBar progressbar;

    Context mContext;

    /**
     * Read from INTENT_KEY_ARTICALID with a default of 0. Only a positive value triggers the
     * reading report in onDestroy.
     */
    private Long articalId = 0L;
    /**
     * Title passed in the intent. While it is empty, onReceivedTitle shows the page's own title
     * instead.
     */
    private String titleDefault;
    private WVWrapper wvWrapper;
    /**
     * Captured when the instance is constructed. readArtical subtracts it from the destroy time to
     * get whole seconds; for example, 95 400 ms yields 95 after integer division.
     */
    private Long openTime = Long.valueOf(System.currentTimeMillis());

    @BindView(R.id.full_video)
    FrameLayout fullVideo;
    /**
     * Full-screen video view given by the chrome client. It is non-null only between
     * onShowCustomView and onHideCustomView.
     */
    View customView;

    /**
     * Must be told when the full-screen view is removed. It is cleared together with customView.
     */
    private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;

    /**
     * Opens the page unless the URL is empty. URLs starting with H5_BASE_URL first go through
     * loginAuthIntercept, and a true result stops the launch; URLs on other hosts skip the auth
     * checks. jsTaskMap reaches WVWrapper.setLocalJsTask, and fromPage decides which share button
     * onCreate installs.
     */
    public static void startMe(Context context, String url, String title, ArrayList<String> jsTaskMap, String fromPage) {

        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith(Constant.H5_BASE_URL)) {
            if (loginAuthIntercept(context, url)) {
                return;
            }
        }

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(INTENT_KEY_URL, url);
        intent.putExtra(INTENT_KEY_TITLE, title);
        intent.putExtra(INTENT_KEY_JS_TASK, jsTaskMap);
        intent.putExtra(INTENT_KEY_FROM_PAGE, fromPage);
        context.startActivity(intent);
    }

    /**
     * Full form with no JS tasks.
     */
    public static void startMe(Context context, String url, String title, String fromPage) {
        startMe(context, url, title, null, fromPage);
    }

    /**
     * Full form with no JS tasks and no source page, so onCreate installs no share button.
     */
    public static void startMe(Context context, String url, String title) {
        startMe(context, url, title, null, null);
    }

    /**
     * Applies the same empty-URL and auth checks but waits for a result. Only the URL and title
     * are passed, so there are no JS tasks and no source page. The caller gets RESULT_OK when the
     * page triggers finishActivity or deleteMoment.
     */
    public static void startMeForResult(Activity context, String url, String title, int requestCode) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith(Constant.H5_BASE_URL)) {
            if (loginAuthIntercept(context, url)) {
                return;
            }
        }

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(INTENT_KEY_URL, url);
        intent.putExtra(INTENT_KEY_TITLE, title);
        context.startActivityForResult(intent, requestCode);
    }


    /**
     * Opens the page directly, with no empty-URL check and no auth interception.
     */
    public static void startMeForMessege(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(INTENT_KEY_URL, url);
        intent.putExtra(INTENT_KEY_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * 登录授权拦截。
     */
    public static boolean loginAuthIntercept(Context context, String url) {
        // Checks three query flags in order: loginAuth, rpAuth and roleAuth, each active only when
        // it equals "1". A true result means it has already routed to login or shown a dialog, so
        // the caller must not open the page. Any exception, for example while reading the query,
        // yields false and the page opens.
        try {
            String loginAuth = com.prirodex.xuetang.common.utils.UrlUtil.getQueryParameter(url, "loginAuth");
            // loginAuth=1 only requires a logged-in user. When selectUserInfo is false, the user
            // is routed to user/login.
            if (!TextUtils.isEmpty(loginAuth) && loginAuth.equals("1")) {
                if (!SharedPreferencesUtil.selectUserInfo(context)) {
                    AUriMgr.instance().router(context, "user/login");
                    return true;
                }
            }

            // rpAuth=1 also requires login. The is_real_auth check runs only when mineEntity is
            // loaded, and any value other than 1 shows the verification dialog.
            String rpAuth = com.prirodex.xuetang.common.utils.UrlUtil.getQueryParameter(url, "rpAuth");
            if (!TextUtils.isEmpty(rpAuth) && rpAuth.equals("1")) {
                if (!SharedPreferencesUtil.selectUserInfo(context)) {
                    AUriMgr.instance().router(context, "user/login");
                    return true;
                } else {
                    if (UriConstant.mineEntity != null) {
                        if (UriConstant.accountSecurity.is_real_auth != 1) {
                            //未进行实人认证
                            ConfirmDlg confirmDlg = new ConfirmDlg(context);
                            ConfirmDlg.DlgParamBuilder builder = new ConfirmDlg.DlgParamBuilder();
                            builder.setTitle("请完成实人认证后再使用该功能")
                                    .setCancelable(true)
                                    .setCloseBtnType(2);

                            // The context is cast to Activity, so this dialog path needs an
                            // Activity caller. A successful verification only closes the dialog;
                            // the page itself is not opened from here.
                            builder.setRightClick("去实人认证", v -> RpAuthUtil.RpAuth((Activity) context, new RpAuthUtil.Callback() {
                                @Override
                                public void onAuthSucc(String AuthResult) {
                                    if (confirmDlg != null) {
                                        confirmDlg.dismiss();
                                    }
                                }
                            }));
                            confirmDlg.setDlgParam(builder.build());
                            confirmDlg.show();

                            return true;
                        }
                    }
                }
            }
            // roleAuth=1 requires login and a user_role_audit_status of 1 once mineEntity is
            // loaded. Any other status shows the identity dialog.
            String roleAuth = com.prirodex.xuetang.common.utils.UrlUtil.getQueryParameter(url, "roleAuth");
            if (!TextUtils.isEmpty(roleAuth) && roleAuth.equals("1")) {
                if (!SharedPreferencesUtil.selectUserInfo(context)) {
                    AUriMgr.instance().router(context, "user/login");
                    return true;
                } else {
                    if (UriConstant.mineEntity != null) {
                        if (UriConstant.mineEntity.user_role_audit_status != 1) {
                            ConfirmDlg dlg = new ConfirmDlg(context);
                            ConfirmDlg.DlgParamBuilder builder = new ConfirmDlg.DlgParamBuilder();
                            builder.setTitle("请完成身份认证后再使用该功能")   //"Please complete your identity certification and then use this function"
                                    .setCancelable(true)
                                    .setCloseBtnType(2);

                            // Routes by role and audit status. Person roles use the PARENT_USER
                            // routes and other roles the PARENT_SCHOOL_ORGAN routes; status 0
                            // picks the _AUTH route and any other non-1 status picks the
                            // _AUTH_STATUS route.
                            builder.setRightClick("去身份认证", v -> {
                                if (UriConstant.mineEntity.isPersonRole()) {
                                    if (UriConstant.mineEntity.user_role_audit_status == 0) {
                                        AUriMgr.instance().router(context, Constant.PARENT_USER_AUTH);
                                    } else {
                                        AUriMgr.instance().router(context, Constant.PARENT_USER_AUTH_STATUS);
                                    }
                                } else {
                                    if (UriConstant.mineEntity.user_role_audit_status == 0) {
                                        AUriMgr.instance().router(context, Constant.PARENT_SCHOOL_ORGAN_AUTH);
                                    } else {
                                        AUriMgr.instance().router(context, Constant.PARENT_SCHOOL_ORGAN_AUTH_STATUS);
                                    }
                                }
                                dlg.dismiss();
                            });
                            dlg.setDlgParam(builder.build());
                            dlg.show();
                            return true;
                        }
                    }
                }
            }
            // None of the flags blocked the page.
            return false;
        } catch (Exception e) {
            return false;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Binding must happen before any @BindView field is used below.
        ButterKnife.bind(this);
        mContext = this;

        // Read first because both the share-button choice and WVWrapper.setFromPage depend on it.
        fromPage = getIntent().getStringExtra(INTENT_KEY_FROM_PAGE);

        titleDefault = getIntent().getStringExtra(INTENT_KEY_TITLE);
        articalId = getIntent().getLongExtra(INTENT_KEY_ARTICALID, 0);
        String url = getIntent().getStringExtra(INTENT_KEY_URL);
        progressBar = findViewById(R.id.progress_bar);
        // setTitleBar also reads titleStyle from the URL to choose the colours.
        setTitleBar(titleDefault, url);

        //设置分享逻辑
        if (FROM_ARTICLE_DETAIL.equals(fromPage)) {
            // The numbers are share types passed to the dialogs: 2 for the article dialog and 3
            // for the dynamic dialog. They are the same values the shareArticle and shareDynamic
            // handlers use.
            showArticleShareDialog(url, 2);
        } else if (FROM_DYNAMIC_DETAIL.equals(fromPage)) {
            showDynamicShareDialog(url, 3);
        }


        // The retry lambda reads wvWrapper when it is clicked, which is after the assignment
        // below.
        ErrorViewHolder errorViewHolder = new ErrorViewHolder(errorview, v -> wvWrapper.errorReload());
        errorViewHolder.setPaddingBottom(getResources().getDimensionPixelSize(R.dimen.dp_100));

        // WVWrapper drives loading, progress and the error view. Its listener moves full-screen
        // video into the fullVideo container.
        wvWrapper = new WVWrapper((Activity) mContext, webView, new WVWrapper.OnGuanLianLitener() {
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {

                // Adds the video view on top, then forces landscape and full-screen.
                // onHideCustomView reverses each of these steps.
                customView = view;
                fullVideo.setVisibility(View.VISIBLE);
                fullVideo.addView(customView);
                mCustomViewCallback = callback;
                fullVideo.bringToFront();

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            @Override
            public void onHideCustomView() {
                // Nothing to undo when no full-screen view is showing.
                if (customView == null) {
                    return;
                }
                fullVideo.removeView(customView);
                // The web view is told the custom view is gone before the references are cleared
                // below.
                mCustomViewCallback.onCustomViewHidden();
                fullVideo.setVisibility(View.GONE);

                //全屏播放退出全屏，将横屏设置为竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                customView = null;
                mCustomViewCallback = null;
            }
        });

        wvWrapper.setErrorViewHolder(errorViewHolder);
        wvWrapper.setFromPage(fromPage);
        // Null when the activity was started through the shorter startMe forms or
        // startMeForResult.
        wvWrapper.setLocalJsTask(getIntent().getStringArrayListExtra(INTENT_KEY_JS_TASK));
        wvWrapper.setProgressBar(progressbar);
        // Page titles are routed to onReceivedTitle, which ignores them when a title was passed
        // in.
        wvWrapper.setOnTitleListener(this::onReceivedTitle);

        wvWrapper.loadUrl(url);
        // A long press saves an image that is embedded as data. With storage permission, an image
        // hit whose extra has no "http" is decoded and saved on a worker thread, and the press is
        // consumed. An image whose extra contains "http" is consumed but not saved. Without
        // permission the user is asked, and on a grant the same check runs against the hit test at
        // that later moment.
        webView.setOnLongClickListener(view -> {
            if (rxPermissions == null) {
                rxPermissions = new RxPermissions(WebViewActivity.this);
            }
            if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                WebView.HitTestResult hitTestResult = webView.getHitTestResult();
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    if (!hitTestResult.getExtra().contains("http")) {
                        String extra = hitTestResult.getExtra();
                        // Decoding and file writing run off the main thread. saveImage posts its
                        // messages back through runOnUiThread.
                        new Thread(() -> saveImage(extra)).start();
                    }
                    return true;
                }
            } else {
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {

                                    WebView.HitTestResult hitTestResult = webView.getHitTestResult();
                                    if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {

                                        if (hitTestResult.getExtra().contains("http")) {
                                            return;
                                        }
                                        String extra = hitTestResult.getExtra();
                                        new Thread(() -> saveImage(extra)).start();
                                    }


                                } else {
                                    WarningUtil.INSTANCE.showWarning("请开启权限后操作");
                                }
                            }
                        });
            }
            // Returns false in every other case, including while the permission prompt is open, so
            // the web view handles the press normally.
            return false;
        });

        // Each handler below is keyed by the action name the page calls, so the constants above
        // must match the page's names exactly.
        registerImageVideoChioce();
        registerInviteMessage();
        registerTokenLogin();

        // The guard avoids a second register call for the same subscriber, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * Shows the share icon in the title bar. Tapping it opens the share dialog for the id taken
     * from the launch URL's id parameter, and both share buttons end in callShareBack.
     */
    private void showArticleShareDialog(String url, int type) {
        String paramByUrl = UrlUtil.getParamByUrl(url, "id");
        header.topMenuRightImg.setVisibility(View.VISIBLE);
        header.topMenuRightImg.setImageResource(R.mipmap.title_share);
        header.topMenuRightImg.setOnClickListener(v -> {
            WxShareSelectDialog.getInstance(WebViewActivity.this)
                    .setType(type, paramByUrl)
                    .setListener(new WxShareSelectDialog.WxDiaListener() {

                        @Override
                        public void btnWxListener() {
                            callShareBack();
                        }


                        @Override
                        public void btnWxqListener() {
                            callShareBack();
                        }
                    }).init().show();
        });

    }

    /**
     * 分享回调页面，仅向本站H5页面传递token
     */
    private void callShareBack() {
        // Calls onCallBackShare on the page. The token is passed only when the current page shares
        // host and scheme with H5_BASE_URL; any other page receives null. Returns early after
        // onDestroy has set webView to null.
        if (webView == null) {
            return;
        }
        String token = isH5BaseUrl(webView.getUrl()) ? UriConstant.token : null;
        webView.callHandler("onCallBackShare", token, null);
    }

    public static boolean isH5BaseUrl(String url) {
        // Compares host, case-insensitively, and scheme with H5_BASE_URL; path, port and query are
        // ignored. For example, the same host written in upper case with the same scheme gives
        // true, while the same host under a different scheme gives false. An empty input, an empty
        // base or a URL with no host gives false.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(Constant.H5_BASE_URL)) {
            return false;
        }
        Uri current = Uri.parse(url);
        Uri base = Uri.parse(Constant.H5_BASE_URL);
        return base.getHost() != null
                && base.getHost().equalsIgnoreCase(current.getHost())
                && base.getScheme() != null
                && base.getScheme().equalsIgnoreCase(current.getScheme());
    }

    /**
     * Works like the article version but uses ShareSelectDialog. The URL's id must be numeric,
     * because each tap parses it with Long.parseLong.
     */
    private void showDynamicShareDialog(String url, int type) {
        String paramByUrl = UrlUtil.getParamByUrl(url, "id");
        header.topMenuRightImg.setVisibility(View.VISIBLE);
        header.topMenuRightImg.setImageResource(R.mipmap.title_share);
        header.topMenuRightImg.setOnClickListener(v -> {
            ShareSelectDialog.getInstance(mContext)
                    .setType(type, Long.parseLong(paramByUrl))
                    .setListener(new ShareSelectDialog.OnItemClickListener() {
                        @Override
                        public void onShareMoment(ShareNewBean bean) {
                            // Sharing to moments opens the publish screen for this moment id.
                            PublishMomentsActivity.Companion.startActForShare(mContext, Long.parseLong(paramByUrl), 0, -1, null);
                        }

                        @Override
                        public void btnWxListener() {
                            // Both share buttons post an EBMomentStatus of type 1 with countPlus 1
                            // for this moment, so subscribers elsewhere can update their counts.
                            EBMomentStatus ebMomentStatus = new EBMomentStatus();
                            ebMomentStatus.setType(1);
                            ebMomentStatus.setMomentId(Long.parseLong(paramByUrl));
                            ebMomentStatus.setCountPlus(1);
                            EventBus.getDefault().post(ebMomentStatus);
                        }

                        @Override
                        public void btnWxqListener() {
                            EBMomentStatus ebMomentStatus = new EBMomentStatus();
                            ebMomentStatus.setType(1);
                            ebMomentStatus.setMomentId(Long.parseLong(paramByUrl));
                            ebMomentStatus.setCountPlus(1);
                            EventBus.getDefault().post(ebMomentStatus);
                        }
                    })
                    .init()
                    .show();
        });
    }

    /**
     * Registers the handlers for invites, the child archive page, returning home and saving files.
     */
    private void registerInviteMessage() {
        //家长邀请后点击加入
        webView.registerHandler(HANDLE_MESSAGE_JOIN, new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {
                // Joining an invite only closes this page.
                finish();
            }
        });
        //家长邀请后点击拒绝
        webView.registerHandler(HANDLE_NO_JOIN, new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {
                //刷新首页的未处理数量
                EventBus.getDefault().post(new MainPagerRefreshBean(4));
                finish();
            }
        });
        //进入幼儿档案页
        webView.registerHandler(HANDLE_INVITE_CHILD_MAIN_PAGER, new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {
                // Builds ChildBean from the page's childId, familyId, childName and childHeadImg
                // values, then opens the archive page. Empty strings fill the values the page does
                // not send.
                JSONObject jsonObject = JSONObject.parseObject(data);
                String childId = jsonObject.getString("childId");
                String familyId = jsonObject.getString("familyId");
                jsonObject.getString("out");
                String childName = jsonObject.getString("childName");
                String childHeadImg = jsonObject.getString("childHeadImg");
                ChildBean childBean = new ChildBean(childId, familyId, "", childHeadImg,
                        childName, "2");

                ChildArchivesActivity2.Companion.startAction(WebViewActivity.this, childBean, "", false, false);
            }
        });
        //返回首页
        webView.registerHandler(HANDLE_GO_BACK_HOME, new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {
                //直接关闭这个页面
                finish();

            }
        });
        //保存文件到本地
        webView.registerHandler(HANDLE_FILE_PATH, new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {

                //防重复保存
                if (isOperatingDownLoad) {
                    ToastUtils.showShortFailed(WebViewActivity.this, "正在下载...");
                    return;
                }
                isOperatingDownLoad = true;

                JSONObject jsonObject = JSONObject.parseObject(data);
                // path is the file address to download. name becomes the share title with a
                // suffix; for example, name X gives "X的档案".
                String path = jsonObject.getString("path");
                childName = jsonObject.getString("name");
                childName += "的档案";

                // checkPermission continues with the cache lookup, the permission check and the
                // download.
                checkPermission(path);
            }
        });
    }

    private void registerTokenLogin() {
        // Saves the current account to the stored account list before clearing the user data and
        // token. It then jumps to the login page and closes this one.
        webView.registerHandler(HANDLE_LOGIN_CLIENT, (data, function) -> {
            SaveAccountInfoUtil.INSTANCE.saveCurrentAccountInfoToList();
            Preferences.clearUser();
            TokenUtils.clearToken(this);
            LoginManager.getInstance().loginOutJumpLoginFirstPager(this);

            finish();
        });
    }

    /**
     * Registers the handlers for media choice, navigation and status updates sent from the page.
     */
    private void registerImageVideoChioce() {

        //跳转课程详情
        webView.registerHandler(HANDLE_COURSE_DETAIL, new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {
                // type 0 and 1 open course detail, 2 opens the live page, and any other value does
                // nothing. type is unboxed from an Integer, so the page must send it.
                JSONObject jsonObject = JSONObject.parseObject(data);
                String courseId = jsonObject.getString("id");
                int type = jsonObject.getInteger("type");
                if (type == 0 || type == 1) {
                    JumpCourseDetailUtils.Companion.jump2CourseDetail(mContext, courseId, "", "", 0);
                } else if (type == 2) {
                    JumpCourseDetailUtils.Companion.jumpToLivePage(mContext, courseId, "", "", false);
                }
            }
        });
        //获取焦点
        webView.registerHandler("onfocus", new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {
                OkLogger.e("获取焦点");
                webView.requestFocus(View.FOCUS_DOWN);
                webView.setEnabled(true);
            }
        });
        //图片
        webView.registerHandler(HANDLE_CHOICE_IMAGE, new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {
                // Set while the picker is open and cleared when a result arrives.
                isSelectMedia = true;
                PictureSelectorUtil.Companion.get(WebViewActivity.this).selectOnePic(false, null, new MyResultCallback() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> localMedia) {
                        isSelectMedia = false;
                        // Exactly one item must come back. Otherwise a warning is shown and the
                        // page gets no reply.
                        if (localMedia == null || localMedia.size() != 1) {
                            WarningUtil.INSTANCE.showWarning("选择失败");
                            return;
                        }
                        // Shows the upload indicator. Each upload result hides it again.
                        getLoadingDialog();
                        ReleaseDynamicsModel releaseDynamicsModel = new ReleaseDynamicsModel();
                        // The first uploaded entry is returned to the page through the bridge
                        // callback. A null result shows a warning and leaves the page without a
                        // reply.
                        releaseDynamicsModel.uploadImage(getApplicationContext(), localMedia, localMedia_1 -> {
                            closeLoadingView();
                            if (localMedia_1 == null) {
                                WarningUtil.INSTANCE.showWarning("选择失败");
                            } else {
                                function.onCallBack(localMedia_1.get(0));
                            }
                            return null;
                        });

                    }
                }, null);
            }
        });

        //视频
        webView.registerHandler(HANDLE_CHOICE_VIDEO, new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {

                isSelectMedia = true;
                PictureSelectorUtil.Companion.get(WebViewActivity.this).selectOneVideo(new MyResultCallback() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> localMedia) {
                        isSelectMedia = false;
                        if (localMedia == null || localMedia.size() != 1) {
                            WarningUtil.INSTANCE.showWarning("选择失败");
                            return;
                        }

                        // Only the single picked video is uploaded.
                        LocalMedia localMedia1 = localMedia.get(0);


                        //data分别为视频地址与截图地址,格式为 {videourl: ''，posterurl: ''}
                        getLoadingDialog();
                        ReleaseDynamicsModel releaseDynamicsModel = new ReleaseDynamicsModel();
                        releaseDynamicsModel.uploadVideo(localMedia1, url -> {
                            closeLoadingView();
                            if (url == null) {
                                WarningUtil.INSTANCE.showWarning("选择失败");
                            } else {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("videourl", url);
                                // posterurl is the uploaded video address with the
                                // vframe/jpg/offset/0 query appended, so both addresses come from
                                // a single upload.
                                jsonObject.put("posterurl", url + "?vframe/jpg/offset/0");
                                function.onCallBack(jsonObject.toJSONString());
                            }
                            return null;
                        });

                    }
                }, null);
            }
        });

        //完成编辑
        webView.registerHandler(HANDLE_FINISH_ACTIVITY, new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {
                // Posts an EBMomentStatus of type 8 with no id, then returns RESULT_OK so a
                // startMeForResult caller can react.
                EBMomentStatus ebMomentStatus = new EBMomentStatus();
                ebMomentStatus.setType(8);
                EventBus.getDefault().post(ebMomentStatus);
                setResult(RESULT_OK);
                finish();

            }
        });

        //不能继续操作了，直接finish当前界面
        webView.registerHandler(HANDLE_BACK, new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {
                finish();

            }
        });

        //用户关注状态改变成功
        webView.registerHandler(HANDLE_CARE_STATUS, new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {
                // Gson turns the page data into CareStatusBean. Its id and is_care are posted as a
                // type 0 EBMomentStatus, and an empty payload parses to null, so nothing is
                // posted.
                CareStatusBean careStatusBean = gson.fromJson(data, CareStatusBean.class);
                if (careStatusBean != null) {
                    EBMomentStatus ebMomentStatus = new EBMomentStatus();
                    ebMomentStatus.setType(0).setUserId(careStatusBean.getId()).setFocusStatus(careStatusBean.getIs_care());
                    EventBus.getDefault().post(ebMomentStatus);
                }
            }
        });

        //文章关注状态改变成功
        webView.registerHandler(HANDLE_ARTICLE_CARE_STATUS, new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {
                // Posts an EBArticleStatus without setting any fields, only to signal that
                // something changed.
                EventBus.getDefault().post(new EBArticleStatus());
            }
        });


        //动态点赞状态变化成功
        webView.registerHandler(HANDLE_THUMBUP_STATUS, new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {
                // The thumb-up, collection, comment and private handlers follow one pattern. Each
                // parses MomentStatusBean and posts its id and countPlus with types 5, 2, 4 and 7
                // respectively.
                MomentStatusBean careStatusBean = gson.fromJson(data, MomentStatusBean.class);
                if (careStatusBean != null) {
                    EBMomentStatus ebMomentStatus = new EBMomentStatus();
                    ebMomentStatus.setType(5).setMomentId(careStatusBean.getId()).setCountPlus(careStatusBean.getCountPlus());
                    EventBus.getDefault().post(ebMomentStatus);
                }
            }
        });

        //收藏成功
        webView.registerHandler(HANDLE_COLLECTION_STATUS, new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {
                MomentStatusBean careStatusBean = gson.fromJson(data, MomentStatusBean.class);
                if (careStatusBean != null) {
                    EBMomentStatus ebMomentStatus = new EBMomentStatus();
                    ebMomentStatus.setType(2).setMomentId(careStatusBean.getId()).setCountPlus(careStatusBean.getCountPlus());
                    EventBus.getDefault().post(ebMomentStatus);
                }
            }
        });

        //评论成功，发送评论个数数量的变化
        webView.registerHandler(HANDLE_COMMENT_STATUS, new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {
                MomentStatusBean careStatusBean = gson.fromJson(data, MomentStatusBean.class);
                if (careStatusBean != null) {
                    EBMomentStatus ebMomentStatus = new EBMomentStatus();
                    ebMomentStatus.setType(4).setMomentId(careStatusBean.getId()).setCountPlus(careStatusBean.getCountPlus());
                    EventBus.getDefault().post(ebMomentStatus);
                }
            }
        });

        //动态设置私密成功
        webView.registerHandler(HANDLE_PRIVATE_STATUS, new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {
                MomentStatusBean careStatusBean = gson.fromJson(data, MomentStatusBean.class);
                if (careStatusBean != null) {
                    EBMomentStatus ebMomentStatus = new EBMomentStatus();
                    ebMomentStatus.setType(7).setMomentId(careStatusBean.getId()).setCountPlus(careStatusBean.getCountPlus());
                    EventBus.getDefault().post(ebMomentStatus);
                }
            }
        });

        //删除动态
        webView.registerHandler(HANDLE_DELETE_MOMENT, new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {
                // A missing id reads as 0 through getLongValue, and only a positive id posts the
                // type 6 delete event.
                JSONObject jsonObject = JSON.parseObject(data);
                long id = jsonObject.getLongValue("id");
                // finish only schedules the close, so the event below is still posted after it.
                setResult(RESULT_OK);
                finish();

                if (data != null && id > 0) {
                    EBMomentStatus ebMomentStatus = new EBMomentStatus();
                    ebMomentStatus.setType(6).setMomentId(id);
                    EventBus.getDefault().post(ebMomentStatus);
                }
            }
        });

        //显示个人主页
        webView.registerHandler(HANDLE_SHOW_HOMEPAGE, new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {
                OkLogger.e("展示个人主页" + data);
                // MomentInfoWeb supplies user_id and the role types. The id is compared as a
                // string with the logged-in user's id.
                MomentInfoWeb userInfo = gson.fromJson(data, MomentInfoWeb.class);
                if (userInfo != null) {
                    long otherUserId = userInfo.getUser_id();
                    //跳转到本人主页
                    if (("" + otherUserId).equals(UserInfoUtil.getUserId())) {
                        // The user's own id switches the main screen to tab index 2.
                        NewMainActivity.StartAndSwitchTab(mContext, 2);
                        //跳转到他人主页
                    } else {
                        Jump2Homepage.Companion.toHomepage(mContext, "" + otherUserId, "" + userInfo.getRole_type(), "" + userInfo.getRole_type_default());
                    }
                }
            }
        });

        //分享到动态
        webView.registerHandler(HANDLE_SHARE_DYNAMIC, new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {
                OkLogger.e("分享动态" + data);
                // Opens the same dialog as the dynamic title-bar button, but for the id the page
                // sent. After either share button, the page is also answered with a null callback.
                MomentInfoWeb dynamicInfo = gson.fromJson(data, MomentInfoWeb.class);
                if (dynamicInfo != null) {
                    long dynamicId = dynamicInfo.getId();
                    ShareSelectDialog.getInstance(mContext)
                            .setType(3, dynamicId)
                            .setListener(new ShareSelectDialog.OnItemClickListener() {
                                @Override
                                public void onShareMoment(ShareNewBean bean) {
                                    PublishMomentsActivity.Companion.startActForShare(mContext, dynamicId, 0, -1, null);
                                }

                                @Override
                                public void btnWxListener() {
                                    EBMomentStatus ebMomentStatus = new EBMomentStatus();
                                    ebMomentStatus.setType(1);
                                    ebMomentStatus.setMomentId(dynamicId);
                                    ebMomentStatus.setCountPlus(1);
                                    EventBus.getDefault().post(ebMomentStatus);
                                    function.onCallBack(null);
                                }

                                @Override
                                public void btnWxqListener() {
                                    EBMomentStatus ebMomentStatus = new EBMomentStatus();
                                    ebMomentStatus.setType(1);
                                    ebMomentStatus.setMomentId(dynamicId);
                                    ebMomentStatus.setCountPlus(1);
                                    EventBus.getDefault().post(ebMomentStatus);
                                    function.onCallBack(null);
                                }
                            })
                            .init()
                            .show();

                }
            }
        });

        //编辑动态
        webView.registerHandler(HANDLE_EDIT_DYNAMIC, new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {
                OkLogger.e("编辑动态" + data);
                // Opens the publish screen in draft mode for the moment id the page sent.
                MomentInfoWeb dynamicInfo = gson.fromJson(data, MomentInfoWeb.class);
                if (dynamicInfo != null) {
                    long dynamicId = dynamicInfo.getId();
                    PublishMomentsActivity.Companion.startActForDraft(mContext, dynamicId);
                }
            }
        });

        //分享文章
        webView.registerHandler(HANDLE_SHARE_ARTICLE, new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {
                // The id comes from the launch URL, not from the page's data, so this matches the
                // title-bar share button for articles.
                String paramByUrl = UrlUtil.getParamByUrl(getIntent().getStringExtra(INTENT_KEY_URL), "id");

                WxShareSelectDialog.getInstance(WebViewActivity.this)
                        .setType(2, paramByUrl)
                        .setListener(new WxShareSelectDialog.WxDiaListener() {
                            @Override
                            public void btnWxListener() {
                                callShareBack();
                            }


                            @Override
                            public void btnWxqListener() {
                                callShareBack();
                            }
                        }).init().show();
            }
        });


    }

    public void saveImage(String data) {

        // Runs on a worker thread started by the long-press listener. Every message goes back
        // through runOnUiThread. The file name is the current time in the given pattern followed
        // by .jpg.
        try {
            Bitmap bitmap = webData2bitmap(data);

            if (bitmap != null) {
                save2Album(bitmap, new SimpleDateFormat("SXS_yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".jpg");
            } else {
                runOnUiThread(() -> WarningUtil.INSTANCE.showWarning("保存失败"));

            }

        } catch (Exception e) {
            runOnUiThread(() -> WarningUtil.INSTANCE.showWarning("保存失败"));
            e.printStackTrace();
        }

    }

    /***
     * *web端数据转换为图片流
     * */
    public Bitmap webData2bitmap(String data) {

        //解码逗号后的Base64数据
        byte[] bitmapArray = new byte[0];
        try {
            // Decodes the second comma-separated part of a data URL, for example the payload after
            // "data:image/png;base64,". Without a comma the exception is caught, and the empty
            // array makes decodeByteArray return null, so saveImage reports failure.
            bitmapArray = Base64Utils.decode(data.split(",")[1]);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);

    }

    /**
     * *保存图片到相册
     * */
    private void save2Album(Bitmap bmp, String filename) {
        // Writes the bitmap into the public DCIM directory as a JPEG at quality 100.
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), filename);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(appDir);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // The stream is flushed and closed before the scan broadcast, so the media scanner
            // indexes the complete file and the gallery lists it.
            runOnUiThread(() -> {
                //保存完成，通知系统接入相册。
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(appDir)));
                WarningUtil.INSTANCE.showWarning(getApplicationContext(), "保存成功", true);

            });

        } catch (Exception e) {
            runOnUiThread(() -> WarningUtil.INSTANCE.showWarning("保存失败"));
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Request code for the file chooser. Results under it answer uploadMessage or
     * uploadMessageAboveL.
     */
    public static final int FILE_CHOOSER_RESULT_CODE = 100;
    /**
     * Static, so these are shared by every instance. One callback takes a single Uri and the other
     * a Uri array, and each is cleared after it receives a value.
     */
    public static ValueCallback<Uri> uploadMessage;
    public static ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Sent back when a successful chooser result has no intent. It is also the address scanned by
     * updatePhotos.
     */
    public static Uri imageUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // For the chooser code, the array callback takes priority over the single one. Each
        // callback is answered once and then cleared.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {

            if (uploadMessage == null && uploadMessageAboveL == null) {
                return;
            }
            Uri data = null;
            if (intent != null && resultCode == RESULT_OK) {
                data = intent.getData();
            }
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                chooseBelow(resultCode, intent);
                uploadMessage = null;
            }

        }
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {

            if (uploadMessage == null && uploadMessageAboveL == null) {
                return;
            }
            Uri data = null;
            if (intent != null && resultCode == RESULT_OK) {
                data = intent.getData();
            }
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                chooseBelow(resultCode, intent);
                uploadMessage = null;
            }

        }

        // An edit result reloads the page on RESULT_OK. Any other request code answers a
        // still-pending chooser callback with null, so the page is not left waiting.
        if (requestCode == RESULT_CODE_EDIT_ARTICLE) {
            if (resultCode == RESULT_OK) {
                webView.reload();
            }
        } else {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;

            } else if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;

            }
        }


    }


    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // On RESULT_OK, an intent carrying data gives a one-element array, an intent without data
        // gives null, and no intent at all gives imageUri. A cancel gives null. The callback is
        // cleared at the end either way.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;

        if (resultCode == RESULT_OK) {
            updatePhotos();
            if (intent != null) {
                Uri result = null;
                if (intent != null) {
                    result = intent.getData();
                }
                if (result != null) {
                    Uri[] results = new Uri[]{result};
                    for (Uri r : results) {

                    }
                    uploadMessageAboveL.onReceiveValue(results);
                } else {
                    uploadMessageAboveL.onReceiveValue(null);
                }
            } else {
                uploadMessageAboveL.onReceiveValue(new Uri[]{imageUri});
            }
        } else {
            uploadMessageAboveL.onReceiveValue(null);
        }
        uploadMessageAboveL = null;
    }


    private void chooseBelow(int resultCode, Intent data) {
        // Single-Uri form of the same rules. The caller must make sure uploadMessage is non-null,
        // and it is cleared at the end.
        if (RESULT_OK == resultCode) {
            updatePhotos();
            if (data != null) {
                // 获取到用户选择的图片的Uri
                Uri result = data.getData();
                if (result != null) {
                    uploadMessage.onReceiveValue(result);
                } else {
                    uploadMessage.onReceiveValue(null);
                }
            } else {
                uploadMessage.onReceiveValue(imageUri);
            }
        } else {
            uploadMessage.onReceiveValue(null);
        }
        uploadMessage = null;
    }


    private void updatePhotos() {
        // Asks the media scanner to index imageUri.
        Intent intent = new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(imageUri);
        this.sendBroadcast(intent);
    }

    private void setTitleBar(String title, String url) {
        // titleStyle=1 in the URL gives a coloured bar, status bar set to the same ARGB value,
        // white title text, a white back icon and light status-bar icons. Any other value gives a
        // white bar with dark status-bar icons. Exceptions are swallowed, so a bad URL leaves the
        // header as baseHeader set it.
        try {
            // baseHeader receives an empty string instead of null.
            if (title == null) title = "";
            baseHeader(title);

            String titleStyle = UrlUtil.getQueryParameter(url, "titleStyle");
            if (!TextUtils.isEmpty(titleStyle) && titleStyle.equals("1")) {
                header.layout_topmenu.setBackgroundColor(0xFF9F5ABA);
                header.topMenuTitle.setTextColor(Color.parseColor("#ffffff"));
                header.topMenuLeft.setImageResource(R.drawable.normal_back_white);
                ImmersionBar.with(this).statusBarColorInt(0xFF9F5ABA)
                        .statusBarDarkFont(false)
                        .init();
            } else {
                header.layout_topmenu.setBackgroundColor(Color.WHITE);
                header.topMenuLeft.setImageResource(R.drawable.normal_back);
                ImmersionBar.with(this).statusBarColorInt(Color.WHITE)
                        .statusBarDarkFont(true)
                        .init();

            }
        } catch (Exception e) {

        }
    }

    /**
     * Source page from INTENT_KEY_FROM_PAGE. It chooses the share button and the flower dialog.
     */
    private String fromPage;
    /**
     * True between onResume and onPause. The EventBus subscribers reload the page only while it is
     * false.
     */
    private boolean isShowing = false;
    /**
     * True while the image or video picker is open.
     */
    private boolean isSelectMedia = false;

    @Override
    protected void onResume() {
        super.onResume();
        isShowing = true;


        if (webView != null) {
            webView.onResume();
        }

        // A share success recorded by showWXShareSuccess shows the flower dialog once, on the next
        // resume.
        if (isshowFlowDialog) {
            isshowFlowDialog = false;
            showFlowerDialog();
        }

        // Sends appCallBack with action pageShow and ignores the reply. onPause sends pageHide the
        // same way.
        JsAction jsAction = new JsAction();
        jsAction.setAction("pageShow");
        webView.callHandler("appCallBack", new Gson().toJson(jsAction), response -> {
        });
    }

    private void checkChildTipsState() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShowing = false;
        if (webView != null) {
            webView.onPause();
        }
        JsAction jsAction = new JsAction();
        jsAction.setAction("pageHide");
        webView.callHandler("appCallBack", new Gson().toJson(jsAction), response -> {
        });
    }

    @Override
    protected void onDestroy() {
        // Destroys the web view and sets it to null first, so later posts that check webView skip
        // their work. The wrapper is released and the reading report sent before super.onDestroy.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }

        if (wvWrapper != null) {
            wvWrapper.onDestroy();
        }

        if (articalId > 0) {
            readArtical();
        }

        super.onDestroy();


    }

    /**
     * Reports the article id and whole seconds since openTime. For example, destroying the page 61
     * 500 ms after opening sends 61.
     */
    private void readArtical() {
        if (articalId > 0) {
            Long endTime = System.currentTimeMillis();
            ArticleModel articleModel = new ArticleModel();
            articleModel.readArticle(articalId, (endTime - openTime) / 1000, new IResponseView<>());
        }
    }

    private void onReceivedTitle(String title) {
        // Null titles are ignored. A page title is shown only when no title came in the intent.
        if (title != null && TextUtils.isEmpty(titleDefault)) {
            header.topMenuTitle.setText(title);
        }
    }


    /**
     * Local path and source address of the last downloaded file. They stay empty until a download
     * succeeds.
     */
    private String downLoadFileStr = "";
    private String downLoadUrl = "";
    /**
     * Runs on the main looper, so message 0 shares the file on the main thread whichever thread
     * sends it. The share uses childName as its title.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                WxShareUtils.shareFile(WebViewActivity.this, new File(downLoadFileStr), childName, ShareNewBean.SHARE_MEDIA.WEIXINS);
            }
        }
    };

    // 是否在下载文件
    private boolean isOperatingDownLoad = false;
    /**
     * Share title set by the getFilePath handler, including the 的档案 suffix.
     */
    private String childName = "";

    /**
     * 根据url下载文件
     *
     * @param url
     */
    private void downLoadFile(String url) {
        // Results that arrive after the activity starts finishing are dropped. A successful path
        // is kept, with the address it came from, for reuse by checkPermission.
        DownLoadUtils.INSTANCE.downFile(url, s -> {
            if (isFinishing() || isDestroyed()) {
                return null;
            }
            if (s != null) {
                downLoadFileStr = s;
                downLoadUrl = url;
                handler.sendEmptyMessage(0);
            } else {
                ToastUtils.showShortFailed(WebViewActivity.this, "下载分享文件失败");
            }
            isOperatingDownLoad = false;
            return null;
        });
    }

    /**
     * Created on first use and shared by the long-press save and the download path.
     */
    private RxPermissions rxPermissions;

    /**
     * 检查权限再下载
     */
    private void checkPermission(String url) {
        // Once a file has been downloaded, its local path is kept in downLoadFileStr and later
        // requests for the same address share that same file without downloading again; another
        // address is downloaded. Every exit path here or in downLoadFile clears
        // isOperatingDownLoad, so the next request is not refused.
        if (!downLoadFileStr.isEmpty() && downLoadUrl.equals(url)) {
            handler.sendEmptyMessage(0);
            isOperatingDownLoad = false;
            return;
        }
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        // When permission is missing, the prompt result arrives later. Only a grant starts the
        // download.
        if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            downLoadFile(url);
        } else {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            downLoadFile(url);
                        } else {
                            isOperatingDownLoad = false;
                            ToastUtils.showShortFailed(WebViewActivity.this, "请开启权限后操作");
                        }
                    });
        }
    }

    public void getLoadingDialog() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void closeLoadingView() {
        progressBar.setVisibility(View.GONE);
    }


    public String getFromPage() {
        return fromPage;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back first goes back in the web history. Only when wvWrapper reports no step
                // back does the activity handle the key, which normally closes it.
                if (wvWrapper != null && wvWrapper.goback()) return true;
                else return super.onKeyDown(keyCode, event);
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Gson instance shared by the status and profile handlers. The lifecycle methods create their
     * own instance.
     */
    Gson gson = new Gson();

    /**
     * Reacts to any EBMomentStatus, including those this activity posts itself. While the page is
     * showing nothing happens; otherwise the reload is posted to the view and checks for null in
     * case the view was destroyed in between.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFocusStatus(EBMomentStatus eb) {
        if (!isShowing) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    if (webView != null) {
                        webView.reload();
                    }
                }
            });
        }

    }

    /**
     * Same rule for article status events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateArticleFocusStatus(EBArticleStatus eb) {
        if (!isShowing) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    if (webView != null) {
                        webView.reload();
                    }
                }
            });
        }

    }

    // 是否显示送鲜花
    private boolean isshowFlowDialog = false;

    /**
     * Declared without a thread mode, so EventBus calls it on the posting thread. It only sets a
     * flag.
     */
    @Subscribe
    public void showWXShareSuccess(WXShareEventBusBean bean) {
        //微信分享成功，在返回时弹出送鲜花的dialog
        isshowFlowDialog = true;

    }


    /**
     * Uses the id from the launch URL. Articles pass 4 and dynamics pass 3 to forwardGetFlower;
     * any other source does nothing.
     */
    private void showFlowerDialog() {

        String paramByUrl = UrlUtil.getParamByUrl(getIntent().getStringExtra(INTENT_KEY_URL), "id");
        if (FROM_ARTICLE_DETAIL.equals(fromPage)) {
            GetFlowerUtil.Companion.forwardGetFlower(this, paramByUrl, 4);
        } else if (FROM_DYNAMIC_DETAIL.equals(fromPage)) {
            GetFlowerUtil.Companion.forwardGetFlower(this, paramByUrl, 3);
        }

    }

    private View view_hengping_title;


    /**
     * Upload indicator found by R.id.progress_bar in onCreate. getLoadingDialog and
     * closeLoadingView toggle it.
     */
    private ProgressBar progressBar;
}

/*
 * Loads a web page that builds a child's archive as a PDF and shows it to the user. When the page
 * calls the "setPdfAddress" bridge handler, its JSON is parsed into childArchivesPdfUrl. A storage
 * permission check then runs, the file is downloaded, and message 0 is posted to the main-thread
 * handler, which swaps the web view for the PDF viewer. If "pdfLoadError" arrives before any
 * address, a blocking dialog is shown, and its only button leaves the screen. The share button
 * sends the stored PDF address through WxShareUtils.
 */
package com.prirodex.xuetang.archives.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.taobao.windvane.config.GlobalConfig
import android.view.View
import android.view.WindowManager
import android.webkit.WebView

import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.WebViewClient
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.ChildArchivesPdfUrl
import com.prirodex.xuetang.archives.presenter.ChildArchivesMouldPresenter
import com.prirodex.xuetang.archives.ui.fragment.ChildShareProgressDialogFragment
import com.prirodex.xuetang.common.bean.ShareNewBean
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.network.download.DownLoadUtils
import com.prirodex.xuetang.common.utils.LogUtil
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.WxShareUtils
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.common.webview.WVWrapper
import com.prirodex.xuetang.main.util.TimeCountdown
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

import kotlinx.android.synthetic.main.activity_child_archives_pdf_mould_share.*

import java.io.File

/**
 * 描述: 孩子档案模板分享
 */
class ChildArchivesPdfMouldShareActivity : BaseKotlinActivity<ChildArchivesMouldPresenter>() {

    private var wvWrapper: WVWrapper? = null

    private var rxPermissions: RxPermissions? = null
    /**
     * Null until the page sends "setPdfAddress". While it is null, the share button passes a null
     * address, and "pdfLoadError" calls are acted on.
     */
    private var childArchivesPdfUrl: ChildArchivesPdfUrl? = null
    /**
     * Created only by the "pdfLoadError" handler, and dismissed when a PDF address arrives later.
     */
    private var publicErrorDialog: PublicDialog? = null
    private var childHeadImg = ""
    private var childName = ""
    /**
     * Shown in initData. It is closed by setCloseDialog once the PDF is displayed, or by
     * setErrorCloseDialog when the page reports an error.
     */
    private var childShareProgressDialogFragment: ChildShareProgressDialogFragment? = null

    /**
     * Only message 0 is handled. The download callback posts it after storing downLoadFileStr, so
     * the view swap and PDF load run on the main thread. Returning false lets the Handler's own
     * handleMessage run too.
     */
    private val handler = Handler(Looper.getMainLooper()) {
        if (it.what == 0) {
            webView.visibility = View.GONE
            pdfView.visibility = View.VISIBLE
            childShareProgressDialogFragment?.setCloseDialog()
            // Reads the path stored by downLoadFile just before the message was sent.
            pdfView.fromFile(File(downLoadFileStr))
                    .enableSwipe(true) // 允许滑动
                    .swipeHorizontal(false)
                    .enableDoubletap(true) // 允许双击缩放视图。
                    .defaultPage(0) //设置默认显示第几页
                    .enableAnnotationRendering(true) // 呈现注释，如表单。
                    .load()
        }
        false
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * 跳转Activity
         */
        fun startAction(context: Context, childId: String, mouldId: String, childName: String?, childHeadImg: String?) {
            // These extra keys must match the ones read in initData.
            val intent = Intent(context, ChildArchivesPdfMouldShareActivity::class.java)
            intent.putExtra("childId", childId)
            intent.putExtra("mouldId", mouldId)
            intent.putExtra("childName", childName)
            intent.putExtra("childHeadImg", childHeadImg)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_child_archives_pdf_mould_share

    override fun createPresenter(): ChildArchivesMouldPresenter = ChildArchivesMouldPresenter(this)

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, and the share URL is still built from it.
        val childId = intent?.getStringExtra("childId") ?: ""
        val mouldId = intent?.getStringExtra("mouldId") ?: ""
        childName = intent?.getStringExtra("childName") ?: ""
        childHeadImg = intent?.getStringExtra("childHeadImg") ?: ""
        // The parts are joined as plain text without encoding. For example, childId "12" and
        // mouldId "3" give the base constant followed by "12&num=3&token=" and the saved user
        // token.
        val shareUrl = GlobalUrl.H5_API_CHILD_ARCHIVE_SHARE_PDF + childId + "&num=" + mouldId + "&token=" + Preferences.getUserTokenKey()
        webView.webViewClient = client
        initWebView(shareUrl)
        top_menu_title.text = "预览效果"
        // Shown after loading has started, so it covers the time until the page reports a PDF
        // address or an error.
        childShareProgressDialogFragment = ChildShareProgressDialogFragment.getInstance()
        childShareProgressDialogFragment?.show(supportFragmentManager)
    }

    override fun initListener() {
        top_menu_left.setOnClickListener { onBackPressed() }
        tvShare.setOnClickListener {
            // Uses whatever address the page last reported. If the button is tapped before
            // "setPdfAddress" has arrived, the address is null.
            WxShareUtils.setHttpImgUrlShareNew(mContext, childArchivesPdfUrl?.pdfUrl,
                    childName + "孩子档案.pdf", "一起见证孩子的成长", childHeadImg, ShareNewBean.SHARE_MEDIA.WEIXINS)
        }
    }

    private fun initWebView(loadUrl: String) {
        webView.settings.setSupportZoom(false)
        webView.settings.builtInZoomControls = false
        // Entering a custom view forces landscape and fullscreen. onHideCustomView does nothing,
        // so neither setting is undone.
        wvWrapper = WVWrapper(mContext as Activity, webView, object : WVWrapper.OnGuanLianLitener {
            override fun onShowCustomView(view: View, callback: IX5WebChromeClient.CustomViewCallback) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }

            override fun onHideCustomView() {

            }
        })
        wvWrapper?.setFromPage("feedback_help_detail")
        // startAction never puts this extra, so when the activity is opened that way, the wrapper
        // receives null.
        wvWrapper?.setLocalJsTask(intent.getStringArrayListExtra("intent_key_js_task"))
        wvWrapper?.setProgressBar(webviewProgressbar)
        wvWrapper?.loadUrl(loadUrl)
        // Receives the PDF address from the page as JSON. A previous error dialog is closed first,
        // and then the permission check starts the download.
        webView.registerHandler("setPdfAddress") { data, function ->
            LogUtil.LogD("======data===", data)
            publicErrorDialog?.dismiss()
            childArchivesPdfUrl = Gson().fromJson(data, ChildArchivesPdfUrl::class.java)
            checkPermission()
        }
        TimeCountdown(object : TimeCountdown.TimeListener {
            override fun timeRunListener(millisUntilFinished: Int) {
            }

            override fun timeEndListener() {

            }
        }).startTime(180)
        // Errors are ignored once an address has been received, so a late error cannot cover a PDF
        // that is already shown. The dialog text is the message parsed from the JSON, or a default
        // text when that message is null.
        webView.registerHandler("pdfLoadError") { data, function ->
            LogUtil.LogD("======data===", data)
            if (childArchivesPdfUrl == null) {
                val childArchivesPdfUrl1 = Gson().fromJson(data, ChildArchivesPdfUrl::class.java)
                childShareProgressDialogFragment?.setErrorCloseDialog()
                publicErrorDialog?.dismiss()
                publicErrorDialog = null
                // Any earlier error dialog is dismissed and replaced, so at most one is held. The
                // left button name is empty, and the right button leaves the activity.
                publicErrorDialog = PublicDialog(this)
                        .setTitle("温馨提示")
                        .setContent(childArchivesPdfUrl1?.msg ?: "抱歉，孩子档案加载失败")
                        .setButtonLeftName("").setButtonRightName("知道了")
                        .isShowClose(false)
                        .setCancelOnTouchOutside(false)
                        .setRightListener { onBackPressed() }
                publicErrorDialog?.show()
            }
        }
    }

    /**
     * Every link is loaded in the same web view, and the method returns true to report that the
     * URL was handled.
     */
    private val client = object : WebViewClient() {
        fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            view.loadUrl(url ?: "")
            return true
        }
    }

    /**
     * Local path of the downloaded PDF. It stays empty until a download succeeds, and the handler
     * reads it.
     */
    private var downLoadFileStr = ""

    /**
     * The activity state is checked before the download starts and again in its callback, because
     * the callback can arrive after the screen has closed. An empty result shows a failure toast
     * and posts no message.
     */
    private fun downLoadFile(url: String) {
        if (!isFinishing && !isDestroyed) {
            DownLoadUtils.downFileNew(this, url) {
                if (!isFinishing && !isDestroyed) {
                    if (!StringUtil.isEmpty(it)) {
                        downLoadFileStr = it!!
                        handler.sendEmptyMessage(0)
                    } else {
                        ToastUtils.showShortFailed(this, "下载分享文件失败")
                    }
                }
            }
        }
    }

    /**
     * RxPermissions is created once and reused. On Android 11 (R) and above, write permission
     * alone is not enough: without all-files access, the settings screen is opened and
     * isStartPermission is set so that onResume can try again. With all-files access, or on older
     * versions, the download starts with the stored address, or with an empty string if there is
     * none.
     */
    private fun checkPermission() {
        if (rxPermissions == null) {
            rxPermissions = RxPermissions(this)
        }
        if (!isFinishing && !isDestroyed) {
            rxPermissions?.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)?.subscribe { granted ->
                if (granted == true) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (!Environment.isExternalStorageManager()) {
                            // Set before leaving for settings, so onResume knows the user is
                            // returning from that screen.
                            isStartPermission = true
                            startActivity(Intent(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
                        } else {
                            downLoadFile(childArchivesPdfUrl?.pdfUrl ?: "")
                        }
                    } else {
                        downLoadFile(childArchivesPdfUrl?.pdfUrl ?: "")
                    }
                } else {
                    ToastUtils.showShortFailed(GlobalConfig.context, "请开启权限后操作")
                }
            }
        }
    }

    /**
     * True only while the user is away at the all-files access settings screen.
     */
    private var isStartPermission = false
    override fun onResume() {
        super.onResume()
        // The flag is cleared first, so returning from settings causes at most one retry. If
        // access is still missing, a toast is shown; otherwise checkPermission runs again and goes
        // on to the download.
        if (isStartPermission) {
            isStartPermission = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                ToastUtils.showShortFailed(this, "请开启权限后操作")
            } else {
                checkPermission()
            }
        }
    }
}

/*
 * Shows one help question: the title and content arrive as Intent extras, the title goes into a
 * text view and the content is loaded into the wvQuestion web view through a WVWrapper. initData
 * reads the extras, sizes the status bar spacer and calls initWebView. initWebView builds the
 * wrapper with an error view and a listener that moves web video into the fullVideo container in
 * landscape full screen and back. customView and mCustomViewCallback hold that full-screen state
 * between the show and hide callbacks. A long press on an image with an http address opens it in
 * the image preview.
 */
package com.prirodex.xuetang.setting.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.startImagePreView
import com.prirodex.xuetang.common.webview.WVWrapper
import com.prirodex.xuetang.common.widget.ErrorViewHolder
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import kotlinx.android.synthetic.main.activity_feed_back_question_detail.*

/**
 * 问题详情页面
 */
class FeedBackQuestionDetailActivity : BaseKotlinActivity<IBasePresenter>() {

    // Filled from the "content" extra in initData and handed unchanged to WVWrapper.loadData.
    private var content: String = ""
    private var title: String = ""

    private var wvWrapper: WVWrapper? = null

    /**
     * 视频全屏参数
     */
    private var customView: View? = null
    private var mCustomViewCallback: IX5WebChromeClient.CustomViewCallback? = null

    companion object {
        /**
         * 问题详情跳转
         * @param context
         * @param title：问题标题
         * @param content：问题详情
         */
        fun startAction(context: Context, title: String, content: String) {
            // The keys "title" and "content" must match the ones initData reads back.
            val feedback = Intent(context, FeedBackQuestionDetailActivity::class.java)
            feedback.putExtra("title", title)
            feedback.putExtra("content", content)
            context.startActivity(feedback)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feed_back_question_detail
    }

    override fun isNeedTransparentBar(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        // If an extra is missing, the null from getStringExtra goes through Kotlin's nullable
        // toString() and becomes the text "null", so these fields are never null.
        content = intent?.getStringExtra("content").toString()
        title = intent?.getStringExtra("title").toString()

        feed_back_title.setBackgroundResource(R.color.white)
        // The page asks for a transparent status bar, so the spacer is given the status bar height
        // to keep the title bar below it.
        val statusBarHeight = ScreenUtils.getStatusBarHeight(mContext)
        var layoutParams = vStatusBarSpace.getLayoutParams()
        layoutParams.height = statusBarHeight
        vStatusBarSpace!!.setLayoutParams(layoutParams)
        top_menu_title.text = "帮助"
        tvContent.text = title

        //初始化webview
        initWebView(content)
    }

    override fun initListener() {
        top_menu_left.setOnClickListener {
            onBackPressed()
        }

        // Returning false leaves the long click unconsumed, so the web view still gets its own
        // long-press handling.
        wvQuestion.setOnLongClickListener {
            val hitTestResult = wvQuestion.getHitTestResult()
            // Only image hits are handled; for these types extra carries the image address, and
            // addresses without "http" are ignored.
            if (hitTestResult.type == WebView.HitTestResult.IMAGE_TYPE ||
                    hitTestResult.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                // 获取图片的路径
                if (hitTestResult.extra.contains("http")) {
                    val saveImgUrl = hitTestResult.extra
                    // The preview gets a one-item list and starts at index 0.
                    startImagePreView(it.context, 0, listOf(saveImgUrl))
                }
            }
            false
        }
    }

    /**
     * 初始化webview
     */
    private fun initWebView(loadData : String) {
        // The retry lambda reads wvWrapper when it runs, so it relies on the wrapper assigned just
        // below.
        val holder = ErrorViewHolder(errorView) {
            // 错误重试
            wvWrapper!!.errorReload()
        }
        holder.setPaddingBottom(
                resources.getDimensionPixelSize(R.dimen.dp_100)
        )
        // mContext is cast to Activity, so this screen's context must be an Activity.
        wvWrapper = WVWrapper(
                mContext as Activity,
                wvQuestion,
                object : WVWrapper.OnGuanLianLitener{
                    override fun onShowCustomView(
                            view: View,
                            callback: IX5WebChromeClient.CustomViewCallback
                    ) {
                        // The view and callback are kept so onHideCustomView can remove the view
                        // and notify the web view later.
                        customView = view
                        fullVideo.visibility = View.VISIBLE
                        fullVideo.addView(customView)
                        mCustomViewCallback = callback

                        //设置横屏
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        //设置全屏
                        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    }

                    override fun onHideCustomView() {
                        // If nothing is shown full screen there is nothing to undo, so a second
                        // hide call does nothing.
                        if (customView == null) {
                            return
                        }

                        // Remove the custom view from its container.
                        fullVideo.removeView(customView)
                        if (mCustomViewCallback != null) {
                            // Tells the web view its custom view is gone, so video playback can
                            // return to the page.
                            mCustomViewCallback!!.onCustomViewHidden()
                        }
                        fullVideo.visibility = View.GONE

                        // 退出全屏 横屏
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        // Clearing both fields resets the state, so the next hide returns early
                        // until another show.
                        customView = null
                        mCustomViewCallback = null
                    }
                })
        wvWrapper?.setErrorViewHolder(holder)

        //设置来源
        wvWrapper?.fromPage = "feedback_help_detail"
        // The JS task list is optional; the extra is null when the launching Intent does not set
        // "intent_key_js_task".
        wvWrapper?.setLocalJsTask(intent.getStringArrayListExtra("intent_key_js_task"))
        wvWrapper?.setProgressBar(progressbar)
        wvWrapper?.loadData(loadData)
    }
}

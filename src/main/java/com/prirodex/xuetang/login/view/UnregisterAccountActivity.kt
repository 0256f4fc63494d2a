/*
 * Shows an account deletion notice page. It has a clickable 《重要提醒》 link that opens
 * WebViewActivity, and a web view that loads the deletion tip page. The header's right button
 * opens a customer service dialog. The cancel button goes on to UnregisterVerifyActivity with 1
 * and closes this screen. Back and think-again only close the screen. UnRegisterWebViewClient
 * shows a progress bar while a page loads and replaces a failed load with a local asset page.
 */
package com.prirodex.xuetang.login.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.account.dialog.CustomerServiceDialog
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.jsbridge.BridgeWebView
import com.prirodex.xuetang.common.jsbridge.BridgeWebViewClient
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.utils.AppUtils
import com.prirodex.xuetang.common.utils.StringFormatUtil
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.databinding.ActivityUnregisterAccountBinding
import com.prirodex.xuetang.main.view.WebViewActivity

class UnregisterAccountActivity :
    BaseActivity<IBasePresenter, ActivityUnregisterAccountBinding>() {

    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, UnregisterAccountActivity::class.java))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.unregisterAccountHeader.topMenuTitle.text = "注销账号"
        mBinding.unregisterAccountHeader.topMenuRight.text = "帮助"
        mBinding.unregisterAccountHeader.topMenuRight.setTextColor(resources.getColor(R.color.color_773085))
        val util = StringFormatUtil("点击“确认注销”按钮，即代表你已阅读并同意《重要提醒》")
        // fillClick gives the 《重要提醒》 part of the sentence the app colour and makes it open the
        // help page when tapped.
        util.fillClick(
            "《重要提醒》",
            resources.getColor(R.color.color_773085)
        ) {
            WebViewActivity.startMe(this@UnregisterAccountActivity, GlobalUrl.H5_API_UNREGISTER_ACCOUNT_HELP, "重要提醒")
        }

        // A transparent highlight keeps a coloured block from flashing over the link when it is
        // tapped.
        mBinding.unregisterAccountWarnTv.highlightColor = resources.getColor(android.R.color.transparent)
        // 设置可点击TextView的移动方式
        mBinding.unregisterAccountWarnTv.movementMethod = LinkMovementMethod.getInstance()
        mBinding.unregisterAccountWarnTv.text = util.result

        initWebView()
    }

    private fun initWebView() {
        mBinding.unregisterAccountBwv.isHorizontalScrollBarEnabled = false
        mBinding.unregisterAccountBwv.isVerticalScrollBarEnabled = true
        mBinding.unregisterAccountBwv.webViewClient = UnRegisterWebViewClient(mBinding.unregisterAccountBwv)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mBinding.unregisterAccountBwv.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mBinding.unregisterAccountBwv.settings
                .layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        } else {
            mBinding.unregisterAccountBwv.settings
                .layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        }
        // These assignments come last, so they are the settings in force when loadUrl runs: cache
        // mode ends as LOAD_DEFAULT and layout as SINGLE_COLUMN.
        val settings = mBinding.unregisterAccountBwv.settings
        settings.allowFileAccess = false
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.javaScriptEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.domStorageEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        settings.useWideViewPort = true //将图片调整到适合webview的大小
        settings.loadWithOverviewMode = true // 缩放至屏幕的大小
        // 添加版本标记
        settings.userAgentString = settings.userAgentString + " 1911edu-android/" + AppUtils.getLocalVersionName(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Under this mode, a secure page will not load insecure subresources.
            settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        mBinding.unregisterAccountBwv.loadUrl(GlobalUrl.H5_API_UNREGISTER_ACCOUNT_TIP)
    }

    override fun initListener() {
        super.initListener()
        // All four views send their clicks to onClick, which tells them apart by identity.
        mBinding.unregisterAccountHeader.topMenuRight.setOnClickListener(this)
        mBinding.unregisterAccountCancelTv.setOnClickListener(this)
        mBinding.unregisterAccountHeader.topMenuLeft.setOnClickListener(this)
        mBinding.unregisterAccountThinkAgainTv.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view === mBinding.unregisterAccountHeader.topMenuLeft) {
            finish()
        } else if (view === mBinding.unregisterAccountHeader.topMenuRight) {
            CustomerServiceDialog(this).show()
        } else if (view === mBinding.unregisterAccountCancelTv) {
            // 前往注销验证页面
            UnregisterVerifyActivity.startAction(this, 1)
            finish()
        } else if (view === mBinding.unregisterAccountThinkAgainTv) {
            finish()
        }
    }

    /**
     * It is an inner class so its callbacks can reach mBinding and isDestroyed on the activity.
     */
    inner class UnRegisterWebViewClient(val webView: BridgeWebView) : BridgeWebViewClient(webView) {
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            // On a load error, a bundled asset page is loaded in place of the failed page.
            webView.loadUrl("file:///android_asset/demo.html")
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            // Every HTTP error shows the same fixed toast text, and the page itself is left as the
            // server sent it.
            ToastUtil.showToast("errorResponse")
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Page callbacks can arrive after the activity is destroyed, so the binding is touched
            // only while the activity is alive.
            if (!isDestroyed) {
                mBinding.unregisterAccountProgressbar.visibility = View.VISIBLE
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (!isDestroyed) {
                mBinding.unregisterAccountProgressbar.visibility = View.GONE
            }
        }

        /**
         * 处理web页面里的url跳转
         */
        override fun onCustomShouldOverrideUrlLoading(url: String?): Boolean {
            // URL handling is left to BridgeWebViewClient unchanged.
            return super.onCustomShouldOverrideUrlLoading(url)
        }
    }
}

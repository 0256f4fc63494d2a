/*
 * Shows one web page whose address comes from the "webUrl" extra that startAction puts in the
 * launching intent. onCreate sets up the WebView before loading: it turns on JavaScript and
 * appends an app tag with the local version name to the user agent. It also shows page titles in
 * the top bar, blocks mixed content on API 21+ and serves pages from cache before the network.
 */
package com.prirodex.xuetang.main.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.webkit.WebSettings

import androidx.appcompat.app.AppCompatActivity

import com.prirodex.xuetang.common.utils.AppUtils

import kotlinx.android.synthetic.main.activity_web_original.*

class OriginalWebActivity : AppCompatActivity() {
    companion object {
        fun startAction(context: Context, webUrl: String) {
            val intent = Intent(context, OriginalWebActivity::class.java)
            intent.putExtra("webUrl", webUrl)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.prirodex.xuetang.R.layout.activity_web_original)
        wb_introduce.isVerticalScrollBarEnabled = true
        wb_introduce.settings.javaScriptEnabled = true
        val userAgent: String = wb_introduce.settings.getUserAgentString()
        val androidversion = AppUtils.getLocalVersionName(this)

        // Mark requests as coming from the app, with its version
        wb_introduce.settings.setUserAgentString("$userAgent 1911edu-android/$androidversion")

        // Each title reported by MyWebChromeClient is copied into tvTopTitle.
        wb_introduce.webChromeClient = MyWebChromeClient().apply {
            setTitleCallback {
                tvTopTitle.text = it
            }
        }
        // Back runs the activity's default back handling and does not step back through the
        // WebView's history.
        ivBack.setOnClickListener { super.onBackPressed() }
        if (Build.VERSION.SDK_INT >= 21) {
            wb_introduce.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Uses a cached copy even if it is stale, and goes to the network only when nothing is
            // cached.
            wb_introduce.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }

        val webUrl = intent?.getStringExtra("webUrl") ?: ""
        wb_introduce.loadUrl(webUrl)
    }
}

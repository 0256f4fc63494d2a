/*
 * Passes a page title to an optional callback only when the title does not look like a web
 * address.
 */
package com.prirodex.xuetang.main.view

import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * 将非网址形式的网页标题回调出去
 */
class MyWebChromeClient : WebChromeClient() {

    private var titleCallback: ((String) -> Unit)? = null

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        if (title != null && !title.startsWith("http://") && !title.startsWith("https://"))
            titleCallback?.invoke(title)
    }

    fun setTitleCallback(titleCallback: ((String) -> Unit)?) {
        this.titleCallback = titleCallback
    }
}

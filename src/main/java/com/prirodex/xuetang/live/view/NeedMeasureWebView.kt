package com.prirodex.xuetang.live.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A WebView that measures to the full height of its content, for use inside a scroll view.
 */
class NeedMeasureWebView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
        WebView(context, attributeSet) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}

/*
 * Keeps one global click lock and builds price text for display. preventViewMoreClick sets the
 * lock, schedules a coroutine on MainScope that clears it after 500 ms, then runs the listener,
 * while the suspend overload only does the clearing. The price builders pass their result to the
 * listener at once and do not return it. When Constant.currentPayType is 1 they show a yuan sign
 * before the price; otherwise they multiply the price by Constant.currentPayRatio and show it as
 * red flowers.
 */
package com.prirodex.xuetang.live.view

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ImageSpan

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.Utils

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Top-level and shared by every caller in the process, so a handled tap on one view also blocks
 * taps on any other view for the same 500 ms.
 */
var clickState = false
// Ignores further clicks for 500 ms after one has been handled
fun preventViewMoreClick( listener: ()->Unit){
    if(!clickState){
        clickState = true
        // Each accepted click creates its own MainScope that is never cancelled, so the reset
        // still runs after the view that was clicked has gone.
        MainScope().launch {
            delay(500)
            clickState = false
        }
        // The reset is scheduled before the listener runs, so a listener that throws still leaves
        // the lock to clear after 500 ms.
        listener.invoke()
    }
}

// For callers that set clickState themselves: clears it after the same 500 ms
suspend fun preventViewMoreClick() {
    delay(500)
    clickState = false
}

/**
 * Logo side length in pixels, computed once from 16 dp on first use and then cached; 0 means it
 * has not been computed yet.
 */
var logoWidthHeight = 0
fun setMoneyOrRedFlower( price: String, listener: ( value: CharSequence) -> Unit) {
    if (logoWidthHeight == 0)
        logoWidthHeight = ScreenUtils.dip2px(MyApplication.appContext, 16f)
    if (Constant.currentPayType == 1) {
        var sb = "￥" + price
        var sslice = SpannableStringBuilder(sb)
        sslice.setSpan(
            AbsoluteSizeSpan(ScreenUtils.sp2px(MyApplication.appContext, 18f)),
            0,
            sb.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        listener.invoke( sslice)
    } else {
        // price.toFloat() throws NumberFormatException for text that is not a number, for example
        // an empty price.
        var sb = "red ${Utils.formatInteger(price.toFloat() * Constant.currentPayRatio)}"
        var sslice = SpannableStringBuilder(sb)
        sslice.setSpan(
            AbsoluteSizeSpan(ScreenUtils.sp2px(MyApplication.appContext, 18f)),
            0,
            sb.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        var sslice2 = SpannableStringBuilder()
        sslice2.append(sslice)
        val drawable = MyApplication.appContext.getDrawable(R.mipmap.reward_red_flower_logo)
        drawable?.setBounds(0, 0, logoWidthHeight, logoWidthHeight)
        // The "red" prefix is replaced by the flower logo
        val span = drawable?.let { ImageSpan(it, ImageSpan.ALIGN_BASELINE) }
        sslice2.setSpan(span, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        listener.invoke(sslice2)
    }
}

fun setMoneyOrRedFlowerNoLogo(price: String, listener: ( value: CharSequence) -> Unit) {
    if (Constant.currentPayType == 1) {
        var sb = "￥" + price
        var sslice = SpannableStringBuilder(sb)
        // Only the yuan sign (range 0 to 1) is set to 11 sp; the digits keep the text size of the
        // view that shows them.
        sslice.setSpan(
            AbsoluteSizeSpan(ScreenUtils.sp2px(MyApplication.appContext, 11f)),
            0, 1,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        listener(sslice)
    } else {
        // Other pay types get a plain String with no spans, so its size comes only from the view.
        listener(Utils.formatInteger(price.toFloat() * Constant.currentPayRatio) + "小红花")
    }
}

/**
 * Always shows a yuan price, whatever Constant.currentPayType is.
 */
fun setMoneyScholarCourse(price: String, listener: ( value: CharSequence) -> Unit) {
    var sb = "￥" + price
    var sslice = SpannableStringBuilder(sb)
    sslice.setSpan(
        AbsoluteSizeSpan(ScreenUtils.sp2px(MyApplication.appContext, 18f)),
        0,
        sb.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    listener(sslice)
}

/*
 * Page transformer for a ViewPager2 that shifts each page along the pager's axis in proportion to
 * its offset from the centre and shrinks it as it moves away, so neighbouring pages show slightly
 * smaller than the current one.
 */
package com.prirodex.xuetang.archives.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.prirodex.xuetang.common.utils.ScreenUtils

class ViewPageTransform(private val viewpae2:ViewPager2):ViewPager2.PageTransformer {

    private val defaultScale = 0.93333334f
    val default = defaultScale
    private val defaultTrans = 3.6f

    override fun transformPage(page: View, position: Float) {
        // The offset grows with position: a page one slot away (position 1) moves 17dp, converted
        // to pixels for the device density, and a page at -0.5 moves half that the other way.
        val pageTranslationX: Float = ScreenUtils.dip2px(viewpae2.context,17f).toFloat() * position
        if (viewpae2.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            page.translationX = if (isRtl ) -pageTranslationX else pageTranslationX
        } else {
            page.translationY = pageTranslationX
            page.translationX = 0f
        }

        if (position <= -1f) {
            page.scaleX = defaultScale
            page.scaleY = defaultScale
            page.translationX += defaultTrans
        } else if (position <= 0f) {
            // The scale is 1 - |position|/15. At -0.5 it is about 0.967, and at ±1 it reaches 1 -
            // 1/15, the same value as defaultScale, so pages further out keep that size without a
            // jump.
            page.scaleX = 1.0f + position / 15
            page.scaleY = 1.0f + position / 15
            page.translationX += -position * defaultScale
        } else if (position <= 1f) {
            page.scaleX = 1.0f - position / 15
            page.scaleY = 1.0f - position / 15
            page.translationX += -position * defaultScale
        } else {
            page.scaleX = defaultScale
            page.scaleY = defaultScale
            page.translationX += defaultTrans
        }
    }
    private val isRtl: Boolean
        get() = viewpae2.layoutDirection ==
                View.LAYOUT_DIRECTION_RTL
}

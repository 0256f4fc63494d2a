/*
 * Renders a tag as a rounded, bold, colored badge image and shows it at the end of this text
 * view's content. Each setContentAndTag call builds a throwaway TextView for the tag, then
 * measures, lays out and draws it into a bitmap. That bitmap is wrapped as a drawable and set as a
 * CenterImageSpan over the tag characters appended to the content. The two overloads differ only
 * in whether the badge colors are fixed or passed in.
 */
package com.prirodex.xuetang.archives.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.view.text.span.CenterImageSpan
import com.prirodex.xuetang.common.utils.ScreenUtils

class TagTextView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setContentAndTag(content: String? = "", tag: String) {
        // A blank tag skips the badge entirely and shows only the content, so no bitmap is built.
        if (tag.isBlank()) {
            text = content
            return
        }
        // The tag text is appended so the span has real characters to cover, and null content
        // counts as empty; content "Hello" with tag "VIP" gives "HelloVIP".
        val realContent = (content ?: "").plus(tag)
        val ssb = SpannableString(realContent)
        val tvDrawable = createDrawable(
            createTagTextView(
                context,
                tag,
                Color.parseColor("#1aff4000"),
                Color.parseColor("#ee5151")

            )
        )
        tvDrawable.let {
            val centerImageSpan = CenterImageSpan(it)
            // Passes the ScreenUtils.dip2px result for 6 as the first margin and keeps the span's
            // current marginRight as the second.
            centerImageSpan.setMarginHorizontal(
                ScreenUtils.dip2px(
                    context,
                    6f
                ), centerImageSpan.marginRight
            )
            // The range begins at length minus tag length, so only the appended tag is covered:
            // for "HelloVIP" that is 5 until 8.
            ssb.setSpan(
                centerImageSpan,
                realContent.length - tag.length,
                realContent.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setText(ssb)
        }
    }

    /**
     * Same flow as the overload above, but with caller-chosen background and text colors.
     */
    fun setContentAndTag(content: String? = "", tag: String, bgColor: Int, tvColor: Int) {
        if (tag.isBlank()) {
            text = content
            return
        }
        val realContent = (content ?: "").plus(tag)
        val ssb = SpannableString(realContent)
        val tvDrawable = createDrawable(
            createTagTextView(
                context,
                tag,
                bgColor,
                tvColor

            )
        )
        tvDrawable.let {
            val centerImageSpan = CenterImageSpan(it)
            centerImageSpan.setMarginHorizontal(
                ScreenUtils.dip2px(
                    context,
                    6f
                ), centerImageSpan.marginRight
            )
            ssb.setSpan(
                centerImageSpan,
                realContent.length - tag.length,
                realContent.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setText(ssb)
        }
    }

    /**
     * 创建一个TextView
     */
    private fun createTagTextView(
        context: Context,
        tag: String,
        bgColor: Int,
        tvColor: Int,
        fontSize: Float = 11f
    ): TextView {
        // Never attached to a window; its size comes only from the measure and layout in
        // convertViewToBitmap.
        val tvTag = TextView(context)
        tvTag.setTextColor(tvColor)
        tvTag.includeFontPadding = false
        // The plain float setter reads fontSize as sp.
        tvTag.textSize = fontSize
        tvTag.text = tag
        tvTag.typeface = Typeface.DEFAULT_BOLD
        tvTag.setPadding(
            ScreenUtils.dip2px(context, 5f),
            ScreenUtils.dip2px(context, 3f),
            ScreenUtils.dip2px(context, 5f),
            ScreenUtils.dip2px(context, 3f)
        )
        // Eight values are the x and y radii of four corners, all equal, so every corner has the
        // same rounding.
        val round = floatArrayOf(
            ScreenUtils.dip2px(context, 3f).toFloat(),
            ScreenUtils.dip2px(context, 3f).toFloat(),
            ScreenUtils.dip2px(context, 3f).toFloat(),
            ScreenUtils.dip2px(context, 3f).toFloat(),
            ScreenUtils.dip2px(context, 3f).toFloat(),
            ScreenUtils.dip2px(context, 3f).toFloat(),
            ScreenUtils.dip2px(context, 3f).toFloat(),
            ScreenUtils.dip2px(context, 3f).toFloat()
        )
        val gradientDrawable = GradientDrawable().apply {
            cornerRadii = round
            // Two identical gradient colors give a uniform fill.
            colors = intArrayOf(bgColor, bgColor)
        }
        tvTag.background = gradientDrawable
        return tvTag
    }

    /**
     * 检查位置是否合法(内部调用)
     */
    private fun verifyPosition(textView: TextView, startIndex: Int, endIndex: Int): Boolean {
        return startIndex >= 0 && endIndex > startIndex && endIndex <= textView.text.length
                && startIndex < textView.text.length
    }

    /**
     * 将一个View创建为drawable
     */
    private fun createDrawable(view: View): Drawable {
        val bitmap = convertViewToBitmap(view)
        val bitmapDrawable: BitmapDrawable = BitmapDrawable(Resources.getSystem(), bitmap)
        // view.width and view.height are non-zero only because convertViewToBitmap has already
        // called layout; read earlier they would give empty bounds.
        bitmapDrawable.setBounds(0, 0, view.width, view.height)
        return bitmapDrawable
    }

    /**
     * 将一个View变成bitmap
     */
    private fun convertViewToBitmap(view: View): Bitmap {
        // UNSPECIFIED in both directions lets the view take its natural size from its text and
        // padding.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // layout copies the measured size into width and height, which both draw and
        // createDrawable's bounds depend on.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // createBitmap rejects a zero width or height, so the tag view must measure larger than
        // zero.
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        canvas.save()
        return bitmap
    }
}

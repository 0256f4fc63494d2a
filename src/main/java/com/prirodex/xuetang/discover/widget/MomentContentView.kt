/*
 * Shows moment text cut to at most maxLine lines, ending with a "...全文" marker. When the normal
 * measure gives too many lines, clipContent takes the text up to the end of line maxLine. It then
 * drops trailing characters, sized through getOffsetWidth, until the marker fits. onMeasure then
 * sets the height from getDesiredHeight and swaps in the clipped text plus the marker.
 */
package com.prirodex.xuetang.discover.widget

import android.content.Context
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.TextView

import com.prirodex.xuetang.R

class MomentContentView : TextView {
    constructor(context: Context) : super(context) {
        moreTextColor = resources.getColor(R.color.color_773085)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        moreTextColor = resources.getColor(R.color.color_773085)
    }


    private var maxLine = 5
    private val moreText = "...全文"
    private val moreTextColor: Int

    fun setMaxLine(maxLine: Int) {
        this.maxLine = maxLine
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (lineCount <= maxLine)
            return

        val (layout, strBuilder, moreSpan) = clipContent()

        strBuilder.append(moreSpan)

        // The layout from super.onMeasure still has more than maxLine lines, so the height stops
        // at the top of line maxLine.
        setMeasuredDimension(measuredWidth, getDesiredHeight(layout))

        // This replaces the full text, so later measure passes see only the clipped string.
        text = strBuilder
    }

    private fun clipContent(): Triple<Layout, SpannableStringBuilder, SpannableString> {
        val layout = this.layout


        val desired = StaticLayout(text, layout.paint, layout.width,
                Layout.Alignment.ALIGN_NORMAL, layout.spacingMultiplier,
                layout.spacingAdd, false)

        // 第 maxLine 行末尾在文本中的位置
        val lineEnd = desired.getLineEnd(maxLine - 1)

        val string = text.subSequence(0, lineEnd).trimEnd('\n')

        var offset = 0
        var content = string
        val length = content.length

        // Width starts at one wide character, so that much extra room is freed beyond the marker.
        var width = layout.paint.measureText("度").toInt()

        val moreWidth = Math.ceil(layout.paint.measureText(moreText).toDouble()).toInt()

        // 从末尾回退字符，直到腾出的宽度足够放下 moreText
        while (length >= 10 && length > offset && width <= moreWidth) {
            // Each step drops at least one more trailing character and adds the width of the
            // character it measured, until the freed width exceeds moreWidth. Texts shorter than
            // 10 characters are never trimmed. Example: with 14px characters and a 60px marker,
            // width goes 28, 42, 56, then 70, ending with offset 5, so five characters are cut.
            val pair = getOffsetWidth(length, offset + 1, content, 0, width, layout, moreWidth)
            offset = pair.first
            width = pair.second
        }

        content = content.subSequence(0, length - offset)
        val span0 = SpannableStringBuilder(content)

        val span1 = SpannableString(moreText)
        // Colour and the 14dp size start at index 3, so the three dots keep the text's own style.
        span1.setSpan(ForegroundColorSpan(moreTextColor), 3, span1.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        span1.setSpan(AbsoluteSizeSpan(14, true), 3, span1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return Triple(layout, span0, span1)
    }

    private fun getOffsetWidth(indexEnd: Int, offset: Int, tempText: CharSequence, countEmoji: Int,
                               offsetWidth: Int, layout: Layout, moreWidth: Int): Pair<Int, Int> {
        var offset = offset
        var width = offsetWidth
        if (indexEnd > offset) {
            // If the preceding character is whitespace, offset still advances but no width is
            // added.
            if (tempText[indexEnd - offset - 1].toString().trim().isNotEmpty()) {
                if (countEmoji % 2 == 0) {
                    width += layout.paint.measureText(tempText[indexEnd - offset].toString()).toInt()

                    if (width > moreWidth) {
                        offset++
                    }
                }
            }
        } else {
            width += layout.paint.measureText(tempText[indexEnd - offset].toString()).toInt()
        }

        return Pair(offset, width)
    }

    private fun getDesiredHeight(layout: Layout?): Int {
        if (layout == null) {
            return 0
        }

        val linecount = layout.lineCount
        val pad = compoundPaddingTop + compoundPaddingBottom - lineSpacingExtra.toInt()

        // Height is the top of the first hidden line plus vertical padding less lineSpacingExtra,
        // and it is never below the suggested minimum.
        val desired = if (linecount > maxLine) layout.getLineTop(maxLine) + pad else layout.getLineTop(linecount) + pad

        return Math.max(desired, suggestedMinimumHeight)
    }

}

/*
 * Justifies a TextView's text, including styled text, by drawing every character separately.
 * onDraw first stores the text as a Spanned, if it is one, in textSpanned. Full lines then get the
 * leftover width spread between their characters, while the last line and any line ending in a
 * newline are drawn at natural spacing. For each character, getSpannedPaint builds a paint from
 * the CharacterStyle spans at that index in the full text, so span colours and sizes both draw and
 * measure. Text that wraps to a single line uses the default TextView drawing.
 */
package com.prirodex.xuetang.invite_user.ui.views

import android.content.Context
import android.graphics.Canvas
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.util.AttributeSet
import android.widget.TextView

/**
 * 两边对齐的TextView,同时支持Span
 */
class AlignSpanTextView : TextView {

    private var alignOnlyOneLine = false

    /**
     * Refreshed at the start of each multi-line onDraw; null when the text carries no spans, in
     * which case the base paint is used for every character.
     */
    private var textSpanned: Spanned? = null

    constructor(context: Context) : super(context) {
        initAttr(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttr(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initAttr(context, attrs)
    }

    private fun initAttr(context: Context, attrs: AttributeSet?) {
    }

    override fun onDraw(canvas: Canvas?) {
        if (layout.lineCount == 1) {
            super.onDraw(canvas)
            return
        }
        // Must be set before any draw helper runs, because getSpannedPaint reads it for every
        // character.
        textSpanned = if (text is Spanned) text as Spanned else null

        paint.color = currentTextColor
        for (i in 0 until layout.lineCount) {
            val lineBaseline = getLayout().getLineBaseline(i) + this.getPaddingTop()
            val lineStart = this.getLayout().getLineStart(i)
            val lineEnd = this.getLayout().getLineEnd(i)
            if (alignOnlyOneLine && layout.lineCount == 1) {
                val line = text.subSequence(lineStart, lineEnd).toString()
                val lineWidth = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, paint)
                drawScaledText(canvas, line, lineBaseline.toFloat(), lineWidth, 0)
            } else {
                if (i == layout.lineCount - 1) {
                    //如果是最后一行(排除只有一行的情况)，左对齐
                    val line = text.substring(lineStart, text.length)
                    // lineStart is passed so that character indexes in the line map back to span
                    // positions in the full text.
                    drawLastRowText(canvas, line, lineBaseline.toFloat(), lineStart)
                    break
                }
                val line = text.subSequence(lineStart, lineEnd).toString()
                val lineWidth = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, paint)
                drawScaledText(canvas, line, lineBaseline.toFloat(), lineWidth, lineStart)
            }
        }
    }

    /**
     * Draws characters one by one at their natural widths with no added gap, each with its
     * span-derived paint. Both measuring and drawing use that paint, so styled characters keep
     * their own width.
     */
    private fun drawLastRowText(
        canvas: Canvas?,
        lineText: String,
        baseLine: Float,
        startPosition: Int
    ) {
        if (lineText.isEmpty()) {
            return
        }
        var x = paddingLeft.toFloat()

        var index = startPosition
        for (c in lineText) {
            val cl = c.toString()

            val cw = StaticLayout.getDesiredWidth(cl, getSpannedPaint(paint, index))
            canvas?.drawText(cl, x, baseLine.toFloat(), getSpannedPaint(paint, index))

            x += cw
            index++
        }
    }

    /**
     * 逐字绘制一行，把剩余宽度平均分到字符间隔中
     */
    private fun drawScaledText(
        canvas: Canvas?,
        lineText: String,
        baseLine: Float,
        lineWidth: Float,
        startPosition: Int
    ) {
        if (lineText.isEmpty()) {
            return
        }
        if (lineText.endsWith('\n')) {
            // Dropping the trailing newline leaves startPosition correct, since only the last
            // character is removed.
            drawLastRowText(canvas, lineText.dropLast(1), baseLine, startPosition)
            return
        }
        var x = paddingLeft.toFloat()
        // Slack is split over length-1 gaps, e.g. (600-500-40)/3 = 20px for 4 chars. Lines ending
        // in a newline are drawn left-aligned like the last line, without the newline.
        val gapWidth =
            (measuredWidth - lineWidth - paddingLeft - paddingRight) / (lineText.length - 1)//两边对齐 space个数-1
        // Tracks each character's index in the whole text for span lookup.
        var index = startPosition
        for (c in lineText) {
            val cl = c.toString()

            val cw = StaticLayout.getDesiredWidth(cl, getSpannedPaint(paint, index))
            canvas?.drawText(cl, x, baseLine.toFloat(), getSpannedPaint(paint, index))

            x += cw + gapWidth
            index++
        }
    }

    /**
     * 获取该字符位置应该使用的Paint
     *
     * @param basePaint 默认Paint
     * @param position  该字符位置
     * @return 该字符位置应该使用的Paint
     */
    private fun getSpannedPaint(basePaint: TextPaint, position: Int): TextPaint {
        if (textSpanned == null) {
            // Returns the view's own paint itself, not a copy.
            return basePaint
        }

        // A copy, so that span changes affect only this character and leave the view's paint
        // untouched.
        val paint = TextPaint()
        paint.set(basePaint)

        // Styles covering the one character at position.
        val characterStyles =
            textSpanned!!.getSpans(position, position + 1, CharacterStyle::class.java)
        if (characterStyles.isEmpty()) {
            return paint
        }
        for (characterStyle in characterStyles) {
            // Applied in the order getSpans returns them, so a later style overwrites fields set
            // by an earlier one.
            characterStyle.updateDrawState(paint)
        }
        return paint
    }

}

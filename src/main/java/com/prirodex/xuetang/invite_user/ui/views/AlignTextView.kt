/*
 * Justifies plain String text by drawing it character by character. Every wrapped line except the
 * last is stretched to the inner width by spreading its leftover width evenly between characters.
 * The last line is drawn unchanged from paddingLeft. Text of any other CharSequence type, such as
 * styled text, is left to the default TextView drawing.
 */
package com.prirodex.xuetang.invite_user.ui.views

import android.content.Context
import android.graphics.Canvas
import android.text.StaticLayout
import android.util.AttributeSet
import android.widget.TextView

/**
 * 两边对齐的TextView
 */
class AlignTextView : TextView {

    /**
     * If set while the text is on one line, that line is stretched too instead of left-aligned.
     */
    private var alignOnlyOneLine = false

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
        // Any non-String text, for example a SpannableString, keeps its normal drawing, so spans
        // are never lost here.
        if (text !is String) {
            super.onDraw(canvas)
            return
        }

        // Drawing goes straight through paint, so it takes the colour for the current state.
        paint.color = currentTextColor
        for (i in 0 until layout.lineCount) {
            // paddingTop converts the layout's baseline into view coordinates.
            val lineBaseline = getLayout().getLineBaseline(i) + this.getPaddingTop()
            val lineStart = this.getLayout().getLineStart(i)
            val lineEnd = this.getLayout().getLineEnd(i)
            if (alignOnlyOneLine && layout.lineCount == 1) {
                val line = text.subSequence(lineStart, lineEnd).toString()
                val lineWidth = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, paint)
                drawScaledText(canvas, line, lineBaseline.toFloat(), lineWidth)
            } else {
                if (i == layout.lineCount - 1) {
                    //如果是最后一行(排除只有一行的情况)，左对齐
                    val line = text.substring(lineStart, text.length)
                    canvas?.drawText(line, this.paddingLeft.toFloat(), lineBaseline.toFloat(), paint)
                    break
                }
                val line = text.subSequence(lineStart, lineEnd).toString()
                val lineWidth = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, paint)
                drawScaledText(canvas, line, lineBaseline.toFloat(), lineWidth)
            }
        }
    }


    /**
     * 逐字绘制一行，把剩余宽度平均分到字符间隔中
     */
    private fun drawScaledText(canvas: Canvas?, lineText: String, baseLine: Float, lineWidth: Float) {
        if (lineText.isEmpty()) {
            return
        }
        var x = paddingLeft.toFloat()

        //以换行结尾或只有一个字符时不做拉伸
        if (lineText[lineText.length - 1] == '\n' || lineText.length - 1 == 0) {
            canvas?.drawText(lineText, x, baseLine.toFloat(), paint)
            return
        }
        val removeWhiteSpaceText = lineText

        val gapWidth = (measuredWidth - lineWidth - paddingLeft - paddingRight) / (
                removeWhiteSpaceText.length - 1)//两边对齐 space个数-1
        for (c in removeWhiteSpaceText) {
            val cl = c.toString()

            val cw = StaticLayout.getDesiredWidth(cl, paint)
            canvas?.drawText(cl, x, baseLine.toFloat(), paint)

            // Natural width plus gap, so the final character lands at the right padding.
            x += cw + gapWidth
        }
    }
}

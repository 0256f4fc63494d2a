/*
 * Draws a stored string over the normal text view output. When the string is wider than twice the
 * view width less tipsTextWidth, it is cut and ends with an ellipsis, which leaves that space free
 * at the end. setTempText only stores the string and does not redraw the view.
 */
package com.prirodex.xuetang.mainPage.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.prirodex.xuetang.common.utils.ScreenUtils

class TextViewEndAddLogo(context: Context, attrs: AttributeSet?) : AppCompatTextView(
        context,
        attrs
) {

    private var textContent = ""
    var tipsTextWidth = ScreenUtils.dip2px(context, 40f)
    private var mRect = Rect()

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        paint.getTextBounds(textContent, 0, textContent.length, mRect)
        // For example, width 300 and tipsTextWidth 120 give a limit of 480; a 30-character string
        // measuring 600 is cut to 480 * 30 / 600 = 24 characters plus "...".
        val text = if (mRect.right - mRect.left > width * 2 - tipsTextWidth) {
            calculateTextLength(
                    width * 2 - tipsTextWidth, textContent, mRect.right - mRect.left
            ) + "..."
        } else {
            textContent
        }
        // The y argument is the text baseline, so the text sits on the bottom edge of the view.
        canvas?.drawText(text, 0f, height.toFloat(), paint)
    }

    fun setTempText(textContent: String) {
        this.textContent = textContent
    }

    private fun calculateTextLength(
            firstWidthTemp: Int, firstStr: String, firstWidth: Int
    ): String {
        // Estimates the cut point in proportion to the measured width, which assumes characters of
        // roughly equal width.
        val showText = firstStr.substring(
                0, (firstWidthTemp * (firstStr.length) / (firstWidth * 1f)).toInt()
        )
        return showText
    }
}

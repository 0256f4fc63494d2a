/*
 * Draws up to three strings on one line in grey 13sp text, on top of whatever the base TextView
 * draws. The first string is placed at the left edge, the second after it, and the third is
 * right-aligned at the view's end. setTheeText measures each string once and invalidates the view.
 * onDraw then uses those cached widths to cut the first string and add "..." whenever it would run
 * into the other two.
 */
package com.prirodex.xuetang.publish.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils

/**
  描述：自定义TextView
 */

class SingleLineTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    /**
     * Pixel widths cached by setTheeText; zero marks an empty string, which onDraw skips or leaves
     * no room for.
     */
    private var firstWidth = 0
    private var secondWidth = 0
    private var threeWidth = 0
    private var firstStr = ""
    private var secondStr = ""
    private var threeStr = ""
    private val mPaint = Paint()
    private val textEnd = "..."

    private var spaceWidth = 0
    private var textEndWidth = 0
    private var drawBottomHeight =0f
    private val rect = Rect()

    init {
        mPaint.isAntiAlias = true
        mPaint.color = Color.parseColor("#aaaaaa")
        mPaint.textSize = context.resources.getDimension(R.dimen.sp_13)
        // Gap of 5dp kept between neighbouring strings and before the second string when the first
        // is empty.
        spaceWidth =ScreenUtils.dip2px(context,5f)
        mPaint.getTextBounds(textEnd, 0, textEnd.length, rect)
        textEndWidth = rect.right - rect.left
        // Distance from the baseline to the font's bottom; drawing at height minus this keeps
        // descenders inside the view.
        drawBottomHeight = Math.abs(mPaint.fontMetrics.bottom.toDouble()).toFloat()

    }

    fun  setTheeText( firstStr: String, secondStr: String, threeStr: String) {
        this.firstStr = firstStr
        this.secondStr = secondStr
        this.threeStr = threeStr
        firstWidth = if (firstStr.isEmpty()) {
            0
        } else {
            mPaint.getTextBounds(firstStr, 0, firstStr.length, rect)
            // left plus width equals the right edge of the glyph bounds, so the leading bearing is
            // counted in the width.
            rect.left + rect.width()
        }
        secondWidth = if (secondStr.isEmpty()) {
            0
        } else {
            mPaint.getTextBounds(secondStr, 0, secondStr.length, rect)
            rect.left + rect.width()
        }
        threeWidth = if (threeStr.isEmpty()) {
            0
        } else {
            mPaint.getTextBounds(threeStr, 0, threeStr.length, rect)
            // The third width carries 6 extra pixels, which moves the right-aligned text 6 px in
            // from the edge and also shrinks the room left for the first string.
            rect.left + rect.width()+6
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val secondStartX =  if (firstWidth == 0) { spaceWidth } else {
            val availableSecondWidth = width - secondWidth - threeWidth-spaceWidth*2; //  第一个字符串可以使用的总长度
            if (firstWidth > availableSecondWidth) {
                // The cut leaves room for the ellipsis; e.g. width 300, second 80, third 60, gap
                // 10 gives 140, and a 200 px, 20-character first string with a 12 px ellipsis
                // keeps 128*20/200 = 12.8, so 12 characters.
                val  newSecondStr = calculateTextLength(availableSecondWidth-textEndWidth, firstStr, firstWidth);
                mPaint.getTextBounds(newSecondStr, 0, newSecondStr.length, rect);
                val  tempTw =  if (availableSecondWidth-textEndWidth < rect.left + rect.width()) {
                    // 仍然超出时去掉末尾三个字符
                    val shortStr = newSecondStr.substring(0, (newSecondStr.length - 3).coerceAtLeast(0))
                    mPaint.getTextBounds(shortStr, 0, shortStr.length, rect)
                    shortStr
                } else {
                    newSecondStr
                }
                // rect still holds the bounds of whichever string was chosen, because each branch
                // measured that string last.
                val  tempWidth = rect.left + rect.width() ;
                canvas?.drawText(tempTw, 0, tempTw.length, 0f, height - drawBottomHeight, mPaint);
                canvas?.drawText(textEnd, 0, textEnd.length, tempWidth + 3f, height - drawBottomHeight, mPaint);
                // The second string starts after the cut text, a 3 px gap, the ellipsis and one
                // space.
                tempWidth + textEndWidth + 3 +spaceWidth
            } else {
                canvas?.drawText(firstStr, 0, firstStr.length, 0f, height - drawBottomHeight, mPaint);
                firstWidth + spaceWidth
            }
        }
        if (secondWidth != 0) {
            canvas?.drawText(secondStr, 0, secondStr.length, secondStartX.toFloat(), height - drawBottomHeight, mPaint);
        }
        if (threeWidth != 0) {
            // thirdStartX is the right edge minus the measured width, which includes the extra 6
            // px.
            val  thirdStartX = width - threeWidth ;
            canvas?.drawText(threeStr, 0, threeStr.length, thirdStartX.toFloat(), height - drawBottomHeight, mPaint);
        }
    }

    /**
     * 根据实际总长度获取实际长度
     *
     * @param	firstWidthTemp	此范围所允许的最大长度
     * @param	firstStr	实际字符串
     * @param	firstWidth	字符串总长度
     * @return	范围内的字符串
     */
    private fun calculateTextLength(firstWidthTemp: Int, firstStr: String, firstWidth: Int): String {
        // Estimates the length from the ratio of allowed width to total width, assuming every
        // character has the same width; a negative allowance clamps to 0 and gives an empty
        // string.
        return  firstStr.substring(0, (firstWidthTemp * firstStr.length / (firstWidth*1.0f)).toInt().coerceAtLeast(0))
    };
}

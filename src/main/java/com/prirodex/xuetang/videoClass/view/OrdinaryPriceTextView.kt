/*
 * Draws a gray horizontal bar through the middle of the text, as a strike-through on an ordinary
 * price.
 */
package com.prirodex.xuetang.videoClass.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.prirodex.xuetang.common.utils.ScreenUtils

/**
 * 带删除线的价格
 */
class OrdinaryPriceTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    var linePaint: Paint? = null
    //线最小的高度
    var lineMinHeight = 0


    init {
        linePaint = Paint()
        linePaint!!.isAntiAlias = true
        linePaint!!.style = Paint.Style.FILL
        linePaint!!.color = Color.parseColor("#AAAAAA")
        lineMinHeight = ScreenUtils.dip2px(context, 1F)
    }

    /**
     * The bar is one dp tall, centred vertically, and runs from two line heights in to the right
     * edge: a height of 60 with a 3 px line covers y 28.5 to 31.5. It is drawn before
     * super.onDraw, so the text is painted over it.
     */
    override fun onDraw(canvas: Canvas?) {
        canvas?.drawRect(2 * lineMinHeight.toFloat(), (height - lineMinHeight) / 2F, width.toFloat(),
                (height + lineMinHeight) / 2F, linePaint!!)
        super.onDraw(canvas)
    }


}

/*
 * Draws a filled white triangle across the whole view, with its apex at the top centre and its
 * base along the bottom edge, softened by rounded corners and a light shadow.
 */
package com.prirodex.xuetang.mainPage.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.prirodex.xuetang.common.utils.ScreenUtils

class TriangleView(context: Context, attrs: AttributeSet?) : View(context, attrs) {


    val mPaint = Paint()
    val mPath = Path()


    init {
        mPaint.style = Paint.Style.FILL
        // Rounds every corner of the path with a 2dp radius.
        mPaint.pathEffect = CornerPathEffect(ScreenUtils.dip2px(context, 2f).toFloat())
        mPaint.color = Color.parseColor("#ffffff")
        mPaint.isAntiAlias = true

    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The path is rebuilt on each draw from the current width and height, so the triangle
        // follows size changes.
        mPath.reset()
        mPath.moveTo(0f, height.toFloat())
        mPath.lineTo(width / 2f, 0f)
        mPath.lineTo(width.toFloat(), height.toFloat())
        mPath.lineTo(0f, height.toFloat())
        // 设置阴影
        mPaint.setShadowLayer(5f, 0f, 0f, Color.parseColor("#30000000"))

        canvas?.drawPath(mPath, mPaint)
    }
}

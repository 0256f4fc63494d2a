/*
 * Draws a solid rounded rectangle behind this LinearLayout's children, with color and per-corner
 * radii read from the LiveMarkShape attributes. The four setters write each radius into both the x
 * and y slots of floatArray, in the clockwise corner order Path.addRoundRect takes, and
 * dispatchDraw rebuilds the path at the current size before the children are drawn. Children
 * themselves are not clipped to the shape.
 */
package com.prirodex.xuetang.live.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.prirodex.xuetang.R

/**
 * @description 直播课画圆角
 */
class LiveMarkShapeFrameLayout : LinearLayout{
    private var shapeColor =  0
    /**
     * Eight values, an x and a y radius per corner, starting at top-left and going clockwise;
     * equal pairs keep each corner circular.
     */
    private var floatArray: FloatArray? = null
    /**
     * Paint and path are reused on every draw instead of being created per frame.
     */
    var mPaint = Paint()
    var mPath = Path()

    private var topLeftRadius = 0F
    private var topRightRadius = 0F
    private var bottomLeftRadius = 0F
    private var bottomRightRadius = 0F

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        val transpart = ContextCompat.getColor(context, R.color.transparent)
        val array = context.obtainStyledAttributes(attrs, R.styleable.LiveMarkShape)
        // 背景颜色
        shapeColor = array.getColor(0, transpart)

        // 分别4个角的弧度
        floatArray = FloatArray(8)

        //设置左上、右上、左下、右下弧度
        topLeftRadius = array.getDimension(8, 0F)
        setTopLeftRadius(topLeftRadius)

        topRightRadius = array.getDimension(9, 0F)
        setTopRightRadius(topRightRadius)

        bottomLeftRadius = array.getDimension(1, 0F)
        setBottomLeftRadius(bottomLeftRadius)

        bottomRightRadius = array.getDimension(2, 0F)
        setBottomRightRadius(bottomRightRadius)

        //圆角统一设置，即四个角弧度一样
        val allRadius = array.getDimension(3, 0F)
        // A nonzero uniform radius overrides all four corner values; 0 leaves the individually
        // read values in place.
        if (allRadius != 0F) {
            setBottomRightRadius(allRadius)
            setTopLeftRadius(allRadius)
            setTopRightRadius(allRadius)
            setBottomLeftRadius(allRadius)
        }

        // 回收
        array.recycle()

        // 画笔初始化
        mPaint.color = shapeColor
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.FILL
    }

    private fun setTopLeftRadius(radius: Float) {
        floatArray?.set(0, radius)
        floatArray?.set(1, radius)
        topLeftRadius = radius
    }

    private fun setTopRightRadius(radius: Float) {
        floatArray?.set(2, radius)
        floatArray?.set(3, radius)
        topRightRadius = radius
    }

    private fun setBottomLeftRadius(radius: Float) {
        // Slots 6 and 7 hold bottom-left because the order runs top-left, top-right, bottom-right,
        // bottom-left.
        floatArray?.set(6, radius)
        floatArray?.set(7, radius)
        bottomLeftRadius = radius
    }

    private fun setBottomRightRadius(radius: Float) {
        floatArray?.set(4, radius)
        floatArray?.set(5, radius)
        bottomRightRadius = radius
    }


    /**
     * Drawn before super.dispatchDraw so children paint over the shape; with the default
     * transparent color nothing shows.
     */
    override fun dispatchDraw(canvas: Canvas?) {
        mPath.reset()
        // 这里重新定义个范围类
        val rectF = RectF(0F, 0F, width.toFloat(), height.toFloat())

        mPath.addRoundRect(rectF, floatArray, Path.Direction.CW)
        // 先画出圆角背景，再绘制子View
        canvas?.drawPath(mPath, mPaint)
        super.dispatchDraw(canvas)
    }
}

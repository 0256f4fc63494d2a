/*
 * Draws a horizontal progress bar: a rounded track in the background color across the whole view,
 * then a rounded bar of the same height from the left edge, painted with a diagonal gradient from
 * the start color to the end color. XML attributes set the colors, corner radius and maximum.
 * setCurrentProgress turns a value into the bar's pixel width and redraws.
 */
package com.prirodex.xuetang.statistics.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.prirodex.xuetang.R

/**
 * 进度
 */
class ProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : View(context, attrs) {
    private var progressHeight = 0f
    private var progressViewRadius = 0f
    /**
     * Current value in the same units as maxProgress; it is kept so the bar width can be
     * recomputed once the view has a real width.
     */
    private var currentProgress = 0f
    private var maxProgress = 100
    private var mBackgroundColor = Color.parseColor("#eeeeee")
    private var startColor = Color.parseColor("#7358C4")
    private var endColor = Color.parseColor("#612F86")
    private val mPaint = Paint()
    private val mPaintBg = Paint()
    private val mPath = Path()
    private var isInitShader = false
    /**
     * Pixel width of the filled bar, width / maxProgress * currentProgress; e.g. width 300, max
     * 100, progress 40 gives 120.
     */
    private var currentWidth = 0f
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The flag builds the gradient only on the first layout, once width and height are known;
        // later layouts keep that shader.
        if (!isInitShader) {
            isInitShader = true
            //首次布局后初始化着色器
            initShader()
        }
    }

    /**
     * 初始化 渐变色着色器
     */
    private fun initShader() {
        val gradient =
            LinearGradient(0f, 0f, width.toFloat(), height.toFloat(), startColor, endColor, Shader.TileMode.CLAMP)
        mPaint.shader = gradient
        // Recomputed here because a value set before layout was scaled by a width of 0.
        currentWidth = width.toFloat() / maxProgress * currentProgress
    }

    fun setCurrentProgress(currentProgress: Float) {
        this.currentProgress = currentProgress
        currentWidth = width.toFloat() / maxProgress * currentProgress
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // One Path is shared and reset before each shape, so the bar does not pile onto the track
        // outline.
        mPath.reset()
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        mPath.addRoundRect(rect, progressViewRadius, progressViewRadius, Path.Direction.CW)
        // The track is drawn first so the gradient bar lands on top of it.
        canvas?.drawPath(mPath, mPaintBg)
        mPath.reset()
        val progressRect = RectF(0f, 0f, currentWidth.toFloat(), height.toFloat())
        mPath.addRoundRect(progressRect, progressViewRadius, progressViewRadius, Path.Direction.CW)
        canvas?.drawPath(mPath, mPaint)
    }

    init {
        //获取自定义属性（按 R.styleable.ProgressView 中的下标读取）
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressView)
        progressHeight = typedArray.getDimension(3, 10f)
        progressViewRadius = typedArray.getDimension(5, 0f)
        currentProgress = typedArray.getDimension(1, 0f)
        maxProgress = typedArray.getInteger(4, maxProgress)
        mBackgroundColor = typedArray.getColor(0, Color.parseColor("#eeeeee"))
        startColor = typedArray.getColor(6, Color.parseColor("#7358C4"))
        endColor = typedArray.getColor(2, Color.parseColor("#612F86"))
        // All attribute reads must come before the TypedArray is recycled.
        typedArray.recycle()
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.FILL
        mPaintBg.color = mBackgroundColor
        mPaintBg.isAntiAlias = true
        mPaintBg.style = Paint.Style.FILL
    }

}

/*
 * A text view that can paint a filled, rounded strip behind the bottom of its text, with height,
 * corner radius and color taken from XML attributes; the strip is drawn before the text, so the
 * text sits on top.
 */
package com.prirodex.xuetang.statistics.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.prirodex.xuetang.R

class TitleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {
    private val mPath = Path()
    private val mPaint = Paint()
    private var bottomLineHeight = 0f
    private var circleRadius = 0f
    override fun onDraw(canvas: Canvas?) {
        // A height of 0, the default, skips the strip entirely.
        if (bottomLineHeight > 0) {
            mPath.reset()
            // The strip spans the full width and reaches bottomLineHeight + 2 px up from the
            // bottom edge; e.g. height 40 and line height 6 gives a top of 32.
            val rect = RectF(0f, height - bottomLineHeight - 2, width.toFloat(), height.toFloat())
            mPath.addRoundRect(rect, circleRadius, circleRadius, Path.Direction.CW)
            canvas?.drawPath(mPath, mPaint)
        }
        super.onDraw(canvas)
    }

    init {
        //获取自定义属性（按 R.styleable.TitleTextView 中的下标读取）
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleTextView)
        bottomLineHeight = typedArray.getDimension(2, 0F)
        circleRadius = typedArray.getDimension(1, 0F)
        val backgroundColor = typedArray.getColor(0, Color.parseColor("#4c773085"))
        typedArray.recycle()
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.FILL
        mPaint.color = backgroundColor
    }
}

/*
 * Draws a vertical timeline in a gutter to the left of each RecyclerView item. getItemOffsets
 * reserves the gutter, as wide as the default bitmap. onDraw walks the attached children, puts a
 * marker at each child's vertical centre and passes the connecting segments to drawableLine.
 * Adapter positions up to mMaxLength get a bitmap and the highlight paint, and later ones get a
 * grey circle and the default paint. mMaxLength, mFailed and interval are read on every onDraw, so
 * changing them shows on the next redraw.
 */
package com.prirodex.xuetang.account.decoration

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R

class TimeLineDecoration(mContext: Context) : RecyclerView.ItemDecoration() {
    /**
     * 最大高亮显示长度
     */
    var mMaxLength = 0

    /**
     * 是否失败
     */
    var mFailed = false

    /**
     * 画笔
     */
    private val mPaint = Paint()

    /**
     * 图片画笔
     */
    private val mImagePaint = Paint()

    /**
     * 默认线画笔
     */
    private val mDefaultPaint = Paint()

    /**
     * 间隔
     */
    var interval = 6f

    /**
     * 画笔的颜色
     */
    private var mPaintColor = R.color.color_773085

    /**
     * 默认线画笔颜色
     */
    private var mDefaultPaintColor = R.color.color_cccccc

    /**
     * 圆半径
     */
    private val mCircleRadius = 8

    /**
     * 默认的 bitmap
     */
    var defaultDrawable: Bitmap = BitmapFactory.decodeResource(mContext.resources, R.mipmap.ic_right_small)

    /**
     * 失败的图片
     */
    var mFailedBitmap: Bitmap = BitmapFactory.decodeResource(mContext.resources, R.mipmap.ic_error_small)

    init {
        mPaint.style = Paint.Style.FILL
        mPaint.color = mContext.resources.getColor(mPaintColor)
        mPaint.strokeWidth = 2f
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.isAntiAlias = true

        mDefaultPaint.style = Paint.Style.FILL
        mDefaultPaint.color = mContext.resources.getColor(mDefaultPaintColor)
        mDefaultPaint.strokeCap = Paint.Cap.ROUND
        mDefaultPaint.isAntiAlias = true
        mDefaultPaint.strokeWidth = 2f
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val l = parent.layoutManager
        val count = parent.childCount
        // position is the index of the last attached child, or 0 when none are attached; with no
        // children the loop body never runs.
        val position = when (count) {
            0 -> count
            else -> count - 1
        }

        // 遍历每一个Item，因为Item的高度不一，所以分隔线的高度也得不一样
        for (i in 0..count - 1) {
            val child = parent.getChildAt(i)
            // The gutter width is the layout manager's left decoration, which getItemOffsets sets
            // to the default bitmap width; with no layout manager it is 0.
            val width = l?.getLeftDecorationWidth(child) ?: 0
            // 当前位置
            val cPosition = parent.getChildAdapterPosition(child)
            val defaultDrawableHalfHeight = defaultDrawable.height / 2
            // 获取每个Item的位置
            val left = width / 2f
            // A child at top 100 with height 80 gets its marker at y = 140, and a 40-pixel gutter
            // puts it at x = 20.
            val top = child.top.toFloat() + child.height / 2f
            // Adapter positions 0 through mMaxLength count as reached; with mMaxLength 2, position
            // 3 onward gets the grey circle.
            if (mMaxLength < cPosition) {
                c.drawCircle(left, top, mCircleRadius.toFloat(), mDefaultPaint)
                drawableLine(c, child, left, top, cPosition, parent.adapter?.itemCount?.minus(1) ?: 0,
                    mCircleRadius, mDefaultPaint)
            } else {
                // The error bitmap replaces the default one only when mFailed is set and the
                // child's adapter position equals position.
                if (mFailed && cPosition == position) {
                    c.drawBitmap(mFailedBitmap, left - mFailedBitmap.width / 2f,
                        top - mFailedBitmap.width, mImagePaint)
                } else {
                    // The bitmap spans from its own height above the centre down to the centre,
                    // and it is centred horizontally in the gutter.
                    c.drawBitmap(defaultDrawable, left - defaultDrawable.width / 2f,
                        top - defaultDrawable.height, mImagePaint)
                }
                drawableLine(c, child, left, top, cPosition, parent.adapter?.itemCount?.minus(1) ?: 0,
                    defaultDrawableHalfHeight, mPaint)
            }
            // Returning here stops drawing at the last attached child.
            if (i == position) {
                // 到达最后一个，跳出循环
                return
            }
        }
    }

    /**
     * 画线
     */
    private fun drawableLine(canvas: Canvas, child: View, centerX: Float, centerY: Float, position: Int,
                             adapterCount: Int, drawableHalfHeight: Int, paint: Paint) {
        // Segments reach the child's top and bottom edges, so the segments of adjacent children
        // join. The gaps leave room for the marker: with centre 140, half height 8 and interval 6,
        // the upper segment ends at 118 and the lower one starts at 146.
        when (position) {
            0 -> {
                // 第一条
                canvas.drawLine(centerX, centerY + interval, centerX,
                    child.bottom.toFloat(), paint)
            }
            // With a single item the last index is 0, so the first branch wins and only the lower
            // segment is drawn.
            adapterCount -> {
                // 最后一条
                canvas.drawLine(centerX, child.top.toFloat(), centerX,
                    centerY - (drawableHalfHeight * 2) - interval, paint)
            }
            else -> {
                // 两条
                canvas.drawLine(centerX, child.top.toFloat(), centerX,
                    centerY - (drawableHalfHeight * 2) - interval, paint)
                canvas.drawLine(centerX, centerY + interval, centerX,
                    child.bottom.toFloat(), paint)
            }
        }
    }

    /**
     * 需要重写的方法
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: androidx.recyclerview.widget.RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // 为左边预留的画图空间
        outRect.left = defaultDrawable.width
    }
}

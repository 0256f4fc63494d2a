/*
 * Clips all child drawing to a rounded rectangle covering the whole view, and rebuilds the path on
 * every draw so the clip follows size changes.
 */
package com.prirodex.xuetang.live.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A FrameLayout whose children are clipped to rounded corners (the small floating video window).
 */
class CornersFrameLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
        FrameLayout(context, attributeSet) {

    /**
     * This is 8 dp in pixels, for example 16 px at density 2.
     */
    private val radius = 8 * resources.displayMetrics.density
    private val path = Path()
    private val rect = RectF()

    override fun dispatchDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        // Saving first lets restoreToCount remove the clip after the children draw, so drawing
        // that follows is not clipped.
        val save = canvas.save()
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }
}

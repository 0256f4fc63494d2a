package com.prirodex.xuetang.archives.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView whose left drawable and text are centred together as one block, instead of the
 * drawable sitting at the left edge.
 */
class DrawableLeftCenterTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        val drawableLeft = compoundDrawables[0]
        if (drawableLeft != null) {
            val textWidth = paint.measureText(text.toString())
            val bodyWidth = textWidth + compoundDrawablePadding + drawableLeft.intrinsicWidth
            canvas.save()
            canvas.translate((width - bodyWidth - paddingLeft - paddingRight) / 2, 0f)
            super.onDraw(canvas)
            canvas.restore()
        } else {
            super.onDraw(canvas)
        }
    }
}

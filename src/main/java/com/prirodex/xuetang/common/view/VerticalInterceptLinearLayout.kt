package com.prirodex.xuetang.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class VerticalInterceptLinearLayout : LinearLayout {
    private var mPreX = 0f
    private var mPreY = 0f

    constructor(context: Context) : this(context,null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                mPreX = ev.x
                mPreY = ev.y
            }

            MotionEvent.ACTION_MOVE -> {
                val x = ev.x
                val y = ev.y
                val deltaX = x - mPreX
                val deltaY = y - mPreY
                // Deltas are measured from the ACTION_DOWN point, not the last move. This steals
                // the gesture only when vertical travel dominates and the finger has also moved
                // more than 8 px vertically, e.g. dx=10, dy=-30.
                if (Math.abs(deltaX) < Math.abs(deltaY) && Math.abs(deltaY) > 8) {
                    return true
                }
            }

            else -> {
            }
        }
        return super.onInterceptTouchEvent(ev)
    }


}

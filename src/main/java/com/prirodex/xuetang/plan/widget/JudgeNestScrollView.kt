/*
 * A vertical scroller that leaves horizontal drags to its children. On down it records the start
 * point. On each move it declines to intercept once the horizontal distance passes the touch slop
 * and exceeds the vertical distance.
 */
package com.prirodex.xuetang.plan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

/**
 * 判断滑动方向的 NestedScrollView：横向滑动不拦截，交给内部的横向列表/日历处理
 */
class JudgeNestScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - downX)
                val dy = abs(ev.y - downY)
                // For example, with dx 30, dy 10 and slop 16, the child keeps the gesture. With dx
                // 10 the decision falls back to NestedScrollView's own check.
                if (dx > touchSlop && dx > dy) return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}

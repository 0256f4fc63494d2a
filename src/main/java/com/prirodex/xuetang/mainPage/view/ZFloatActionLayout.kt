/*
 * Lets the user drag this frame inside its parent view. On release it animates over 200 ms to the
 * left or right edge, whichever the view's centre is nearer. Both onInterceptTouchEvent and
 * onTouchEvent record the press through startDrag, so a drag can begin even when a child takes the
 * press. Once movement passes the touch slop, interception hands the rest of the gesture to
 * onTouchEvent. A release that reaches onTouchEvent without passing the slop calls performClick.
 */
package com.prirodex.xuetang.mainPage.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * Floating action area that the user can drag around its parent; on release it snaps to the
 * nearer side edge. A tap without movement still reaches the click listener.
 */
class ZFloatActionLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var startX = 0f
    private var startY = 0f
    private var isDrag = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startDrag(ev)
            MotionEvent.ACTION_MOVE -> if (movedBeyondSlop(ev)) isDrag = true
        }
        return isDrag
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val parentView = parent as? View ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startDrag(event)
            MotionEvent.ACTION_MOVE -> {
                if (isDrag || movedBeyondSlop(event)) {
                    isDrag = true
                    // Position is the start position plus the finger's screen travel, held inside
                    // the parent: with startX 100, a press at rawX 50 and the finger at rawX 80, x
                    // becomes 130, limited to 0..(parent width − width).
                    x = (startX + event.rawX - downRawX).coerceIn(0f, (parentView.width - width).toFloat())
                    y = (startY + event.rawY - downRawY).coerceIn(0f, (parentView.height - height).toFloat())
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDrag) {
                    // Snaps by the centre: with a parent 1080 wide and a view 200 wide, x 300
                    // gives a centre of 400, below 540, so the view goes to 0; x 500 gives 600, so
                    // it goes to 880.
                    val toX = if (x + width / 2 < parentView.width / 2) 0f else (parentView.width - width).toFloat()
                    animate().x(toX).setDuration(200).start()
                    isDrag = false
                } else if (event.actionMasked == MotionEvent.ACTION_UP) {
                    performClick()
                }
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun startDrag(ev: MotionEvent) {
        downRawX = ev.rawX
        downRawY = ev.rawY
        startX = x
        startY = y
        isDrag = false
    }

    private fun movedBeyondSlop(ev: MotionEvent) =
        Math.abs(ev.rawX - downRawX) > touchSlop || Math.abs(ev.rawY - downRawY) > touchSlop
}

/*
 * Makes an image view act as an ordinary clickable view for quick taps but draggable once a finger
 * has stayed down for 200 ms. A coroutine started on ACTION_DOWN flips shortPress to false after
 * the delay. Until then events go to the superclass; afterwards moves shift the view and lifting
 * pulls it back inside the screen width. isOperating, pressJob and shortPress are shared between
 * onTouchEvent and that coroutine, which runs on the main thread through MainScope.
 */
package com.prirodex.xuetang.mainPage.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.prirodex.xuetang.common.utils.ScreenUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MoveView(context: Context, attributeSet: AttributeSet?) : AppCompatImageView(context, attributeSet), CoroutineScope by MainScope() {
    private var isOperating = false
    private var pressJob: Job? = null
    private var parentType: Int = 0
    //是否短按
    private var shortPress: Boolean = true
    //按钮Width
    private var initPositionX = 0
    //按钮初始位置
    private var initPositionY = 0
    private var screenWidth = 0

    init {
        initPositionX = ScreenUtils.dip2px(context, 108f)
        initPositionY = ScreenUtils.dip2px(context, 4f)
        // The context must be an Activity (or an Activity-derived wrapper); any other context
        // makes the cast or the !! throw during construction.
        screenWidth = ScreenUtils.getScreenWidth((context as Activity?)!!)
    }

    fun setType(parentType: Int) {
        this.parentType = parentType
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only one 200 ms timer runs at a time; isOperating blocks further timers until it fires
        // or the finger lifts.
        if (event?.action == MotionEvent.ACTION_DOWN && !isOperating) {
            isOperating = true
            pressJob = launch {
                delay(200L)
                shortPress = false
                isOperating = false
            }
        }
        // While the press is still short, events reach the superclass so normal click handling
        // works. Lifting or cancelling before 200 ms cancels the timer, so the gesture stays a
        // tap.
        return if (shortPress) {
            if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
                pressJob?.cancel()
                isOperating = false
            }
            super.onTouchEvent(event)
        } else {
            // event.x and event.y are relative to the view's own left and top. Offsetting by their
            // difference from the pivot moves the view so the finger sits at the pivot.
            val rawX = event!!.x.toInt()
            val rawY = event.y.toInt()
            // Both pivot coordinates come from initPositionX. At density 2, 108 dp is 216 px and
            // the pivot is 108 px, so a move at x = 150 shifts the view right by 42 px.
            val pivotX = (initPositionX / 2f).toInt()
            val pivotY = (initPositionX / 2f).toInt()
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    offsetLeftAndRight(rawX - pivotX)
                    offsetTopAndBottom(rawY - pivotY)
                }
                MotionEvent.ACTION_UP -> {
                    // Only horizontal bounds are corrected. With screenWidth 1080 and right 1150
                    // the view moves left by 70; with left -30 it moves right by 30.
                    if (screenWidth - right < 0) {
                        offsetLeftAndRight(screenWidth - right)
                    } else if (left < 0) {
                        offsetLeftAndRight(left * -1)
                    }
                    // Resetting here makes the next gesture start as a tap again.
                    shortPress = true
                }
            }
            // Consuming drag events keeps the superclass from seeing them, so a drag does not end
            // in a click.
            true
        }
    }

}

package com.prirodex.xuetang.videoDetail

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * The layer over the video that turns touches into a tap or a vertical slide.
 */
class VideoTouchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnTouchSlideListener {
        /** The finger left the screen after a slide. */
        fun onUp()

        fun onClick()

        /** [distant]: how far the finger moved down (negative: up) since it touched. */
        fun onSlide(distant: Float)
    }

    private var onTouchSlideListener: OnTouchSlideListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var downX = 0f
    private var sliding = false

    fun setOnTouchSlideListener(listener: OnTouchSlideListener?) {
        onTouchSlideListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                sliding = false
            }
            MotionEvent.ACTION_MOVE -> {
                val distant = event.y - downY
                if (sliding || Math.abs(distant) > touchSlop) {
                    sliding = true
                    onTouchSlideListener?.onSlide(distant)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (sliding) {
                    onTouchSlideListener?.onUp()
                } else if (Math.abs(event.x - downX) <= touchSlop) {
                    performClick()
                    onTouchSlideListener?.onClick()
                }
                sliding = false
            }
            MotionEvent.ACTION_CANCEL -> {
                if (sliding) onTouchSlideListener?.onUp()
                sliding = false
            }
        }
        return true
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }
}

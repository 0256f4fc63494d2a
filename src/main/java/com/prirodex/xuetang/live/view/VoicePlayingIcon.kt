/*
 * Draws a four-bar voice-playing indicator whose bars are animated on the main thread. Each bar is
 * a rectangle that rises from basePointY, and the bars are laid out left to right using
 * pointerWidth and pointerPadding. start launches a loop in the view's own MainScope that every 40
 * ms sets each bar's height from a sine of a shared step, offset by the bar index, and then
 * invalidates. stop sets the flag and cancels the job, and detaching the view from the window
 * calls stop.
 */
package com.prirodex.xuetang.live.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils

import kotlin.math.abs
import kotlin.math.sin
import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VoicePlayingIcon(context: Context?, attrs: AttributeSet?) : View(context, attrs),
CoroutineScope by MainScope() {

    private val mPaint = Paint()
    private var mJob: Job? = null
    //指针个数
    private val mPointerCount = 4
    //指针间隔
    private var pointerPadding: Int = 0
    //指针宽度
    private var pointerWidth: Int = 0
    //随机指针高度的List
    private var pointerHeightList = ArrayList<Float>()
    //循环的标志
    private var stopLoopFlag = false
    //指针Y轴的基本位置
    private var basePointY = 0

    init {
        context?.apply {
            mPaint.isAntiAlias = true
            mPaint.color = ContextCompat.getColor(this, R.color.white)
            pointerPadding = ScreenUtils.dip2px(context, 2f)
            pointerWidth = ScreenUtils.dip2px(context, 2.5f)
            val random = Random.nextInt(10)
            for (i in 0 until mPointerCount) {
                // The view is not laid out yet, so height is 0 and each starting height is a
                // negative multiple of the vertical padding, or zero when there is no padding; one
                // random factor between 0.1 and 1.0 is shared by all four bars.
                pointerHeightList.add((random + 1) * 0.1f * (height - paddingBottom - paddingTop))
            }
            basePointY = ScreenUtils.dip2px(context, 18f)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        var pointerStartX = 0F
        pointerHeightList.forEach {
            canvas?.drawRect(
                    pointerStartX,
                    basePointY - it,
                    pointerStartX + pointerWidth,
                    basePointY.toFloat(),
                    mPaint
            )
            // Each bar starts one width plus one gap to the right of the last, so with 2.5 dp and
            // 2 dp the bars begin at 0, 4.5, 9 and 13.5 dp.
            pointerStartX += pointerPadding + pointerWidth
        }
    }


    fun start() {
        stopLoopFlag = false
        mJob = launch {
            var step = 0.0
            while (true) {
                if (stopLoopFlag) break
                delay(40L)
                (0 until mPointerCount).forEach {
                    // Heights range from 0 to basePointY (18 dp), and the index offset puts the
                    // bars out of phase; at step 0, bar 1 is 18·sin 1 ≈ 15.1 dp.
                    pointerHeightList[it] = (basePointY * abs(sin(step + it))).toFloat()
                }
                // The step grows by 0.1 each 40 ms frame, so one sine half-period of π takes about
                // 31 frames, or roughly 1.26 s.
                step += 0.1
                invalidate()
            }
        }
    }

    fun stop() {
        stopLoopFlag = true
        mJob?.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This stops the loop so it no longer invalidates a detached view; the MainScope itself
        // stays active, so start can launch a new loop later.
        stop()
    }
}

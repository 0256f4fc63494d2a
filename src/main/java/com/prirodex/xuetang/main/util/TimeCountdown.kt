package com.prirodex.xuetang.main.util

import android.os.CountDownTimer

/**
 * A seconds countdown: startTime(n) reports n, n-1, ... 1 each second on the main thread, then
 * calls timeEndListener once.
 */
class TimeCountdown(private val listener: TimeListener) {

    interface TimeListener {
        /** Seconds left. */
        fun timeRunListener(millisUntilFinished: Int)

        fun timeEndListener()
    }

    private var timer: CountDownTimer? = null

    fun startTime(seconds: Int) {
        cancel()
        timer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounded up, so the first tick shows the full count.
                listener.timeRunListener(((millisUntilFinished + 999) / 1000).toInt())
            }

            override fun onFinish() {
                listener.timeRunListener(0)
                listener.timeEndListener()
            }
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }
}

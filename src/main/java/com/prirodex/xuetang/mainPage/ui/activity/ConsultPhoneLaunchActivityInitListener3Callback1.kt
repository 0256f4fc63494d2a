package com.prirodex.xuetang.mainPage.ui.activity

import android.widget.TextView
import com.prirodex.xuetang.R

class ConsultPhoneLaunchActivityInitListener3Callback1(private val activity: ConsultPhoneLaunchActivity) : (String, String, String) -> Unit {
    /**
     * Keeps all three parts for later use.
     */
    override fun invoke(p1: String, p2: String, p3: String) {
        activity.selDateDay = p1
        activity.selDateTime = p2
        activity.selDateWeek = p3
        // The label shows day, week, then time, which is not the argument order.
        activity.findViewById<TextView>(R.id.tvSelectTime)?.text = "$p1 $p3 $p2"
    }
}

package com.prirodex.xuetang.mainPage.ui.activity

import android.widget.TextView
import com.prirodex.xuetang.R

/**
 * Stores the picked day, time and week on the activity and shows them in tvSelectTime in the order
 * day, week, time.
 */
class ConsultPhoneLaunchActivityInitListener3Callback1(private val activity: ConsultPhoneLaunchActivity) : (String, String, String) -> Unit {
    override fun invoke(dayStr: String, timeStr: String, weekStr: String) {
        activity.selDateDay = dayStr
        activity.selDateTime = timeStr
        activity.selDateWeek = weekStr
        // If the view is not found, no text is set, but the three fields are already saved.
        activity.findViewById<TextView>(R.id.tvSelectTime)?.text = "$dayStr $weekStr $timeStr"
    }
}

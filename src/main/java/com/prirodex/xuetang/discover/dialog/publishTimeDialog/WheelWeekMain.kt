package com.prirodex.xuetang.discover.dialog.publishTimeDialog

import android.view.View
import com.contrarywind.adapter.WheelAdapter
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.widget.wheel.WheelView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Date wheel (a day with its weekday) plus hour and minute wheels of dialog_publish_time.
 * [time] reads "yyyy-MM-dd 周X HH:mm"; without hasSelectTime the hour and minute wheels are hidden.
 */
class WheelWeekMain(view: View, private val hasSelectTime: Boolean) {
    private val wvDate: WheelView = view.findViewById(R.id.year)
    private val wvHour: WheelView = view.findViewById(R.id.hour)
    private val wvMin: WheelView = view.findViewById(R.id.min)
    private val startDay: Calendar = Calendar.getInstance()

    /** Picker text of the selected date, hour and minute. */
    val time: String
        get() {
            val day = dayAt(wvDate.currentItem)
            val date = SimpleDateFormat("yyyy-MM-dd EEE", Locale.CHINA).format(day.time)
            return if (hasSelectTime) {
                date + " " + String.format(Locale.CHINA, "%02d:%02d", wvHour.currentItem, wvMin.currentItem)
            } else date
        }

    /** Item 0 of the date wheel is the given day (month zero-based); the wheels open at h:m. */
    fun initDateTimePicker(year: Int, month: Int, day: Int, h: Int, m: Int) {
        startDay.clear()
        startDay.set(year, month, day)
        wvDate.setAdapter(object : WheelAdapter<String> {
            override fun getItemsCount() = DAY_COUNT
            override fun getItem(index: Int): String =
                    SimpleDateFormat("MM月dd日 EEE", Locale.CHINA).format(dayAt(index).time)
            override fun indexOf(o: String) = -1
        })
        wvDate.currentItem = 0
        wvHour.setAdapter(numberAdapter(24))
        wvHour.currentItem = h
        wvMin.setAdapter(numberAdapter(60))
        wvMin.currentItem = m
        val visibility = if (hasSelectTime) View.VISIBLE else View.GONE
        wvHour.visibility = visibility
        wvMin.visibility = visibility
    }

    private fun dayAt(index: Int): Calendar =
            (startDay.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, index) }

    private fun numberAdapter(count: Int) = object : WheelAdapter<Int> {
        override fun getItemsCount() = count
        override fun getItem(index: Int) = index
        override fun indexOf(o: Int) = o
    }

    companion object {
        /** The date wheel covers one year from the start day. */
        private const val DAY_COUNT = 365
    }
}

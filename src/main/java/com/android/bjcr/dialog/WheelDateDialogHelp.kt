/*
 * Shows a year/month/day wheel picker and reports the chosen date through a callback as three
 * Ints. The setters store the starting date, the year range and the title. showDateSelectedDialog
 * builds the day list, then creates or refreshes one WheelDateDialogFrag and shows it. While the
 * dialog is open, the listener rebuilds the shared day list whenever the year or month changes. On
 * ON_DESTROY the fragment is dropped, so the next show builds a new one.
 */
package com.android.bjcr.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class WheelDateDialogHelp : LifecycleEventObserver {
    /**
     * These fields are read only to compute wheel positions on the next show; the defaults select
     * 1 January 2020.
     */
    private var currentYear = 2020
    private var currentMonth = 1
    private var currentDay = 1
    /**
     * The year range is inclusive; the defaults give 61 entries, "2000" to "2060".
     */
    private var startYear = 2000
    private var endYear = 2060
    private val yearListData = arrayListOf<String>()
    private val monthListData = arrayListOf<String>()
    /**
     * The same list object is passed to the fragment by setThirdDatas, and getCurrentMonthDays
     * later refills it in place.
     */
    internal val dayListData = arrayListOf<String>()
    private var title = ""

    internal var wheelDateDialogFrag: WheelDateDialogFrag? = null

    fun showDateSelectedDialog(
        context: AppCompatActivity,
        callback: (year: Int, month: Int, day: Int) -> Unit
    ) {
        // The day list is rebuilt from currentYear and currentMonth before every show. The year
        // list is filled at construction from the default range and again by setStartYear.
        getCurrentMonthDays(this.currentYear, this.currentMonth)
        // The fragment is built once and reused. Later shows push the title, callback, fresh lists and positions.
        if (null == wheelDateDialogFrag) {
            wheelDateDialogFrag = WheelDateDialogFrag()
            wheelDateDialogFrag?.run {
                setShowBottom(true)
                    .setTopTitle(title)
                    .setFirstDatas(yearListData)
                    .setSecondDatas(monthListData)
                    .setThirdDatas(dayListData)
                    .setFirstSelectedPosition(yearListData.indexOf(this@WheelDateDialogHelp.currentYear.toString()))
                    .setSecondSelectedPosition(monthListData.indexOf(this@WheelDateDialogHelp.currentMonth.toString()))
                    .setThirdSelectedPosition(
                        dayListData.indexOf(
                            this@WheelDateDialogHelp.currentDay.toString()
                        )
                    )
                // The confirm listener is set here and again on every later show, so the latest
                // callback is used.
                onClickConfirmListener = DateSelectedConfirmListener(callback, this@WheelDateDialogHelp)
            }
        } else {
            wheelDateDialogFrag?.onClickConfirmListener = DateSelectedConfirmListener(callback, this)
            wheelDateDialogFrag?.setTopTitle(title)
                ?.setFirstDatas(yearListData)
                ?.setSecondDatas(monthListData)
                ?.setThirdDatas(dayListData)
                ?.setFirstSelectedPosition(yearListData.indexOf(currentYear.toString()))
                ?.setSecondSelectedPosition(monthListData.indexOf(currentMonth.toString()))
                ?.setThirdSelectedPosition(
                    dayListData.indexOf(
                        currentDay.toString()
                    )
                )
        }

        // The fragment is non-null here, because the branch above either created it or found it.
        wheelDateDialogFrag!!.show(context.supportFragmentManager)
    }

    private class DateSelectedConfirmListener(private val callback: (year: Int, month: Int, day: Int) -> Unit,private val wheelDateDialogHelp: WheelDateDialogHelp) :
        WheelDateDialogFrag.OnClickConfirmListener {
        override fun onClickConfirm(firstData: String, secondData: String, thirdData: String) {
            // The wheels hold plain numbers ("2020", "2", "29"), so toInt reads them directly.
            callback.invoke(firstData.toInt(), secondData.toInt(), thirdData.toInt())
        }

        // The year or month moved so that the month's day count changes: rebuild the day wheel.
        override fun onChangeDayList(firstData: String, secondData: String) {
            // This refills dayListData for the new pair; for example, "2021" and "2" give 28
            // entries.
            wheelDateDialogHelp.getCurrentMonthDays(firstData.toInt(), secondData.toInt())
            wheelDateDialogHelp.wheelDateDialogFrag?.setThirdDatasNotify(wheelDateDialogHelp.dayListData)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (null != wheelDateDialogFrag) {
                // The fragment is dismissed only when visible, but the reference is cleared either
                // way, so a later show builds a fresh fragment.
                if (wheelDateDialogFrag?.isVisible == true) {
                    wheelDateDialogFrag?.dismiss()
                }
                wheelDateDialogFrag = null
            }
        }
    }

    /**
     * Fills dayListData with "1" up to the month's day count. Months 1, 3, 5, 7, 8, 10 and 12 get
     * 31. February gets 29 when the year divides by 4 (2020 gives 29, 2021 gives 28). Every other
     * value, including numbers outside 1..12, gets 30.
     */
    internal fun getCurrentMonthDays(currentYear: Int, currentMonth: Int) {
        var maxDay = 1
        when (currentMonth) {
            1 -> maxDay = 31
            3 -> maxDay = 31
            5 -> maxDay = 31
            10 -> maxDay = 31
            12 -> maxDay = 31
            7 -> maxDay = 31
            8 -> maxDay = 31
            2 -> {
                maxDay = if ((currentYear % 4) == 0) {
                    29
                } else {
                    28
                }
            }
            else -> maxDay = 30
        }
        // The list is cleared in place rather than replaced, so the reference already given to the
        // fragment sees the new days.
        dayListData.clear()

        for (day in 1..maxDay) {
            dayListData.add(day.toString())
        }
    }

    private fun getMonthList() {
        monthListData.clear()
        // The values are plain "1" to "12" with no leading zero, which is what
        // indexOf(currentMonth.toString()) matches.
        for (month in 1 until 13) {
            monthListData.add(month.toString())
        }
    }

    private fun getYearList() {
        yearListData.clear()
        // The range is inclusive; if startYear is above endYear, the list stays empty.
        for (year in startYear..endYear) {
            yearListData.add(year.toString())
        }
    }

    /**
     * These setters only store values that take effect at the next showDateSelectedDialog; each
     * returns this so calls chain.
     */
    fun setCurrentYear(currentYear: Int): WheelDateDialogHelp {
        this.currentYear = currentYear;
        return this
    }

    fun setCurrentMonth(currentMonth: Int): WheelDateDialogHelp {
        this.currentMonth = currentMonth;
        return this
    }

    fun setCurrentDay(currentDay: Int): WheelDateDialogHelp {
        this.currentDay = currentDay;
        return this
    }

    /**
     * Unlike the other setters, this one rebuilds the year list at once.
     */
    fun setStartYear(startYear: Int, endYear: Int): WheelDateDialogHelp {
        this.startYear = startYear;
        this.endYear = endYear;
        getYearList()
        return this
    }

    fun setTitle(title: String): WheelDateDialogHelp {
        this.title = title;
        return this
    }

    /**
     * This block is last, so it runs after every property initializer above; the lists must exist
     * before these calls fill them.
     */
    init {
        getMonthList()
        getYearList()
    }
}

/*
 * Wraps a wheel date picker in a dialog with cancel and confirm buttons and reports the chosen
 * date to one registered callback. bindView finds the views and wires the listeners. setDateMode
 * and the range setters act on the wheel layout, which stays null until bindView has run. The
 * wheel's selection listener caches year, month and day, and confirm passes those cached values
 * on.
 */
package com.prirodex.xuetang.account.ui.fragment

import android.view.View
import android.widget.TextView
import com.aliyun.svideo.common.base.BaseDialogFragment
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.TimeUtil

class DatePickerFragment : BaseDialogFragment(), View.OnClickListener {
    private var mCancel: TextView? = null
    private var mConfirm: TextView? = null
    /**
     * Stays null until the wheel reports a selection, so confirming before any change passes nulls
     * to the callback.
     */
    private var mYear: Int? = null
    private var mMonth: Int? = null
    private var mDay: Int? = null
    private var mCallBack: ConfirmCallBack? = null
    private var mDateWheelLayout: DateWheelLayout? = null

    /**
     * Years added to the current year to get the start of the default range.
     */
    private var mYearRegion = -10//年的区间

    interface ConfirmCallBack {
        fun onClick(year: Int?, month: Int?, day: Int?)
    }

    override fun getLayoutRes(): Int {
        return R.layout.date_picker_fragment
    }

    override fun bindView(view: View?) {
        mDateWheelLayout = view?.findViewById(R.id.year_date_time_dwl)
        mCancel = view?.findViewById(R.id.year_date_time_cancel)
        mConfirm = view?.findViewById(R.id.year_date_time_confirm)
        registerListener()
    }

    /**
     * 初始化监听
     */
    private fun registerListener() {
        mCancel?.setOnClickListener(this)
        mConfirm?.setOnClickListener(this)
        mDateWheelLayout?.setOnDateSelectedListener { year, month, day ->
            mYear = year
            mMonth = month
            mDay = day
        }
    }

    /**
     * 设置日期模式
     */
    fun setDateMode(dateMode: Int) {
        mDateWheelLayout?.setDateMode(dateMode)
    }

    /**
     * The range runs from the current year plus mYearRegion to the current year, both on day 24 of
     * the current month. For example, with current year Y and region -10, it runs from Y-10 to Y.
     */
    fun setDefaultDateRange(defaultValue: DateEntity) {
        setDateRange(
            DateEntity.target(TimeUtil.getCurrentYear().toInt() + mYearRegion, TimeUtil.getCurrentMounth().toInt(), 24),
            DateEntity.target(TimeUtil.getCurrentYear().toInt(), TimeUtil.getCurrentMounth().toInt(), 24),
            defaultValue
        )
    }

    /**
     * @param startValue
     * 开始年月日
     * @param endValue
     * 结束年月日
     * @param defaultValue
     * 默认年月日
     */
    fun setDateRange(
        startValue: DateEntity,
        endValue: DateEntity,
        defaultValue: DateEntity
    ) {
        mDateWheelLayout?.setRange(startValue, endValue, defaultValue)
    }

    /**
     * @param region
     * 年的区间
     */
    fun setYearRegion(region: Int) {
        mYearRegion = region
    }

    override fun onClick(v: View?) {
        if (v == mCancel) {
            dismissAllowingStateLoss()
        } else if (v == mConfirm) {
            // Confirm does not dismiss the dialog; only cancel does.
            mCallBack?.onClick(mYear, mMonth, mDay)
        }
    }

    /**
     * @param callback
     * 日期回调
     */
    fun registerDateListener(callback: ConfirmCallBack) {
        mCallBack = callback
    }


}

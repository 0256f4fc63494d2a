/*
 * Shows business totals and a line chart for one of three date ranges. Taps on the embedded
 * PublishDataDateSwitchLayout go out through OnClickDateListener as positions 0 to 2. The owner
 * then calls a switch method, which gives LineChartView the list from the PublishDataUserBean
 * stored by initData. selDataType records the range on screen, so the switch*Data methods skip
 * work when it is unchanged, while the switch*RefreshData methods always redraw. Until initData
 * runs, dataUserBean is null and the refresh methods pass null lists to the chart.
 */
package com.prirodex.xuetang.publish.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.databinding.LayoutPublishDataBusinessTeacherBinding
import com.prirodex.xuetang.publish.bean.PublishDataUserBean

import java.text.DecimalFormat

class PublishDataBusinessTeacherLayout : FrameLayout {
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private var mBinding: LayoutPublishDataBusinessTeacherBinding? = null
    private var onClickListener: OnClickDateListener? = null
    /**
     * Keeps at least one integer digit and exactly two decimals; for example 12345 cents divided
     * by 100 gives "123.45", and 5 cents gives "0.05".
     */
    private val mFormatTwoDecimal = DecimalFormat("######0.00")//两位小数点

    private var dataUserBean: PublishDataUserBean? = null
    /**
     * A single colour, handed to the chart in initData.
     */
    private val mDarkColors = intArrayOf(Color.parseColor("#F6BD16"))

    /**1、查询时间范围 1=今日，2=近7日，3=近30日*/
    private var selDataType = 1

    /**
     * Called from every constructor. The inflated layout must contain swBusinessLayout and
     * lvContentBusiness, because later lookups by those ids expect them.
     */
    private fun initView(mContext: Context) {
        mBinding = LayoutPublishDataBusinessTeacherBinding.inflate(LayoutInflater.from(mContext), this, true)
        findViewById<PublishDataDateSwitchLayout>(
            R.id.swBusinessLayout
        ).setChildrenClickCallback(object : PublishDataDateSwitchLayout.OnChildrenClickCallback {
            override fun onChildrenClick(childView: View) {
                // Maps each switch option to position 0, 1 or 2, and other ids are ignored. The
                // switch layout has already restyled the tapped option before this callback runs.
                when (childView.id) {
                    R.id.tvToday -> {
                        onClickListener?.onClickView(0)
                    }
                    R.id.tvSeven -> {
                        onClickListener?.onClickView(1)
                    }
                    R.id.tvThirty -> {
                        onClickListener?.onClickView(2)
                    }
                }
            }
        })
    }

    /**
     * 初始化数据
     */
    fun initData(dataUserBean: PublishDataUserBean) {
        this.dataUserBean = dataUserBean
        // Draws the default chart for the today range, with y up to 50 in 5 steps, matching the
        // initial selDataType of 1. The stored lists are only used later by the switch methods.
        findViewById<LineChartView>(R.id.lvContentBusiness)
            .setSelectType(0)
            .setYMax(50, 5)
            .setDarkColors(mDarkColors)
            .initPaint().initData().setData()
    }


    /**
     * 设置订单数
     */
    fun initOrderCount(orderCount: String) {
        findViewById<TextView>(R.id.tvParentsBusinessNum).text = orderCount
    }

    /**
     * 设置支付金额（分转为元，保留两位小数）
     */
    fun initPayAmount(payAmount: String) {
        val payAmountFormat = mFormatTwoDecimal.format(payAmount.toDouble() / 100)
        findViewById<TextView>(R.id.tvTeachersBusinessNum).text = payAmountFormat
    }

    /**
     * 设置用户金额（分转为元，保留两位小数）
     */
    fun initUserAmount(userAmount: String) {
        val userAmountFormat = mFormatTwoDecimal.format(userAmount.toDouble() / 100)
        findViewById<TextView>(R.id.tvFansBusinessNum).text = userAmountFormat
    }

    /**
     * 刷新今日数据
     */
    fun switchTodayRefreshData(yMax: Int, divideNum: Int) {
        // Redraws even when today is already shown, so new data can be applied. selDataType counts
        // from 1, while setSelectType counts from 0, and the two always change together.
        selDataType = 1
        findViewById<LineChartView>(R.id.lvContentBusiness).setSelectType(0).setYMax(yMax, divideNum)
            .setData(dataUserBean?.todayList)
    }

    /**
     * 刷新七天数据
     */
    fun switchSevenRefreshData(yMax: Int, divideNum: Int) {
        selDataType = 2
        findViewById<LineChartView>(R.id.lvContentBusiness).setSelectType(1).setYMax(yMax, divideNum)
            .setData(dataUserBean?.weekList)
    }

    /**
     * 刷新三十天数据
     */
    fun switchThirtyRefreshData(yMax: Int, divideNum: Int) {
        selDataType = 3
        findViewById<LineChartView>(R.id.lvContentBusiness).setSelectType(2).setYMax(yMax, divideNum)
            .setData(dataUserBean?.monthList)
    }

    /***
     * 今日数据
     */
    fun switchTodayData(yMax: Int, divideNum: Int) {
        // Does nothing when today is already shown, so a repeated tap causes no redraw.
        if (selDataType != 1) {
            findViewById<LineChartView>(R.id.lvContentBusiness).setSelectType(0)
            selDataType = 1
            // With no today points, the passed yMax and divideNum are ignored and the chart falls
            // back to the 50/5 scale with empty data.
            if (!ListUtils.isEmpty(dataUserBean?.todayList)) {
                findViewById<LineChartView>(R.id.lvContentBusiness).setYMax(yMax, divideNum).setData(dataUserBean?.todayList)
            } else {
                findViewById<LineChartView>(R.id.lvContentBusiness).setYMax(50, 5).setData()
            }
        }
    }

    /**
     * 七天数据
     */
    fun switchSevenData(yMax: Int, divideNum: Int) {
        // Same flow as switchTodayData, for weekList, selDataType 2 and chart type 1.
        if (selDataType != 2) {
            findViewById<LineChartView>(R.id.lvContentBusiness).setSelectType(1)
            selDataType = 2
            if (!ListUtils.isEmpty(dataUserBean?.weekList)) {
                findViewById<LineChartView>(R.id.lvContentBusiness).setYMax(yMax, divideNum).setData(dataUserBean?.weekList)
            } else {
                findViewById<LineChartView>(R.id.lvContentBusiness).setYMax(50, 5).setData()
            }
        }
    }

    /***
     * 三十天数据
     */
    fun switchThirtyData(yMax: Int, divideNum: Int) {
        // Same flow as switchTodayData, for monthList, selDataType 3 and chart type 2.
        if (selDataType != 3) {
            findViewById<LineChartView>(R.id.lvContentBusiness).setSelectType(2)
            selDataType = 3
            if (!ListUtils.isEmpty(dataUserBean?.monthList)) {
                findViewById<LineChartView>(R.id.lvContentBusiness).setYMax(yMax, divideNum).setData(dataUserBean?.monthList)
            } else {
                findViewById<LineChartView>(R.id.lvContentBusiness).setYMax(50, 5).setData()
            }
        }
    }


    /**
     * Only one listener is kept, and a later call replaces it.
     */
    fun setOnClickDateListener(onClickListener: OnClickDateListener) {
        this.onClickListener = onClickListener
    }
}

/*
 * Shows a teacher's user statistics: one total label, a single-line chart, and a today / seven-day
 * / thirty-day switch. The same layout serves two modes, fans or paying users, chosen by whether
 * the host calls initFansNum or initPayUserNum. Both write to the same labels, so the later call
 * decides what is shown. initData stores the PublishDataUserBean and clears the chart. Date-switch
 * taps reach the OnClickDateListener as 0, 1 and 2, after which the switch methods load the
 * matching list with the caller's scale, and selDataType lets the non-refresh switches skip
 * repeated selections.
 */
package com.prirodex.xuetang.publish.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.databinding.LayoutPublishDataUserTeacherBinding
import com.prirodex.xuetang.publish.bean.PublishDataUserBean
import com.prirodex.xuetang.user.ui.activity.FansListActivity

/**
 * 老师用户数据折线图布局（粉丝/付费用户）
 */
class PublishDataUserTeacherLayout : FrameLayout {


    /**
     * Inflated attached to this view, so findViewById below finds the layout's children.
     */
    private var mBinding: LayoutPublishDataUserTeacherBinding? = null

    private var dataUserBean: PublishDataUserBean? = null

    /**
     * 1 today, 2 seven days, 3 thirty days; initData resets it to 1.
     */
    private var selDataType = 1

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }


    /**
     * A single colour, given to the chart in initData.
     */
    private val mDarkColors = intArrayOf(
        Color.parseColor("#7262FD")
    )

    /**
     * Gets 0, 1 or 2 for today, seven or thirty days; taps are dropped while it is null.
     */
    private var onClickListener: OnClickDateListener? = null


    private fun initView(mContext: Context) {
        mBinding = LayoutPublishDataUserTeacherBinding.inflate(
            LayoutInflater.from(mContext),
            this,
            true
        )

        // Child ids other than the three date buttons fall through the when and are ignored.
        findViewById<PublishDataDateSwitchLayout>(R.id.swTeacherLayout).setChildrenClickCallback(object:
            PublishDataDateSwitchLayout.OnChildrenClickCallback{
            override fun onChildrenClick(childView: View) {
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
     * Resets both the range to today and the chart to select type 0 with the default 50 / 5 scale.
     * A following switchTodayData call therefore does nothing until another range is chosen.
     */
    fun initData(dataUserBean: PublishDataUserBean) {
        this.dataUserBean = dataUserBean
        selDataType = 1
        findViewById<LineChartView>(R.id.lvContentUser).setSelectType(0).setYMax(50, 5)
            .setDarkColors(mDarkColors)
            .initPaint().initData().setData()
    }


    /**
     * Fans mode: shows the count and makes the panel open the fans list.
     */
    fun initFansNum(fansNum: Int) {
        findViewById<TextView>(R.id.tvFansTeacherNum).text = fansNum.toString()
        findViewById<TextView>(R.id.tvFansContentTeacher).text = "粉丝总数"
        findViewById<TextView>(R.id.tvAddFansTip).text = "新增粉丝趋势"

        findViewById<ConstraintLayout>(R.id.clFansUser).setOnClickListener {
            FansListActivity.actionStart(context)
        }
    }

    /**
     * Paying-user mode: the count arrives already as text, the arrow is hidden, and no click
     * listener is set here, so one set by an earlier initFansNum remains.
     */
    fun initPayUserNum(payUserNum: String) {
        findViewById<TextView>(R.id.tvFansTeacherNum).text = payUserNum
        findViewById<TextView>(R.id.tvFansContentTeacher).text = "付费用户总数"
        findViewById<TextView>(R.id.tvAddFansTip).text = "付费用户趋势"
        findViewById<ImageView>(R.id.ivFansArrow).visibility = View.GONE
    }


    /**
     * Always redraws with todayList and the caller's scale, without an empty-list check or a
     * same-range check.
     */
    fun switchTodayRefreshData(yMax: Int, divideNum: Int) {
        selDataType = 1
        findViewById<LineChartView>(R.id.lvContentUser).setSelectType(0).setYMax(yMax, divideNum)
            .setData(dataUserBean?.todayList)
    }

    fun switchSevenRefreshData(yMax: Int, divideNum: Int) {
        selDataType = 2
        findViewById<LineChartView>(R.id.lvContentUser).setSelectType(1).setYMax(yMax, divideNum)
            .setData(dataUserBean?.weekList)
    }

    fun switchThirtyRefreshData(yMax: Int, divideNum: Int) {
        selDataType = 3
        findViewById<LineChartView>(R.id.lvContentUser).setSelectType(2).setYMax(yMax, divideNum)
            .setData(dataUserBean?.monthList)
    }

    /**
     * Skips the redraw if today is already drawn. Otherwise it draws todayList with the caller's
     * scale, or uses the default 50 / 5 scale with the no-argument setData when the list is empty,
     * then records 1.
     */
    fun switchTodayData(yMax: Int, divideNum: Int) {
        if (selDataType != 1) {
            findViewById<LineChartView>(R.id.lvContentUser).setSelectType(0)
            if (!ListUtils.isEmpty(dataUserBean?.todayList)) {
                findViewById<LineChartView>(R.id.lvContentUser).setYMax(yMax, divideNum)
                    .setData(dataUserBean?.todayList)
            } else {
                findViewById<LineChartView>(R.id.lvContentUser).setYMax(50, 5).setData()
            }
            selDataType = 1
        }
    }

    /**
     * Same guard and fallback applied to weekList and range 2.
     */
    fun switchSevenData(yMax: Int, divideNum: Int) {
        if (selDataType != 2) {
            findViewById<LineChartView>(R.id.lvContentUser).setSelectType(1)
            if (!ListUtils.isEmpty(dataUserBean?.weekList)) {
                findViewById<LineChartView>(R.id.lvContentUser).setYMax(yMax, divideNum)
                    .setData(dataUserBean?.weekList)
            } else {
                findViewById<LineChartView>(R.id.lvContentUser).setYMax(50, 5).setData()
            }
            selDataType = 2
        }
    }

    /**
     * Same guard and fallback applied to monthList and range 3.
     */
    fun switchThirtyData(yMax: Int, divideNum: Int) {
        if (selDataType != 3) {
            findViewById<LineChartView>(R.id.lvContentUser).setSelectType(2)
            if (!ListUtils.isEmpty(dataUserBean?.monthList)) {
                findViewById<LineChartView>(R.id.lvContentUser).setYMax(yMax, divideNum)
                    .setData(dataUserBean?.monthList)
            } else {
                findViewById<LineChartView>(R.id.lvContentUser).setYMax(50, 5).setData()
            }
            selDataType = 3
        }
    }

    fun setOnClickDateListener(onClickListener: OnClickDateListener){
        this.onClickListener = onClickListener
    }
}

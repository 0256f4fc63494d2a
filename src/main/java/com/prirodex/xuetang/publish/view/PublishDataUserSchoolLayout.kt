/*
 * Shows a school's user statistics: three total labels, a line chart with one toggle per user
 * group, and a today / seven-day / thirty-day switch. The host first calls initData with a
 * PublishDataUserBean, which stores the bean and resets the chart to an empty state, then
 * initNumData to fill the totals. Date-switch taps are not handled here; they are forwarded as
 * indices 0, 1 and 2 to the OnClickDateListener, and the switch methods then load the matching
 * list with a y-axis scale supplied by the caller. selDataType remembers which range is on screen
 * so the non-refresh switch methods can skip repeated selections, and taps on the group panels
 * open other screens.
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
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.databinding.LayoutPublishDataUserSchoolBinding
import com.prirodex.xuetang.publish.bean.PublishDataUserBean
import com.prirodex.xuetang.teacher.SchoolInviteActivity
import com.prirodex.xuetang.teacher.bean.DeliverParam
import com.prirodex.xuetang.user.ui.activity.FansListActivity

/**
 * 学校用户数据折线图布局（家长/老师/粉丝）
 */
class PublishDataUserSchoolLayout : FrameLayout, View.OnClickListener {


    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout; that is why every method below can look views up with findViewById.
     */
    private var mBinding: LayoutPublishDataUserSchoolBinding? = null

    /**
     * Set only by initData; the switch methods and initNumData read their lists and totals from
     * it.
     */
    private var dataUserBean: PublishDataUserBean? = null

    /**
     * Range currently drawn: 1 today, 2 seven days, 3 thirty days, one higher than the chart's
     * select type and the listener index. It starts at 1 and initData does not change it.
     */
    private var selDataType = 1

    /**
     * Every constructor runs initView, so the layout is inflated however the view is created.
     */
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
     * Per-group toggle state, indexed 0 parents, 1 teachers, 2 fans; 0 means the selected icon is
     * shown, 1 the unselected icon. It flips on every icon tap, together with hideAndShowLine for
     * the same index.
     */
    private val roleTypeSel = intArrayOf(0, 0, 0)

    /**
     * Three colours handed to the chart through setDarkColors in initData.
     */
    private val mDarkColors = intArrayOf(
        Color.parseColor("#7262FD"),
        Color.parseColor("#61DDAA"),
        Color.parseColor("#F6BD16")
    )

    /**
     * Receives date-range taps as 0 today, 1 seven days, 2 thirty days; while it is null, taps are
     * dropped.
     */
    private var onClickListener: OnClickDateListener? = null


    private fun initView(mContext: Context) {
        mBinding = LayoutPublishDataUserSchoolBinding.inflate(
            LayoutInflater.from(mContext),
            this,
            true
        )

        // The three group icons toggle chart lines and the three panels navigate away; all six
        // share onClick.
        findViewById<ImageView>(R.id.tvParent).setOnClickListener(this)
        findViewById<ImageView>(R.id.tvTeacher).setOnClickListener(this)
        findViewById<ImageView>(R.id.tvFan).setOnClickListener(this)

        findViewById<ConstraintLayout>(R.id.clParents).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.clTeachers).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.clFans).setOnClickListener(this)

        // Only tvToday, tvSeven and tvThirty are mapped; any other child id reported by the switch
        // is ignored.
        findViewById<PublishDataDateSwitchLayout>(R.id.swSchoolLayout).setChildrenClickCallback(object:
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
     * Unlike switchTodayData, this always redraws, with no same-range check and no empty-list
     * fallback, passing todayList straight to the chart with the caller's scale.
     */
    fun switchTodayRefreshData(yMax: Int, divideNum: Int) {
        selDataType = 1
        findViewById<LineChartView>(R.id.lvContent).setSelectType(0).setYMax(yMax, divideNum)
            .setData(dataUserBean?.todayList)
    }

    fun switchSevenRefreshData(yMax: Int, divideNum: Int) {
        selDataType = 2
        findViewById<LineChartView>(R.id.lvContent).setSelectType(1).setYMax(yMax, divideNum)
            .setData(dataUserBean?.weekList)
    }

    fun switchThirtyRefreshData(yMax: Int, divideNum: Int) {
        selDataType = 3
        findViewById<LineChartView>(R.id.lvContent).setSelectType(2).setYMax(yMax, divideNum)
            .setData(dataUserBean?.monthList)
    }


    /**
     * Redraws only when another range is on screen. Example: with selDataType 1 a second call does
     * nothing; from 2 it selects type 0, then draws todayList with the caller's yMax and
     * divideNum. If the list is empty, it falls back to the default 50 / 5 scale and the
     * no-argument setData. Finally it records 1.
     */
    fun switchTodayData(yMax: Int, divideNum: Int) {
        if (selDataType != 1) {
            findViewById<LineChartView>(R.id.lvContent).setSelectType(0)
            if (!ListUtils.isEmpty(dataUserBean?.todayList)) {
                findViewById<LineChartView>(R.id.lvContent).setYMax(yMax, divideNum)
                    .setData(dataUserBean?.todayList)
            } else {
                findViewById<LineChartView>(R.id.lvContent).setYMax(50, 5).setData()
            }
            selDataType = 1
        }
    }

    /**
     * Same guard and empty-list fallback as switchTodayData, applied to weekList and range 2.
     */
    fun switchSevenData(yMax: Int, divideNum: Int) {
        if (selDataType != 2) {
            findViewById<LineChartView>(R.id.lvContent).setSelectType(1)
            if (!ListUtils.isEmpty(dataUserBean?.weekList)) {
                findViewById<LineChartView>(R.id.lvContent).setYMax(yMax, divideNum)
                    .setData(dataUserBean?.weekList)
            } else {
                findViewById<LineChartView>(R.id.lvContent).setYMax(50, 5).setData()
            }
            selDataType = 2
        }
    }

    /**
     * Same pattern for monthList and range 3.
     */
    fun switchThirtyData(yMax: Int, divideNum: Int) {
        if (selDataType != 3) {
            findViewById<LineChartView>(R.id.lvContent).setSelectType(2)
            if (!ListUtils.isEmpty(dataUserBean?.monthList)) {
                findViewById<LineChartView>(R.id.lvContent).setYMax(yMax, divideNum)
                    .setData(dataUserBean?.monthList)
            } else {
                findViewById<LineChartView>(R.id.lvContent).setYMax(50, 5).setData()
            }
            selDataType = 3
        }
    }

    /**
     * Copies the three totals from the bean stored by initData into their labels, so it belongs
     * after initData.
     */
    fun initNumData(){
        findViewById<TextView>(R.id.tvFansNum).text = dataUserBean?.fansNum.toString()
        findViewById<TextView>(R.id.tvParentsNum).text = dataUserBean?.parentsNum.toString()
        findViewById<TextView>(R.id.tvTeachersNum).text = dataUserBean?.teachersNum.toString()
    }

    /**
     * Stores the bean and resets the chart to select type 0 with the default 50 / 5 scale, the
     * three colours and the no-argument setData. The bean's lists are drawn only once a switch
     * method runs.
     */
    fun initData(dataUserBean: PublishDataUserBean) {
        this.dataUserBean = dataUserBean
        findViewById<LineChartView>(R.id.lvContent).setSelectType(0).setYMax(50, 5).setDarkColors(mDarkColors)
            .initPaint().initData().setData()
    }

    /**
     * Each icon tap passes the group index to hideAndShowLine and then swaps the icon, so an even
     * number of taps returns a group to its starting icon.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvParent -> {
                findViewById<LineChartView>(R.id.lvContent).hideAndShowLine(0)
                if (roleTypeSel[0] == 0) {
                    roleTypeSel[0] = 1
                    findViewById<ImageView>(R.id.tvParent).setImageResource(R.mipmap.icon_publish_data_parent_unsel)

                } else {
                    roleTypeSel[0] = 0
                    findViewById<ImageView>(R.id.tvParent).setImageResource(R.mipmap.icon_publish_data_parent_sel)
                }
            }
            R.id.tvTeacher -> {
                findViewById<LineChartView>(R.id.lvContent).hideAndShowLine(1)
                if (roleTypeSel[1] == 0) {
                    roleTypeSel[1] = 1
                    findViewById<ImageView>(R.id.tvTeacher).setImageResource(R.mipmap.icon_publish_data_teacher_unsel)

                } else {
                    roleTypeSel[1] = 0
                    findViewById<ImageView>(R.id.tvTeacher).setImageResource(R.mipmap.icon_publish_data_teacher_sel)
                }
            }
            R.id.tvFan -> {
                findViewById<LineChartView>(R.id.lvContent).hideAndShowLine(2)
                if (roleTypeSel[2] == 0) {
                    roleTypeSel[2] = 1
                    findViewById<ImageView>(R.id.tvFan).setImageResource(R.mipmap.icon_publish_data_fans_unsel)

                } else {
                    roleTypeSel[2] = 0
                    findViewById<ImageView>(R.id.tvFan).setImageResource(R.mipmap.icon_publish_data_fans_sel)
                }
            }

            // The parents and teachers panels both open the invite screen and differ only in the
            // parameters built by jumpSchoolInviteActivity; the fans panel opens the fans list.
            R.id.clParents -> {
                jumpSchoolInviteActivity(true)
            }
            R.id.clTeachers -> {
                jumpSchoolInviteActivity(false)
            }
            R.id.clFans -> {
                FansListActivity.actionStart(context)
            }
        }
    }


    //isParent true家长 false老师
    private fun jumpSchoolInviteActivity(isParent: Boolean) {
        // For parents, type 1 and the parent-specific titles, hint and info text are set; for
        // teachers the DeliverParam is passed with whatever its constructor leaves in it.
        val param = DeliverParam()
        if (isParent) {
            param.type = 1
            param.contentTitle = "邀请家长"
            param.pageTitle = "家长列表"
            param.searchHint = "搜索家长"
            param.inviteInfo = "家长加入申请信息"
        }
        // Both roles go through the same jumpSchoolInviteTeacher entry point with the stored user
        // id.
        val userId = Preferences.getUserId()
            SchoolInviteActivity.jumpSchoolInviteTeacher(context, userId, param)

        }

    fun setOnClickDateListener(onClickListener: OnClickDateListener){
        this.onClickListener = onClickListener
    }
}

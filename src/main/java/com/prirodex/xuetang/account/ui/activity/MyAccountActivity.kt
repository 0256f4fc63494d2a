/*
 * Runs the account screen: a header sized around the status bar, an income list, and buttons that
 * open pickers, dialogs and the cash-out pages. initData first positions the header layers, then
 * sets the list adapter, then wires the click listeners. The month picker keeps its last choice in
 * selectedCalendar so the next opening starts from it. The frozen, cashing-out and received
 * entries each launch CashOutAndFrozenListActivity with their own type number.
 */
package com.prirodex.xuetang.account.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.prirodex.xuetang.R
import com.prirodex.xuetang.account.adapter.ChoiceTypeListAdapter
import com.prirodex.xuetang.account.adapter.MyAccountAdapter
import com.prirodex.xuetang.account.presenter.MyAccountPresenter
import com.prirodex.xuetang.account.ui.fragment.CrashOutTipsFragment
import com.prirodex.xuetang.archives.view.ScrollCloseDialog
import com.prirodex.xuetang.becomeExperts.dialog.PersonDateTwoDialog
import com.prirodex.xuetang.common.dialog.BottomListDialogFragment
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.activity_my_account.*

/**
 *@describe 我的账号
 */
class MyAccountActivity : BaseKotlinActivity<MyAccountPresenter>() {
    companion object {
        fun startAct(context: Context) {
            context.startActivity(Intent(context, MyAccountActivity::class.java))
        }
    }

    // Set in initRecyclerView, which initData calls before any listener can fire; reading it
    // earlier throws because it is lateinit.
    private lateinit var myAccountAdapter: MyAccountAdapter
    //选择时间的时间戳
    private var selectedCalendar: Long = 0L

    override fun initData(savedInstanceState: Bundle?) {
        //重置顶部布局
        resetTopLayout()
        //初始化列表
        initRecyclerView()
        //设置View的点击监听
        setViewClickListener()

    }

    /**
     * 重置顶部布局
     */
    private fun resetTopLayout() {
        // Every height and margin below adds this value, so with a 60px bar each layer moves down
        // by 60px; this screen returns true from isNeedTransparentBar.
        val statusBarHeight = ScreenUtils.getStatusBarHeight(this)
        val height257 = ScreenUtils.dip2px(this, 257F)
        val height267 = ScreenUtils.dip2px(this, 267F)

        val height322 = ScreenUtils.dip2px(this, 322F)
        val height322dot5 = ScreenUtils.dip2px(this, 322.5F)
        //title
        val layoutParamsTopTitle = llTopTitle.layoutParams as FrameLayout.LayoutParams
        // Each layoutParams cast requires the view's parent to be a FrameLayout; any other parent
        // makes the cast throw ClassCastException.
        layoutParamsTopTitle.height = statusBarHeight + height267
        // Top padding pushes the title's content below the status bar while the view itself still
        // starts at the top.
        llTopTitle.setPadding(0, statusBarHeight, 0, 0)
        //中间div
        val layoutParamsMiddle = llMiddle.layoutParams as FrameLayout.LayoutParams
        layoutParamsMiddle.topMargin = statusBarHeight + height257
        //分割线div
        val layoutParamsDivider = vDivider.layoutParams as FrameLayout.LayoutParams
        // The title is 267 tall while the middle block starts at 257, so they overlap by 10; the
        // divider at 322 and the list at 322.5 sit below both.
        layoutParamsDivider.topMargin = statusBarHeight + height322
        //刷新控件div
        val layoutParamsRefresh = smartRefresh.layoutParams as FrameLayout.LayoutParams
        layoutParamsRefresh.topMargin = statusBarHeight + height322dot5
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        myAccountAdapter = MyAccountAdapter()
        rvContent.layoutManager = LinearLayoutManager(this)
        rvContent.adapter = myAccountAdapter
    }

    private fun setViewClickListener() {
        //选择月份
        tvMonthly.setOnClickListener {
            selectCalendar()
        }
        //选择收入类型
        tvIncomeType.setOnClickListener {
            // The bottom sheet lists ChoiceTypeListAdapter rows; its click callback only logs the
            // item.
            val bottom = BottomListDialogFragment()
                    .setRecyclerAdapter(ChoiceTypeListAdapter())
                    .setOnItemClickCallback {
                        Log.e("wyd","it = " + it)
                    }
            bottom.show(supportFragmentManager)
        }
        //提现规则Tips说明
        llCrashOutTips.setOnClickListener {
            val dialog = ScrollCloseDialog()
            dialog.setTitle("提现规则说明", -1)
            val fragment = CrashOutTipsFragment()
            // Each value the fragment reports is passed straight to dialog.setCanScrollView.
            fragment.setCurrentRvCallBack { dialog.setCanScrollView(it) }
            dialog.setFragmentContent(fragment)
            dialog.show(supportFragmentManager)
        }
        //提现
        tvCashOutClick.setOnClickListener {
            // Passes the fixed value 3000 to the personal cash-out page.
            PersonalCashOutActivity.startAct(it.context,3000)
        }
        //已冻结
        llFrozenMoney.setOnClickListener {
            // The last argument (0 here, 1 and 2 below) picks the frozen, cashing-out or received
            // branch of that activity; the amount is always the fixed "2000".
            CashOutAndFrozenListActivity.startAct(it.context,"已冻结","2000","已冻结奖学金（元）",0)
        }
        //提现中
        llCashOutMoney.setOnClickListener {
            CashOutAndFrozenListActivity.startAct(it.context,"提现中","2000","即将到账（元）",1)
        }
        //已到账
        llGoInAccount.setOnClickListener {
            CashOutAndFrozenListActivity.startAct(it.context,"已到账","2000","已到账（元）",2)
        }
    }

    /**
     * 选择时间
     */
    private fun selectCalendar() {
        val calendar = Calendar.getInstance()
        calendar.time = Date(System.currentTimeMillis())
        val currentYear = calendar.get(Calendar.YEAR).toLong()
        // Calendar.MONTH counts from 0, so January gives 0 and becomes 1 here.
        val currentMonth = (calendar.get(Calendar.MONTH) + 1).toLong()
        // Zero means no month has been picked yet, so the picker starts at the current year and
        // month; otherwise it reopens on the last pick.
        val selectMonth = if (selectedCalendar == 0L) {
            DateUtil.getTimeStampByString("$currentYear-$currentMonth", "yyyy-MM")
        } else {
            selectedCalendar
        }
        val dialog = PersonDateTwoDialog.getInstance(mContext)
                .setTitle("选择日期")
                .setCanCircle(false)
                .setSelectTime(selectMonth)
                .setListener {
                    // Stores the picked timestamp so the next call to selectCalendar starts from
                    // it.
                    selectedCalendar = it
                }.init()
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    override fun isNeedTransparentBar() = true

    override fun createPresenter() = MyAccountPresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_my_account
}

/*
 * Shows the current year's propaganda activity as a three-column grid of monthly entries, with a
 * header for the current month and a rule text at the bottom. initData sets up the views and
 * registers LiveData observers on ActiveOrRewardPresenter. It then asks the presenter for the rule
 * description and the year list, and both results come back through those observers rather than as
 * return values. The year observer fills the grid and picks out the current-month entry. The
 * submit button and item clicks then open MonthPropagandaActiveActivity with that entry and with
 * the online and offline counts saved by the rule observer. Pull-to-refresh repeats both requests,
 * while an EventBus event repeats only the year request.
 */
package com.prirodex.xuetang.flower.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.CalendarUtils
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.flower.adapter.MonthPropagandaFlowerItemAdapter
import com.prirodex.xuetang.flower.bean.MonthPropagandaActiveRefresh
import com.prirodex.xuetang.flower.bean.MonthPropagandaFlowerBean
import com.prirodex.xuetang.flower.presenter.ActiveOrRewardPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import kotlinx.android.synthetic.main.activity_year_propaganda_active.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 全年 宣传活动
class YearPropagandaActiveActivity: BaseKotlinActivity<ActiveOrRewardPresenter>() {

    /**
     * Created in initData and kept nullable, so every use goes through a safe call.
     */
    private var propagandaFlowerAdapter: MonthPropagandaFlowerItemAdapter? = null
    /**
     * Copied from the rule response; until that response arrives it stays 0, and any month page
     * opened before then receives 0 for both counts.
     */
    private var onLineNum = 0;
    private var offlineNum = 0;
    /**
     * Set by updateNowMonthFlowerCount to the current-month entry; while it is null, clicking the
     * submit button does nothing, and a later list with no current-month entry keeps the previous
     * value.
     */
    private var monthPropagandaFlowerBean: MonthPropagandaFlowerBean? = null

    companion object {
        /**
         * Takes no extras; the page loads its data for the year returned by
         * CalendarUtils.getYear().
         */
        fun startAction(context: Context) {
            context.startActivity(Intent(context, YearPropagandaActiveActivity::class.java))
        }
    }

    override fun createPresenter(): ActiveOrRewardPresenter {
        return ActiveOrRewardPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_year_propaganda_active
    }

    override fun isNeedTransparentBar(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The spacer view takes the status-bar height so the content starts below the bar drawn
        // over the transparent layout.
        val statusBarHeight = ScreenUtils.getStatusBarHeight(mContext)
        val layoutParams = vStatusBarSpace.layoutParams
        layoutParams.height = statusBarHeight
        vStatusBarSpace.layoutParams = layoutParams

        // Three columns, so twelve monthly entries fill four rows.
        rvMonthActive.layoutManager = GridLayoutManager(this, 3)
        propagandaFlowerAdapter = MonthPropagandaFlowerItemAdapter()
        rvMonthActive.adapter = propagandaFlowerAdapter

        // Only pull-down refresh is enabled; the year list is fetched whole, with no paging.
        mSRLRefresh.setEnableLoadMore(false)
        mSRLRefresh.setEnableRefresh(true)

        // Observers are attached before the requests are sent, and both results arrive through
        // them.
        addObserveListener()

        // Requests the rule text and the online and offline counts for the fixed rule id "604";
        // the refresh listener repeats the same pair of calls.
        mPresenter.getActiveOrRewardRuleDesc("604")
        mPresenter.getYearPropagandaActive(CalendarUtils.getYear())
    }

    override fun initListener() {
        ivBack.setOnClickListener {
            onBackPressed()
        }

        tvHistory.setOnClickListener {
            // Both extras are passed as empty strings.
            YearPropagandaActiveHistoryActivity.startAction(mContext, "", "")
        }

        gtvSubmitHarvest.setOnClickListener {
            // Does nothing until a year list with an entry whose nowMonth is 1 has been observed;
            // a missing year, month or status falls back to 0.
            if (monthPropagandaFlowerBean != null) {
                MonthPropagandaActiveActivity.startAction(
                        mContext,
                        monthPropagandaFlowerBean?.year ?: 0,
                        monthPropagandaFlowerBean?.month ?: 0,
                        onLineNum,
                        offlineNum,
                        monthPropagandaFlowerBean?.checkStatus ?: 0)
            }
        }

        mSRLRefresh.setOnRefreshListener {
            mPresenter.getActiveOrRewardRuleDesc("604")
            mPresenter.getYearPropagandaActive(CalendarUtils.getYear())
        }

        propagandaFlowerAdapter?.setOnItemClickListener { adapter, _, position ->
            val propagandaFlowerBean = adapter?.getItem(position) as MonthPropagandaFlowerBean
            // 状态为 3 且活动未开始的月份只提示, 其余进入月度活动页
            if (propagandaFlowerBean.checkStatus == 3) {
                // Example: checkStatus 3 with nowMonth 1 or 0 opens the month page, while
                // checkStatus 3 with nowMonth 2 only shows the toast; any other status opens the
                // month page whatever nowMonth is.
                if (propagandaFlowerBean.nowMonth != 2) {
                    MonthPropagandaActiveActivity.startAction(mContext,
                            propagandaFlowerBean.year,
                            propagandaFlowerBean.month,
                            onLineNum,
                            offlineNum,
                            propagandaFlowerBean.checkStatus)
                } else {
                    ToastUtils.showShortFailed(this, "活动未开始")
                }
            } else {
                MonthPropagandaActiveActivity.startAction(mContext,
                        propagandaFlowerBean.year,
                        propagandaFlowerBean.month,
                        onLineNum,
                        offlineNum,
                        propagandaFlowerBean.checkStatus)
            }
        }
    }

    private fun addObserveListener() {
        mPresenter.yearPropagandaActiveLD.observe(this, Observer {
            // This stops the refresh animation even when the list is empty or null, so the
            // pull-down always ends once a year result is observed.
            mSRLRefresh.finishRefresh()
            // An empty or null list leaves the grid, the header and the saved current-month entry
            // as they were.
            if (!ListUtils.isEmpty(it)) {
                propagandaFlowerAdapter?.setNewData(it)
                updateNowMonthFlowerCount(it)
            }
        })

        mPresenter.activeOrRewardRuleLD.observe(this, Observer {
            // A null rule leaves the text and the saved counts unchanged and does not stop the
            // refresh here.
            if (it != null) {
                mSRLRefresh.finishRefresh()
                tvBottomContent.text = it.taskDescription ?: ""
                // oneField is the online count and twoField the offline one; both are passed on
                // unchanged to the monthly activity page.
                onLineNum = it.oneField
                offlineNum = it.twoField
            }
        })
    }

    /**
     * Scans every entry and applies the header for each one whose nowMonth is 1, so if several
     * match, the last one wins; if none match, the header is left untouched. Example: month 5 with
     * checkStatus 1 and flowerNum 3 hides the submit button, shows "+3" and sets the text for
     * month 5. Status 0 shows the button as "审核中", and any other status shows it as "提交成果".
     */
    private fun updateNowMonthFlowerCount(monthPropagandaFlowerBeans: List<MonthPropagandaFlowerBean>?) {
        if (!ListUtils.isEmpty(monthPropagandaFlowerBeans)) {
            if (monthPropagandaFlowerBeans != null) {
                for(item in monthPropagandaFlowerBeans){
                    // 当前月份
                    if (item.nowMonth == 1) {
                        monthPropagandaFlowerBean = item
                        tvEarnFlower.text = "提交" + item.month + "月工作成果, 赚取小红花"
                        when (item.checkStatus) {
                            0 -> {
                                gtvSubmitHarvest.visibility = View.VISIBLE
                                gtvSubmitHarvest.text = "审核中"

                                tvFlowerCounts.visibility = View.GONE
                                tvFlowerCounts.text = ""
                            }
                            1 -> {
                                gtvSubmitHarvest.visibility = View.GONE

                                tvFlowerCounts.visibility = View.VISIBLE
                                tvFlowerCounts.text = "+" + item.flowerNum
                            }
                            else -> {
                                gtvSubmitHarvest.visibility = View.VISIBLE
                                gtvSubmitHarvest.text = "提交成果"

                                tvFlowerCounts.visibility = View.GONE
                                tvFlowerCounts.text = ""
                            }
                        }
                    }
                }
            }
        }
    }

    // 刷新全年宣传活动列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMonthPropagandaActive(refreshBean: MonthPropagandaActiveRefresh) {
        // Only the year list is fetched again; the rule text and the online and offline counts
        // keep their last values.
        mPresenter.getYearPropagandaActive(CalendarUtils.getYear())
    }
}

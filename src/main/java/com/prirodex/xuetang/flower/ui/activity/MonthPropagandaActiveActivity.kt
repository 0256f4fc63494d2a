/*
 * Shows one month's publicity activity records for a given year and month, lets the user add or
 * edit records, and submits them for review. Results arrive through a chain of presenter LiveData:
 * the year summary triggers the month records request, the month records trigger the history
 * request, and the history result sets the view state. The intent extras seed the year, month,
 * required online and offline counts and the review status. A rule-description response can later
 * overwrite the counts, and a submit success or an EventBus event restarts part of the chain.
 */
package com.prirodex.xuetang.flower.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.CalendarUtils
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.flower.adapter.MonthPropagandaActiveEditAdapter
import com.prirodex.xuetang.flower.adapter.MonthPropagandaActiveStateAdapter
import com.prirodex.xuetang.flower.bean.MonthPropagandaActiveRefresh
import com.prirodex.xuetang.flower.bean.MonthPropagandaFlowerBean
import com.prirodex.xuetang.flower.bean.PropagandaActiveRefresh
import com.prirodex.xuetang.flower.presenter.ActiveOrRewardPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import kotlinx.android.synthetic.main.activity_month_propaganda_active.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *月度宣传活动
 */
class MonthPropagandaActiveActivity : BaseKotlinActivity<ActiveOrRewardPresenter>() {
    /**
     * Holds the current month's editable records; its data supplies the ids joined on submit, and
     * whether it is empty helps pick the view state.
     */
    private var propagandaActiveEditAdapter: MonthPropagandaActiveEditAdapter? = null
    private var propagandaFlowerAdapter: MonthPropagandaActiveStateAdapter? = null
    private var month: Int = 0
    private var onLineNum: Int = 0
    private var offlineNum: Int = 0
    private var year: Int = 0
    /**
     * Size of the latest month record list, compared with onLineNum + offlineNum to decide whether
     * submitting is enabled.
     */
    private var activeEditCounts: Int = 0
    /**
     * Review status: 1 hides the bottom button, 0 shows it disabled as "审核中", and any other value
     * leaves adding allowed.
     */
    private var checkStatus: Int = 2




    override fun createPresenter(): ActiveOrRewardPresenter = ActiveOrRewardPresenter(this@MonthPropagandaActiveActivity)

    override fun isNeedTransparentBar(): Boolean? {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        year = intent?.getIntExtra("year", 0)?:0
        month = intent?.getIntExtra("month", 0)?:0
        onLineNum = intent?.getIntExtra("onLineNum", 0)?:0
        offlineNum = intent?.getIntExtra("offlineNum", 0)?:0
        // A missing extra gives 0 here; the 2 fallback applies only when intent itself is null.
        checkStatus = intent?.getIntExtra("checkStatus", 0)?:2

        // The spacer view takes the status bar height because this page asks for a transparent
        // bar.
        val statusBarHeight = ScreenUtils.getStatusBarHeight(mContext)
        val layoutParams: ViewGroup.LayoutParams = vStatusBarSpace.layoutParams
        layoutParams.height = statusBarHeight
        vStatusBarSpace.layoutParams = layoutParams

        // Observers are attached before the presenter requests below are issued.
        addObserveListener()
        rvSubmitActive.layoutManager = LinearLayoutManager(this)
        propagandaActiveEditAdapter = MonthPropagandaActiveEditAdapter()
        rvSubmitActive.adapter = propagandaActiveEditAdapter

        rvHistoryActive.layoutManager = LinearLayoutManager(this)
        propagandaFlowerAdapter = MonthPropagandaActiveStateAdapter()
        rvHistoryActive.adapter = propagandaFlowerAdapter
        // Asks for the current calendar year, not the `year` extra, so when the two differ no
        // entry matches and checkStatus stays as passed in.
        mPresenter.getYearPropagandaActive(CalendarUtils.getYear())
        mPresenter.getActiveOrRewardRuleDesc("604")//获取月度活动数量要求
        tvEarnFlower.text = "${year}年${month}月宣传活动"
        tvCompleteNum.text = "温馨提示：根据平台规则您本月需完成${onLineNum}次线上和${offlineNum}次线下活动才可提交审核。"
        tvActiveNumLimit.text = "每月需至少完成${onLineNum }次线上+${offlineNum }次线下活动方可一起提交"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_month_propaganda_active
    }

    override fun initListener() {
        ivBack.setOnClickListener {
            onBackPressed()
        }

        // Opens the editor with a null id, i.e. a new record for this year and month.
        gtvAdd.setOnClickListener {
            AddOrEditActiveAndRewardActivity.startAction(mContext, "selPropagandaActive", null, this@MonthPropagandaActiveActivity.year, month)
        }
        // Joins every record id with commas, e.g. ids 5, 8, 9 become "5,8,9"; an empty list sends
        // nothing, and the button's clickability is set by updateTvBottomBtnState.
        tvBottomBtn.setOnClickListener {
            val data = propagandaActiveEditAdapter?.data
            if (!ListUtils.isEmpty(data))
            {
                val buffer = StringBuffer()
                val size = data?.size?:0
                data?.forEachIndexed { index, monthPropagandaFlowerBean ->
                    if (index < size - 1)
                    {
                        buffer.append(monthPropagandaFlowerBean.id).append(",")
                    }else{
                        buffer.append(monthPropagandaFlowerBean.id)

                    }
                }
                mPresenter.submitMonthPropagandaActive(buffer.toString())
            }
        }
        // Tapping a record opens the same editor with that record's id so it can be changed.
        propagandaActiveEditAdapter?.setOnItemClickListener { adapter, _, position ->
            val monthPropagandaFlowerBean = adapter.data[position] as MonthPropagandaFlowerBean
            AddOrEditActiveAndRewardActivity.startAction(mContext,"selPropagandaActive",monthPropagandaFlowerBean.id,year,month)
        }


    }

    /**
     * Wires the observer chain; each stage only requests the next one when its own result passes
     * its checks, so a failed or empty stage leaves the view state unchanged.
     */
    private fun addObserveListener() {
        // Scans for the entry matching this page's year and month; when its status differs, the
        // field is updated and a MonthPropagandaActiveRefresh is posted. An empty or null list
        // stops the chain here.
        mPresenter.yearPropagandaActiveLD.observe(this, Observer {
            if (!ListUtils.isEmpty(it)) {
                for (mothFlowerBean in it!!) {
                    if (mothFlowerBean.year == year && mothFlowerBean.month == month) {
                        if (checkStatus != mothFlowerBean.checkStatus) {
                            checkStatus = mothFlowerBean.checkStatus
                                EventBus.getDefault().post(MonthPropagandaActiveRefresh())
                        }
                    }
                }
                mPresenter.getMonthPropagandaActive(year, month)//获取月度活动记录
            }
        })
        // A null result stops the chain; an empty list clears the adapter and resets the count to
        // 0 before history is requested.
        mPresenter.monthPropagandaActiveLD.observe(this, Observer {
            if (it != null) {
                if (!it.isEmpty()) {
                    activeEditCounts = it.size
                    propagandaActiveEditAdapter?.setNewData(it)
                }else{
                    activeEditCounts = 0
                    propagandaActiveEditAdapter?.setNewData(emptyList())
                }
                mPresenter.getMonthPropagandaActiveHistory(year, month)//获取月度活动历史记录
            }
        })
        // History replaces the adapter only when non-empty, so an empty response keeps the
        // previously shown history; the empty flags are then read from both adapters' current
        // data.
        mPresenter.monthActiveHistoryLD.observe(this, Observer {
            if (it != null) {
                if (!ListUtils.isEmpty(it.data)) {
                    propagandaFlowerAdapter?.setNewData(it.data)
                }
                val noHasMonthData = ListUtils.isEmpty(propagandaActiveEditAdapter?.data)
                val noHasMonthHistoryData = ListUtils.isEmpty(propagandaFlowerAdapter?.data)
                updateViewByActiveStateAndNum(noHasMonthData,noHasMonthHistoryData)
            }
        })
        // After a successful submit, reloading the year summary re-runs the whole chain so the new
        // review status reaches the buttons.
        mPresenter.submitMonthActiveLD.observe(this, Observer {
            if (it != null) {
                ToastUtils.showShortSuccess(this@MonthPropagandaActiveActivity, "提交成功")
                mPresenter.getYearPropagandaActive(CalendarUtils.getYear())
            }
        })
        // Replaces the required counts and texts but does not recompute the button state; that
        // uses the counts present when the history result last arrived.
        mPresenter.activeOrRewardRuleLD.observe(this, Observer {
            if (it != null) {
                onLineNum = it.oneField
                offlineNum = it.twoField
                tvCompleteNum.text = "温馨提示：根据平台规则您本月需完成${onLineNum}次线上和${offlineNum}次线下活动才可提交审核。"
                tvActiveNumLimit.text = "每月需至少完成${onLineNum }次线上+${offlineNum }次线下活动方可一起提交"
            }
        })

    }

    /**
     * Picks one of four layouts from which lists are empty; the add button uses the opaque
     * gradient colors when enabled and the translucent variant when disabled.
     */
    private fun updateViewByActiveStateAndNum(noHasMonthData: Boolean, noHasMonthHistoryData: Boolean) {
        // Nothing recorded yet: show the empty hint, allow adding, and show submit disabled.
        if (noHasMonthData && noHasMonthHistoryData){
            llEmpty.visibility = View.VISIBLE
            tvYear.visibility = View.GONE
            rvSubmitActive.visibility = View.GONE
            rvHistoryActive.visibility = View.GONE
            gtvAdd.isClickable = true
            gtvAdd.setBackgroundResource(R.drawable.shape_white_c5)
            gtvAdd.showInvalidColor(intArrayOf(0xFF6B67EE.toInt(),0XFFA35CB1.toInt()))
            updateTvBottomBtnState(1,"提交活动记录")
        }else if (noHasMonthData && !noHasMonthHistoryData){
            llEmpty.visibility = View.GONE

            tvYear.visibility = View.GONE
            rvSubmitActive.visibility = View.GONE
            rvHistoryActive.visibility = View.VISIBLE
            when (checkStatus) {
                1 -> {
                    gtvAdd.isClickable = false
                    gtvAdd.setBackgroundResource(R.drawable.shape_white50_c5)
                    gtvAdd.showInvalidColor(intArrayOf(0x806B67EE.toInt(),0X80A35CB1.toInt()))
                    updateTvBottomBtnState(2,"提交活动记录")
                    tvActiveNumLimit.visibility = View.GONE
                }
                0 -> {
                    gtvAdd.isClickable = false
                   gtvAdd.setBackgroundResource(R.drawable.shape_white50_c5)
                    gtvAdd.showInvalidColor(intArrayOf(0x806B67EE.toInt(),0X80A35CB1.toInt()))
                    updateTvBottomBtnState(1,"审核中")
                    tvActiveNumLimit.visibility = View.VISIBLE
                }else -> {
                    gtvAdd.isClickable = true
                    llEmpty.visibility = View.VISIBLE
                    tvYear.visibility = View.VISIBLE
                   gtvAdd.setBackgroundResource(R.drawable.shape_white_c5)
                    gtvAdd.showInvalidColor(intArrayOf(0xFF6B67EE.toInt(),0XFFA35CB1.toInt()))
                    updateTvBottomBtnState(1,"提交活动记录")
                    tvActiveNumLimit.visibility = View.VISIBLE
            }
            }

        }else if (!noHasMonthData && noHasMonthHistoryData){
            llEmpty.visibility = View.GONE
            rvSubmitActive.visibility = View.VISIBLE
            rvHistoryActive.visibility = View.GONE
            gtvAdd.isClickable = true
            gtvAdd.setBackgroundResource(R.drawable.shape_white_c5)
            gtvAdd.showInvalidColor(intArrayOf(0xFF6B67EE.toInt(),0XFFA35CB1.toInt()))
            tvYear.visibility = View.GONE
            tvActiveNumLimit.visibility = View.VISIBLE

            if (activeEditCounts >= onLineNum + offlineNum){
                //发起提交审核
                updateTvBottomBtnState(0,"提交活动记录")
            }else{
                updateTvBottomBtnState(1,"提交活动记录")

            }
        }else{
            llEmpty.visibility = View.GONE
            rvSubmitActive.visibility = View.VISIBLE
            rvHistoryActive.visibility = View.VISIBLE
            gtvAdd.isClickable = true
            gtvAdd.setBackgroundResource(R.drawable.shape_white_c5)
            gtvAdd.showInvalidColor(intArrayOf(0xFF6B67EE.toInt(),0XFFA35CB1.toInt()))
            tvYear.visibility = View.VISIBLE
            tvActiveNumLimit.visibility = View.VISIBLE
            if (activeEditCounts >= onLineNum + offlineNum){
                //发起提交审核
                updateTvBottomBtnState(0,"提交活动记录")

            }else{
                updateTvBottomBtnState(1,"提交活动记录")
            }
        }
    }

    /**
     * State 0 shows an enabled button, 1 a visible but unclickable dimmed one, and 2 hides it;
     * other values change nothing.
     */
    private fun updateTvBottomBtnState(state: Int, content: String) {
        when (state) {
            0 -> {
                tvBottomBtn.isClickable = true
                tvBottomBtn.text = content
                tvBottomBtn.visibility = View.VISIBLE
                tvBottomBtn.setTextColor(resources.getColor(R.color.white))
                tvBottomBtn.setBackgroundResource(R.drawable.shape_btn_p_c0)
            }
            1 -> {
                tvBottomBtn.text = content
                tvBottomBtn.isClickable = false
                tvBottomBtn.visibility = View.VISIBLE
                tvBottomBtn.setTextColor(resources.getColor(R.color.white50))
                tvBottomBtn.setBackgroundColor(resources.getColor(R.color.color_773085_50))
            }
            2 -> {
                tvBottomBtn.visibility = View.GONE
            }
        }
    }

    /**
     * Runs on the main thread and reloads only the month records, which goes on to history and the
     * view state but leaves checkStatus untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMonthPropagandaActive(refreshBean: PropagandaActiveRefresh)
    {
            mPresenter.getMonthPropagandaActive(year, month)
    }

    companion object{
        /**
         * Puts the extras under the same keys that initData reads; the keys must match on both
         * sides.
         */
        fun startAction(context: Context, year: Int, month: Int, onLineNum: Int, offlineNum: Int, checkStatus: Int) {
            val intent = Intent(context, MonthPropagandaActiveActivity::class.java)
            intent.putExtra("year", year)
            intent.putExtra("month", month)
            intent.putExtra("onLineNum", onLineNum)
            intent.putExtra("offlineNum", offlineNum)
            intent.putExtra("checkStatus", checkStatus)
            context.startActivity(intent)
        }
    }

}

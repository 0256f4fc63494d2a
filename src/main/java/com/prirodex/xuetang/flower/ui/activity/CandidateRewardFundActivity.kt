/*
 * Shows the incentive fund list with its rule text, and lets the user pull to reload, open a
 * fund's details or add a new fund. initData sizes the status-bar spacer, attaches the adapter,
 * allows pull-to-refresh only, registers the LiveData observers and then asks the presenter for
 * the fund list and the rule text. Results come back through the presenter's rewardFundLD and
 * activeOrRewardRuleLD. The observer on rewardFundLD swaps between the empty view and the list.
 * The list is fetched again on a swipe or when an EventBus CandidateRewardFundRefresh event
 * arrives.
 */
package com.prirodex.xuetang.flower.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.flower.adapter.CandidateRewardFundAdapter
import com.prirodex.xuetang.flower.bean.ActiveOrRewardRuleBean
import com.prirodex.xuetang.flower.bean.CandidateRewardFund
import com.prirodex.xuetang.flower.bean.CandidateRewardFundBean
import com.prirodex.xuetang.flower.bean.CandidateRewardFundRefresh
import com.prirodex.xuetang.flower.presenter.ActiveOrRewardPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

import kotlinx.android.synthetic.main.activity_candidate_reward_fund.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 激励基金
 */
class CandidateRewardFundActivity : BaseKotlinActivity<ActiveOrRewardPresenter>() {

    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, CandidateRewardFundActivity::class.java))
        }
    }

    /**
     * Nullable and created in initData; the item listener in initListener is set through a safe
     * call, so it attaches only if initData has already run.
     */
    private var rewardFundAdapter: CandidateRewardFundAdapter? = null

    override fun isNeedTransparentBar(): Boolean? {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_candidate_reward_fund
    }

    override fun createPresenter(): ActiveOrRewardPresenter {
        return ActiveOrRewardPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 适配状态栏
        val statusBarHeight: Int = ScreenUtils.getStatusBarHeight(mContext)
        // The spacer's height is set to the status-bar height because the bar is transparent, so
        // the content below starts under the status bar.
        val layoutParams = vStatusBarSpace.layoutParams
        layoutParams.height = statusBarHeight
        vStatusBarSpace.layoutParams = layoutParams

        rvRewardFund.layoutManager = LinearLayoutManager(this)
        rewardFundAdapter = CandidateRewardFundAdapter()
        rvRewardFund.adapter = rewardFundAdapter

        // Load-more is off, so each refresh replaces the whole list rather than adding pages.
        mSRLRefresh.setEnableLoadMore(false)
        mSRLRefresh.setEnableRefresh(true)
        addObserveListener()
        mPresenter.getCandidateRewardFunds()
        // The rule description for key "606" arrives later through activeOrRewardRuleLD and fills
        // tvContent.
        mPresenter.getActiveOrRewardRuleDesc("606")
    }

    override fun initListener() {
        ivBack.setOnClickListener { v: View? -> onBackPressed() }
        gtvAdd.setOnClickListener { v: View? ->
            AddOrEditActiveAndRewardActivity.startAction(mContext, "sleIncentiveFund", null) //激励基金
        }
        rewardFundAdapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The position indexes whatever list setNewData last gave the adapter, so the cast
                // expects CandidateRewardFund items.
                val data = adapter.data[position] as CandidateRewardFund
                ActiveAndRewardDetailActivity.startAction(this@CandidateRewardFundActivity,
                    "sleIncentiveFundDetail", data.id)
            }

        }
        // A swipe only makes the request; the spinner is stopped by finishRefresh in the
        // rewardFundLD observer.
        mSRLRefresh.setOnRefreshListener { v: RefreshLayout ->
            mPresenter.getCandidateRewardFunds()
        }
    }

    private fun addObserveListener() {
        // finishRefresh runs first, so every result, including null, ends a pull-to-refresh.
        mPresenter.rewardFundLD.observe(this, Observer { data: CandidateRewardFundBean? ->
            mSRLRefresh.finishRefresh()
            // A null response and an empty list both show llEmpty. The adapter's old items are
            // kept but hidden until a non-empty list replaces them.
            if (data == null) {
                llEmpty.visibility = View.VISIBLE
                rvRewardFund.visibility = View.GONE
            } else {
                val rewardFunds = data.data
                if (ListUtils.isEmpty(rewardFunds)) {
                    llEmpty.visibility = View.VISIBLE
                    rvRewardFund.visibility = View.GONE
                } else {
                    llEmpty.visibility = View.GONE
                    rvRewardFund.visibility = View.VISIBLE
                    rewardFundAdapter?.setNewData(rewardFunds)
                }
            }
        })
        mPresenter.activeOrRewardRuleLD.observe(this) { data: ActiveOrRewardRuleBean? ->
            if (data != null) {
                // A null description becomes an empty string, but a null bean leaves the previous
                // text unchanged.
                tvContent.text = data.taskDescription ?: ""
            }
        }
    }

    /**
     * Runs on the main thread for each posted CandidateRewardFundRefresh and reloads the list
     * through the same observer path as a swipe.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCandidateRewardFundRefresh(refreshBean: CandidateRewardFundRefresh) {
        mPresenter.getCandidateRewardFunds()
    }
}

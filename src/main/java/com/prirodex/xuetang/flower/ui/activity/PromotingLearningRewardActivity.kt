/*
 * Shows the learning-reward list and a rule text. Both are fetched through ActiveOrRewardPresenter
 * and come back through its LiveData. initData sizes the status-bar spacer, builds the adapter,
 * attaches the observers and then requests the rewards and rule "607". Pull-to-refresh and a
 * PromotingLearningRewardRefresh event repeat only the reward request, and the reward result is a
 * wrapper whose data field holds the rows.
 */
package com.prirodex.xuetang.flower.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.flower.adapter.PromotingLearningRewardAdapter
import com.prirodex.xuetang.flower.bean.PromotingLearningReward
import com.prirodex.xuetang.flower.bean.PromotingLearningRewardRefresh
import com.prirodex.xuetang.flower.presenter.ActiveOrRewardPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import kotlinx.android.synthetic.main.activity_promoting_learning_reward.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 促进学习奖励
 */
class PromotingLearningRewardActivity : BaseKotlinActivity<ActiveOrRewardPresenter>() {

    /**
     * Null until initData creates it, so initListener's safe call attaches the click listener only
     * if initData ran first.
     */
    private var learningRewardAdapter: PromotingLearningRewardAdapter? = null

    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, PromotingLearningRewardActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_promoting_learning_reward

    override fun createPresenter(): ActiveOrRewardPresenter = ActiveOrRewardPresenter(this)

    override fun isNeedTransparentBar(): Boolean? = true

    override fun initData(savedInstanceState: Bundle?) {
        val statusBarHeight = ScreenUtils.getStatusBarHeight(mContext)
        // Reassigning the params makes the spacer apply the new height, e.g. a 72 px status bar
        // gives a 72 px spacer.
        val layoutParams = vStatusBarSpace.layoutParams
        layoutParams.height = statusBarHeight
        vStatusBarSpace.layoutParams = layoutParams

        rvLearnReward.layoutManager = LinearLayoutManager(this)
        learningRewardAdapter = PromotingLearningRewardAdapter()
        rvLearnReward.adapter = learningRewardAdapter
        mSRLRefresh.setEnableLoadMore(false)
        mSRLRefresh.setEnableRefresh(true)

        addObserveListener()

        mPresenter.getPromotingLearningReward()
        mPresenter.getActiveOrRewardRuleDesc("607")
    }

    override fun initListener() {
        ivBack.setOnClickListener { onBackPressed() }
        gtvAdd.setOnClickListener {
            //添加
            AddOrEditActiveAndRewardActivity.startAction(mContext, "selLearnReward", null)
        }

        // Casts the tapped row to PromotingLearningReward and opens the reward detail screen with
        // its id.
        learningRewardAdapter?.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as PromotingLearningReward
            //进到奖励详情界面
            ActiveAndRewardDetailActivity.startAction(this, "selLearnRewardDetail", data.id)
        }

        // A pull-down reloads only the rewards; the rule text is not fetched again.
        mSRLRefresh.setOnRefreshListener {
            mPresenter.getPromotingLearningReward()
        }
    }

    /**
     * 设置Lifecycle观察者
     */
    private fun addObserveListener() {
        mPresenter.learningRewardBeanLD.observe(this, Observer {
            // Stops the spinner before any branch, so it ends for null, empty and filled results
            // alike.
            mSRLRefresh.finishRefresh()

            // There are two checks: a null wrapper and a wrapper with an empty data list both show
            // the placeholder.
            if (it == null) {
                llEmpty.visibility = View.VISIBLE
                rvLearnReward.visibility = View.GONE
            } else {
                val data = it.data
                if (ListUtils.isEmpty(data)) {
                    llEmpty.visibility = View.VISIBLE
                    rvLearnReward.visibility = View.GONE
                } else {
                    llEmpty.visibility = View.GONE
                    rvLearnReward.visibility = View.VISIBLE
                    // Only this branch replaces the adapter's rows, so empty results leave the old
                    // rows in it, hidden.
                    learningRewardAdapter?.setNewData(data)
                }
            }
        })

        mPresenter.activeOrRewardRuleLD.observe(this, Observer {
            // A null result keeps the current text, and a null taskDescription clears it.
            if (it != null) {
                tvContent.text = it.taskDescription ?: ""
            }
        })
    }

    /**
     * Runs on the main thread when EventBus delivers the event; the event's fields are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPromotingLearningReward(refreshBean: PromotingLearningRewardRefresh) {
        mPresenter.getPromotingLearningReward()
    }
}

/*
 * Shows the user's own tasks in a paged list with pull-to-refresh, and opens a different screen
 * for each tapped task based on its task code. Setup binds the adapter, attaches listeners and
 * asks the presenter for the first page. Refresh and load-more gestures also go to the presenter,
 * and results come back through refreshFinished and loadMoreFinished. A refresh replaces the rows,
 * while a load-more appends them. An error message only shows a toast and leaves the current rows
 * unchanged.
 */
package com.prirodex.xuetang.flower.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.qiniu.android.utils.StringUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.prirodex.xuetang.certification.teacher.ChooseWayActivity
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.view.NoMineTaskDataLayout
import com.prirodex.xuetang.cycletask.ui.CycleTaskDetailActivity
import com.prirodex.xuetang.databinding.ActivityMineFlowerTaskBinding
import com.prirodex.xuetang.flower.adapter.MineFlowerTaskAdapter
import com.prirodex.xuetang.flower.bean.MineFlowerTask
import com.prirodex.xuetang.flower.presenter.MineFlowerTaskPresenter
import com.prirodex.xuetang.flower.view.MineFlowerTaskView
import com.prirodex.xuetang.user.minepage.MinePageUtil
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingActivity

class MineFlowerTaskActivity :
    BaseBindingActivity<MineFlowerTaskPresenter, ActivityMineFlowerTaskBinding>(), MineFlowerTaskView {
    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, MineFlowerTaskActivity::class.java))
        }
    }

    private var mineFlowerTaskAdapter: MineFlowerTaskAdapter? = null
    override fun initData(savedInstanceState: Bundle?) {
        mBinding.header.topMenuTitle.text = "我的任务"
        mineFlowerTaskAdapter = MineFlowerTaskAdapter()
        mBinding.rvTask.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvTask.adapter = mineFlowerTaskAdapter
        // Must come after the adapter is created, because the item click listener is attached
        // through a null-safe call and would otherwise be skipped silently.
        initListener()
        // The loading state is cleared only in refreshFinished, not in loadMoreFinished.
        showLoading()
        mPresenter?.refreshMineTaskList()
    }

    override fun createPresenter(): MineFlowerTaskPresenter {
        return MineFlowerTaskPresenter(this)
    }

    override fun initListener() {
        mBinding.header.topMenuLeft.setOnClickListener { onBackPressed() }
        mBinding.mSRLRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPresenter?.refreshMineTaskList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresenter?.loadMoreMineTaskList()
            }
        })
        // Codes that match no branch do nothing. Code 720 passes taskId, while 605 to 607 pass the
        // task's id field.
        mineFlowerTaskAdapter?.setOnItemClickListener { adapter, _, position ->
            val task = adapter.getItem(position) as MineFlowerTask
            when(task.taskCode){
                720->{
                    CycleTaskDetailActivity.startAct(this, task.taskId)//任务详情界面
                }
                53, 54->{
                    startActivity(Intent(mContext, ChooseWayActivity::class.java))
                }
                55, 56, 57,
                58, 59->
                    MinePageUtil.checkQualificationStatus(3,mContext)
                603->InviteParentsTaskRuleActivity.startAction(this,"")
                604->{
                    MonthPropagandaActiveActivity.startAction(mContext,task.year,task.month,0,0,task.checkStatus)
                }
                605->{
                    AddOrEditActiveAndRewardActivity.startAction(mContext,"selParentActive",task.id)
                }
                606->{
                    ActiveAndRewardDetailActivity.startAction(this,"sleIncentiveFundDetail",task.id)
                }
                607->{
                    ActiveAndRewardDetailActivity.startAction(this,"selLearnRewardDetail",task.id)
                }
            }
        }
    }

    override fun refreshFinished(data: List<MineFlowerTask>, errorMsg: String) {
        hideLoading()
        if (!ListUtils.isEmpty(data)) {
            mineFlowerTaskAdapter?.setNewData(data)
            // Load-more is enabled only when the refreshed page has at least 20 rows. For example,
            // 15 rows disables it and 20 rows enables it.
            mBinding.mSRLRefresh.setEnableLoadMore(data.size >= 20)
        } else if (!StringUtils.isBlank(errorMsg)) {
            ToastUtils.showShortFailed(errorMsg)
        } else {
            // An empty result with no error clears the list and shows the empty layout. That
            // layout's listener closes this screen.
            mineFlowerTaskAdapter?.setNewData(data)
            mineFlowerTaskAdapter?.setEmptyView(
                NoMineTaskDataLayout.getInstance(mContext).setOnLintensr {
                    finish()
                }
            )
        }
        // Runs on every branch, so the refresh indicator always stops, even after an error.
        mBinding.mSRLRefresh.finishRefresh()
    }

    override fun loadMoreFinished(data: List<MineFlowerTask>, errorMsg: String) {
        if (!ListUtils.isEmpty(data)) {
            mineFlowerTaskAdapter?.addData(data)
        } else if (!StringUtils.isBlank(errorMsg)) {
            ToastUtils.showShortFailed(errorMsg)
        } else {
            // An empty page with no error marks the end of the data, so no further load-more is
            // triggered.
            mBinding.mSRLRefresh.setNoMoreData(true)
        }
        mBinding.mSRLRefresh.finishLoadMore()
    }

}

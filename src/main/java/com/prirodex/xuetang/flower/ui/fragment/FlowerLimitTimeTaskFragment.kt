/*
 * Shows a paged list of limited-time flower tasks and opens a target screen when a task or its
 * rule is tapped. Loading runs in two stages: initData asks the presenter for the old-interface
 * tasks, and the first updateLimitTimeList answer triggers a request for the new-interface tasks.
 * The firstLoadNewLimitTaskComplete flag switches later old-interface pages to go straight into
 * the adapter. A FlowerLimitTimeTaskRefresh event clears that flag and restarts the whole sequence
 * from the first page.
 */
package com.prirodex.xuetang.flower.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.prirodex.xuetang.R
import com.prirodex.xuetang.certification.teacher.ChooseWayActivity
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.EmptyViewBinding
import com.prirodex.xuetang.discover.ArticleDetailActivity
import com.prirodex.xuetang.discover.MomentDetailActivity
import com.prirodex.xuetang.flower.adapter.FlowerLimitTimeTaskAdapter
import com.prirodex.xuetang.flower.bean.FlowerLimitTimeTaskBaseBean
import com.prirodex.xuetang.flower.bean.FlowerLimitTimeTaskBean
import com.prirodex.xuetang.flower.bean.FlowerLimitTimeTaskNewBean
import com.prirodex.xuetang.flower.bean.FlowerLimitTimeTaskRefresh
import com.prirodex.xuetang.flower.ui.activity.CandidateRewardFundActivity
import com.prirodex.xuetang.flower.ui.activity.FlowerTaskActiveRuleActivity
import com.prirodex.xuetang.flower.ui.activity.InviteParentsTaskRuleActivity
import com.prirodex.xuetang.flower.ui.activity.ParentalEducationActiveActivity
import com.prirodex.xuetang.flower.ui.activity.PromotingLearningRewardActivity
import com.prirodex.xuetang.flower.ui.activity.YearPropagandaActiveActivity
import com.prirodex.xuetang.teacher.SchoolInviteActivity
import com.prirodex.xuetang.teacher.bean.DeliverParam
import com.prirodex.xuetang.user.minepage.MinePageUtil
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FlowerLimitTimeTaskFragment : FlowerBaseTaskFragment(), FlowerLimitTimeTaskAdapter.LimitTaskCallBackListener {

    /**
     * False until the first new-interface result arrives; while false, an old-interface result
     * only triggers the new-interface request instead of updating the adapter.
     */
    private var firstLoadNewLimitTaskComplete = false
    private lateinit var mLimitTimeAdapter: FlowerLimitTimeTaskAdapter

    companion object {
        @JvmStatic
        fun newInstance(): FlowerLimitTimeTaskFragment {
            return FlowerLimitTimeTaskFragment()
        }
    }

    /**
     * Sets up the list and requests the first old-interface page with getLimitTimeTask(true); the
     * adapter exists before any presenter callback can use it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mBinding.recyclerViewContainer.layoutManager = LinearLayoutManager(requireContext())
        mLimitTimeAdapter = FlowerLimitTimeTaskAdapter()
        mBinding.recyclerViewContainer.adapter = mLimitTimeAdapter
        //先获取老接口限时任务
        mPresenter?.getLimitTimeTask(true)
        //注册点击回调
        mLimitTimeAdapter.registerTaskCallBack(this)
        // Pull-up load more asks for the next old-interface page with the false flag, so results
        // go through updateLimitTimeList again.
        mBinding.recyclerViewSrf.setOnLoadMoreListener {
            mPresenter.getLimitTimeTask(false)
        }
        mBinding.recyclerViewSrf.setEnableAutoLoadMore(true)
        mBinding.recyclerViewSrf.setEnableLoadMore(true)
        mBinding.recyclerViewContainer.setHasFixedSize(false)
        initEmptyView()
    }

    /**
     * Inflates the empty layout into recyclerViewFl and hands its root to the list container as
     * its empty view.
     */
    private fun initEmptyView() {
        val emptyViewBinding = EmptyViewBinding.inflate(LayoutInflater.from(requireContext()),mBinding.recyclerViewFl,true)
        emptyViewBinding.emptyViewIv.setImageResource(R.mipmap.ic_flower_task_empty)
        emptyViewBinding.emptyViewTitle.text = "所有限时任务都已结束"
        emptyViewBinding.emptyViewSubTitle.text = "时刻关注，下次再来吧~"
        // A bottom padding of 200 pixels raises the empty content above the centre.
        emptyViewBinding.root.setPadding(0,0,0,200)
        mBinding.recyclerViewContainer.emptyView = emptyViewBinding.root
    }

    /**
     * Left empty on purpose; the only empty state this class sets up is the one attached in
     * initEmptyView.
     */
    override fun showEmptyView() {
        //这里不适用老逻辑
    }

    /**
     * Marks the refresh layout as having no more pages; refreshFlowerLimitTimeTask clears this
     * mark.
     */
    override fun noMoreData() {
        mBinding.recyclerViewSrf.setNoMoreData(true)
    }

    /**
     * Load more stays on only when a page is full; for example 7 items turn it off, while 10 or
     * more keep it on.
     */
    override fun updateLimitTimeList(list: List<FlowerLimitTimeTaskBaseBean>) {
        // 如果都加载完了，就禁止上拉加载更多
        mBinding.recyclerViewSrf.setEnableLoadMore(list.size>=10)
        mBinding.recyclerViewSrf.finishLoadMore()
        // On the first answer the list is not given to the adapter here; the adapter gets its data
        // when updateNewLimitTimeList runs.
        if (!firstLoadNewLimitTaskComplete) {
            //首次获取老接口数据，再去获取新接口数据
                mPresenter?.getNewLimitTimeTask()
        } else {
            mLimitTimeAdapter.updateData(list)
        }
    }

    /**
     * 更新新接口任务数据
     */
    override fun updateNewLimitTimeList(list: List<FlowerLimitTimeTaskBaseBean>) {
        // Set before the empty check, so later old-interface pages update the adapter even when
        // the new list was empty.
        firstLoadNewLimitTaskComplete = true
        if (list.isNotEmpty()){
            mLimitTimeAdapter.updateData(list)
        }
    }

    /**
     * Picks the target by the bean's newOrOldLimit and casts to the matching bean class; codes not
     * listed below do nothing.
     */
    override fun onTaskClicked(taskBaseBean: FlowerLimitTimeTaskBaseBean) {
        //newOrOldLimit为0是老的，1是新的
        if (taskBaseBean.newOrOldLimit == 0){
            val task = taskBaseBean as FlowerLimitTimeTaskBean
            when (task.businessType) {
                1 -> JumpCourseDetailUtils.jumpToLivePage(requireContext(), task.businessId)
                2 -> JumpCourseDetailUtils.jump2CourseDetail(requireContext(), false, false, task.businessId)
                3 -> MomentDetailActivity.startAct(mContext, task.businessId.toLong())
                4 -> ArticleDetailActivity.startAct(mContext, task.businessId.toLong())
            }
        }else{
            val taskNew = taskBaseBean as FlowerLimitTimeTaskNewBean
            // Codes 604 to 607 open the same screens as their rule buttons in onTaskRuleClicked.
            when(taskNew.taskCode){
                601-> MinePageUtil.checkQualificationStatus(3,mContext)
                602->{
                    // For 602 the screen opens only when the task name matches this exact text;
                    // any other name does nothing.
                    if("教师教育专家资质认证" == taskNew.taskName){
                        startActivity(Intent(mContext,ChooseWayActivity::class.java))
                    }
                }
                603->{
                    val param = DeliverParam()
                    param.type = 1
                    param.contentTitle = "邀请家长"
                    param.pageTitle = "家长列表"
                    param.searchHint = "搜索家长"
                    param.inviteInfo = "家长加入申请信息"
                    // Both branches pass the same user id and param; only the default role value
                    // 23 adds the extra true argument.
                    if (UserInfoUtil.getUserInfo().role_type_default == 23) {
                        SchoolInviteActivity.jumpSchoolInviteTeacher(requireContext(), UserInfoUtil.getUserId(),param,true)
                    } else {
                        SchoolInviteActivity.jumpSchoolInviteTeacher(requireContext(), UserInfoUtil.getUserId(),param)
                    }
                }
                604-> YearPropagandaActiveActivity.startAction(requireContext())
                605-> ParentalEducationActiveActivity.startAction(requireContext())
                606-> CandidateRewardFundActivity.startAction(requireContext())
                607-> PromotingLearningRewardActivity.startAction(requireContext())
            }
        }
    }

    /**
     * Casts to the new-interface bean with no check, so an old-interface bean here throws
     * ClassCastException; 601 and 602 share the rule screen.
     */
    override fun onTaskRuleClicked(task: FlowerLimitTimeTaskBaseBean) {

        val taskNew = task as FlowerLimitTimeTaskNewBean
        when(taskNew.taskCode){
            //601和602 活动详情页面
            601,602-> FlowerTaskActiveRuleActivity.startAction(mContext,taskNew.taskDescription)
            603-> InviteParentsTaskRuleActivity.startAction(requireContext(),taskNew.taskDescription)
            604-> YearPropagandaActiveActivity.startAction(requireContext())
            605-> ParentalEducationActiveActivity.startAction(requireContext())
            606-> CandidateRewardFundActivity.startAction(requireContext())
            607-> PromotingLearningRewardActivity.startAction(requireContext())
        }
    }

    /**
     * Runs on the main thread; resetting the flag and the no-more-data mark makes the next result
     * start the two-stage load again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFlowerLimitTimeTask(refreshBean: FlowerLimitTimeTaskRefresh) {
        firstLoadNewLimitTaskComplete = false
        mBinding.recyclerViewSrf.setNoMoreData(false)
        mPresenter?.getLimitTimeTask(true)
    }

}

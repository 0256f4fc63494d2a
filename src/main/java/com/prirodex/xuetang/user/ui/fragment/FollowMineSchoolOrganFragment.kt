/*
 * Shows a paged, pull-to-refresh list of the schools or units a user follows, for the given user
 * or else the logged-in one. newInstance stores the arguments, and initData reads them, builds the
 * adapter and asks the presenter for the first page. The presenter answers through refreshFinished
 * and loadMoreFinished. Tapping a row opens its homepage and asks the presenter to clear that
 * row's messages, and clearMsgScuessFul then zeroes the count at the remembered position. The
 * EventBus subscriber only sets a flag, so the reload waits for the next onResume.
 */
package com.prirodex.xuetang.user.ui.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.qiniu.android.utils.StringUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.view.NoFollowDataLayout
import com.prirodex.xuetang.databinding.FragmentFollowSchoolBinding
import com.prirodex.xuetang.main.view.SearchActivity
import com.prirodex.xuetang.mainPage.bean.RefreshMessageChange
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.user.adapter.FollowMineSchOrgAdapter
import com.prirodex.xuetang.user.bean.FollowSchAndOrgRefreshBean
import com.prirodex.xuetang.user.bean.FollowSchoolAndOrgan
import com.prirodex.xuetang.user.presenter.FollowSchAndOrgPresenter
import com.prirodex.xuetang.user.ui.activity.FollowSchoolView
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我关注的学校/单位
 */
class FollowMineSchoolOrganFragment : BaseBindingFragment<FollowSchAndOrgPresenter, FragmentFollowSchoolBinding>(), FollowSchoolView {
    private var followMineSchOrgAdapter: FollowMineSchOrgAdapter? = null
    /**
     * Position of the last tapped row; clearMsgScuessFul reads it later, so a second tap before
     * the reply arrives changes which row is cleared.
     */
    private var followPositon: Int = 0
    /**
     * Set by refreshMainPageInfo and consumed once by onResume.
     */
    private var resumeRefresh: Boolean = false
    private var userId: String = ""
    /**
     * 21 selects the school wording for the empty state; any other value selects the unit wording.
     */
    private var selType = 21
    private var emptyContent = ""
    private var emptyTips = ""
    private var emptyBtContent = ""

    companion object {
        @JvmStatic
        fun newInstance(userId: String, selType: Int): FollowMineSchoolOrganFragment {
            val fragment = FollowMineSchoolOrganFragment()
            // These keys must match the ones read in initData.
            val bundle = Bundle().apply {
                putInt("sel_type", selType)
                putString("user_id", userId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createPresenter(): FollowSchAndOrgPresenter {
        return FollowSchAndOrgPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // With no arguments, selType stays 21 and userId stays empty, because the fallback to the
        // logged-in user only runs inside this block.
        arguments?.run {
            selType = getInt("sel_type")
            userId = getString("user_id") ?: ""
            // fall back to the logged-in user when no user id was passed
            if (StringUtils.isBlank(userId)) {
                userId = UserInfoUtil.getUserId()
            }
        }

        followMineSchOrgAdapter = FollowMineSchOrgAdapter(selType)
        mBinding.rvContent.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvContent.adapter = followMineSchOrgAdapter
        // Paired with hideLoading at the start of refreshFinished.
        showLoading()
        mPresenter?.refreshSchoolList(selType, userId)
        initListener()
        // The empty-state texts are read only in refreshFinished's empty branch, so they must be
        // set before that callback runs.
        getEmptyContent()
    }

    private fun initListener() {
        mBinding.mSRLRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPresenter?.refreshSchoolList(selType, userId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresenter?.loadMoreSchoolList(selType, userId)
            }
        })

        // The row position is kept so the later clear-message reply can update the same row.
        followMineSchOrgAdapter?.setOnItemClickListener { adapter, _, position ->
            val item: FollowSchoolAndOrgan? = adapter.getItem(position) as FollowSchoolAndOrgan?
            followPositon = position
            mContext?.let {
                Jump2Homepage.toHomepage(it, "${item?.id}", "${item?.role_type}", "${item?.role_type_default}")
                // The clear request is sent only when the item has an id, but the homepage jump
                // above still runs with the text "null" when fields are missing.
                item?.id?.let { schoolId ->
                    mPresenter?.clearFollowSchAndOrgMsg(userId, schoolId)
                }
                EventBus.getDefault().post(RefreshMessageChange(1))
            }

            // The row's not-disturb flags are reset to 0 locally and redrawn at once, without
            // waiting for the presenter.
            val organ = followMineSchOrgAdapter?.getItem(position)
            organ?.message_social_not_disturb = 0
            organ?.message_notice_not_disturb = 0
            followMineSchOrgAdapter?.notifyItemChanged(position)
        }
    }

    private fun getEmptyContent() {
        if (selType == 21) {
            emptyContent = "您还未关注相关的学校"
            emptyTips = "快去搜索并关注学校吧~"
            emptyBtContent = "点击去搜索学校"
        } else {
            emptyContent = "您还未关注相关的单位"
            emptyTips = "快去搜索并关注单位吧~"
            emptyBtContent = "点击去搜索单位"
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs once per event: for example, two events before a resume give one scroll and one
        // auto refresh.
        if (resumeRefresh) {
            mBinding.rvContent.smoothScrollToPosition(0)
            mBinding.mSRLRefresh.autoRefresh()
            resumeRefresh = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMainPageInfo(refreshBean: FollowSchAndOrgRefreshBean) {
        resumeRefresh = true
    }

    override fun refreshFinished(data: List<FollowSchoolAndOrgan>?, errorMsg: String) {
        hideLoading()
        // Non-empty data always replaces the list. An error with no data only shows a toast and
        // keeps the old rows. Only an empty, error-free reply shows the empty view.
        if (!ListUtils.isEmpty(data)) {
            followMineSchOrgAdapter?.setNewData(data)
        } else if (!StringUtils.isBlank(errorMsg)) {
            ToastUtils.showShortFailed(errorMsg)
        } else {
            // Old rows are removed first so the empty view can appear.
            if (followMineSchOrgAdapter?.itemCount != 0) {
                followMineSchOrgAdapter?.setNewData(null)
            }
            followMineSchOrgAdapter?.setEmptyView(NoFollowDataLayout.getInstance(mContext)
                    .setContent(emptyContent)
                    .setTips(emptyTips)
                    .setButton(emptyBtContent)
                    .setOnLintensr { mContext?.let {
                        SearchActivity.startAct(it, "", 0) } })
        }
        mBinding.mSRLRefresh.finishRefresh()
    }

    override fun loadMoreFinished(data: List<FollowSchoolAndOrgan>?, errorMsg: String) {
        // Only an empty reply without an error marks the end of the list, so a failed page can
        // still be loaded again.
        if (!ListUtils.isEmpty(data)) {
            followMineSchOrgAdapter?.addData(data)
        } else if (!StringUtils.isBlank(errorMsg)) {
            ToastUtils.showShortFailed(errorMsg)
        } else {
            mBinding.mSRLRefresh.setNoMoreData(true)
        }
        // Both outcomes end the loading indicator, just as finishRefresh does for refresh.
        mBinding.mSRLRefresh.finishLoadMore()
    }

    override fun clearMsgScuessFul() {
        // Uses followPositon from the last tap, so the count is reset on whichever row was tapped
        // most recently.
        followMineSchOrgAdapter?.getItem(followPositon)?.orgMsgNum = 0
        followMineSchOrgAdapter?.notifyItemChanged(followPositon)
    }

    override fun clearMsgFailure(errorMsg: String) {
        ToastUtils.showShort(errorMsg)
    }

    override fun careCancelSuccess(careStatus: Int) {
    }
}

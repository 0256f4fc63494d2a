/*
 * Shows a paged, pull-to-refresh list of the schools or organisations a user follows, and lets the
 * viewer open an entry's homepage or change whether they follow it. initData reads the list type
 * and user id from the arguments, sets up the adapter, shows loading and asks the presenter for
 * the first page. The presenter answers through refreshFinished and loadMoreFinished. Tapping the
 * follow button stores that row in carePositon, so careCancelSuccess and the EventBus handler both
 * update the row that was tapped last.
 */
package com.prirodex.xuetang.user.ui.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.qiniu.android.utils.StringUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.common.view.NoFollowDataLayout
import com.prirodex.xuetang.databinding.FragmentFollowSchoolBinding
import com.prirodex.xuetang.main.bean.FindDetailEvent
import com.prirodex.xuetang.main.view.SearchActivity
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.user.adapter.FollowTaSchOrgAdapter
import com.prirodex.xuetang.user.bean.FollowSchAndOrgRefreshBean
import com.prirodex.xuetang.user.bean.FollowSchoolAndOrgan
import com.prirodex.xuetang.user.presenter.FollowSchAndOrgPresenter
import com.prirodex.xuetang.user.ui.activity.FollowSchoolView
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 关注、粉丝 学校单位
 */
class FollowTaSchoolOrganFragment : BaseBindingFragment<FollowSchAndOrgPresenter, FragmentFollowSchoolBinding>(), FollowSchoolView {
    /**
     * If this is still blank after the arguments are read, initData uses the stored user id
     * instead.
     */
    private var userId = ""//用户id
    private var followTaSchOrgAdapter: FollowTaSchOrgAdapter? = null
    /**
     * 21 means schools. Any other value gets the organisation wording in the empty-state texts.
     */
    private var selType: Int = 21 //默认是学校（21）
    /**
     * Index of the last row whose child view was tapped. A later tap moves it, so a status reply
     * that arrives after another tap updates the newer row.
     */
    private var carePositon = 0
    private var emptyContent = "" // 空白 内容
    private var emptyTips = "" // 空白 提示内容
    private var emptyBtContent = "" //按钮内容

    override fun createPresenter(): FollowSchAndOrgPresenter {
        return FollowSchAndOrgPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            selType = it.getInt("sel_type")
            userId = it.getString("user_id") ?: ""
        }
        // The `!!` throws if no user id is stored.
        if (userId.isBlank()) userId = Preferences.getUserId()!!
        followTaSchOrgAdapter = FollowTaSchOrgAdapter(selType)
        mBinding.rvContent.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvContent.adapter = followTaSchOrgAdapter
        // The loading indicator is hidden again in refreshFinished.
        showLoading()
        mPresenter?.refreshSchoolList(selType, userId)
        // Fills the three texts that refreshFinished uses when it builds the empty view.
        getEmptyContent()
        initListener()
    }

    companion object {

        @JvmStatic
        fun newInstance(userId: String, selType: Int): FollowTaSchoolOrganFragment {
            val fragment = FollowTaSchoolOrganFragment()
            val bundle = Bundle()
            bundle.putInt("sel_type", selType)
            bundle.putString("user_id", userId)
            fragment.arguments = bundle
            return fragment
        }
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
        //单位关注，单位头像（单位个人主页），关注取消（是否取消）
        followTaSchOrgAdapter?.setOnItemChildClickListener { adapter, view, position ->
            carePositon = position
            // The item can be null. The null checks below depend on this.
            val item = adapter.getItem(position) as FollowSchoolAndOrgan?
            when (view.id) {
                R.id.llSchTea -> {//单位头像或名称
                    mContext?.let { Jump2Homepage.toHomepage(it, item?.id.toString(), item?.role_type.toString(), item?.role_type_default.toString()) }
                }

                R.id.tvCareStatus -> {
                    // Any nonzero is_care counts as followed and asks for confirmation first. Zero
                    // calls the presenter at once. A null item also reaches the dialog, but then
                    // its confirm button does nothing.
                    if (item?.is_care != 0) {
                        PublicDialog.getInstance(mContext).setTitle("取消关注")
                            .setContent("您将不再关注此用户，确定取消吗？")
                            .setButtonLeftName("取消")
                            .setButtonRightName("确认").isShowClose(true)
                            .setRightListener {
                                if (null != item) {
                                    val isCare = item.is_care
                                    // Passes the current status. The resulting status comes back
                                    // through careCancelSuccess.
                                    mPresenter?.careOrCanel(item.id, isCare)
                                }
                            }.init().show()
                    } else if (null != item) {
                        val isCare = item.is_care
                        mPresenter?.careOrCanel(item.id, isCare)
                    }
                }
            }

        }
    }

    /**
     * 获取空白页文案
     */
    private fun getEmptyContent() {
        if (selType == 21) {
            emptyContent = "Ta还未关注相关的学校"
            emptyTips = "您可通过搜索查找学校哦~"
            emptyBtContent = "点击去搜索学校"
        } else {
            emptyContent = "Ta还未关注相关的单位"
            emptyTips = "您可通过搜索查找单位哦~"
            emptyBtContent = "点击去搜索单位"
        }
    }

    /**
     * Handles three outcomes. Data replaces the list. An error only shows a toast and keeps the
     * old rows. With neither, the list is cleared and an empty view appears whose button opens
     * search.
     */
    override fun refreshFinished(data: List<FollowSchoolAndOrgan>?, errorMsg: String) {
        hideLoading()
        if (!ListUtils.isEmpty(data)) {
            followTaSchOrgAdapter?.setNewData(data)
        } else if (!StringUtils.isBlank(errorMsg)) {
            ToastUtils.showShortFailed(errorMsg)
        } else {
            followTaSchOrgAdapter?.setNewData(null)
            followTaSchOrgAdapter?.setEmptyView(
                NoFollowDataLayout.getInstance(mContext).setContent(emptyContent).setTips(emptyTips).setButton(emptyBtContent)
                    .setOnLintensr {
                        mContext?.let { it1 -> SearchActivity.startAct(it1, "", 0) }

                    })
        }
        // Runs in every branch, so the refresh animation always stops.
        mBinding.mSRLRefresh.finishRefresh()
    }

    /**
     * New rows are appended after the existing ones.
     */
    override fun loadMoreFinished(data: List<FollowSchoolAndOrgan>?, errorMsg: String) {
        if (!ListUtils.isEmpty(data)) {
            followTaSchOrgAdapter?.addData(data)
        } else if (!StringUtils.isBlank(errorMsg)) {
            ToastUtils.showShortFailed(errorMsg)
        } else {
            // Only an empty page with no error marks the end. After an error, load more stays
            // available.
            mBinding.mSRLRefresh.setNoMoreData(true)
        }
        mBinding.mSRLRefresh.finishLoadMore()
    }

    override fun careCancelSuccess(careStatus: Int) {
        // For example, if row 3 was tapped and the reply is 0, row 3's is_care becomes 0 and that
        // row is redrawn.
        followTaSchOrgAdapter?.getItem(carePositon)?.is_care = careStatus
        followTaSchOrgAdapter?.refreshNotifyItemChanged(carePositon)
        // Tells other screens that a follow status changed.
        EventBus.getDefault().post(MainPagerRefreshBean(6))
        EventBus.getDefault().post(FindDetailEvent(3, 0, "", -1))
    }

    /**
     * Runs on the main thread. It writes a status posted from elsewhere into the same carePositon
     * row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMainPageInfo(refreshBean: FollowSchAndOrgRefreshBean) {
        //修改关注状态，回调刷新列表
        followTaSchOrgAdapter?.getItem(carePositon)?.is_care = refreshBean.careStatus
        followTaSchOrgAdapter?.notifyItemChanged(carePositon)
    }

    override fun clearMsgScuessFul() {

    }

    override fun clearMsgFailure(errorMsg: String) {
    }

}

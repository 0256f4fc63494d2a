package com.prirodex.xuetang.user.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.bean.ChatRegisterParent
import com.prirodex.xuetang.chat.manager.EMClientManager
import com.prirodex.xuetang.chat.ui.activity.ConsultChatActivity2
import com.prirodex.xuetang.chat.ui.activity.ConsultEvaluateActivity
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.FastClickUtil
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.view.ConsultNoDataLayout
import com.prirodex.xuetang.databinding.FragmentFamousTeacherBinding
import com.prirodex.xuetang.mainPage.ui.fragment.DelFriendDialogFragment
import com.prirodex.xuetang.setting.ui.activity.FeedBackActivity
import com.prirodex.xuetang.user.adapter.MineSendConsultAdapter
import com.prirodex.xuetang.user.bean.LaunchConsultDotRefresh
import com.prirodex.xuetang.user.bean.MineConsultDotRefresh
import com.prirodex.xuetang.user.bean.MineSendOrReceivedConsult
import com.prirodex.xuetang.user.presenter.MineConsultPresenter
import com.prirodex.xuetang.user.ui.activity.ConsultDetailActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment
import org.greenrobot.eventbus.EventBus

/**
 * 我的发起图文咨询
 */
class MineSendConsultPictureFragment :
    BaseBindingFragment<MineConsultPresenter, FragmentFamousTeacherBinding>(), MineConsultView {
    private var consultAdapter: MineSendConsultAdapter? = null

    // 红点 刷新item
    var redDotConsultId: String? = null

    /**
     * Page 1 is reloaded every time the fragment resumes, for example after returning from chat or
     * detail. The no-more-data flag is cleared so that load-more works again after a reload.
     */
    override fun onResume() {
        super.onResume()
        mBinding.mSRLRefresh.setEnableRefresh(true)
        mBinding.mSRLRefresh.setEnableLoadMore(true)
        mBinding.mSRLRefresh.setNoMoreData(false)
        loadData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The adapter starts with an empty list. Rows arrive through refreshFinished and
        // loadMoreFinished.
        consultAdapter = MineSendConsultAdapter(emptyList())
        mBinding.rvContent.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvContent.adapter = consultAdapter
        mBinding.mSRLRefresh.setEnableRefresh(true)
        mBinding.mSRLRefresh.setEnableLoadMore(true)
        addObserve()
        initListener()
    }

    private fun loadData() {
        mPresenter?.getMineLaunchConsultListRefresh(1)
    }

    private fun addObserve() {
        mPresenter?.modifyRedStatusLD?.observe(this, Observer<Boolean?> {
            if (it == true) {
                // The observer assumes redDotConsultId was set just before modifyRedStatus was
                // called. It clears the dot on that one row locally instead of reloading the whole
                // list.
                val index = consultAdapter?.data?.indexOfFirst { item -> item.id == redDotConsultId } ?: -1
                if (index >= 0) {
                    consultAdapter?.data?.get(index)?.askRedStatus = 0
                    consultAdapter?.notifyItemChanged(index)
                }
                // 发起方 一对一红点消失
                EventBus.getDefault().post(LaunchConsultDotRefresh())
                // “我发起的” 图文红点消失
                EventBus.getDefault().post(MineConsultDotRefresh(2))
            }
        })
    }

    private fun initListener() {
        // 刷新
        mBinding.mSRLRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // An earlier load-more may have set no-more-data. Clear it here so that paging
                // restarts with the fresh first page.
                mBinding.mSRLRefresh.setNoMoreData(false)
                mBinding.mSRLRefresh.setEnableLoadMore(true)
                mPresenter?.getMineLaunchConsultListRefresh(1)
                // 发起方 一对一红点消失
                EventBus.getDefault().post(LaunchConsultDotRefresh())
                // “我发起的” 图文红点消失
                EventBus.getDefault().post(MineConsultDotRefresh(2))
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresenter?.getMineLaunchConsultListMore(1)
            }
        })
        consultAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val consult = adapter.getItem(position) as MineSendOrReceivedConsult
            when (view.id) {
                // 进入对话或详情
                R.id.clItem -> {
                    // This skips rapid repeat taps so that the same screen is not started twice.
                    if (FastClickUtil.isFastClick()) return@setOnItemChildClickListener
                    // Consults with status 0, 1, 2 or 6 open the chat screen. Every other status
                    // opens the detail page.
                    if (consult.status == 0 || consult.status == 1
                        || consult.status == 2 || consult.status == 6
                    ) {
                        // The expert must be registered with the chat client before the chat
                        // screen opens. The screen is started only on success, and a failure just
                        // shows a toast.
                        EMClientManager.registerHXUserInfo(consult.expertId ?: "",
                            object : IResponseView<ChatRegisterParent>() {
                                override fun onSuccess(data: ChatRegisterParent?) {
                                    if (consult.askRedStatus == 1) {
                                        redDotConsultId = consult.id
                                        mPresenter?.modifyRedStatus(consult.id, 2)
                                    }
                                    // 进入对话界面
                                    if (!isAdded) return
                                    ConsultChatActivity2.startAct(
                                        (requireContext()),
                                        (consult.expertId ?: "")
                                    )
                                }

                                override fun onFailure(code: Int, errorMsg: String?) {
                                    // The registration callback can arrive after the fragment has
                                    // been detached, and requireContext would then throw.
                                    if (!isAdded) return
                                    ToastUtils.showShortFailed(requireContext(), errorMsg ?: "")
                                }
                            })
                    } else {
                        if (consult.askRedStatus == 1) {
                            redDotConsultId = consult.id
                            mPresenter?.modifyRedStatus(consult.id, 2)
                        }
                        ConsultDetailActivity.startAction(
                            requireContext(),
                            sourceType = 1,
                            "myself",
                            consult.id
                        )
                    }
                }
                R.id.ivMore -> {
                    if (FastClickUtil.isFastClick()) return@setOnItemChildClickListener
                    DelFriendDialogFragment.getInstance("我要申诉")
                        .setSelectClickListener {
                            FeedBackActivity.startAction(requireContext())
                        }
                        .show(childFragmentManager)
                }
                R.id.tvEvaluated -> {
                    if (FastClickUtil.isFastClick()) return@setOnItemChildClickListener
                    // 进入评价
                    ConsultEvaluateActivity.startAct(
                        requireContext(), consult.expertId, consult.orderNo,
                        consult.expertInfo?.headImg, consult.expertInfo?.nickName,
                        consult.id, consult.goodsType, consult.goodsContent
                    )
                }
            }
        }

    }

    override fun createPresenter(): MineConsultPresenter {
        return MineConsultPresenter(this)
    }

    override fun refreshFinished(
        data: List<MineSendOrReceivedConsult>?,
        errorMsg: String
    ) {
        hideLoading()
        if (!ListUtils.isEmpty(data)) {
            consultAdapter?.setNewData(data)
        } else {
            consultAdapter?.setNewData(mutableListOf())
            consultAdapter?.setEmptyView(
                ConsultNoDataLayout.getInstance(requireContext())
                    .setContent("暂无发起图文咨询的内容") as View
            )
        }
        // The refresh is finished in both branches, so the header never stays spinning, even when
        // the list is empty.
        mBinding.mSRLRefresh.finishRefresh()
    }

    override fun loadMoreFinished(
        data: List<MineSendOrReceivedConsult>?,
        errorMsg: String
    ) {
        hideLoading()
        if (!ListUtils.isEmpty(data)) {
            data?.let { consultAdapter?.addData(it) }
            // Pages are taken to hold 10 items. A shorter page is treated as the last one, so 7
            // items stop further loading, while 10 items only finish this load and leave load-more
            // open.
            if (data?.size ?: 0 < 10) {
                mBinding.mSRLRefresh.setNoMoreData(true)
            } else {
                mBinding.mSRLRefresh.finishLoadMore()
            }
        } else if (errorMsg.isNotEmpty()) {
            ToastUtils.showShortFailed(requireContext(), errorMsg)
            mBinding.mSRLRefresh.finishLoadMore(false)
        } else {
            // An empty or null page counts as the end of the list. Setting no-more-data also ends
            // the pending load-more.
            mBinding.mSRLRefresh.setNoMoreData(true)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            MineSendConsultPictureFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }
}

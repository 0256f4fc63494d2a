/*
 * Shows the user's launched consult list in a refreshable, paged RecyclerView, with fetches sent
 * through MineConsultPresenter and results delivered back to refreshFinished and loadMoreFinished.
 * initData sets up the adapter, the LiveData observers and the listeners once; onResume then
 * reloads the first page each time the fragment resumes. Each item tap stores the tapped consult
 * and branches on its status to open chat, details, refund, appeal, evaluation or a
 * confirm-completion dialog. Completion and red-status results come back as presenter LiveData,
 * which reloads or patches the list and posts EventBus events.
 */
package com.prirodex.xuetang.user.ui.fragment

import android.graphics.Color
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.bean.ChatRegisterParent
import com.prirodex.xuetang.chat.manager.ConsultSendMessageManager
import com.prirodex.xuetang.chat.manager.EMClientManager
import com.prirodex.xuetang.chat.ui.activity.ConsultApplyRefundActivity
import com.prirodex.xuetang.chat.ui.activity.ConsultChatActivity2
import com.prirodex.xuetang.chat.ui.activity.ConsultEvaluateActivity
import com.prirodex.xuetang.common.dialog.PublicLeftDialog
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
import com.prirodex.xuetang.user.bean.LaunchTypeDataRefresh
import com.prirodex.xuetang.user.bean.MineConsultDotRefresh
import com.prirodex.xuetang.user.bean.MineSendOrReceivedConsult
import com.prirodex.xuetang.user.presenter.MineConsultPresenter
import com.prirodex.xuetang.user.ui.activity.ConsultDetailActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment

import com.google.gson.Gson

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineSendConsultOfflineFragment : BaseBindingFragment<MineConsultPresenter, FragmentFamousTeacherBinding>(), MineConsultView {
    /**
     * Created in initData and null before then, so every use goes through a null-safe call.
     */
    private var consultAdapter: MineSendConsultAdapter? = null
    /**
     * Set only when the confirm-completion dialog opens, and read again when consultEndLD reports
     * success. It is kept apart from receivedConsult so a later tap cannot change which consult
     * gets the finished message.
     */
    private var noticeConsult: MineSendOrReceivedConsult? = null
    /**
     * The most recently tapped item. Every click branch reads it, including the async registration
     * callback, which sees whatever was tapped last.
     */
    private var receivedConsult: MineSendOrReceivedConsult? = null
    /** Id of the consult whose red status was last sent for modification. */
    private var redStatusConsultId: String? = null

    companion object {
        @JvmStatic
        fun newInstance() = MineSendConsultOfflineFragment().apply {
            // Arguments are an empty bundle, so the fragment takes no parameters.
            arguments = Bundle()
        }
    }


    override fun onResume() {
        super.onResume()
        // Refresh and load more are re-enabled and the no-more-data flag is cleared before
        // reloading, so a list that reached its last page on an earlier visit can page again.
        mBinding.mSRLRefresh.setEnableRefresh(true)
        mBinding.mSRLRefresh.setEnableLoadMore(true)
        mBinding.mSRLRefresh.setNoMoreData(false)
        loadData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The adapter must exist before initListener runs, because its child-click listener is
        // attached through consultAdapter?. and would be skipped silently if the adapter were
        // null.
        consultAdapter = MineSendConsultAdapter(emptyList())
        mBinding.rvContent.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvContent.adapter = consultAdapter
        mBinding.mSRLRefresh.setEnableRefresh(true)
        mBinding.mSRLRefresh.setEnableLoadMore(true)
        addDataObserve()
        initListener()
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // Always requests the first page with argument 3, the same value the load-more,
        // pull-to-refresh and event paths pass.
        mPresenter?.getMineLaunchConsultListRefresh(3)
    }

    /**
     * 监听数据改变
     */
    private fun addDataObserve() {
        // Hides the loading shown by the confirm dialog whatever the result. Only on true does it
        // reload the list, post both dot events and send the finished chat message for
        // noticeConsult, addressed with a fixed prefix plus the expert's userNumber.
        mPresenter?.consultEndLD?.observe(this, Observer {
            hideLoading()
            if (it == true) {
                mPresenter?.getMineLaunchConsultListRefresh(3)
                EventBus.getDefault().post(LaunchConsultDotRefresh())
                EventBus.getDefault().post(MineConsultDotRefresh(2))
                noticeConsult?.let { consult ->
                    ConsultSendMessageManager.sendChatFinishedMessage(
                        consult,
                        "qh${consult.expertInfo?.userNumber}", "1"
                    )
                }
            }
        })
        mPresenter?.modifyRedStatusLD?.observe(this, Observer {
            if (it == true) {
                // The row is found by redStatusConsultId rather than by position, because the list
                // may have been reloaded since the tap. For example, if the id sits at index 4,
                // only row 4 gets askRedStatus 0 and is redrawn. If it is not found, the index is
                // -1 and no row changes.
                val index = consultAdapter?.data?.indexOfFirst { item -> item.id == redStatusConsultId } ?: -1
                if (index >= 0) {
                    consultAdapter?.data?.get(index)?.askRedStatus = 0
                    consultAdapter?.notifyItemChanged(index)
                }
                // The dot events are posted even when no matching row was found.
                EventBus.getDefault().post(LaunchConsultDotRefresh())
                EventBus.getDefault().post(MineConsultDotRefresh(2))
            }
        })
    }

    private fun initListener() {
        mBinding.mSRLRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresenter?.getMineLaunchConsultListMore(3)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clearing the no-more-data state here lets load more work again after an earlier
                // page came back short.
                mBinding.mSRLRefresh.setNoMoreData(false)
                mBinding.mSRLRefresh.setEnableLoadMore(true)
                mPresenter?.getMineLaunchConsultListRefresh(3)
                EventBus.getDefault().post(LaunchConsultDotRefresh())
                EventBus.getDefault().post(MineConsultDotRefresh(2))
            }

        })
        // Every tap reassigns receivedConsult before branching on the clicked view id.
        consultAdapter?.setOnItemChildClickListener { adapter, view, position ->
            receivedConsult = adapter.getItem(position) as MineSendOrReceivedConsult
            when (view.id) {
                R.id.clItem -> {//这些状态下进入聊天界面
                    if (FastClickUtil.isFastClick()) {
                        return@setOnItemChildClickListener
                    }
                    // Statuses 0, 1, 2 and 6 open chat only after the expert is registered with
                    // EMClientManager. Any other status opens the detail screen directly.
                    if ((receivedConsult?.status == 0) || (receivedConsult?.status == 1) || receivedConsult?.status == 2 || receivedConsult?.status == 6) {
                        EMClientManager.registerHXUserInfo(
                            receivedConsult?.expertId ?: "",
                            object : IResponseView<ChatRegisterParent>() {
                                override fun onSuccess(data: ChatRegisterParent?) {
                                    // The callback can arrive after the fragment is detached, when
                                    // requireContext would throw, so it returns early.
                                    if (!isAdded) return
                                    // The red status is cleared only when askRedStatus is 1. The
                                    // id is recorded first so the modifyRedStatusLD observer can
                                    // find the row.
                                    if (receivedConsult?.askRedStatus == 1) {
                                        redStatusConsultId = receivedConsult?.id
                                        mPresenter?.modifyRedStatus(
                                            receivedConsult?.id ?: "",
                                            2
                                        )
                                    }
                                    // Chat opens without waiting for the red-status request to
                                    // finish.
                                    ConsultChatActivity2.startAct(
                                        requireContext(),
                                        receivedConsult?.expertId ?: ""
                                    )
                                }

                                override fun onFailure(code: Int, errorMsg: String?) {
                                    if (!isAdded) return
                                    ToastUtils.showShortFailed(
                                        requireContext(),
                                        errorMsg ?: ""
                                    )
                                }
                            })
                    } else {
                        // The detail branch clears the red status in the same way before opening
                        // the detail screen.
                        if (receivedConsult?.askRedStatus == 1) {
                            redStatusConsultId = receivedConsult?.id
                            mPresenter?.modifyRedStatus(receivedConsult?.id ?: "", 2)
                        }
                        //进入咨询详情
                        ConsultDetailActivity.startAction(
                            requireContext(),
                            1,
                            "myself",
                            receivedConsult?.id ?: ""
                        )
                    }

                }
                R.id.ivMore -> {
                    if (FastClickUtil.isFastClick()) {
                        return@setOnItemChildClickListener
                    }
                    // Statuses 3, 4 and 5 offer an appeal that leads to feedback. Other statuses
                    // offer refund only when isApplyRefund is 1; otherwise the tap does nothing.
                    if ((receivedConsult?.status == 3) || (receivedConsult?.status == 4) || (receivedConsult?.status == 5)) {
                        DelFriendDialogFragment.getInstance("我要申诉").setSelectClickListener {
                            FeedBackActivity.startAction(
                                requireContext()
                            )
                        }.show(childFragmentManager)
                    } else {
                        if (receivedConsult?.isApplyRefund == 1) {//申请退款
                            DelFriendDialogFragment.getInstance("申请退款")
                                .setSelectClickListener {
                                    // The whole consult is serialized with Gson and passed along
                                    // with its order number and pay type.
                                    ConsultApplyRefundActivity.startAction(
                                        requireContext(),
                                        receivedConsult?.orderNo,
                                        receivedConsult?.payType,
                                        Gson().toJson(receivedConsult)
                                    )
                                }.show(childFragmentManager)
                        }
                    }
                }
                R.id.tvApplyRefund -> {//申请退款
                    if (FastClickUtil.isFastClick()) {
                        return@setOnItemChildClickListener
                    }
                    // Only status 1 opens feedback from this button. Other statuses ignore the
                    // tap.
                    if (receivedConsult?.status == 1) {
                        FeedBackActivity.startAction(requireContext())
                    }
                }
                R.id.tvEvaluated -> {//去评价
                    if (FastClickUtil.isFastClick()) {
                        return@setOnItemChildClickListener
                    }
                    // Missing string fields are passed as empty strings, while goodsType and
                    // goodsContent are passed as they are, possibly null.
                    ConsultEvaluateActivity.startAct(
                        requireContext(),
                        receivedConsult?.expertId ?: "",
                        receivedConsult?.orderNo ?: "",
                        receivedConsult?.expertInfo?.headImg ?: "",
                        receivedConsult?.expertInfo?.nickName ?: "",
                        receivedConsult?.id ?: "",
                        receivedConsult?.goodsType,
                        receivedConsult?.goodsContent
                    )
                }
                R.id.tvSureOffline -> {//确认完成
                    if (FastClickUtil.isFastClick()) {
                        return@setOnItemChildClickListener
                    }
                    // Only status 1 can be confirmed. noticeConsult captures the consult now, so
                    // the result observer acts on this consult even if another item is tapped
                    // before the response arrives.
                    if (receivedConsult?.status == 1) {
                        noticeConsult = receivedConsult
                        PublicLeftDialog(requireContext()).setTitle("确认完成")
                            .setContent("您的一个线下咨询已完成，请您确认。确认后该咨询订单将变为已完成状态。")
                            .setContentChangeColor("线下咨询", Color.parseColor("#773085"))
                            .setButtonLeftName("取消").setButtonRightName("确定")
                            .setRightListener {
                                // This loading indicator is hidden by the consultEndLD observer.
                                showLoading()
                                mPresenter?.consultEnd(noticeConsult?.orderNo ?: "")
                            }.isShowClose(true).show()
                    }
                }
            }
        }
    }

    override fun createPresenter(): MineConsultPresenter {
        return MineConsultPresenter(this)
    }

    /**
     * 发起的咨询列表，刷新数据
     */
    override fun refreshFinished(data: List<MineSendOrReceivedConsult>?, errorMsg: String) {
        // errorMsg is not used here. A null or empty result clears the list and shows the empty
        // view, and finishRefresh runs in both cases.
        hideLoading()
        if (!ListUtils.isEmpty(data)) {
            consultAdapter?.setNewData(data)
        } else {
            consultAdapter?.setNewData(mutableListOf())
            consultAdapter?.setEmptyView(
                ConsultNoDataLayout.getInstance(
                    requireContext()
                ).setContent("暂无发起线下咨询的内容")
            )
        }
        mBinding.mSRLRefresh.finishRefresh()
    }


    /**
     * 发起的咨询列表，加载更多
     * @param data List<MineSendOrReceivedConsult>?
     */
    override fun loadMoreFinished(data: List<MineSendOrReceivedConsult>?, errorMsg: String) {
        hideLoading()
        if (!ListUtils.isEmpty(data)) {
            data?.let { consultAdapter?.addData(it) }
            // A page shorter than 10 is treated as the last one. For example, 7 items end paging,
            // while exactly 10 finish the load and allow another request.
            if (data!!.size < 10) {
                mBinding.mSRLRefresh.setNoMoreData(true)
            } else {
                mBinding.mSRLRefresh.finishLoadMore()
            }
        } else if (errorMsg.isNotEmpty()) {
            // An empty page with an error shows a toast and marks the load as failed, so paging
            // can be retried.
            ToastUtils.showShortFailed(requireContext(), errorMsg)
            mBinding.mSRLRefresh.finishLoadMore(false)
        } else {
            // An empty page without an error is treated as the end of the list.
            mBinding.mSRLRefresh.setNoMoreData(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTabTypeDataView(type: LaunchTypeDataRefresh) {
        // Only goodType 3 or 4 triggers a reload. Every other type is ignored.
        if (type.goodType == 3 || type.goodType == 4) {
            mPresenter?.getMineLaunchConsultListRefresh(3)
        }
    }
}

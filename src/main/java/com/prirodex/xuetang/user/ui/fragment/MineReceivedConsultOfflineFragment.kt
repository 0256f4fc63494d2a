/*
 * Shows the consultations the current user has received, loaded with list type 3, as a paged list
 * with pull-to-refresh. The presenter fills the adapter through refreshFinished and
 * loadMoreFinished, and its LiveData results are handled by the observers that addDataObserve
 * registers. A row click stores the tapped position and item in fields. The chat or register
 * callbacks, the red-status observer and the end-request observer read those fields later to
 * update that row in place. Refreshes and red-status changes post EventBus events so that dot
 * counts elsewhere can be recounted.
 */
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
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.FastClickUtil
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.view.ConsultNoDataLayout
import com.prirodex.xuetang.databinding.FragmentFamousTeacherBinding
import com.prirodex.xuetang.user.adapter.MineReceivedConsultAdapter
import com.prirodex.xuetang.user.bean.MineConsultDotRefresh
import com.prirodex.xuetang.user.bean.MineSendOrReceivedConsult
import com.prirodex.xuetang.user.bean.ReceivedConsultDotRefresh
import com.prirodex.xuetang.user.presenter.MineConsultPresenter
import com.prirodex.xuetang.user.ui.activity.ConsultDetailActivity
import com.prirodex.xuetang.user.ui.activity.ConsultOfflineModifyTimPlaActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment
import org.greenrobot.eventbus.EventBus

class MineReceivedConsultOfflineFragment : BaseBindingFragment<MineConsultPresenter, FragmentFamousTeacherBinding>(), MineConsultView {


    companion object {
        @JvmStatic
        fun newInstance() = MineReceivedConsultOfflineFragment().apply {
            this.arguments = Bundle()
        }


    }

    private var consultAdapter: MineReceivedConsultAdapter? = null
    /**
     * Position of the last tapped row. It stays -1 until a row is clicked. The end-request
     * observer uses it to redraw just that row, and falls back to a full redraw while it is still
     * -1.
     */
    private var clickPosition = -1
    /** Id of the consult whose red status was last sent for modification. */
    private var redStatusConsultId: String? = null
    /**
     * Runs each time the fragment comes back into view. It clears any earlier no-more-data state
     * so that paging starts again from the first page.
     */
    override fun onResume() {
        super.onResume()
        mBinding.mSRLRefresh.setEnableRefresh(true)
        mBinding.mSRLRefresh.setEnableLoadMore(true)
        mBinding.mSRLRefresh.setNoMoreData(false)
        loadData()
    }

    /**
     * The adapter must exist before initListener runs, because that method attaches the
     * child-click listener to consultAdapter through a null-safe call. If the order were swapped,
     * the listener would be skipped without any error.
     */
    override fun initData(savedInstanceState: Bundle?) {
        consultAdapter = MineReceivedConsultAdapter(emptyList())
        mBinding.rvContent.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = consultAdapter
        }
        mBinding.mSRLRefresh.setEnableRefresh(true)
        mBinding.mSRLRefresh.setEnableLoadMore(true)
        addDataObserve()
        initListener()
    }

    //初始加载
    private fun loadData(){
        mPresenter?.getMineReceiveConsultListRefresh(3)
    }

    private fun addDataObserve() {
        // The loading indicator shown before expertReq is sent is hidden here. On success, setting
        // expertReqEnd to 1 on the stored item stops the tvCompleteNotice branch from matching
        // again, so further taps send nothing.
        mPresenter?.expertReqEndLD?.observe(this, Observer {
            hideLoading()
            if (it == true) {
                ToastUtils.showShortSuccess(requireContext(), "通知成功")
                if (clickPosition != -1) {
                    receivedConsult?.expertReqEnd = 1
                    consultAdapter?.notifyItemChanged(clickPosition)
                } else {
                    consultAdapter?.notifyDataSetChanged()
                }
            }
        })
        mPresenter?.modifyRedStatusLD?.observe(this, Observer {
            if (it == true) {
                // The row is looked up by the recorded id rather than by clickPosition, because
                // the list may have been refreshed while the request was running. If no row
                // matches, the row update is skipped but the dot events are still posted.
                val index = consultAdapter?.data?.indexOfFirst { item -> item.id == redStatusConsultId } ?: -1
                if (index >= 0) {
                    consultAdapter?.data?.get(index)?.expertRedStatus = 0
                    consultAdapter?.notifyItemChanged(index)
                }
                EventBus.getDefault().post(ReceivedConsultDotRefresh())
                EventBus.getDefault().post(MineConsultDotRefresh(1))
            }
        })
    }

    private fun initListener() {


        // A manual refresh re-enables paging, requests the first page, and posts both dot events
        // so the counters are recounted at the same time.
        mBinding.mSRLRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mBinding.mSRLRefresh.setNoMoreData(false)
                mBinding.mSRLRefresh.setEnableLoadMore(true)
                mPresenter?.getMineReceiveConsultListRefresh(3)
                EventBus.getDefault().post(ReceivedConsultDotRefresh())
                EventBus.getDefault().post(MineConsultDotRefresh(1))
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresenter?.getMineReceiveConsultListMore(3)
            }
        })

        // The tapped position and item are saved to fields before dispatching, because the
        // asynchronous callbacks and observers read them later.
        consultAdapter?.setOnItemChildClickListener(){adapter , view, position ->
            clickPosition = position
            val item = adapter.getItem(position) as MineSendOrReceivedConsult
            receivedConsult = item
            when (view.id) {
                R.id.clItem -> {
                    if (FastClickUtil.isFastClick()) return@setOnItemChildClickListener
                    // Statuses 0, 1, 2 and 6 open a chat with the asker once the asker is
                    // registered. Any other status, for example 3, opens the detail page with the
                    // arguments 2, "myself" and the item id.
                    if (receivedConsult?.status == 0 || receivedConsult?.status == 1 || receivedConsult?.status == 2||receivedConsult?.status == 6) {
                        //注册用户并跳转聊天页面
                        EMClientManager.registerHXUserInfo(receivedConsult?.askerId ?: "", object : IResponseView<ChatRegisterParent>() {
                            override fun onSuccess(data: ChatRegisterParent?) {
                                // The registration result can arrive after the fragment is
                                // detached. Without this check, requireContext would throw.
                                if (!isAdded) return
                                // A red-status update is sent only for items still flagged 1. The
                                // id is stored first so the modifyRedStatusLD observer can find
                                // the row and clear its flag.
                                if (receivedConsult?.expertRedStatus == 1) {
                                    //该方法调用后 在修改完状态后会刷新小红点
                                    redStatusConsultId = receivedConsult?.id
                                    mPresenter?.modifyRedStatus(receivedConsult?.id ?: "", 1)
                                }
                                ConsultChatActivity2.startAct(requireContext(), receivedConsult?.askerId ?: "")
                            }

                            override fun onFailure(code: Int, errorMsg: String?) {
                                if (!isAdded) return
                                ToastUtils.showShortFailed(requireContext(), errorMsg ?: "")
                            }
                        })
                    } else {
                        //跳转详情页面
                        if (receivedConsult?.expertRedStatus == 1) {
                            //该方法调用后 在修改完状态后会刷新小红点
                            redStatusConsultId = receivedConsult?.id
                            mPresenter?.modifyRedStatus(receivedConsult?.id ?: "", 1)
                        }
                        ConsultDetailActivity.startAction(
                            requireContext(),
                            2,
                            "myself",
                            receivedConsult?.id ?: ""
                        )

                    }
                }

                // Status 6 opens the screen for changing meeting time and place. Status 1 with
                // expertReqEnd 0 sends the end request instead. All other combinations do nothing.
                R.id.tvCompleteNotice -> {
                    if (FastClickUtil.isFastClick()) return@setOnItemChildClickListener
                    if (receivedConsult?.status == 6) {
                        ConsultOfflineModifyTimPlaActivity.startAction(
                            requireContext(), receivedConsult?.id,
                            receivedConsult?.meetStartTime, receivedConsult?.meetPlace,
                            receivedConsult?.goodsContent, receivedConsult?.orderNo
                        )
                    } else if (receivedConsult?.status == 1 && receivedConsult?.expertReqEnd == 0) {
                        showLoading()
                        mPresenter?.expertReqEnd(receivedConsult?.id ?: "")
                    }
                }
            }
        }

    }

    override fun createPresenter(): MineConsultPresenter {
        return MineConsultPresenter(this)
    }

    //刷新请求完成回调
    override fun refreshFinished(data: List<MineSendOrReceivedConsult>?, errorMsg: String) {
        hideLoading()
        if (!ListUtils.isEmpty(data)) {
            consultAdapter?.setNewData(data)
        } else {
            consultAdapter?.setNewData(null)
            consultAdapter?.setEmptyView(
                ConsultNoDataLayout.getInstance(
                    requireContext()
                ).setContent("暂无收到线下咨询的内容") as View
            )
        }
        mBinding.mSRLRefresh.finishRefresh()
    }

    /**
     * The item from the last row tap. The click branches, the registration callbacks and the
     * end-request observer all read it.
     */
    internal var receivedConsult: MineSendOrReceivedConsult? = null
    //加载更多请求完成回调
    override fun loadMoreFinished(data: List<MineSendOrReceivedConsult>?, errorMsg: String) {
        hideLoading()
        if (!ListUtils.isEmpty(data)) {
            data?.let { consultAdapter?.addData(it) }
            // A page is treated as full at 10 items. For example, 7 items marks the end of the
            // list, while exactly 10 items finishes normally and allows another load. The earlier
            // isEmpty check means data is non-null by this point.
            if (data?.size!!.compareTo(10) < 0) {
                mBinding.mSRLRefresh.setNoMoreData(true)
            } else {
                mBinding.mSRLRefresh.finishLoadMore()
            }

        } else if (errorMsg.isNotEmpty()) {
            ToastUtils.showShortFailed(requireContext(), errorMsg)
            mBinding.mSRLRefresh.finishLoadMore(false)
        } else {
            mBinding.mSRLRefresh.setNoMoreData(true)
        }
    }
}

package com.prirodex.xuetang.user.ui.fragment

import android.os.Bundle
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
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment
import org.greenrobot.eventbus.EventBus

class MineReceivedConsultPictureFragment : BaseBindingFragment<MineConsultPresenter, FragmentFamousTeacherBinding>(), MineConsultView {

    private var consultAdapter: MineReceivedConsultAdapter? = null
    /**
     * Id of the consult whose red dot is being cleared. It is always set before modifyRedStatus so
     * the observer updates that row.
     */
    var redDotConsultId: String? = null

    override fun onResume() {
        super.onResume()
        mBinding.mSRLRefresh.setEnableRefresh(true)
        mBinding.mSRLRefresh.setEnableLoadMore(true)
        // Each return to the fragment reloads the first page and re-arms load-more, so status
        // changes made on the chat or detail page show up.
        mBinding.mSRLRefresh.setNoMoreData(false)
        loadData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        consultAdapter = MineReceivedConsultAdapter(emptyList())
        mBinding.rvContent.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvContent.adapter = consultAdapter
        mBinding.mSRLRefresh.setEnableRefresh(true)
        mBinding.mSRLRefresh.setEnableLoadMore(true)

        initListener()
        addObserve()
    }

    private fun loadData() {

        mPresenter?.getMineReceiveConsultListRefresh(1)
    }

    private fun addObserve() {
        mPresenter?.modifyRedStatusLD?.observe(this, Observer {
            if (it == true) {
                val index = consultAdapter?.data?.indexOfFirst { item -> item.id == redDotConsultId } ?: -1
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
        mBinding.mSRLRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mBinding.mSRLRefresh.setNoMoreData(false)
                mBinding.mSRLRefresh.setEnableLoadMore(true)
                mPresenter?.getMineReceiveConsultListRefresh(1)
                // The dot events let other screens re-query their badges whenever the list is
                // pulled to refresh.
                EventBus.getDefault().post(ReceivedConsultDotRefresh())
                EventBus.getDefault().post(MineConsultDotRefresh(1))
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresenter?.getMineReceiveConsultListMore(1)
            }

        })
        consultAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.clItem -> {
                    // Ignores rapid repeat taps so one click cannot register twice or open two
                    // pages.
                    if (FastClickUtil.isFastClick())
                        return@setOnItemChildClickListener
                    val consult = adapter.getItem(position) as MineSendOrReceivedConsult
                    // statuses 0, 1 and 2 open the chat, all others the detail page
                    if (consult.status == 0
                    || consult.status == 1
                    || consult.status == 2) {
                        EMClientManager.registerHXUserInfo(consult.askerId, object : IResponseView<ChatRegisterParent>(){
                            override fun onSuccess(data: ChatRegisterParent?) {
                                if (!isAdded) return
                                if (consult.expertRedStatus == 1) {
                                    // Set only after chat registration succeeds; if registration
                                    // fails, the dot stays and no status change is sent.
                                    redDotConsultId = consult.id
                                    mPresenter?.modifyRedStatus(consult.id, 1)
                                }
                                // A null askerId is passed as an empty string.
                                ConsultChatActivity2.startAct(requireContext(), consult.askerId?:"")
                            }

                            override fun onFailure(code: Int, errorMsg: String?) {
                                if (!isAdded) return
                                ToastUtils.showShortFailed(requireContext(), errorMsg?: "")
                            }

                        })
                    } else {
                        if (consult.expertRedStatus == 1) {
                            redDotConsultId = consult.id
                            mPresenter?.modifyRedStatus(consult.id, 1)
                        }
                        ConsultDetailActivity.startAction(requireContext(), 2, "myself", consult.id)
                    }
                }
            }
        }
    }

    override fun createPresenter(): MineConsultPresenter {
        return MineConsultPresenter(this)
    }

    override fun refreshFinished(data: List<MineSendOrReceivedConsult>?, errorMsg: String) {
        hideLoading()
        if (!ListUtils.isEmpty(data)) {
            consultAdapter?.setNewData(data)
        } else {
            // Shown when the first page comes back null or empty.
            consultAdapter?.setNewData(mutableListOf<MineSendOrReceivedConsult>())
            consultAdapter?.setEmptyView(ConsultNoDataLayout.getInstance(requireContext()).setContent("暂无收到图文咨询的内容"))
        }
        mBinding.mSRLRefresh.finishRefresh()
    }

    override fun loadMoreFinished(data: List<MineSendOrReceivedConsult>?, errorMsg: String) {
        hideLoading()
        if (!ListUtils.isEmpty(data)) {
            if (null != data) consultAdapter?.addData(data)

            // A page with fewer than 10 rows counts as the last one. For example, 7 rows ends
            // paging, while exactly 10 leaves load-more enabled.
            if ((data?.size ?: 0) < 10) {
                mBinding.mSRLRefresh.setNoMoreData(true)
            } else {
                mBinding.mSRLRefresh.finishLoadMore()
            }
        } else if (errorMsg.isNotEmpty()) {
            ToastUtils.showShortFailed(requireContext(), errorMsg)
            mBinding.mSRLRefresh.finishLoadMore(false)
        } else {
            // An empty or null page also ends paging.
            mBinding.mSRLRefresh.setNoMoreData(true)
        }
    }

    companion object {

        /**
         * 创建出当前fragment的实例对象
         *
         * @return MineReceivedConsultPictureFragment对象
         */
        @JvmStatic
        fun newInstance(): MineReceivedConsultPictureFragment {
            val args = Bundle()
            val fragment = MineReceivedConsultPictureFragment()
            fragment.arguments = args
            return fragment
        }
    }

}

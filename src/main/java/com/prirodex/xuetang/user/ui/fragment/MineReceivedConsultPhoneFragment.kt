/*
 * Shows the consults this user has received in a pull-to-refresh list. Each list load passes 2 to
 * the presenter, which answers through refreshFinished (replaces the rows) and loadMoreFinished
 * (appends a page). A row tap stores its position and item in clickPosition and receivedConsult.
 * The LiveData observers later use those stored values to update the row that the presenter
 * request was about. Depending on the row's status and the view tapped, a tap opens the chat,
 * opens the detail screen, asks to end the consult, or dials the user's phone.
 */
package com.prirodex.xuetang.user.ui.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.taobao.windvane.config.GlobalConfig

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tbruyelle.rxpermissions2.RxPermissions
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

import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.EventBus

/**
 * @description 收到的电话咨询
 */
class MineReceivedConsultPhoneFragment : BaseBindingFragment<MineConsultPresenter, FragmentFamousTeacherBinding>(), MineConsultView {

    companion object {

        @JvmStatic
        fun newInstance(): MineReceivedConsultPhoneFragment {
            val fragment = MineReceivedConsultPhoneFragment()
            // Gives the fragment an empty Bundle; nothing here reads any arguments from it.
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /** 适配器 */
    private var consultAdapter: MineReceivedConsultAdapter? = null

    /** 点击的视图位置 */
    private var clickPosition: Int = -1

    /**
     * The item from the last row tap; the expertReqEndLD observer changes this object, so it must
     * still be the row at clickPosition.
     */
    private var receivedConsult: MineSendOrReceivedConsult? = null

    /** Id of the consult whose red status was last sent for modification. */
    private var redStatusConsultId: String? = null

    /**
     * Created on the first call to checkPermission and reused for later calls.
     */
    private var rxPermissions: RxPermissions? = null

    /**
     * Resets the footer and reloads on every resume, so the list shows changes made on the chat or
     * detail screens opened from this list.
     */
    override fun onResume() {
        super.onResume()
        mBinding.mSRLRefresh.setEnableRefresh(true)
        mBinding.mSRLRefresh.setEnableLoadMore(true)
        mBinding.mSRLRefresh.setNoMoreData(false)
        loadData()
    }

    /**
     * The adapter must exist before initListener runs, because initListener attaches the
     * child-click listener to consultAdapter; if the order were swapped, the listener would go on
     * null and taps would do nothing.
     */
    override fun initData(savedInstanceState: Bundle?) {
        consultAdapter = MineReceivedConsultAdapter(emptyList())
        mBinding.rvContent.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvContent.adapter = consultAdapter
        mBinding.mSRLRefresh.setEnableRefresh(true)
        mBinding.mSRLRefresh.setEnableLoadMore(true)
        addDataObserve()
        initListener()
    }

    private fun loadData() {
        mPresenter?.getMineReceiveConsultListRefresh(2)
    }

    private fun addDataObserve() {
        // hideLoading runs for any emitted value, which ends the showLoading started at the
        // tvCompleteNotice tap. Only true marks the item and redraws it.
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
        // Clears the red dot on the row of the consult last sent, then posts both dot events so
        // badge counts elsewhere re-query.
        mPresenter?.modifyRedStatusLD?.observe(this, Observer {
            if (it == true) {
                // Looks the row up by id instead of using clickPosition, so a reload between the
                // request and the reply still finds the right row. If the id is gone, index is -1
                // and no row changes, but the dot events below are still posted.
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
        // A manual refresh re-enables load-more and clears the no-more-data state left by a short
        // page. It also posts both dot events so badge counts elsewhere are re-queried.
        mBinding.mSRLRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mBinding.mSRLRefresh.setNoMoreData(false)
                mBinding.mSRLRefresh.setEnableLoadMore(true)
                mPresenter?.getMineReceiveConsultListRefresh(2)
                EventBus.getDefault().post(ReceivedConsultDotRefresh())
                EventBus.getDefault().post(MineConsultDotRefresh(1))
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresenter?.getMineReceiveConsultListMore(2)
            }

        })
        // Every branch first records the tapped position and item, so the observers above act on
        // this row.
        consultAdapter?.setOnItemChildClickListener { adapter, view, position ->
            this.clickPosition = position
            val item = adapter.getItem(position) as MineSendOrReceivedConsult
            this.receivedConsult = item
            when (view.id) {
                R.id.clItem -> {
                    // FastClickUtil.isFastClick drops repeated taps that come in quickly, so one
                    // tap does not start the same screen or request twice.
                    if (FastClickUtil.isFastClick()) return@setOnItemChildClickListener
                    val integer = receivedConsult?.status
                    // Rows with status 0, 1, 2 or 6 open the chat after registering the asker with
                    // EMClientManager; any other status opens the detail screen for the consult
                    // id.
                    if (integer == 0 || integer == 1 || integer == 2 || integer == 6) {
                        val askerId = receivedConsult?.askerId ?: ""
                        EMClientManager.registerHXUserInfo(askerId, object : IResponseView<ChatRegisterParent>() {
                            override fun onSuccess(data: ChatRegisterParent?) {
                                // The registration callback can arrive after the fragment is
                                // detached; requireContext would then throw, so the callback
                                // returns early.
                                if (!isAdded) return
                                if (receivedConsult != null && receivedConsult!!.expertRedStatus == 1) {
                                    redStatusConsultId = receivedConsult?.id
                                    // Clears the red status only when it is 1, and stores the id
                                    // first so the modifyRedStatusLD observer can find the row.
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
                        if (receivedConsult != null && receivedConsult!!.expertRedStatus == 1) {
                            redStatusConsultId = receivedConsult?.id
                            mPresenter?.modifyRedStatus(receivedConsult?.id ?: "", 1)
                        }
                        ConsultDetailActivity.startAction(requireContext(), 2, "myself", receivedConsult?.id
                                ?: "")
                    }
                }
                R.id.tvCompleteNotice -> {
                    if (FastClickUtil.isFastClick()) return@setOnItemChildClickListener
                    // Sends the request only when status is 1 and expertReqEnd is 0. Once the
                    // observer sets expertReqEnd to 1, later taps on that row do nothing.
                    if (receivedConsult?.status == 1) {
                        if (receivedConsult?.expertReqEnd == 0) {
                            showLoading()
                            mPresenter?.expertReqEnd(receivedConsult?.id ?: "")
                        }
                    }
                }
                R.id.tvCallPhone -> {
                    if (FastClickUtil.isFastClick()) return@setOnItemChildClickListener
                    checkPermission(receivedConsult?.userPhone ?: "")
                }
            }
        }
    }

    override fun createPresenter(): MineConsultPresenter {
        return MineConsultPresenter(this)
    }

    /**
     * errorMsg is not used here. An empty or null result clears the list and shows the no-data
     * view, and the refresh header is closed in both cases.
     */
    override fun refreshFinished(data: List<MineSendOrReceivedConsult>?, errorMsg: String) {
        hideLoading()
        if (!ListUtils.isEmpty(data)) {
            consultAdapter?.setNewData(data)
        } else {
            consultAdapter?.setNewData(null)
            consultAdapter?.setEmptyView(ConsultNoDataLayout.getInstance(requireContext()).setContent("暂无收到电话咨询的内容"))
        }
        mBinding.mSRLRefresh.finishRefresh()
    }

    override fun loadMoreFinished(data: List<MineSendOrReceivedConsult>?, errorMsg: String) {
        hideLoading()
        if (!ListUtils.isEmpty(data)) {
            data?.let {
                consultAdapter?.addData(it)
            }
            val size = data?.size
            // A page with fewer than 10 rows is taken as the last one. For example, 7 rows marks
            // no more data, while exactly 10 just closes the footer so another page can be loaded.
            if (size!! < 10) {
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

    //检查电话权限
    private fun checkPermission(phone: String) {
        if (rxPermissions == null) {
            rxPermissions = RxPermissions(this)
        }
        rxPermissions?.request(Manifest.permission.CALL_PHONE)?.subscribe(object : Consumer<Boolean> {
            override fun accept(aBoolean: Boolean?) {
                if (aBoolean!!) {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call. An empty phone gives the URI "tel:".
                    val intent = Intent(Intent.ACTION_DIAL)
                    val data = Uri.parse("tel:$phone")
                    intent.data = data
                    startActivity(intent)
                } else {
                    // A denial only shows a toast, using GlobalConfig.context instead of the
                    // fragment's context; nothing is dialled.
                    ToastUtils.showShortFailed(GlobalConfig.context, "请开启权限后操作")
                }
            }
        })
    }
}

/*
 * Lists the user's own phone consultations in a pull-to-refresh, load-more list and handles the
 * actions on each row. The presenter loads pages and answers through refreshFinished and
 * loadMoreFinished, while three LiveData observers react to ending a consultation, changing the
 * phone number or time, and clearing a red dot. Click handlers store context in fields
 * (modifyType, modifyPosition, noticeConsult, redDotConsultId) before calling the presenter, and
 * the matching observer reads those fields when the result arrives, so each field must be set
 * before its request. EventBus posts keep dot counts elsewhere in step, and a
 * LaunchTypeDataRefresh with goodType 2 reloads the list.
 */
package com.prirodex.xuetang.user.ui.fragment

import android.graphics.Color
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.manager.ConsultSendMessageManager
import com.prirodex.xuetang.chat.ui.activity.ConsultApplyRefundActivity
import com.prirodex.xuetang.chat.ui.activity.ConsultChatActivity2
import com.prirodex.xuetang.chat.ui.activity.ConsultEvaluateActivity
import com.prirodex.xuetang.common.dialog.InputTextDialog
import com.prirodex.xuetang.common.dialog.PublicLeftDialog
import com.prirodex.xuetang.common.utils.FastClickUtil
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.view.ConsultNoDataLayout
import com.prirodex.xuetang.databinding.FragmentFamousTeacherBinding
import com.prirodex.xuetang.mainPage.ui.fragment.ConsultPhoneSelectTimeFragment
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

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineSendConsultPhoneFragment : BaseBindingFragment<MineConsultPresenter, FragmentFamousTeacherBinding>(), MineConsultView {
    /**
     * Created in initData; every use goes through a safe call, so anything run before initData
     * does nothing.
     */
    private var consultAdapter: MineSendConsultAdapter? = null

    /**
     * Stops a second phone-number dialog from opening while one is showing; the dialog's dismiss
     * listener clears it.
     */
    private var isEditRemark = false

    /**
     * Set when the confirm-finished dialog opens, even if the user then cancels; the consultEndLD
     * observer sends the chat-finished message for this row.
     */
    private var noticeConsult: MineSendOrReceivedConsult?=null

    // 修改后的电话号码
    private var modifyPhone = ""

    /**
     * Holds "day HH:mm" with no seconds; after a successful time change it is written into the
     * row's meetStartTime.
     */
    var modifyTime = ""

    // 1:电话号码 2:时间
    var modifyType = -1
    /**
     * Adapter row index captured at click time; -1 means no change has been requested yet, and the
     * modifyForTelLD observer then skips the row update.
     */
    var modifyPosition = -1

    // 选择的日期信息
    var selDateDay  = ""
    /**
     * Pre-filled from the row's meetStartTime and passed to the time picker. selDateWeek only
     * changes in the picker's callback, so it keeps the last picked value.
     */
    var selDateTime  = ""
    var selDateWeek  = ""

    /**
     * Id of the row whose red dot is being cleared; the modifyRedStatusLD observer matches on it
     * instead of a position.
     */
    private var redDotConsultId: String? = null

    companion object {
        @JvmStatic
        fun newInstance() = MineSendConsultPhoneFragment().apply {
            // An empty Bundle is attached so arguments is never null.
            arguments = Bundle()
        }
    }

    /**
     * 页面可见时刷新数据
     */
    override fun onResume() {
        super.onResume()
        // A resume reloads the first page, so the footer's no-more-data flag is cleared and
        // load-more is turned on again first.
        mBinding.mSRLRefresh.setEnableRefresh(true)
        mBinding.mSRLRefresh.setEnableLoadMore(true)
        mBinding.mSRLRefresh.setNoMoreData(false)
        loadData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Starts empty; rows arrive through refreshFinished.
        consultAdapter = MineSendConsultAdapter(emptyList())
        mBinding.rvContent.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvContent.adapter = consultAdapter

        mBinding.mSRLRefresh.setEnableRefresh(true)
        mBinding.mSRLRefresh.setEnableLoadMore(true)
        // Observers are bound to this fragment's lifecycle. initListener runs after the adapter is
        // created because it attaches the child-click listener to consultAdapter.
        addDataObserve()
        initListener()
    }

    private fun loadData(){
        // Reloads page one; the result comes back in refreshFinished.
        mPresenter?.getMineLaunchConsultListRefresh(2)
    }


    private fun addDataObserve() {
        mPresenter?.consultEndLD?.observe(this, Observer {
            // The spinner is hidden on any result because showLoading was called just before
            // consultEnd.
            hideLoading()
            // Only a true result reloads, updates dots and messages the expert; false just hides
            // the spinner.
            if (it==true){
                // 下拉刷新数据
                mPresenter?.getMineLaunchConsultListRefresh(2)

                // 通知电话文字类型和“我”发起的咨询都需要更新数据
                EventBus.getDefault().post(LaunchConsultDotRefresh())
                EventBus.getDefault().post(MineConsultDotRefresh(2))

                // 结束咨询后，发送咨询结束消息
                noticeConsult?.let { consult ->
                    ConsultSendMessageManager.sendChatFinishedMessage(consult, "qh" + consult.expertInfo?.userNumber, "1")
                }
            }

        })

        //修改电话咨询接收时间或者接收电话
        mPresenter?.modifyForTelLD?.observe(this, Observer {
            hideLoading()
            if (it==true){
                // modifyType 1 writes the new phone number into the row; any other value writes
                // the new time.
                if (modifyPosition!=-1){
                    // Reads the row at the index saved at click time and edits that object in
                    // place, then redraws it.
                    val item = consultAdapter?.getItem(modifyPosition) as MineSendOrReceivedConsult
                    if (modifyType==1){
                        item.userPhone = modifyPhone
                        consultAdapter?.notifyItemChanged(modifyPosition)
                        consultAdapter?.notifyDataSetChanged()
                    }else{
                        // Stores the time without the ":00" seconds that were sent to the server.
                        item.meetStartTime = modifyTime
                        consultAdapter?.notifyItemChanged(modifyPosition)
                    }
                }
            }
        })

        // No hideLoading here because nothing showed a spinner before modifyRedStatus.
        mPresenter?.modifyRedStatusLD?.observe(this, Observer {
            if (it==true){
                // redDotConsultId is set just before modifyRedStatus is called; its row is found
                // by id, so a reloaded list still gets the right row.
                val index = consultAdapter?.data?.indexOfFirst { item -> item.id == redDotConsultId } ?: -1
                if (index >= 0) {
                    consultAdapter?.data?.get(index)?.askRedStatus = 0
                    consultAdapter?.notifyItemChanged(index)
                }
                EventBus.getDefault().post(LaunchConsultDotRefresh())
                EventBus.getDefault().post(MineConsultDotRefresh(2))
            }
        })

    }

    private fun initListener() {
        // A pull-down restarts paging, so no-more-data is cleared and load-more is enabled before
        // page one is requested.
        mBinding.mSRLRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mBinding.mSRLRefresh.setNoMoreData(false)
                mBinding.mSRLRefresh.setEnableLoadMore(true)
                mPresenter?.getMineLaunchConsultListRefresh(2)

                // 通知电话文字类型和“我”发起的咨询都需要更新数据
                EventBus.getDefault().post(LaunchConsultDotRefresh())
                EventBus.getDefault().post(MineConsultDotRefresh(2))
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Requests the next page; loadMoreFinished appends it.
                mPresenter?.getMineLaunchConsultListMore(2)
            }
        })

        // Each branch first checks FastClickUtil so a double tap does not open two screens or send
        // two requests.
        consultAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val consult = adapter.getItem(position) as MineSendOrReceivedConsult
            when (view.id) {
                R.id.clItem -> {
                    if (FastClickUtil.isFastClick()) {
                        return@setOnItemChildClickListener
                    }
                    // Statuses 0, 1, 2 or 6 open the chat with the expert; any other status opens
                    // the detail page. In both cases an unread dot (askRedStatus 1) is cleared
                    // first, and navigation does not wait for that request.
                    when(consult.status){
                        0,1,2,6->{
                            if (consult.askRedStatus==1){
                                redDotConsultId = consult.id
                                mPresenter?.modifyRedStatus(consult.id,2)
                            }
                            //去聊天
                            ConsultChatActivity2.startAct(
                                    requireContext(),
                                    consult.expertId?:""
                            )
                        }
                        else->{
                            if (consult.askRedStatus==1){
                                redDotConsultId = consult.id
                                mPresenter?.modifyRedStatus(consult.id,2)
                            }
                            // Opens the detail page with the fixed arguments 1 and "myself" and
                            // this row's id.
                            ConsultDetailActivity.startAction(requireContext(),1, "myself", consult.id)
                        }
                    }
                }
                R.id.tvApplyRefund -> {
                    if (FastClickUtil.isFastClick()) {
                        return@setOnItemChildClickListener
                    }
                    // Only status 1 opens feedback; for other statuses the tap does nothing.
                    if (consult.status == 1){
                        FeedBackActivity.startAction(requireContext())
                    }
                }
                R.id.tvEvaluated -> {
                    if (FastClickUtil.isFastClick()) {
                        return@setOnItemChildClickListener
                    }
                    // Passes the expert, order and goods fields straight from the row; any of them
                    // may be null.
                    ConsultEvaluateActivity.startAct(
                            requireContext(),
                            consult.expertId,
                            consult.orderNo,
                            consult.expertInfo?.headImg,
                            consult.expertInfo?.nickName,
                            consult.id,
                            consult.goodsType,
                            consult.goodsContent
                    )
                }
                R.id.tvModifyPhone -> {
                    if (FastClickUtil.isFastClick()) {
                        return@setOnItemChildClickListener
                    }
                    // Shows the dialog only if none is open; isEditRemark is reset only on
                    // dismiss.
                    if (!isEditRemark) {
                        isEditRemark = true
                        val dialog = InputTextDialog(requireContext())
                        dialog.setOnDismissListener {
                            isEditRemark = false
                        }
                        dialog.show(InputTextDialog.DlgParamBuilder()
                                .setTitle("修改接听电话号码")
                                .setHintStr("输入接听电话咨询的新手机号码")
                                .setLeftClick("取消", null)
                                .setRightClick("确定") {
                                    // Empty input sends nothing; input that fails isPhone shows a
                                    // toast. The dialog closes in every case, so a rejected number
                                    // must be typed again.
                                    modifyPhone = dialog.inputStr
                                    if (!StringUtil.isEmpty(modifyPhone)) {
                                        if (StringUtil.isPhone(modifyPhone)) {
                                            // Type and position are saved before the request so
                                            // the modifyForTelLD observer knows which row and
                                            // field to update.
                                            modifyType = 1
                                            modifyPosition =position
                                            showLoading()
                                            mPresenter?.modifyForTel(consult.id,modifyPhone)
                                        }else{
                                            ToastUtils.showShortFailed(requireContext(), "请输入有效手机号")
                                        }
                                    }
                                    dialog.dismiss()
                                }
                                .setInputText("")
                                .setInputType(11)
                                .setCloseBtnType(2).build())
                    }
                }
                R.id.tvModifyTime -> {
                    if (FastClickUtil.isFastClick()) {
                        return@setOnItemChildClickListener
                    }
                    // Splits meetStartTime to seed the picker, e.g. "D 14:30:00" gives selDateDay
                    // "D" and selDateTime "14:30". If it is empty, the values from the previous
                    // picker use are passed.
                    if (!StringUtil.isEmpty(consult.meetStartTime)){
                        val list = consult.meetStartTime.split(" ")
                        selDateDay = list[0]
                        if (list.size>1){
                            val list1 = list[1].split(":")
                            if (list1.size>1){
                                selDateTime = list1[0]+":"+list1[1]
                            }
                            
                        }
                    }
                    // The picker gets the expert and goods ids plus the current selection; its
                    // callback sends the change.
                    ConsultPhoneSelectTimeFragment.getInstance(consult.expertId, consult.goodsId, selDateDay, selDateTime, selDateWeek)
                            .setSureClickListener { selDateDay, selDateTime, selDateWeek ->
                                this.selDateDay = selDateDay
                                this.selDateTime = selDateTime
                                this.selDateWeek = selDateWeek
                                modifyType = 2
                                modifyPosition = position
                                // For day "D" and time "14:30", the row gets "D 14:30" while the
                                // request sends "D 14:30:00" plus "14:30" on its own.
                                modifyTime = "$selDateDay $selDateTime"
                                showLoading()
                                mPresenter?.modifyForTel(consult.id,"","$selDateDay $selDateTime:00",selDateTime)
                            }
                            .show(childFragmentManager)
                }

                R.id.tvSurePhone -> {
                    if (FastClickUtil.isFastClick()) {
                        return@setOnItemChildClickListener
                    }
                    // Saved before the dialog shows so the consultEndLD observer knows which
                    // consultation to message.
                    noticeConsult = consult
                    PublicLeftDialog(requireContext()).setTitle("确认完成")
                            .setContent("您的一个电话咨询已完成，请您确认。确认后该咨询订单将变为已完成状态。")
                            .setContentChangeColor("电话咨询", Color.parseColor("#773085"))
                            .setButtonLeftName("取消")
                            .setButtonRightName("确定")
                            .setRightListener {
                                showLoading()
                                // A null orderNo is sent as an empty string.
                                mPresenter?.consultEnd(consult.orderNo?:"")
                            }.isShowClose(true)
                            .show()
                }

                R.id.ivMore -> {
                    if (FastClickUtil.isFastClick()) {
                        return@setOnItemChildClickListener
                    }
                    // Statuses 3, 4 and 5 offer an appeal that opens feedback; other statuses
                    // offer a refund only when isApplyRefund is 1, otherwise nothing appears.
                    when(consult.status){
                        3,4,5 -> {
                            DelFriendDialogFragment.getInstance("我要申诉")
                                    .setSelectClickListener {
                                        FeedBackActivity.startAction(requireContext())
                                    }
                                    .show(childFragmentManager)
                        }
                        else -> {
                            if (consult.isApplyRefund == 1) {
                                DelFriendDialogFragment.getInstance("申请退款")
                                        .setSelectClickListener {
                                            // The whole row goes to the refund screen as Gson
                                            // JSON, along with order number and pay type.
                                            ConsultApplyRefundActivity.startAction(requireContext(), consult.orderNo, consult.payType, Gson().toJson(consult))
                                        }
                                        .show(childFragmentManager)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun createPresenter(): MineConsultPresenter {
        // Passes this fragment as the MineConsultView that receives list results.
        return MineConsultPresenter(this)
    }

    override fun refreshFinished(data: List<MineSendOrReceivedConsult>?, errorMsg: String) {
        hideLoading()
        // A refresh replaces the whole list instead of appending.
        if (!ListUtils.isEmpty(data)) {
            consultAdapter?.setNewData(data)
        } else {
            // An empty or null first page clears the list and sets the empty placeholder.
            consultAdapter?.setNewData(mutableListOf())
            // The empty-state view is set again on every empty refresh.
            consultAdapter?.emptyView = ConsultNoDataLayout.getInstance(requireContext()).setContent("暂无发起电话咨询的内容")
        }

        // Called in both branches so the pull-down animation always stops; errorMsg is not shown
        // on refresh.
        mBinding.mSRLRefresh.finishRefresh()
    }

    override fun loadMoreFinished(data: List<MineSendOrReceivedConsult>?, errorMsg: String) {
        hideLoading()
        if (!ListUtils.isEmpty(data)) {
            if (data != null) {
                consultAdapter?.addData(data)
            }
            // Ten rows count as a full page: 7 rows appended set no-more-data, while exactly 10
            // only finish this load so another page can be requested.
            if (data !=null && data.size < 10) {
                mBinding.mSRLRefresh.setNoMoreData(true)
            } else {
                mBinding.mSRLRefresh.finishLoadMore()
            }

        } else if (errorMsg.isNotEmpty()) {
            // A failed page shows the error and finishes load-more as failed, leaving paging on so
            // the user can retry.
            ToastUtils.showShortFailed(requireContext(), errorMsg)
            mBinding.mSRLRefresh.finishLoadMore(false)
        } else {
            // An empty page without an error means the end of the list.
            mBinding.mSRLRefresh.setNoMoreData(true)
        }
    }

    /**
     * Runs on the main thread; only goodType 2 reloads page one, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTabTypeDataView(type: LaunchTypeDataRefresh) {
        if (type.goodType == 2) {
            mPresenter?.getMineLaunchConsultListRefresh(2)
        }
    }
}

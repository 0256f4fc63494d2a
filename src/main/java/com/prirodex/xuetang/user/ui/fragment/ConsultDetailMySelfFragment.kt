/*
 * Shows one consultation's details and lets the user give flowers or start a new consultation with
 * the same goods. initData reads the arguments, requests the details and subscribes to the
 * presenter's flower-giving and can-buy LiveData. The result arrives through loadDataSuccess,
 * which stores detailBean and renders the price and the message list. The click handlers read
 * detailBean, so before the details arrive the flower dialog sends nothing and the send button
 * shows a missing-goods-id toast.
 */
package com.prirodex.xuetang.user.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.FragmentConsultMyselfDetailBinding
import com.prirodex.xuetang.flower.dialog.GiveFlowerDialog
import com.prirodex.xuetang.flower.ui.activity.FlowerBuyActivity
import com.prirodex.xuetang.mainPage.ui.activity.ConsultOfflineLaunchActivity
import com.prirodex.xuetang.mainPage.ui.activity.ConsultPhoneLaunchActivity
import com.prirodex.xuetang.mainPage.ui.activity.ConsultPictureLaunchActivity
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity
import com.prirodex.xuetang.user.adapter.ConsultDetailMySelfAdapter
import com.prirodex.xuetang.user.bean.ConsultMainDetailBean
import com.prirodex.xuetang.user.bean.MessageVoBean
import com.prirodex.xuetang.user.presenter.MineConsultDetailPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment

class ConsultDetailMySelfFragment : BaseBindingFragment<MineConsultDetailPresenter, FragmentConsultMyselfDetailBinding>(),
    MineConsultDetailView {

    private var consultAdapter: ConsultDetailMySelfAdapter? = null
    private var detailBean: ConsultMainDetailBean? = null
    /**
     * Holds the detail's isOpen value and is flipped locally by the settings dialog callback, so
     * reopening that dialog shows the new state without reloading.
     */
    var isPubState = 0
    /**
     * 1 shows the bottom bar and the settings entry for free consultations; 2 is the only value
     * that can show the commission note.
     */
    private var sourceType = 1
    private var consultId = ""

    companion object {

        @JvmStatic
        fun newInstance(sourceType:Int,consultId:String): ConsultDetailMySelfFragment {
            return ConsultDetailMySelfFragment().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones read in initData.
                    putInt("sourceType",sourceType)
                    putString("consultId",consultId)
                }
            }
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            // getInt returns 0 when the key is absent, and 0 takes the else branch below, hiding
            // the bottom bar.
            sourceType = it.getInt("sourceType")
            consultId = it.getString("consultId") ?: ""
        }
        if (sourceType == 1) {
            mBinding.tvGiveFlowerDesc.text = "小红花"
            mBinding.vDivider1.visibility = View.VISIBLE
            mBinding.clBottom.visibility = View.VISIBLE
        } else {
            mBinding.tvGiveFlowerDesc.text = "小红花"
            mBinding.vDivider1.visibility = View.GONE
            mBinding.clBottom.visibility = View.GONE
        }


        // The details come back through loadDataSuccess, not LiveData; the observers below only
        // handle flower and purchase results.
        mPresenter?.getConsultsDetail(consultId)
        mPresenter?.giveFlower?.observe(this) {
            // 100201 opens the not-enough-flowers dialog; 0 or 200 reloads the details so the
            // flower count refreshes; any other code, or a null result, shows a failure toast.
            when(it?.code) {
                100201 -> {
                    showNotEnoughFlowerDlg()
                }
                0,200 ->{
                    ToastUtils.showShortSuccess(requireContext(),"赠送成功")
                    mPresenter?.getConsultsDetail(consultId)
                }else -> {
                    ToastUtils.showShortFailed("赠送失败")
                }
            }
        }
        mPresenter?.getCanBuyStatusLD?.observe(this) {
            // Pairs with showLoading in the send button handler.
            hideLoading()
            if (it == true) {
                // goodsType 1, 2 and 3 or 4 each open a different launch screen; any other value,
                // including a null detailBean, opens nothing.
                when(detailBean?.data?.goodsType){
                    1-> ConsultPictureLaunchActivity.startAction(requireContext(),detailBean?.data?.goodsId ?:"")
                    2->ConsultPhoneLaunchActivity.startAction(requireContext(),detailBean?.data?.goodsId ?:"")
                    3,4->ConsultOfflineLaunchActivity.startAction(requireContext(),detailBean?.data?.goodsId ?:"")
                }
            } else {
                // A false or null status opens the expert's main page instead.
                UserMainPagerActivity.startActionConsult(requireContext(),detailBean?.data?.expertId ?:"",true,"0","14")
            }
        }
        initListener()
    }

    private fun initListener() {
        mBinding.tvConsultDetailSet.setOnClickListener {
            // The dialog receives the current state, and the callback toggles 1 to 0 and 0 to 1.
            ConsultSetOpenFragment(consultId, isPubState).apply {
                publicStateCallback {
                    isPubState = if (isPubState==1) {0}else{1}
                }
            }.show(childFragmentManager)
        }
        mBinding.tvGiveFlower.setOnClickListener {
            showGiveFlowerDialog()
        }
        mBinding.tvSendConsult.setOnClickListener {
            // detailBean stays null until the details load, so an early tap lands here.
            if (!StringUtil.isEmpty(detailBean?.data?.goodsId)) {
               showLoading()
               mPresenter?.getCanBuyStatus(detailBean?.data?.goodsId ?:"")
            } else {
                ToastUtils.showShortFailed(requireContext(),"未获取到商品Id")
            }
        }
    }

    override fun createPresenter(): MineConsultDetailPresenter {
        return MineConsultDetailPresenter(this)
    }

    /**
     * If the response has no inner data, only the loading indicator changes and the previous view
     * stays.
     */
    override fun loadDataSuccess(data: ConsultMainDetailBean?) {
        hideLoading()
        data?.data?.let {
            this.detailBean = data
            isPubState = it.isOpen
            // The font is loaded from assets on every successful load, including reloads after
            // giving flowers.
            val robotoTextFont = Typeface.createFromAsset(requireContext().assets,"DIN Alternate Bold.ttf")
            mBinding.tvConsultPrice.typeface = robotoTextFont
            mBinding.tvConsultFlower.text = it.flowerNum.toString()
            mBinding.tvConsultFlower.typeface = robotoTextFont
            var payStr = ""
            // Type 2 is shown as free: the price row is hidden and payStr becomes "￥0".
            if (it.type == 2) {
                mBinding.llFree.visibility = View.VISIBLE
                mBinding.llPrice.visibility = View.GONE
                if (sourceType == 1) {
                    mBinding.tvConsultDetailSet.visibility = View.VISIBLE
                }
                mBinding.tvConsultProcedures.visibility = View.GONE
                mBinding.tvConsultPrice.text = "免费"
                mBinding.tvUnit.visibility = View.GONE
                payStr = "￥0"
            } else {
                mBinding.llFree.visibility = View.GONE
                mBinding.llPrice.visibility = View.VISIBLE
                mBinding.tvUnit.visibility = View.VISIBLE

                // The asker sees what they actually paid. payType 1 and 7 divide the amount by
                // 100, so 1990 becomes 19.9 and is passed as "19.9" to the formatter. Type 11
                // shows payAmount in flowers. Any other payType leaves payStr empty and the price
                // text unchanged.
                if (it.askerId == UserInfoUtil.getUserId()) {
                    if (it.payType == 1 ||it.payType ==7) {
                        payStr = "￥" + StringUtil.getOrdinaryIntFloatPrice((it.amount / 100.00).toString() + "")
                        mBinding.tvConsultPrice.text = StringUtil.getOrdinaryIntFloatPrice((it.amount/100.00).toString()+"")
                        if(it.payType == 1){
                            mBinding.tvUnit.text = "元"
                        }else{
                            mBinding.tvUnit.text = "学豆"
                        }
                    } else if (it.payType == 11){
                        payStr = "${it.payAmount ?: "0"}小红花"
                        mBinding.tvConsultPrice.text = it.payAmount ?: "0"
                        mBinding.tvUnit.text = "小红花"
                    }

                } else {
                    // Anyone other than the asker always sees the amount converted the same way,
                    // in 元.
                    payStr = "￥" + StringUtil.getOrdinaryIntFloatPrice((it.amount / 100.00).toString() + "")
                    mBinding.tvConsultPrice.text = StringUtil.getOrdinaryIntFloatPrice((it.amount / 100.00).toString() + "")
                    mBinding.tvUnit.text = "元"
                }
                // The commission note appears only when the current user is the expert and
                // sourceType is 2.
                if (it.expertId == UserInfoUtil.getUserId()) {
                    if (sourceType == 2) {
                        mBinding.tvConsultProcedures.text = "（平台收取服务费${detailBean?.data?.commissionRateStr}%）"
                        mBinding.tvConsultProcedures.visibility = View.VISIBLE
                    } else {
                        mBinding.tvConsultProcedures.visibility = View.GONE
                    }
                } else {
                    mBinding.tvConsultProcedures.visibility = View.GONE
                }
            }
            if (!ListUtils.isEmpty(it.messageVos)) {
                for (bean in it.messageVos) {
                    // Each message gets the consultation's goodsType, defaulting to 0, before the
                    // adapter is built.
                    bean.goodsType = detailBean?.data?.goodsType ?:0
                }
                mBinding.rvAnswerList.visibility = View.VISIBLE
                mBinding.llNoData.visibility = View.GONE
                val userName = it.askerInfo?.nickName ?:""
                val userImg = it.askerInfo?.headImg ?:""
                val otherUserName = it.expertInfo?.nickName ?:""
                val otherUserImg = it.expertInfo?.headImg ?:""
                // This is null when there is no evaluation, and is passed to the adapter as is.
                val flowerWastSum = it.ce?.flowerNum
                val isSatisfied = it.isSatisfied
                consultAdapter = ConsultDetailMySelfAdapter(sourceType,userName,userImg,otherUserName,otherUserImg,flowerWastSum,isSatisfied,payStr,it.goodsType)
                mBinding.rvAnswerList.layoutManager = LinearLayoutManager(requireContext())
                mBinding.rvAnswerList.adapter = consultAdapter
                // When an evaluation exists, it becomes the final list item instead of the last
                // message.
                if(it.ce != null){
                    // the evaluation is appended as the last message item
                    val bean = MessageVoBean("0",it.id,
                        it.ce!!.content,
                        0,it.ce!!.orderNo,"","",10,0,"",
                        it.ce!!.evaluateTimeStamp,"","","","","",0,"",
                        detailBean?.data?.goodsType ?:0,"",true)
                    // toMutableList makes a new list, so adding the evaluation leaves messageVos
                    // itself unchanged.
                    val list = it.messageVos.toMutableList()
                    list.add(bean)
                    consultAdapter?.setNewData(list.toList())
                }else{
                    // The list is known to be non-empty here, so size - 1 is a valid index;
                    // marking it lets the adapter treat it as the final item.
                    val lastPosition = it.messageVos.size - 1
                    val lastBean = it.messageVos[lastPosition]
                    lastBean.lastPositionState = true
                    consultAdapter?.setNewData(it.messageVos)
                }

            } else {
                // An empty or absent message list shows the no-data layout.
                mBinding.rvAnswerList.visibility = View.GONE
                mBinding.llNoData.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Only a toast is shown; the loading indicator is not hidden on this path.
     */
    override fun loadDataFail(errorMsg: String) {
        ToastUtils.showShortFailed(requireContext(),errorMsg)
    }

    private fun showGiveFlowerDialog() {
        GiveFlowerDialog(requireContext()).apply {
            // The dialog's callback value is forwarded as the second argument to giveFlower,
            // together with the expert id, consultation id and order number; nothing is sent if
            // the details have not loaded.
            giveFlowerCallback {
                detailBean?.data?.let {data->
                    mPresenter?.giveFlower(data.expertId, it, consultId,data.orderNo)
                }
            }
        }.show()
    }

    private fun showNotEnoughFlowerDlg() {
        ConfirmDlg(requireContext()).apply {
            val param = ConfirmDlg.DlgParamBuilder()
            // The dialog cannot be cancelled by back or outside taps, so it closes only through
            // its two buttons.
            param.setTitle("小红花账户余额不足")
                .setCancelable(false)
                .setCloseBtnType(2)
                .setRightClick("去购买"){
                    // Opens the flower purchase screen, then closes the dialog; the consultation
                    // is not reloaded here.
                    FlowerBuyActivity.startAction(requireContext())
                    dismiss()
                }.setLeftClick("取消"){
                    dismiss()
                }
            setDlgParam(param.build())
            show()
        }
    }


}

/*
 * Shows the detail of another user's consultation, including its price, its question-and-answer
 * thread and an option to give the answerer small red flowers. initData reads consultId from the
 * arguments, sets up the flower area, asks the presenter for the detail and starts watching gift
 * results. The result comes back in loadDataSuccess, which fills the price views, builds a new
 * adapter and stores the response in detailBean. Tapping the gift text opens GiveFlowerDialog,
 * which sends the gift using detailBean, so nothing is sent until a detail load has succeeded. A
 * successful gift reloads the detail, and code 100201 opens a prompt to buy flowers.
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
import com.prirodex.xuetang.databinding.FragmentConsultOtherDetailBinding
import com.prirodex.xuetang.flower.dialog.GiveFlowerDialog
import com.prirodex.xuetang.flower.ui.activity.FlowerBuyActivity
import com.prirodex.xuetang.user.adapter.ConsultDetailOtherAdapter
import com.prirodex.xuetang.user.bean.ConsultMainDetailBean
import com.prirodex.xuetang.user.bean.MessageVoBean
import com.prirodex.xuetang.user.presenter.MineConsultDetailPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment

/**
 * <p>
 * @desc 获取他人咨询详情
 */
class ConsultDetailOtherFragment :
    BaseBindingFragment<MineConsultDetailPresenter, FragmentConsultOtherDetailBinding>(),
    MineConsultDetailView {

    //问答列表adapter
    private var consultAdapter: ConsultDetailOtherAdapter? = null

    /**
     * Stays empty until initData reads the argument, and is passed to both the detail request and
     * the gift request.
     */
    private var consultId = ""
    /**
     * Set only when the response carries data, and read later by showGiveFlowerDialog to get
     * expertId and orderNo.
     */
    private var detailBean: ConsultMainDetailBean? = null

    companion object {
        @JvmStatic
        fun newInstance(consultId: String) =
            ConsultDetailOtherFragment().apply {
                // The "consultId" key must match the one initData reads back.
                arguments = Bundle().apply {
                    putString("consultId", consultId)
                }
            }
    }

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing argument leaves an empty id, which is still sent to the presenter.
            consultId = it.getString("consultId") ?: ""
        }
        mBinding.tvGiveFlowerDesc.text = "小红花"
        mBinding.vDivider1.visibility = View.VISIBLE
        mBinding.clBottom.visibility = View.VISIBLE // 展示赠送小红花区域
        mBinding.tvConsultProcedures.visibility = View.GONE
        mBinding.tvGiveFlower.text = "回答太赞了，送TA小红花"

        // The result comes back through loadDataSuccess or loadDataFail, not through a return
        // value.
        mPresenter?.getConsultsDetail(consultId)
        // The observer is tied to this fragment's lifecycle and runs once for each gift result the
        // presenter posts.
        mPresenter?.giveFlower?.observe(this) { bean ->
            when (bean?.code) {
                // Both 200 and 0 count as success, and the reload refreshes the shown flower count
                // and rebuilds the list.
                200, 0 -> {
                    ToastUtils.showShortSuccess(requireContext(), "赠送成功")
                    mPresenter?.getConsultsDetail(consultId)
                }
                // This code alone means the balance is too low, so the user is offered a purchase
                // instead of an error toast.
                100_201 -> {
                    showNotEnoughFlowerDlg()
                }
                else -> {
                    ToastUtils.showShortFailed("赠送失败")
                }
            }
        }
        initListener()
    }

    private fun initListener() {
        mBinding.tvGiveFlower.apply {
            setOnClickListener {
                showGiveFlowerDialog()
            }
        }


    }

    override fun createPresenter(): MineConsultDetailPresenter {
        return MineConsultDetailPresenter(this)
    }

    override fun loadDataSuccess(data: ConsultMainDetailBean?) {
        hideLoading()
        if (data?.data != null) {
            detailBean = data
            val typeface = Typeface.createFromAsset(requireContext().assets, "DIN Alternate Bold.ttf");
            mBinding.tvConsultPrice.typeface = typeface
            mBinding.tvConsultFlower.text = data.data.flowerNum.toString()
            mBinding.tvConsultFlower.typeface = typeface
            val amount: String
            if (data.data.type == 2) { // 免费提问
                mBinding.llFree.visibility = View.VISIBLE
                mBinding.llPrice.visibility = View.GONE
                mBinding.tvConsultProcedures.visibility = View.GONE
                mBinding.tvConsultPrice.text = "免费"
                mBinding.tvUnit.visibility = View.GONE  // 免费不显示单位
                amount = "￥0"// 免费问答合计为0元
            } else {
                mBinding.llFree.visibility = View.GONE
                mBinding.llPrice.visibility = View.VISIBLE
                mBinding.tvUnit.visibility = View.VISIBLE

                // Only the asker sees the price by pay type, while every other viewer is always
                // shown the amount in yuan.
                if (data.data.askerId == UserInfoUtil.getUserId()) { // 当前用户是提问者
                    if (data.data.payType == 1 || data.data.payType == 7) { // 金额以分为单位，按元展示
                        // The amount is divided by 100 before formatting, so 1990 becomes "19.9"
                        // before StringUtil formats it and "￥" is prepended.
                        amount = "￥" + StringUtil.getOrdinaryIntFloatPrice((data.data.amount / 100.0).toString())
                        mBinding.tvConsultPrice.text =
                            StringUtil.getOrdinaryIntFloatPrice((data.data.amount / 100.0).toString())
                                .toString()
                        mBinding.tvUnit.text = "元"
                    } else if (data.data.payType == 11) { //小红花
                        // A null payAmount is shown as "0", for example "0小红花".
                        amount = (data.data.payAmount ?: "0") + "小红花"
                        mBinding.tvConsultPrice.text = data.data.payAmount ?: "0"
                        mBinding.tvUnit.text = "小红花"
                    } else {
                        // Any other payType leaves the summary empty and does not change the price
                        // text or the unit text.
                        amount = ""
                    }
                } else {
                    amount = "￥" + StringUtil.getOrdinaryIntFloatPrice((data.data.amount / 100.0).toString())
                    mBinding.tvConsultPrice.text =
                        StringUtil.getOrdinaryIntFloatPrice((data.data.amount / 100.0).toString())
                            .toString()
                    mBinding.tvUnit.text = "元"
                }
            }

            // With no messages the list is hidden and the empty state is shown, so the adapter is
            // never built.
            if (ListUtils.isEmpty(data.data.messageVos)) {
                mBinding.rvAnswerList.visibility = View.GONE
                mBinding.llNoData.visibility = View.VISIBLE
            } else {
                mBinding.rvAnswerList.visibility = View.VISIBLE
                mBinding.llNoData.visibility = View.GONE

                val askerName = data.data.askerInfo?.nickName ?: ""  // 提问者姓名
                val askerPic = data.data.askerInfo?.headImg ?: ""  // 提问者头像
                val expertName = data.data.expertInfo?.nickName ?: ""  // 回答者姓名
                val expertPic = data.data.expertInfo?.headImg ?: ""  // 回答者头像
                val flower = data.data.ce?.flowerNum  // 小红花
                val askerId = data.data.askerId  // 提问者Id
                val expertId = data.data.expertId  // 回答者Id
                val isSatisfy = data.data.isSatisfied // 是否满意
                val goodsType = data.data.goodsType
                // A new adapter is created on every successful load, so a reload after a gift
                // replaces the old list fully.
                consultAdapter = ConsultDetailOtherAdapter(
                    askerName, askerPic, expertName, expertPic, flower, askerId, expertId, isSatisfy, amount, goodsType
                )
                mBinding.rvAnswerList.layoutManager = LinearLayoutManager(requireContext())
                mBinding.rvAnswerList.adapter = consultAdapter

                // 追加一条点评条目，好让adapter给对应点评那个位置的条目进行样式调整
                if (data.data.ce != null) {
                    // Built from the review's content, orderNo and evaluateTimeStamp, with the
                    // remaining fields set to fixed zeros or empty strings.
                    val mineAnswerListBean = MessageVoBean(
                        "0",
                        data.data.id,
                        data.data.ce.content,
                        0,
                        data.data.ce.orderNo,
                        "",
                        "",
                        10,
                        0,
                        "",
                        data.data.ce.evaluateTimeStamp,
                        "",
                        "",
                        "",
                        "",
                        "",
                        0,
                        "",
                        0,
                        "",
                        true
                    )

                    // Appends to a mutable copy, so messageVos in the response gets no extra
                    // entry.
                    val mMessageVoList = data.data.messageVos.toMutableList()
                    mMessageVoList.add(mineAnswerListBean)

                    consultAdapter?.setNewData(mMessageVoList.toList())
                } else {
                    // 标记最后一个位置的条目
                    val size = data.data.messageVos.size
                    // size is at least 1 here because the empty case was handled above, and the
                    // flag is set directly on the response's own item.
                    data.data.messageVos[size - 1].lastPositionState = true
                    consultAdapter?.setNewData(data.data.messageVos)
                }
            }
        }
    }

    override fun loadDataFail(errorMsg: String) {
        ToastUtils.showShortFailed(requireContext(), errorMsg)
    }

    //赠送小红花弹窗
    private fun showGiveFlowerDialog() {
        // The dialog's callback value is passed on together with the expert id and order number,
        // and if no detail has loaded yet the tap sends nothing.
        GiveFlowerDialog(requireContext()).giveFlowerCallback {
            detailBean?.let { detail->
                detail.data?.let { mainBean->
                    mPresenter?.giveFlower(mainBean.expertId, it, consultId, mainBean.orderNo)
                }
            }
        }.show()
    }

    // 小红花余额不足，去购买
    private fun showNotEnoughFlowerDlg() {
        val dlg = ConfirmDlg(requireContext())
        // The dialog cannot be cancelled, so it closes only through one of its two buttons.
        val builder = ConfirmDlg.DlgParamBuilder().setTitle("小红花账户余额不足").setCancelable(false)
            .setCloseBtnType(2)
        builder.setRightClick("去购买") {
            // Opens the purchase screen first and then closes this prompt.
            FlowerBuyActivity.startAction(requireContext())
            dlg.dismiss()
        }
        builder.setLeftClick("取消") {
            dlg.dismiss()
        }
        dlg.setDlgParam(builder.build())
        dlg.show()
    }
}

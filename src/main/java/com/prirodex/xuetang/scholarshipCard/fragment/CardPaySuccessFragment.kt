/*
 * Shows a confirmation after scholarship cards are bought, built from three string arguments: card
 * name, amount paid and card count. initData reads them, writes the headline, then builds the
 * amount and count lines with StringFormatUtil so their value parts appear in orange-red. The only
 * action is a button that opens the user's card list. newInstance is the way to pass the
 * arguments, since initData reads them only from the bundle.
 */
package com.prirodex.xuetang.scholarshipCard.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod

import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.utils.StringFormatUtil
import com.prirodex.xuetang.databinding.FragmentScholarshipCardPaySuccessBinding
import com.prirodex.xuetang.scholarshipCard.activity.MineCardActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment

import kotlin.jvm.JvmStatic

/**
 * 支付奖学金卡成功
 */
class CardPaySuccessFragment : BaseBindingFragment<IBasePresenter, FragmentScholarshipCardPaySuccessBinding>() {

    private var cardName: String? = ""
    private var cardAmount: String? = ""
    private var cardCounts: String? = ""

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            cardName = it.getString("cardName")
            cardAmount = it.getString("cardAmount")
            cardCounts = it.getString("cardCounts")
        }
        // A missing "cardName" key leaves cardName null, and the template then prints the text
        // "null".
        mBinding.tvCardDesc.text = "您已成功购买奖学金卡—${cardName}"

        // fillColor gets exactly the substring placed in the sentence. For example, amount "99"
        // yields "支付金额：99元" and colours "99元", so the two templates must stay in step.
        val stringFormatUtil = StringFormatUtil("支付金额：${cardAmount}元")
        stringFormatUtil.fillColor("${cardAmount}元", Color.parseColor("#FF4000"))
        // LinkMovementMethod lets any clickable spans in the formatted result respond to touches.
        // It is set before the styled text is assigned.
        mBinding.tvPayType.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvPayType.text = stringFormatUtil.result

        // Works the same way as the amount line: a count of "3" produces "购卡数量：3张" with "3张"
        // coloured.
        val cardCountsStringFormatUtil = StringFormatUtil("购卡数量：${cardCounts}张")
        cardCountsStringFormatUtil.fillColor("${cardCounts}张", Color.parseColor("#FF4000"))
        mBinding.tvCardNum.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvCardNum.text = cardCountsStringFormatUtil.result

        initListener()
    }

    private fun initListener() {
        mBinding.tvMineCard.setOnClickListener {
            //跳转到我的奖学金卡列表
            MineCardActivity.startAction(requireContext(),true)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(cardName:String = "", cardAmount: String = "", cardCounts:String = "") =
            CardPaySuccessFragment().apply {
                arguments = Bundle().apply {
                    putString("cardName",cardName)
                    putString("cardAmount",cardAmount)
                    putString("cardCounts",cardCounts)
                }
            }

    }
}

/*
 * Shows a paid-consultation recommended article as a right-side chat bubble, with its title, price
 * and read state. The adapter calls getViewHolder to inflate the row, then bindViewHolder to fill
 * it from a ChatMessageBean. Binding reads consultRecommendInfo and formats the price through
 * StringUtil. When isCharity is "1" it shows a zero final price next to a deducted amount.
 * Otherwise it hides the deduction frame and shows the formatted price.
 */
package com.prirodex.xuetang.chat.items

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.ChatBaseViewHolder
import com.prirodex.xuetang.chat.adapters.ChatItemBase
import com.prirodex.xuetang.chat.bean.ChatMessageBean
import com.prirodex.xuetang.common.utils.StringUtil

/**
 * 类描述:付费咨询，推荐文章推荐。
 */
class ChatRecommendRightItem : ChatItemBase<ChatRecommendRightItem.ChatPhoneConsultRightVH>  {

    /**
     * Inflates with attachToRoot false, so the parent list adds the row itself.
     */
    override fun getViewHolder(parent: ViewGroup): ChatPhoneConsultRightVH {
        return ChatPhoneConsultRightVH(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_recommend_right, parent, false))
    }

    inner class ChatPhoneConsultRightVH(itemView: View) :
        ChatBaseViewHolder(itemView) {
        private val tvRecommendContent: TextView = itemView.findViewById(R.id.tvRecommendContent)
        private val tvMoneyType: TextView = itemView.findViewById(R.id.tvMoneyType)
        private val tvMoneyValue: TextView = itemView.findViewById(R.id.tvMoneyValue) // 咨询价格
        private val tvReadState: TextView = itemView.findViewById(R.id.tvReadState)
        private val tvConsultPrice1: TextView = itemView.findViewById(R.id.tvConsultPrice1) // 0元抵扣的金额
        private val flFreePrice: FrameLayout = itemView.findViewById(R.id.flFreePrice)

        /**
         * Every view is set again on each call, because a recycled holder still shows the previous
         * message's values.
         */
        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            super.bindViewHolder(chatMessageBean)
            val recommendInfo = chatMessageBean.consultRecommendInfo
            val recomend_money = recommendInfo?.recomend_money
            // A missing info object or missing amount both become 0f, so a price is always shown.
            val recomendMoney: Float = recomend_money?.toFloat() ?: 0f
            // The Float is turned back into text before formatting, so a whole amount reaches
            // StringUtil as, for example, "12.0".
            val ordinaryIntFloatPrice = StringUtil.getOrdinaryIntFloatPrice(recomendMoney.toString())

            tvRecommendContent.text = recommendInfo?.recomend_title // 文章订单标题
            // The font is loaded from assets on every bind. It is applied before the text is
            // measured below, so the measured width uses this font.
            var typeface = Typeface.createFromAsset(mContext.assets, "DIN Alternate Bold.ttf")
            tvMoneyValue.typeface = typeface
            tvConsultPrice1.typeface = typeface
            // Only the exact string "1" takes the free branch. A null recommendInfo or any other
            // value falls to the else branch.
            if (recommendInfo?.isCharity  == "1") {
                // 0元咨询
                flFreePrice.visibility = View.VISIBLE
                // The frame's width is set to the pixel width of "￥" plus the price in this view's
                // paint, so the frame fits the text. If paint is null, the width becomes 0.
                val measureText = tvConsultPrice1.paint?.measureText("￥$ordinaryIntFloatPrice")
                val layoutParams = flFreePrice.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width  = measureText?.toInt() ?: 0
                tvConsultPrice1.text  = "￥$ordinaryIntFloatPrice" // 抵扣金额
                tvMoneyValue.text = "0" // 最终购买价格
            } else {
                // It must be hidden here, or a holder that earlier showed a free item would keep
                // the deduction frame visible.
                flFreePrice.visibility = View.GONE
                tvMoneyValue.text = ordinaryIntFloatPrice
            }
            // 已读状态
            if (chatMessageBean.isReadState) {
                tvReadState.text = "已读"
                tvReadState.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_333333_50))
            } else {
                tvReadState.text = "未读"
                tvReadState.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_773085))
            }

        }

    }
}

/*
 * Shows an article from offline promotion as a right-side chat bubble with a price block and a
 * read/unread label. getViewHolder inflates item_chat_recommend_offline_right, and the inner
 * holder's bindViewHolder fills it from the message's consultRecommendInfo. The title is set
 * first, then the amount is parsed and formatted by StringUtil. The charity flag decides between a
 * zero price with a sized deduction frame and the plain price. Last, the read flag sets the status
 * text and its colour.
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
 * 类描述:线下推广的文章。
 */
class ChatRecommendRightOfflineItem : ChatItemBase<ChatRecommendRightOfflineItem.ChatPhoneConsultRightVH>  {

    /**
     * The row uses its own offline layout, but the holder looks up the same view ids as the paid
     * recommendation row.
     */
    override fun getViewHolder(parent: ViewGroup): ChatPhoneConsultRightVH {
        return ChatPhoneConsultRightVH(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_recommend_offline_right, parent, false))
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
         * Calls the base bind first, then overwrites every view it owns, so recycled rows do not
         * show stale data.
         */
        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            super.bindViewHolder(chatMessageBean)
            val recommendInfo = chatMessageBean.consultRecommendInfo
            tvRecommendContent.text = recommendInfo?.recomend_title // 文章订单标题

            val recomend_money = recommendInfo?.recomend_money
            // A null info object or amount gives 0f. For example, no amount at all yields "0.0",
            // which is then passed to the formatter.
            val recomendMoney: Float = recomend_money?.toFloat() ?: 0f
            val ordinaryIntFloatPrice = StringUtil.getOrdinaryIntFloatPrice(recomendMoney.toString())
            // The custom font goes on both price views before measuring, so the width computed
            // below matches the drawn glyphs.
            val typeface = Typeface.createFromAsset(mContext.assets, "DIN Alternate Bold.ttf")
            tvMoneyValue.typeface = typeface
            tvConsultPrice1.typeface = typeface
            // The flag is compared as a string. Only "1" counts as charity, and null info goes to
            // the paid branch.
            if (recommendInfo?.isCharity  == "1") {
                // 0元咨询
                flFreePrice.visibility = View.VISIBLE
                // The measured width of "￥" plus the formatted price becomes the frame's width,
                // and a null paint gives width 0.
                val measureText = tvConsultPrice1.paint?.measureText("￥$ordinaryIntFloatPrice")
                val layoutParams = flFreePrice.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width  = measureText?.toInt() ?: 0
                tvConsultPrice1.text  = "￥$ordinaryIntFloatPrice" // 抵扣金额
                tvMoneyValue.text = "0" // 最终购买价格
            } else {
                // Hiding the frame here resets a recycled holder that last showed a charity item.
                flFreePrice.visibility = View.GONE
                tvMoneyValue.text = ordinaryIntFloatPrice// 最终购买价格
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

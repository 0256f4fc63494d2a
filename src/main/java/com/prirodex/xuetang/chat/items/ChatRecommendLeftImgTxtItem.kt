/*
 * Binds an image-and-text recommendation into the left-side layout
 * item_chat_recommend_img_txt_left. The holder looks up its views once, and bindViewHolder fills
 * them from the message's consultRecommendInfo. The global Constant.currentPayType picks one of
 * two price displays. Pay type 1 shows a ￥ amount, and when isCharity is "1" it shows the
 * struck-through original price next to 0. Other pay types show either a free label or the amount
 * scaled by Constant.currentPayRatio with a flower count. Only tvGoConsult is clickable, and it
 * sends code 3 with the message to the click listener.
 */
package com.prirodex.xuetang.chat.items

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.ChatBaseViewHolder
import com.prirodex.xuetang.chat.adapters.ChatItemBase
import com.prirodex.xuetang.chat.bean.ChatMessageBean
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.Utils

class ChatRecommendLeftImgTxtItem :
    ChatItemBase<ChatRecommendLeftImgTxtItem.ChatPhoneConsultRightVH> {
    override fun getViewHolder(parent: ViewGroup): ChatPhoneConsultRightVH {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false, so the parent only supplies layout params and the caller attaches
        // the row.
        return ChatPhoneConsultRightVH(layoutInflater.inflate(R.layout.item_chat_recommend_img_txt_left, parent, false))
    }

    inner class ChatPhoneConsultRightVH(itemView: View) : ChatBaseViewHolder(itemView) {
        private val tvRecommendContent: TextView = itemView.findViewById(R.id.tvRecommendContent)
        private val tvMoneyType: TextView = itemView.findViewById(R.id.tvMoneyType)
        private val tvMoneyValue: TextView = itemView.findViewById(R.id.tvMoneyValue)
        private val tvGoConsult: TextView = itemView.findViewById(R.id.tvGoConsult)
        private val tvRedFlowerNum: TextView = itemView.findViewById(R.id.tvRedFlowerNum)
        private val tvConsultPrice1: TextView = itemView.findViewById(R.id.tvConsultPrice1)
        private val flFreePrice: FrameLayout = itemView.findViewById(R.id.flFreePrice)

        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            super.bindViewHolder(chatMessageBean)
            val consultRecommendInfo = chatMessageBean.consultRecommendInfo
            // A missing info object or money value becomes 0f. Unlike the course items, charity is
            // decided by isCharity, not by a zero price.
            val recommendMoney = consultRecommendInfo?.recomend_money?.toFloat() ?: 0f
            tvRecommendContent.text = consultRecommendInfo?.recomend_title
            // These resets undo an earlier bind on a reused holder before the branches below
            // change visibility again.
            tvMoneyValue.visibility = View.VISIBLE
            tvRedFlowerNum.visibility = View.GONE
            val typeface: Typeface = Typeface.createFromAsset(mContext.assets, "DIN Alternate Bold.ttf")
            if (Constant.currentPayType == 1) {
                val ordinaryIntFloatPrice =
                    StringUtil.getOrdinaryIntFloatPrice(recommendMoney.toString())

                // In a charity case the shown price is forced to "0", and the real price moves
                // into tvConsultPrice1 inside flFreePrice.
                if (consultRecommendInfo?.isCharity == "1") {
                    flFreePrice.visibility = View.VISIBLE
                    // 划线原价的宽度与价格文字一致
                    val textWidth = tvConsultPrice1.paint?.measureText("￥$ordinaryIntFloatPrice")
                    val layoutParams =
                        flFreePrice.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.width = textWidth?.toInt() ?: 0
                    tvConsultPrice1.text = "￥$ordinaryIntFloatPrice"
                    tvConsultPrice1.typeface = typeface
                    tvMoneyType.visibility = View.VISIBLE
                    tvMoneyValue.text = "0"
                } else {
                    flFreePrice.visibility = View.GONE
                    tvMoneyValue.text = StringUtil.getOrdinaryIntFloatPrice(recommendMoney.toString())
                }
                tvMoneyValue.typeface = typeface
            } else {
                flFreePrice.visibility = View.GONE
                // flFreePrice is hidden before branching, so the original-price frame only ever
                // appears under pay type 1.
                if (consultRecommendInfo?.isCharity == "1") {
                    tvMoneyType.visibility = View.VISIBLE
                    tvMoneyType.text = "免费"
                    tvMoneyValue.text = ""
                    tvMoneyValue.visibility = View.INVISIBLE
                    // The default typeface is restored here because a recycled holder may still
                    // carry the bold font from a priced message.
                    tvMoneyValue.typeface = Typeface.DEFAULT
                } else {
                    tvMoneyType.visibility = View.INVISIBLE
                    tvRedFlowerNum.visibility = View.VISIBLE
                    tvMoneyType.text = ""
                    // The amount is scaled by the global ratio. For example, 9.9 with a ratio of
                    // 10 passes 99.0 to Utils.formatInteger.
                    tvMoneyValue.text =
                        Utils.formatInteger((recommendMoney * Constant.currentPayRatio)).toString()
                    tvMoneyValue.typeface = typeface
                }
            }

            // The listener is set on every bind, so it always captures the current message. The
            // safe call means a tap does nothing while iChatClickListener is null.
            tvGoConsult.setOnClickListener { iChatClickListener?.onClickFromType(3, chatMessageBean) }
        }
    }
}

/*
 * Shows a consultation recommendation as a left-hand chat item, filling in its title, a price and
 * a consult button from the message's consultRecommendInfo. getViewHolder inflates
 * item_chat_recommend_left, and bindViewHolder in the inner holder fills those views for one
 * ChatMessageBean. Two inputs, read on every bind, pick one of four price layouts: the global
 * Constant.currentPayType and the message's isCharity flag. When the pay type is 1, the amount is
 * shown through StringUtil.getOrdinaryIntFloatPrice. Otherwise it is multiplied by
 * Constant.currentPayRatio. Taps on the consult button go to the inherited iChatClickListener.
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

class ChatRecommendLeftItem : ChatItemBase<ChatRecommendLeftItem.ChatPhoneConsultRightVH> {

    override fun getViewHolder(parent: ViewGroup): ChatPhoneConsultRightVH {
        return ChatPhoneConsultRightVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_chat_recommend_left, parent, false)
        )
    }

    /**
     * View references are looked up once, when the holder is built, so each bind only updates
     * views that already exist.
     */
    inner class ChatPhoneConsultRightVH(itemView: View) : ChatBaseViewHolder(itemView) {
        private val tvRecommendContent = itemView.findViewById<TextView>(R.id.tvRecommendContent)
        private val tvMoneyType = itemView.findViewById<TextView>(R.id.tvMoneyType)
        private val tvMoneyValue = itemView.findViewById<TextView>(R.id.tvMoneyValue)
        private val tvGoConsult = itemView.findViewById<TextView>(R.id.tvGoConsult)
        private val tvRedFlowerNum = itemView.findViewById<TextView>(R.id.tvRedFlowerNum)
        private val flFreePrice = itemView.findViewById<FrameLayout>(R.id.flFreePrice)
        private val tvConsultPrice1 = itemView.findViewById<TextView>(R.id.tvConsultPrice1)
        /**
         * Calls the base bind first, then takes everything from consultRecommendInfo. A null info
         * leaves the title null, makes the amount 0 and takes the non-charity branch.
         */
        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            super.bindViewHolder(chatMessageBean)
            val consultRecommendInfo = chatMessageBean.consultRecommendInfo
            val tvMoneyValueString = consultRecommendInfo?.recomend_money
            // A null amount becomes 0f, and a string that is not a number makes toFloat throw
            // NumberFormatException. For example, "12.5" gives 12.5f.
            val tvMoneyValueDouble =
                tvMoneyValueString?.toFloat() ?: 0f
            tvRecommendContent.text = consultRecommendInfo?.recomend_title
            // The DIN Alternate Bold asset font is loaded again on every bind and used for the
            // amount, except in the free case of the other pay type.
            val typeface = Typeface.createFromAsset(
                mContext.assets,
                "DIN Alternate Bold.ttf"
            )
            // The branches below change these two visibilities, so every bind resets them first
            // and does not keep the previous message's state.
            tvMoneyValue.visibility = View.VISIBLE
            tvRedFlowerNum.visibility = View.GONE
            if (Constant.currentPayType == 1) {
                // The float is turned back into a string, so "12" in the bean reaches
                // getOrdinaryIntFloatPrice as "12.0", and a null amount reaches it as "0.0".
                val moneyStr = tvMoneyValueDouble.toString()
                val ordinaryIntFloatPrice = StringUtil.getOrdinaryIntFloatPrice(moneyStr)
                // A charity message shows 0 as the value and puts the formatted price in
                // flFreePrice.
                if (consultRecommendInfo?.isCharity == "1") {
                    tvMoneyType.visibility = View.VISIBLE
                    tvMoneyValue.text = "0"
                    flFreePrice.visibility = View.VISIBLE
                    // Sizes flFreePrice to the measured width of the price text, cut to whole
                    // pixels (48.7 becomes 48). The cast only works if flFreePrice sits in a
                    // ConstraintLayout.
                    val width = tvConsultPrice1.paint?.measureText("￥$ordinaryIntFloatPrice")
                    val layoutParams = flFreePrice.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.width = width?.toInt() ?: 0
                    tvConsultPrice1.text = "￥$ordinaryIntFloatPrice"
                    tvConsultPrice1.typeface = typeface
                } else {
                    flFreePrice.visibility = View.GONE
                    tvMoneyValue.text = StringUtil.getOrdinaryIntFloatPrice(moneyStr)
                }
                tvMoneyValue.typeface = typeface
            } else {
                flFreePrice.visibility = View.GONE
                if (consultRecommendInfo?.isCharity == "1") {
                    tvMoneyType.visibility = View.VISIBLE
                    // A charity message in this pay type shows only the literal label. The value
                    // becomes INVISIBLE, so it keeps its space, where GONE would not.
                    tvMoneyType.text = "免费"
                    tvMoneyValue.text = ""
                    tvMoneyValue.visibility = View.INVISIBLE
                    tvMoneyValue.typeface = Typeface.DEFAULT
                } else {
                    tvMoneyType.visibility = View.INVISIBLE
                    tvRedFlowerNum.visibility = View.VISIBLE
                    tvMoneyType.text = ""
                    // For example, an amount of 12.5 with a ratio of 10 passes 125.0 to
                    // Utils.formatInteger, and its result is shown as text.
                    tvMoneyValue.text = Utils.formatInteger(tvMoneyValueDouble * Constant.currentPayRatio).toString()
                    tvMoneyValue.typeface = typeface
                }
            }
            // The listener is set again on each bind so it carries the current message. It reports
            // type 3 and does nothing when iChatClickListener is null.
            tvGoConsult.setOnClickListener {
                iChatClickListener?.onClickFromType(3, chatMessageBean)
            }
        }
    }


}

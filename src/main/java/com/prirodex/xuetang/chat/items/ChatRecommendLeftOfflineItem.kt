/*
 * Binds an offline consultation recommendation, inflated from item_chat_recommend_offline_left, to
 * its recommendation title, price and consult button. bindViewHolder reads consultRecommendInfo
 * from the message and then branches twice. The first branch is on the shared
 * Constant.currentPayType, and the second is on the string flag isCharity equal to "1". When the
 * pay type is 1, the price is formatted by StringUtil.getOrdinaryIntFloatPrice. For any other pay
 * type, the amount is scaled by Constant.currentPayRatio and formatted by Utils.formatInteger. The
 * consult button forwards the message to iChatClickListener.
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

class ChatRecommendLeftOfflineItem : ChatItemBase<ChatRecommendLeftOfflineItem.ChatPhoneConsultRightVH> {

    override fun getViewHolder(parent: ViewGroup): ChatPhoneConsultRightVH {
        return ChatPhoneConsultRightVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_chat_recommend_offline_left, parent, false)
        )
    }

    /**
     * All views are looked up once, at construction, so each bind only updates them.
     */
    inner class ChatPhoneConsultRightVH(itemView: View) : ChatBaseViewHolder(itemView) {
        private val tvRecommendContent = itemView.findViewById<TextView>(R.id.tvRecommendContent)
        private val tvMoneyType = itemView.findViewById<TextView>(R.id.tvMoneyType)
        private val tvMoneyValue = itemView.findViewById<TextView>(R.id.tvMoneyValue)
        private val tvGoConsult = itemView.findViewById<TextView>(R.id.tvGoConsult)
        private val tvRedFlowerNum = itemView.findViewById<TextView>(R.id.tvRedFlowerNum)
        private val tvConsultPrice1 = itemView.findViewById<TextView>(R.id.tvConsultPrice1)
        private val flFreePrice = itemView.findViewById<FrameLayout>(R.id.flFreePrice)
        /**
         * The base bind runs first. A missing consultRecommendInfo then yields a null title and a
         * zero amount, and the non-charity path is taken.
         */
        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            super.bindViewHolder(chatMessageBean)
            val consultRecommendInfo = chatMessageBean.consultRecommendInfo
            val tvMoneyValueString = consultRecommendInfo?.recomend_money
            // Null becomes 0f, and a non-numeric string throws from toFloat. For example, "8"
            // becomes 8.0f.
            val tvMoneyValueDouble =
                tvMoneyValueString?.toFloat() ?: 0f
            tvRecommendContent.text = consultRecommendInfo?.recomend_title
            // The asset font is created anew on each bind and used for every amount shown.
            val typeface = Typeface.createFromAsset(
                mContext.assets,
                "DIN Alternate Bold.ttf"
            )
            // Both views may be hidden or shown by a branch below, so each bind starts them from
            // the same visibility.
            tvMoneyValue.visibility = View.VISIBLE
            tvRedFlowerNum.visibility = View.GONE
            if (Constant.currentPayType == 1) {
                // Passing the float's string means the formatter always sees a decimal form, so
                // 8.0f reaches it as "8.0".
                val moneyStr = tvMoneyValueDouble.toString()
                val ordinaryIntFloatPrice = StringUtil.getOrdinaryIntFloatPrice(moneyStr)
                // The frame is made visible and sized before the value is set to 0. Its text is
                // the formatted normal price, shown beside the zero.
                if (consultRecommendInfo?.isCharity == "1") {
                    flFreePrice.visibility = View.VISIBLE
                    // The width is measured with tvConsultPrice1's paint and truncated to an Int,
                    // so 31.9 becomes 31. A null paint gives width 0. The cast assumes a
                    // ConstraintLayout parent.
                    val width = tvConsultPrice1.paint?.measureText("￥$ordinaryIntFloatPrice")
                    val layoutParams = flFreePrice.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.width = width?.toInt() ?: 0
                    tvConsultPrice1.text = "￥$ordinaryIntFloatPrice"
                    tvConsultPrice1.typeface = typeface
                    tvMoneyType.visibility = View.VISIBLE
                    tvMoneyValue.text = "0"
                } else {
                    flFreePrice.visibility = View.GONE
                    tvMoneyValue.text = StringUtil.getOrdinaryIntFloatPrice(moneyStr)
                }
                tvMoneyValue.typeface = typeface
            } else {
                flFreePrice.visibility = View.GONE
                // A charity message for this pay type shows the literal label in place of a
                // number. The value goes INVISIBLE, keeping its space, and its font goes back to
                // Typeface.DEFAULT.
                if (consultRecommendInfo?.isCharity == "1") {
                    tvMoneyType.visibility = View.VISIBLE
                    tvMoneyType.text = "免费"
                    tvMoneyValue.text = ""
                    tvMoneyValue.visibility = View.INVISIBLE
                    tvMoneyValue.typeface = Typeface.DEFAULT
                } else {
                    tvMoneyType.visibility = View.INVISIBLE
                    tvRedFlowerNum.visibility = View.VISIBLE
                    tvMoneyType.text = ""
                    tvMoneyValue.text = Utils.formatInteger(tvMoneyValueDouble * Constant.currentPayRatio).toString()
                    tvMoneyValue.typeface = typeface
                }
            }

            // The listener is re-bound each time so it captures this message. It sends type 3 and
            // does nothing without an iChatClickListener.
            tvGoConsult.setOnClickListener {
                iChatClickListener?.onClickFromType(3, chatMessageBean)
            }
        }
    }
}

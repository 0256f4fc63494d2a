/*
 * Fills a recommendation chat item inflated from item_chat_recommend_img_txt_right with a title, a
 * price and a read-state label. bindViewHolder formats the price once from
 * consultRecommendInfo.recomend_money and uses it in both the charity and the paid branch. The
 * read label and its colour come from the message's isReadState. This binding does not read
 * Constant, so the pay type has no effect on what it shows.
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

class ChatRecommendRightImgTxtItem :
    ChatItemBase<ChatRecommendRightImgTxtItem.ChatPhoneConsultRightVH> {

    override fun getViewHolder(parent: ViewGroup): ChatPhoneConsultRightVH {
        return ChatPhoneConsultRightVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_chat_recommend_img_txt_right, parent, false)
        )
    }

    inner class ChatPhoneConsultRightVH(itemView: View) : ChatBaseViewHolder(itemView) {
        private val tvRecommendContent = itemView.findViewById<TextView>(R.id.tvRecommendContent)
        private val tvMoneyType = itemView.findViewById<TextView>(R.id.tvMoneyType)
        private val tvMoneyValue = itemView.findViewById<TextView>(R.id.tvMoneyValue)
        private val tvReadState = itemView.findViewById<TextView>(R.id.tvReadState)
        private val flFreePrice = itemView.findViewById<FrameLayout>(R.id.flFreePrice)
        private val tvConsultPrice1 = itemView.findViewById<TextView>(R.id.tvConsultPrice1)
        /**
         * The base bind runs first, and a null consultRecommendInfo shows a null title and takes
         * the non-charity branch.
         */
        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            super.bindViewHolder(chatMessageBean)
            val consultRecommendInfo = chatMessageBean.consultRecommendInfo
            val tvMoneyValueString = consultRecommendInfo?.recomend_money
            // A null amount becomes 0f, and non-numeric text throws NumberFormatException. For
            // example, "20" becomes 20.0f, whose string "20.0" is what the formatter receives.
            val tvMoneyValueDouble =
                tvMoneyValueString?.toFloat() ?: 0f
            val price =
                StringUtil.getOrdinaryIntFloatPrice(tvMoneyValueDouble.toString())
            val typeface = Typeface.createFromAsset(
                mContext.assets,
                "DIN Alternate Bold.ttf"
            )
            // Both fonts are set before measuring, so measureText below uses the DIN font's widths
            // rather than the default font's.
            tvMoneyValue.typeface = typeface
            tvConsultPrice1.typeface = typeface
            // A charity message shows 0 as the value and shows the formatted price in flFreePrice,
            // whose width is set to that text's width.
            if (consultRecommendInfo?.isCharity == "1") {
                flFreePrice.visibility = View.VISIBLE
                val width = tvConsultPrice1.paint?.measureText("￥$price")
                val layoutParams = flFreePrice.layoutParams as ConstraintLayout.LayoutParams
                // The measured width is truncated, so 52.6 gives 52, and a null paint gives 0. The
                // cast requires flFreePrice's parent to be a ConstraintLayout.
                layoutParams.width = width?.toInt() ?: 0
                tvConsultPrice1.text = "￥${price}"
                tvMoneyValue.text = "0"
            } else {
                flFreePrice.visibility = View.GONE
                tvMoneyValue.text = price
            }
            tvRecommendContent.text = consultRecommendInfo?.recomend_title
            // True shows the read label in color_333333_50, and false shows the unread label in
            // color_773085. Both branches set the colour, so the colour from an earlier bind never
            // stays.
            if (chatMessageBean.isReadState) {
                tvReadState.text = "已读"
                tvReadState.setTextColor(ContextCompat.getColor(itemView.context,R.color.color_333333_50))
            } else {
                tvReadState.text = "未读"
                tvReadState.setTextColor(ContextCompat.getColor(itemView.context,R.color.color_773085))
            }
        }
    }
}

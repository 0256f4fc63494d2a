/*
 * Binds a course recommendation message into the right-side chat layout and adds a read or unread
 * label. getViewHolder inflates item_chat_recommend_course_right, and the inner holder looks up
 * its views once. bindViewHolder then fills them from the message's consultRecommendInfo and
 * isReadState. Unlike the left-side item, the price here ignores the global pay type and ratio and
 * is always shown with the ￥ sign, or as free when it is zero. The recomend_type value chooses the
 * heading text and the code sent when the card is tapped.
 */
package com.prirodex.xuetang.chat.items

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.ChatBaseViewHolder
import com.prirodex.xuetang.chat.adapters.ChatItemBase
import com.prirodex.xuetang.chat.bean.ChatMessageBean
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.StringUtil

class ChatRecommendCourseRightItem :
    ChatItemBase<ChatRecommendCourseRightItem.ChatPhoneConsultRightVH> {
    override fun getViewHolder(parent: ViewGroup): ChatPhoneConsultRightVH {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false, so the parent only supplies layout params and the caller adds the
        // view.
        return ChatPhoneConsultRightVH(layoutInflater.inflate(R.layout.item_chat_recommend_course_right, parent, false))
    }

    inner class ChatPhoneConsultRightVH(itemView: View) : ChatBaseViewHolder(itemView) {
        private val tvRecommendContent: TextView = itemView.findViewById(R.id.tvRecommendContent)
        private val tvMoneyType: TextView = itemView.findViewById(R.id.tvMoneyType)
        private val tvMoneyValue: TextView = itemView.findViewById(R.id.tvMoneyValue)
        private val tvReadState: TextView = itemView.findViewById(R.id.tvReadState)
        private val tvPhoneConsultTitle: TextView = itemView.findViewById(R.id.tvPhoneConsultTitle)
        private val ivRecommendLogo: RoundedImageView = itemView.findViewById(R.id.ivRecommendLogo)
        private val llMessageContent: LinearLayout = itemView.findViewById(R.id.llMessageContent)

        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            super.bindViewHolder(chatMessageBean)
            val consultRecommendInfo = chatMessageBean.consultRecommendInfo
            // A null info object or money value becomes 0f, and that value selects the free branch
            // below.
            val recommendMoney = consultRecommendInfo?.recomend_money?.toFloat() ?: 0f
            // The formatted price is computed on every bind, even though only the nonzero branch
            // uses it.
            val ordinaryIntFloatPrice = StringUtil.getOrdinaryIntFloatPrice(recommendMoney.toString())
            tvRecommendContent.text = consultRecommendInfo?.recomend_title
            val typeface: Typeface = Typeface.createFromAsset(mContext.assets, "DIN Alternate Bold.ttf")
            // The typeface is applied before branching, so a hidden value view still carries the
            // bold font.
            tvMoneyValue.typeface = typeface
            // Visibility is set in both branches because a reused holder may still show a value
            // from an earlier message.
            if (recommendMoney == 0f) {
                tvMoneyType.text = "免费"
                tvMoneyValue.visibility = View.GONE
            } else {
                tvMoneyType.text = "￥"
                tvMoneyValue.text = ordinaryIntFloatPrice
                tvMoneyValue.visibility = View.VISIBLE
            }

            // Both branches set the text and the colour, so a recycled holder never keeps the
            // wrong read state.
            if (chatMessageBean.isReadState) {
                tvReadState.text = "已读"
                tvReadState.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_333333_50))
            } else {
                tvReadState.text = "未读"
                tvReadState.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_773085))
            }
            // Type "3" sends code 7 and type "5" sends code 6 to iChatClickListener. Other types
            // set neither a heading nor a click handler here.
            if (consultRecommendInfo?.recomend_type == "3") {
                llMessageContent.setOnClickListener { iChatClickListener?.onClickFromType(7, chatMessageBean) }
                tvPhoneConsultTitle.text = "推荐您购买下面的视频课程哦"
            } else if (consultRecommendInfo?.recomend_type == "5") {
                tvPhoneConsultTitle.text = "推荐您购买下面的直播课程哦"
                llMessageContent.setOnClickListener { iChatClickListener?.onClickFromType(6, chatMessageBean) }
            }
            // The recommendation image is loaded through GlideUtils with the container's context,
            // and a null URL is passed through unchanged.
            GlideUtils.loadImage(
                llMessageContent.context,
                consultRecommendInfo?.recomend_img,
                ivRecommendLogo
            )
        }
    }
}

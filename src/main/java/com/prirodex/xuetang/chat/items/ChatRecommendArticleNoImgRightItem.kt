/*
 * Shows a text-only article recommendation message, using the right layout. On each bind, the
 * holder fills the title and a DIN-styled date from consultRecommendInfo. It sets a read or unread
 * label from isReadState and sends taps on the content block to iChatClickListener with type code
 * 5. It does not load an image, unlike the image variants.
 */
package com.prirodex.xuetang.chat.items

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.ChatBaseViewHolder
import com.prirodex.xuetang.chat.adapters.ChatItemBase
import com.prirodex.xuetang.chat.bean.ChatMessageBean
import com.prirodex.xuetang.common.utils.TimeUtil

/**
 * 描述:文章推荐消息
 */
class ChatRecommendArticleNoImgRightItem : ChatItemBase<ChatRecommendArticleNoImgRightItem.ChatPhoneConsultRightVH> {
    /**
     * Inflates without attaching; the parent gives layout params, and the list adds the view.
     */
    override fun getViewHolder(parent: ViewGroup): ChatPhoneConsultRightVH {
        return ChatPhoneConsultRightVH(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_recommend_article_no_img_right, parent, false))
    }

    inner class ChatPhoneConsultRightVH(itemView: View) : ChatBaseViewHolder(itemView) {

        /**
         * Each lookup runs once per holder; the layout must hold every id, or construction fails
         * on a null view.
         */
        private val tvRecommendContent: TextView = itemView.findViewById(R.id.tvRecommendContent)
        private val tvMoneyType: TextView = itemView.findViewById(R.id.tvMoneyType)
        private val tvReadState: TextView = itemView.findViewById(R.id.tvReadState)
        private val llMessageContent: LinearLayout = itemView.findViewById(R.id.llMessageContent)

        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            super.bindViewHolder(chatMessageBean)
            val consultRecommendInfo = chatMessageBean.consultRecommendInfo
            tvRecommendContent.text = consultRecommendInfo?.recomend_title
            // The font asset must exist, because createFromAsset throws otherwise.
            val typeFace = Typeface.createFromAsset(mContext.assets, "DIN Alternate Bold.ttf")
            tvMoneyType.typeface = typeFace
            // A missing info object or date sends 0L to getArticleShowTime.
            tvMoneyType.text = TimeUtil.getArticleShowTime(consultRecommendInfo?.recomend_date?.toLong() ?: 0L)
            // Setting the text and color in both branches keeps a recycled holder from showing the
            // previous message's read label or color.
            if (chatMessageBean.isReadState){
                tvReadState.text = "已读"
                tvReadState.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_333333_50))
            }else{
                tvReadState.text = "未读"
                tvReadState.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_773085))
            }
            // Rebinding replaces the listener, so the bean passed on click is always the one
            // shown.
            llMessageContent.setOnClickListener { iChatClickListener?.onClickFromType(5,chatMessageBean) }
        }

    }
}

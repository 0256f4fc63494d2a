/*
 * Shows a text-only article recommendation message, using the left layout. The holder finds the
 * title, date and content views once. On each bind, it fills the title and a DIN-styled date from
 * consultRecommendInfo. It does not load an image or set a read label, and it wires taps on the
 * content block to iChatClickListener.
 */
package com.prirodex.xuetang.chat.items

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.ChatBaseViewHolder
import com.prirodex.xuetang.chat.adapters.ChatItemBase
import com.prirodex.xuetang.chat.bean.ChatMessageBean
import com.prirodex.xuetang.common.utils.TimeUtil

/**
 * 描述:文章推荐消息
 */
class ChatRecommendArticleNoImgLeftItem : ChatItemBase<ChatRecommendArticleNoImgLeftItem.ChatPhoneConsultRightVH> {
    /**
     * Inflates with attachToRoot false; parent supplies layout params, and the list attaches the
     * row.
     */
    override fun getViewHolder(parent: ViewGroup): ChatPhoneConsultRightVH {
        return ChatPhoneConsultRightVH(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_recommend_article_no_img_left, parent, false))
    }

    inner class ChatPhoneConsultRightVH(itemView: View) : ChatBaseViewHolder(itemView) {

        /**
         * Found once per holder; the layout must contain each id, or holder construction fails.
         */
        private val tvRecommendContent: TextView = itemView.findViewById(R.id.tvRecommendContent)
        private val tvMoneyType: TextView = itemView.findViewById(R.id.tvMoneyType)
        private val llMessageContent: LinearLayout = itemView.findViewById(R.id.llMessageContent)

        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            super.bindViewHolder(chatMessageBean)
            val consultRecommendInfo = chatMessageBean.consultRecommendInfo
            tvRecommendContent.text = consultRecommendInfo?.recomend_title
            // Needs the font file in assets; createFromAsset throws when it is missing.
            val typeFace = Typeface.createFromAsset(mContext.assets, "DIN Alternate Bold.ttf")
            tvMoneyType.typeface = typeFace
            // A null info object or null date becomes 0L before formatting.
            tvMoneyType.text = TimeUtil.getArticleShowTime(consultRecommendInfo?.recomend_date?.toLong() ?: 0L)

            // This item sends type code 5, like the other article items here. A reused
            // holder reports the bean it shows now.
            llMessageContent.setOnClickListener { iChatClickListener?.onClickFromType(5,chatMessageBean) }
        }

    }
}

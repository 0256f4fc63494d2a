/*
 * Shows an article recommendation message with an image, using the left layout. getViewHolder
 * inflates the layout, and the inner holder finds its views once. On each bind, the holder fills
 * the title, formatted date and image from consultRecommendInfo. Taps on the content block go to
 * iChatClickListener with type code 5 and the bound bean.
 */
package com.prirodex.xuetang.chat.items

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.ChatBaseViewHolder
import com.prirodex.xuetang.chat.adapters.ChatItemBase
import com.prirodex.xuetang.chat.bean.ChatMessageBean
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.TimeUtil

/**
 * 描述:文章推荐消息
 */
class ChatRecommendArticleImgLeftItem : ChatItemBase<ChatRecommendArticleImgLeftItem.ChatPhoneConsultRightVH> {
    /**
     * Inflates without attaching: parent only supplies the layout params, and the list attaches
     * the view itself.
     */
    override fun getViewHolder(parent: ViewGroup): ChatPhoneConsultRightVH {
        return ChatPhoneConsultRightVH(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_recommend_article_left, parent, false))
    }

    inner class ChatPhoneConsultRightVH(itemView: View) : ChatBaseViewHolder(itemView) {

        /**
         * These lookups run once per holder; the layout must hold every id, or building the holder
         * fails on a null view.
         */
        private val ivRecommendLogo: RoundedImageView = itemView.findViewById(R.id.ivRecommendLogo)
        private val tvRecommendContent: TextView = itemView.findViewById(R.id.tvRecommendContent)
        private val tvMoneyType: TextView = itemView.findViewById(R.id.tvMoneyType)
        private val llMessageContent: LinearLayout = itemView.findViewById(R.id.llMessageContent)

        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            super.bindViewHolder(chatMessageBean)
            val consultRecommendInfo = chatMessageBean.consultRecommendInfo
            tvRecommendContent.text = consultRecommendInfo?.recomend_title
            // The font file must exist in assets, because createFromAsset throws when it cannot
            // load it.
            val typeFace = Typeface.createFromAsset(mContext.assets, "DIN Alternate Bold.ttf")
            tvMoneyType.typeface = typeFace
            // A null info object or null date passes 0L to the formatter instead of failing.
            tvMoneyType.text = TimeUtil.getArticleShowTime(consultRecommendInfo?.recomend_date?.toLong() ?: 0L)
            GlideUtils.loadImage(mContext,consultRecommendInfo?.recomend_img,ivRecommendLogo)
            // The listener is replaced on every bind, so a recycled holder reports the message it
            // shows now.
            llMessageContent.setOnClickListener { iChatClickListener?.onClickFromType(5,chatMessageBean) }
        }

    }
}

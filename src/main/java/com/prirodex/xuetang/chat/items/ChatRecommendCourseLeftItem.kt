/*
 * Binds a course recommendation message into the left-side chat layout. getViewHolder inflates
 * item_chat_recommend_course_left, and the inner holder looks up its views once at construction.
 * The adapter then calls bindViewHolder with each ChatMessageBean. Binding reads
 * consultRecommendInfo, shows its title and image, and formats the price from the shared
 * Constant.currentPayType and Constant.currentPayRatio values, so a change to those globals only
 * shows on the next bind. The recomend_type value picks both the heading text and the code that a
 * tap on the card sends to the click listener.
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
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.Utils

class ChatRecommendCourseLeftItem :
    ChatItemBase<ChatRecommendCourseLeftItem.ChatPhoneConsultRightVH> {
    /**
     * attachToRoot is false, so the parent only supplies layout params and the caller attaches the
     * row itself.
     */
    override fun getViewHolder(parent: ViewGroup): ChatPhoneConsultRightVH {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ChatPhoneConsultRightVH(layoutInflater.inflate(R.layout.item_chat_recommend_course_left, parent, false))
    }

    inner class ChatPhoneConsultRightVH(itemView: View) : ChatBaseViewHolder(itemView) {
        private val tvRecommendContent: TextView = itemView.findViewById(R.id.tvRecommendContent)
        private val tvPhoneConsultTitle: TextView = itemView.findViewById(R.id.tvPhoneConsultTitle)
        private val tvMoneyType: TextView = itemView.findViewById(R.id.tvMoneyType)
        private val tvMoneyValue: TextView = itemView.findViewById(R.id.tvMoneyValue)
        private val llMessageContent: LinearLayout = itemView.findViewById(R.id.llMessageContent)
        private val tvRedFlowerNum: TextView = itemView.findViewById(R.id.tvRedFlowerNum)
        private val ivRecommendLogo: RoundedImageView = itemView.findViewById(R.id.ivRecommendLogo)

        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            super.bindViewHolder(chatMessageBean)
            val consultRecommendInfo = chatMessageBean.consultRecommendInfo
            // A missing info object or a null money value falls back to 0f, which the branches
            // below treat as free.
            val recommendMoney = consultRecommendInfo?.recomend_money?.toFloat() ?: 0f
            tvRecommendContent.text = consultRecommendInfo?.recomend_title
            val typeface: Typeface = Typeface.createFromAsset(mContext.assets, "DIN Alternate Bold.ttf")
            // Holders are reused, so both views are reset here. A previous bind may have hidden
            // the value or shown the flower count.
            tvMoneyValue.visibility = View.VISIBLE
            tvRedFlowerNum.visibility = View.GONE
            // 支付类型 1 显示人民币价格，其他按 currentPayRatio 换算
            if (Constant.currentPayType == 1) {
                // This is an exact comparison with 0f. A value such as "0.00" parses to 0f, so
                // only the free label is shown.
                if (recommendMoney == 0f) {
                    tvMoneyValue.visibility = View.GONE
                    tvMoneyType.text = "免费"
                } else {
                    tvMoneyValue.visibility = View.VISIBLE
                    tvMoneyType.text = "￥"
                    tvMoneyValue.text =
                        StringUtil.getOrdinaryIntFloatPrice(recommendMoney.toString())
                }
                tvMoneyValue.typeface = typeface
            } else {
                // For any other pay type, a nonzero price is scaled by currentPayRatio. For
                // example, 9.9 with a ratio of 10 passes 99.0 to Utils.formatInteger.
                // tvRedFlowerNum is then shown and the currency label is blanked.
                if (recommendMoney == 0f) {
                    tvMoneyType.text = "免费"
                    tvMoneyValue.visibility = View.GONE
                } else {
                    tvMoneyValue.visibility = View.VISIBLE
                    tvMoneyType.text = ""
                    tvRedFlowerNum.visibility = View.VISIBLE
                    tvMoneyValue.text =
                        Utils.formatInteger((recommendMoney * Constant.currentPayRatio)).toString()
                    tvMoneyValue.typeface = typeface
                }
            }

            // Only types "3" and "5" set a heading and a card click. The click passes code 7 or 6
            // with the whole message, and the safe call means a tap does nothing while
            // iChatClickListener is null.
            if (consultRecommendInfo?.recomend_type == "3") {
                llMessageContent.setOnClickListener { iChatClickListener?.onClickFromType(7, chatMessageBean) }
                tvPhoneConsultTitle.text = "推荐您购买下面的视频课程哦"
            } else if (consultRecommendInfo?.recomend_type == "5") {
                tvPhoneConsultTitle.text = "推荐您购买下面的直播课程哦"
                llMessageContent.setOnClickListener { iChatClickListener?.onClickFromType(6, chatMessageBean) }
            }
            // The container's context is used for loading, and a null recomend_img is handed to
            // GlideUtils as is.
            GlideUtils.loadImage(
                llMessageContent.context,
                consultRecommendInfo?.recomend_img,
                ivRecommendLogo
            )
        }
    }
}

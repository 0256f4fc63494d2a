/*
 * Renders a satisfied or dissatisfied evaluation message on the left side of the chat. The item
 * converts two margins from dp to pixels when it creates its first holder and keeps them in fields
 * that every inner holder reads. bindViewHolder picks the icon, label and color from
 * evaluateStarNum. It then switches between a compact layout without comment text and a wide
 * layout with it.
 */
package com.prirodex.xuetang.chat.items

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.ChatBaseViewHolder
import com.prirodex.xuetang.chat.adapters.ChatItemBase
import com.prirodex.xuetang.chat.bean.ChatMessageBean
import com.prirodex.xuetang.common.utils.ScreenUtils

/**
 * 聊天界面 放送的评价消息
 */
class ChatEvaluateLeftItem : ChatItemBase<ChatEvaluateLeftItem.ChatEvaluateViewHolder> {

    /**
     * These hold the pixel values of 46dp and 70dp, and 0 means not yet computed. Holders are only
     * built in getViewHolder, so the values are set before any bind reads them.
     */
    private var minMarginEnd: Int = 0
    private var maxMarginEnd:Int = 0

    override fun getViewHolder(parent: ViewGroup): ChatEvaluateViewHolder {
        // Conversion runs on the first call using the parent's display density; later calls skip
        // it while minMarginEnd is non-zero.
        if (minMarginEnd == 0){
            minMarginEnd = ScreenUtils.dip2px(parent.context,46f)
            maxMarginEnd = ScreenUtils.dip2px(parent.context,70f)
        }
        return ChatEvaluateViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_evaluate_left, parent, false))
    }

    inner class ChatEvaluateViewHolder(itemView: View) : ChatBaseViewHolder(itemView) {

        val vDivider = itemView.findViewById<View>(R.id.vDivider)
        val flViewParant = itemView.findViewById<FrameLayout>(R.id.flViewParant)
        val tvEvaluateContent = itemView.findViewById<TextView>(R.id.tvEvaluateContent)
        val ivThumbUp = itemView.findViewById<ImageView>(R.id.ivThumbUp)
        val tvThumbUp = itemView.findViewById<TextView>(R.id.tvThumbUp)
        val llEvaluateTop = itemView.findViewById<LinearLayout>(R.id.llEvaluateTop)

        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            super.bindViewHolder(chatMessageBean)

            val evaluateStar  = chatMessageBean.evaluateStarNum
            // Only exactly -1.0f means dissatisfied; every other value, including 0, shows the
            // satisfied icon and label.
            if (evaluateStar == -1.0f) {
                ivThumbUp.setImageResource(R.mipmap.not_satisfied_ee5151_logo)
                tvThumbUp.text = "不满意"
                tvThumbUp.setTextColor(Color.parseColor("#666666"))
            } else {
                ivThumbUp.setImageResource(R.mipmap.satisfied_ee5151_logo)
                tvThumbUp.text = "满意"
                tvThumbUp.setTextColor(Color.parseColor("#ee5151"))
            }
            val evaluateContent = chatMessageBean.evaluateStarContent

            // Without a comment, the divider and text are hidden, the end margin grows to 70dp and
            // the top row wraps its content, so the bubble narrows. With a comment, the margin is
            // 46dp and the top row fills the width. Both branches set every property they touch,
            // so a recycled holder is fully reset.
            if (evaluateContent.isNullOrEmpty()){
                vDivider.visibility = View.GONE
                tvEvaluateContent.visibility = View.GONE
                // The params object is edited in place. The cast requires the parent of
                // flViewParant to be a LinearLayout, or it throws ClassCastException.
                var layoutParams = flViewParant.layoutParams as LinearLayout.LayoutParams
                layoutParams.marginEnd = maxMarginEnd

                var layoutParams1 = llEvaluateTop.layoutParams as  LinearLayout.LayoutParams
                layoutParams1.width = LinearLayout.LayoutParams.WRAP_CONTENT
            }else{
                tvEvaluateContent.text = chatMessageBean.evaluateStarContent
                vDivider.visibility = View.VISIBLE
                tvEvaluateContent.visibility = View.VISIBLE
                var layoutParams = flViewParant.layoutParams as LinearLayout.LayoutParams
                layoutParams.marginEnd = minMarginEnd

                var layoutParams1 = llEvaluateTop.layoutParams as  LinearLayout.LayoutParams
                layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT
            }
        }
    }
}

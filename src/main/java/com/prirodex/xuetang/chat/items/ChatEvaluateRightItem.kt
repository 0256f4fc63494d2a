/*
 * Renders the evaluation message sent by the user, mirroring the left-side item with its own
 * layout, item_chat_evaluate. The item lazily converts two dp margins and shares them with its
 * inner holders. Each bind selects the satisfied or dissatisfied look from evaluateStarNum and
 * sizes the bubble by whether comment text exists. The margins are applied on the start side, so
 * the free space sits before the bubble.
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
 * 聊天界面 我方发送的评价消息
 */
class ChatEvaluateRightItem  : ChatItemBase<ChatEvaluateRightItem.ChatEvaluateViewHolder> {

    /**
     * These hold the 46dp and 70dp pixel values, with 0 meaning not computed; despite the names,
     * both are applied as start margins below.
     */
    private var minMarginEnd: Int = 0
    private var maxMarginEnd:Int = 0

    override fun getViewHolder(parent: ViewGroup): ChatEvaluateViewHolder {
        // This runs once per item on the first holder creation, using the parent's density.
        if (minMarginEnd == 0){
            minMarginEnd = ScreenUtils.dip2px(parent.context,46f)
            maxMarginEnd = ScreenUtils.dip2px(parent.context,70f)
        }
        return ChatEvaluateViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_evaluate, parent, false))
    }


    inner class ChatEvaluateViewHolder(itemView: View) : ChatBaseViewHolder(itemView) {
        val tvEvaluateContent = itemView.findViewById<TextView>(R.id.tvEvaluateContent)
        val vDivider = itemView.findViewById<View>(R.id.vDivider)
        val flViewParant = itemView.findViewById<FrameLayout>(R.id.flViewParant)
        val ivThumbUp = itemView.findViewById<ImageView>(R.id.ivThumbUp)
        val tvThumbUp = itemView.findViewById<TextView>(R.id.tvThumbUp)
        val llEvaluateTop = itemView.findViewById<LinearLayout>(R.id.llEvaluateTop)


        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            super.bindViewHolder(chatMessageBean)
            val evaluateStar = chatMessageBean.evaluateStarNum
            // The strict float equality means only -1.0f counts as dissatisfied; any other star
            // value is shown as satisfied.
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

            // With empty or null content, the bubble shrinks: the 70dp start margin applies, the
            // top row wraps and the divider and text are gone. With content, the margin is 46dp
            // and the top row fills the width. Setting each property in both branches resets
            // reused holders.
            if (evaluateContent.isNullOrEmpty()){
                vDivider.visibility = View.GONE
                tvEvaluateContent.visibility = View.GONE
                var layoutParams = flViewParant.layoutParams as LinearLayout.LayoutParams
                // marginStart is changed on the existing params; the parent of flViewParant must
                // be a LinearLayout for the cast to succeed.
                layoutParams.marginStart = maxMarginEnd

                var layoutParams1 = llEvaluateTop.layoutParams as  LinearLayout.LayoutParams
                layoutParams1.width = LinearLayout.LayoutParams.WRAP_CONTENT
            }else{
                tvEvaluateContent.text = chatMessageBean.evaluateStarContent
                vDivider.visibility = View.VISIBLE
                tvEvaluateContent.visibility = View.VISIBLE
                var layoutParams = flViewParant.layoutParams as LinearLayout.LayoutParams
                layoutParams.marginStart = minMarginEnd

                var layoutParams1 = llEvaluateTop.layoutParams as  LinearLayout.LayoutParams
                layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT
            }
        }
    }
}

/*
 * Shows a single tip line whose text comes from messageTips, with its colour and background chosen
 * by customMsgType. The layout's root view itself must be a TextView, because binding casts
 * itemView directly instead of looking up a child view.
 */
package com.prirodex.xuetang.chat.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.BaseViewHolder
import com.prirodex.xuetang.chat.adapters.ChatItemBase
import com.prirodex.xuetang.chat.bean.ChatMessageBean

class ChatNoReceiveTipItem : ChatItemBase<BaseViewHolder> {

    override fun getViewHolder(parent: ViewGroup): BaseViewHolder {
        return ChatNoReceiveTipVH(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_no_receive_tip, parent, false))
    }

    inner class ChatNoReceiveTipVH(itemView: View) : BaseViewHolder(itemView) {
        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            // Every branch sets both the text colour and the background. As a result, a recycled
            // row never keeps the look of its previous message: binding type 10 and then type 3
            // switches the row back to the default style.
            when (chatMessageBean.customMsgType) {
                10 -> {
                    //  消息类型10使用高亮样式的提示框
                    (itemView as TextView).setTextColor(ContextCompat.getColor(itemView.context, R.color.color_333333))
                    itemView.setBackgroundResource(R.drawable.shape_f8ecd2_c5)
                }
                else -> {
                    //  默认的提示框
                    (itemView as TextView).setTextColor(ContextCompat.getColor(itemView.context, R.color.color_666666))
                    itemView.setBackgroundResource(R.drawable.shape_dddddd_c5)
                }
            }
            (itemView as TextView).text = chatMessageBean.messageTips
        }
    }
}

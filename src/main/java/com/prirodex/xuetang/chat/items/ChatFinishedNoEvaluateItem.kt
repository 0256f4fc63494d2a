/*
 * Shows a single text row holding chatMessageBean.chatFinishedReason. The holder finds its
 * TextView once, and each bind only replaces that text.
 */
package com.prirodex.xuetang.chat.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.BaseViewHolder
import com.prirodex.xuetang.chat.adapters.ChatItemBase
import com.prirodex.xuetang.chat.bean.ChatMessageBean

/**
 * 聊天界面无评价时显示的条框
 */
class ChatFinishedNoEvaluateItem : ChatItemBase<ChatFinishedNoEvaluateItem.ChatFinishedNoEvaluateVH> {

    override fun getViewHolder(parent: ViewGroup): ChatFinishedNoEvaluateVH {
        return ChatFinishedNoEvaluateVH(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_conversation_finished, parent, false))
    }

    /**
     * This holder derives from BaseViewHolder rather than ChatBaseViewHolder, and its bind calls
     * no super implementation, so the reason text is the only thing set per message.
     */
    inner class ChatFinishedNoEvaluateVH(itemView: View) : BaseViewHolder(itemView) {

        private val tvChatFinishedReason = itemView.findViewById<TextView>(R.id.tvChatFinishedReason)
        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            tvChatFinishedReason.text = chatMessageBean.chatFinishedReason

        }
    }
}

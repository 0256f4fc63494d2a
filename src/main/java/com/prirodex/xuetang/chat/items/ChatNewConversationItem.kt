/*
 * Shows a fixed divider row marking where the messages of a new, paid conversation begin. The
 * inflated layout must contain tvNewChatInfo.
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

class ChatNewConversationItem : ChatItemBase<ChatNewConversationItem.ChatNewConversationVH> {

    override fun getViewHolder(parent: ViewGroup): ChatNewConversationVH {
        return ChatNewConversationVH(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_new_conversation, parent, false))
    }

    inner class ChatNewConversationVH(itemView: View) : BaseViewHolder(itemView) {
        val tvNewChatInfo: TextView = itemView.findViewById(R.id.tvNewChatInfo)

        /**
         * The text is the same for every message. Nothing from chatMessageBean is read, so the row
         * never varies with the data.
         */
        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            tvNewChatInfo.text = "以下为新会话消息，已支付咨询费"
        }
    }
}

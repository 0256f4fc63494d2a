/*
 * Shows a sent red-flower message on the right side of the chat, with the flower count inside
 * fixed text.
 */
package com.prirodex.xuetang.chat.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.ChatBaseViewHolder
import com.prirodex.xuetang.chat.adapters.ChatItemBase
import com.prirodex.xuetang.chat.bean.ChatMessageBean

/** 右边 */
class ChatRedFlowerRightItem : ChatItemBase<ChatRedFlowerRightItem.ChatRedFlowerRightVH> {
    /**
     * Inflates the right-hand layout detached from the parent, which is required for list rows.
     */
    override fun getViewHolder(parent: ViewGroup): ChatRedFlowerRightVH {
        return ChatRedFlowerRightVH(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_red_flower_right, parent, false))
    }

    inner class ChatRedFlowerRightVH(itemView: View) :
        ChatBaseViewHolder(itemView) {
        val tvFlowerNum = itemView.findViewById<TextView>(R.id.tvFlowerNum)

        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            super.bindViewHolder(chatMessageBean)
            // The prefix "送Ta" marks a flower the user gave. For example, a flowerNum of 5 shows
            // "送Ta5朵小红花".
            tvFlowerNum.text = "送Ta" + chatMessageBean.flowerNum + "朵小红花"
        }
    }
}

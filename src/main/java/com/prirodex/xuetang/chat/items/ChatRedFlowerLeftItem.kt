/*
 * Shows a received red-flower message on the left side of the chat as text built from the
 * message's flower count.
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

/** 左边收到的小红花*/
class ChatRedFlowerLeftItem : ChatItemBase<ChatRedFlowerLeftItem.ChatRedFlowerRightVH> { // 左边收到的小红花
    /**
     * Inflates item_chat_red_flower_left without attaching it, and the list adds the row.
     */
    override fun getViewHolder(parent: ViewGroup): ChatRedFlowerRightVH {
        return ChatRedFlowerRightVH(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_red_flower_left, parent, false))
    }

    inner class ChatRedFlowerRightVH(itemView: View) :
        ChatBaseViewHolder(itemView) {
        val tvFlowerNum = itemView.findViewById<TextView>(R.id.tvFlowerNum)

        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            super.bindViewHolder(chatMessageBean)
            // Joins the fixed text around flowerNum. For example, a count of 3 reads "收到3朵小红花". A
            // null count would be joined in as "null".
            tvFlowerNum.text = "收到" + chatMessageBean.flowerNum + "朵小红花"

        }

    }
}

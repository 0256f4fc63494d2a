/*
 * Base holder for chat rows. Subclasses fill a row from a ChatMessageBean and report clicks
 * through the optional listener.
 */
package com.prirodex.xuetang.chat.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.chat.bean.ChatMessageBean

/**
 * @desc 聊天item的ViewHolder
 */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var iChatClickListener: IChatClickListener? = null
    abstract fun bindViewHolder(chatMessageBean: ChatMessageBean)

}

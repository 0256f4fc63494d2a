/*
 * Shows a chat conversation. Each ChatMessageBean's messageType becomes its view type, and
 * ChatAdapterManager.getChatItem turns that type into a BaseViewHolder. A messageType of -1 falls
 * back to the default view type, 0.
 */
package com.prirodex.xuetang.chat.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.chat.bean.ChatMessageBean
import com.prirodex.xuetang.chat.manager.ChatAdapterManager
import java.util.ArrayList

class OneOnOneAdapter(private val chatMessageBeanList: ArrayList<ChatMessageBean>) :
    RecyclerView.Adapter<BaseViewHolder>() {
    private var iChatClickListener: IChatClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ChatAdapterManager.getChatItem(viewType).getViewHolder(parent)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The listener is handed over on every bind, before the data, so reused holders always
        // carry the current listener.
        holder.iChatClickListener = iChatClickListener
        holder.bindViewHolder(chatMessageBeanList[position])
    }


    override fun getItemCount() = chatMessageBeanList.size

    fun setIChatClickListener(iChatClickListener: IChatClickListener) {
        this.iChatClickListener = iChatClickListener
    }

    override fun getItemViewType(position: Int): Int {
        if (chatMessageBeanList[position].messageType != -1) {
            return chatMessageBeanList[position].messageType
        }
        return super.getItemViewType(position)
    }

}

/*
 * Shows an incoming text message on the left and lets the user copy it through a popup. Binding
 * sets the text and installs a long-press listener. That listener opens PopupWindowCopyWord
 * anchored to the text view. When the popup's callback fires, copyWord puts the message text on
 * the system clipboard and shows a success toast.
 */
package com.prirodex.xuetang.chat.items

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.ChatBaseViewHolder
import com.prirodex.xuetang.chat.adapters.ChatItemBase
import com.prirodex.xuetang.chat.bean.ChatMessageBean
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.mainPage.view.PopupWindowCopyWord

/** 左边 */
class ChatTextLeftItem : ChatItemBase<ChatTextLeftItem.ChatTextViewHolder> { // 左边
    override fun getViewHolder(parent: ViewGroup): ChatTextViewHolder {
        return ChatTextViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_text_left, parent, false))
    }

    inner class ChatTextViewHolder(itemView: View) :
        ChatBaseViewHolder(itemView) {
        private val tvChatContent = itemView.findViewById<AppCompatTextView>(R.id.tvChatContent)

        /**
         * The long-click listener is replaced on every bind, so it always copies the message
         * currently bound to this recycled row.
         */
        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            super.bindViewHolder(chatMessageBean)
            tvChatContent.text = chatMessageBean.bodyText
            itemView.setOnLongClickListener {

                // The callback captures chatMessageBean from this bind. The copied text is the
                // body shown at the time of the press.
                val word =  PopupWindowCopyWord(it.context).setCallbackClick {
                    copyWord(chatMessageBean.bodyText, it.context)
                }
               word.showPop(tvChatContent)
                // Leaving the long press unconsumed means the popup opens and the view's other
                // touch handling still runs.
                return@setOnLongClickListener false// 如果返回true ,onClick事件无法再触发
            }
        }

        }

    /**
     * Puts the text on the clipboard as plain text under the label "Label", replacing the previous
     * primary clip, then shows a success toast.
     */
    internal fun copyWord(mKeywords : String,context : Context) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager//获得系统剪贴板
        val data = ClipData.newPlainText("Label", mKeywords)
        manager.setPrimaryClip(data)  //复制成功后
        ToastUtils.showShortSuccess(context, "复制成功")

    }

}

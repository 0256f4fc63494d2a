/*
 * Renders an outgoing text message in the chat list. The item inflates the right-side text layout.
 * Its holder fills in the body text and a read or unread label in a matching colour. A long press
 * opens a popup anchored on the text: messages older than WITHDRAW_MESSAGE_MAX_TIME only offer
 * copying, while newer ones offer copying or a second action passed to the shared click listener.
 */
package com.prirodex.xuetang.chat.items

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.ChatBaseViewHolder
import com.prirodex.xuetang.chat.adapters.ChatItemBase
import com.prirodex.xuetang.chat.bean.ChatMessageBean
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.mainPage.view.PopupWindowCopyWithdrawWord
import com.prirodex.xuetang.mainPage.view.PopupWindowCopyWord

class ChatTextRightItem : ChatItemBase<ChatTextRightItem.ChatTextViewHolder> {

    override fun getViewHolder(parent: ViewGroup): ChatTextViewHolder {
        return ChatTextViewHolder(LayoutInflater.from(parent.context).inflate(
                R.layout.item_chat_text_right, parent, false))
    }

    inner class ChatTextViewHolder(mView: View) : ChatBaseViewHolder(mView) {
        private val tvChatContent: AppCompatTextView = mView.findViewById(R.id.tvChatContent)
        private val tvReadState: TextView = mView.findViewById(R.id.tvReadState)

        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            super.bindViewHolder(chatMessageBean)
            tvChatContent.text = chatMessageBean.bodyText
            if (chatMessageBean.isReadState) {
                tvReadState.text = "已读"
                tvReadState.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_333333_50))
            } else {
                tvReadState.text = "未读"
                tvReadState.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_773085))
            }
            // The age check runs at press time, not at bind time, so a row bound while fresh
            // switches to the copy-only popup once two minutes have passed. For example, a message
            // sent 90 000 ms ago is under 120 000 and gets both options.
            itemView.setOnLongClickListener { v ->
                if (System.currentTimeMillis() - chatMessageBean.msgTime >= WITHDRAW_MESSAGE_MAX_TIME) {
                    //完全复制
                    val copy = PopupWindowCopyWord(v.context).setCallbackClick {
                        copyWord(chatMessageBean.bodyText, v.context)
                    }
                    copy.showPop(tvChatContent)
                } else {
                    //复制加撤回
                    val copy = PopupWindowCopyWithdrawWord(v.context).setCallbackClick {
                        // Choice 0 copies the text. Any other choice is forwarded to the listener
                        // as type 4 with the message, and nothing happens if no listener is set.
                        if (it == 0) {
                            copyWord(chatMessageBean.bodyText, v.context)
                        } else {
                            iChatClickListener?.onClickFromType(4, chatMessageBean)
                        }
                    }
                    copy.showPop(tvChatContent)
                }
                false
            }
        }

        /**
         * Puts the text on the system clipboard as plain text under the label "Label" and shows a
         * success toast; it is called from both popup callbacks.
         */
        fun copyWord(mKeywords:String, context: Context) {
            val mClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            //创建ClipData对象
            val mClipData = ClipData.newPlainText("Label", mKeywords)
            //添加ClipData对象到剪切板中
            mClipboardManager.setPrimaryClip(mClipData)
            ToastUtils.showShortSuccess(context,"复制成功")
        }

    }

    companion object {
        /**
         * Two minutes in milliseconds (120 000), compared against the current time minus msgTime.
         */
        const val WITHDRAW_MESSAGE_MAX_TIME = 2 * 60 * 1000
    }

}

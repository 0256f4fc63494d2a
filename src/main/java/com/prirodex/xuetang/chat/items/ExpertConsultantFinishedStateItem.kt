/*
 * Shows the completed-order notice in two text lines, choosing the wording by whether the current
 * user is the asker and by the message's customMsgType. The item inflates the layout, and the
 * holder looks up both lines once. Each bind overwrites both texts, so nothing from an earlier
 * message survives.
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
import com.prirodex.xuetang.common.utils.UserInfoUtil

/**
 * 订单已完成，状态提示信息
 */
class ExpertConsultantFinishedStateItem : ChatItemBase<BaseViewHolder>
{

    override fun getViewHolder(parent: ViewGroup): BaseViewHolder
    {
        return ChatNoReceiveTipVH(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_consult_finished_state, parent, false))
    }

    inner class ChatNoReceiveTipVH(itemView: View) : BaseViewHolder(itemView)
    {
        /**
         * Looked up once per holder; both ids must exist in item_chat_consult_finished_state, or
         * the text assignments in bind would throw.
         */
        private val tvTitle1 = itemView.findViewById<TextView>(R.id.tv_title_1)
        private val tvTitle2 = itemView.findViewById<TextView>(R.id.tv_title_2)

        override fun bindViewHolder(chatMessageBean: ChatMessageBean)
        {
            val customMsgType = chatMessageBean.customMsgType

            // A null customMsgType falls to the else branch. Only the expert's first line differs
            // between the two branches; for the asker both produce identical text.
            if (customMsgType != null && customMsgType == 4)
            {
                // 提问者与专家看到不同的提示
                if (UserInfoUtil.getUserId() == chatMessageBean.askerUserId)
                {
                    tvTitle1.text = "本次咨询订单【" + chatMessageBean.orderNumber + "】已完成，请您为专家送上“满意”评价。"
                    tvTitle2.text = "如您对本次咨询有疑问，欢迎您向平台反馈，感谢您的理解和支持！"
                }
                else
                {
                    tvTitle1.text = "本次咨询订单【" + chatMessageBean.orderNumber + "】已完成，咨询者向您进行满意评价后，您将收到相应咨询费用。"
                    tvTitle2.text = "如未评价7日后将默认给与满意评价。感谢您的咨询，如遇操作问题，请通过“我的”页面反馈。"
                }

            }
            else
            {
                if (UserInfoUtil.getUserId() == chatMessageBean.askerUserId)
                {
                    tvTitle1.text = "本次咨询订单【" + chatMessageBean.orderNumber + "】已完成，请您为专家送上“满意”评价。"
                    tvTitle2.text = "如您对本次咨询有疑问，欢迎您向平台反馈，感谢您的理解和支持！"
                }
                else
                {
                    // Outside type 4, the expert is told that the asker ended the consultation
                    // themselves.
                    tvTitle1.text = "咨询者已主动结束您的本次咨询订单【" + chatMessageBean.orderNumber + "】已完成，咨询者向您进行满意评价后，您将收到相应咨询费用。"
                    tvTitle2.text = "如未评价7日后将默认给与满意评价。感谢您的咨询，如遇操作问题，请通过“我的”页面反馈。"
                }
            }
        }
    }
}

/*
 * Renders one fixed notice in the chat list while a consultation is still waiting for an expert to
 * accept it. The item inflates its layout, and the inner holder fills the root view with the same
 * styled string whatever the message holds.
 */
package com.prirodex.xuetang.chat.items

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.BaseViewHolder
import com.prirodex.xuetang.chat.adapters.ChatItemBase
import com.prirodex.xuetang.chat.bean.ChatMessageBean

class ConsultantWaitExpertAcceptItem : ChatItemBase<BaseViewHolder>
{

    /**
     * The layout root must be a TextView, since the holder casts itemView to one when binding.
     */
    override fun getViewHolder(parent: ViewGroup): BaseViewHolder
    {
        return ChatNoReceiveTipVH(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_chat_consultor_order_wait_accepted, parent, false))
    }

    inner class ChatNoReceiveTipVH(itemView: View) : BaseViewHolder(itemView)
    {

        override fun bindViewHolder(chatMessageBean: ChatMessageBean)
        {
            val spannableString = SpannableString("专家暂未接受您的咨询，专家接单后，您将收到1条短信通知，请关注。24小时未接单，自动退款，请放心！")
            val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#333333"))
            val styleSpan = StyleSpan(Typeface.BOLD)
            // Offsets 32 to 49 cover the last sentence, from '24' through the final '！'. 49 is the
            // string's length, so editing the text means recounting both ends.
            spannableString.setSpan(foregroundColorSpan, 32, 49, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(styleSpan, 32, 49, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            (itemView as TextView).text = spannableString
        }
    }
}

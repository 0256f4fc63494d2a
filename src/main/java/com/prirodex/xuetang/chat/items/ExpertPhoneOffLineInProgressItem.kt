/*
 * Fills a single TextView with the in-progress notice for a consultation, picking text and
 * emphasis by the message's goodType. It reuses the wait-accepted layout, whose root the holder
 * casts to TextView on every bind.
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

/**
 * 电话专家收到的状态信息，上门专家收到的开始咨询信息
 */
class ExpertPhoneOffLineInProgressItem : ChatItemBase<BaseViewHolder>
{

    override fun getViewHolder(parent: ViewGroup): BaseViewHolder
    {
        return ChatNoReceiveTipVH(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_chat_consultor_order_wait_accepted, parent, false))
    }

    inner class ChatNoReceiveTipVH(itemView: View) : BaseViewHolder(itemView)
    {

        override fun bindViewHolder(chatMessageBean: ChatMessageBean)
        {
            // Nullable only in declaration; every when branch assigns it, so it holds a string by
            // the time it is shown.
            var spannableString: SpannableString? = null
            val goodType = chatMessageBean.goodType
            // A null or unlisted goodType takes the else branch, which sets plain text with no
            // spans.
            when (goodType)
            {
            //电话咨询
                2 -> {
                    spannableString = SpannableString("您与咨询者的这个电话咨询正在进行中，请在电话沟通结束后，务必进行状态确认，以便您尽早收到咨询费用。如遇操作问题，请通过“我的”页面反馈。")
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#333333"))
                    val styleSpan = StyleSpan(Typeface.BOLD)
                    // Offsets 18 to 37 mark the clause from '请在电话' through '状态确认' and stop before
                    // the following '，'. Colour and bold share the same range.
                    spannableString!!.setSpan(colorSpan, 18, 37, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(styleSpan, 18, 37, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                // Types 3 and 4 share one text. Offsets 46 to 71 cover the closing feedback
                // sentence from '如遇' and end just before the final '！', which stays unstyled.
                3, 4 -> {
                    spannableString = SpannableString("请您按照双方约定好的时间到达指定地点，如临时有变化请及时通知咨询者，以免造成双方信息不同步。如遇操作问题，请通过“我的”页面反馈，感谢您的配合！")
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#333333"))
                    val styleSpan = StyleSpan(Typeface.BOLD)
                    spannableString!!.setSpan(colorSpan, 46, 71, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(styleSpan, 46, 71, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                else -> spannableString = SpannableString("专家已接受您的咨询，将按照您预约的时间致电，请保持手机畅通！如专家未如约致电，请通过“我的咨询”中对应的订单，点击“我未收到专家电话”，向平台反馈。")
            }
            (itemView as TextView).text = spannableString

        }
    }
}

/*
 * Prompts the teacher to either accept a consultation or refund it, with two buttons that report
 * the choice through iChatClickListener. The tip text depends on goodType. For types 1 to 3, part
 * of the sentence is coloured and bolded. Any other type gets an unstyled message.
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
 * 提示老师接受咨询或直接退款
 * */
class ChatNoTeacherReceiveTipItem : ChatItemBase<BaseViewHolder> {

    /**
     * The holder shares its simple name with the one in ChatNoReceiveTipItem, but each is an inner
     * class of its own item, so the two do not clash.
     */
    override fun getViewHolder(parent: ViewGroup): BaseViewHolder {
        return ChatNoReceiveTipVH(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_teacher_wait_accept_tip, parent, false))
    }

    inner class ChatNoReceiveTipVH(itemView: View) : BaseViewHolder(itemView) {
        private val tvTipContent: TextView = itemView.findViewById(R.id.tvTipContent)
        private val tvRefundBtn: TextView = itemView.findViewById(R.id.tvRefundBtn)
        private val tvAcceptBtn: TextView = itemView.findViewById(R.id.tvAcceptBtn)

        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            // Listeners are set again on every bind, so a recycled row reports the message it is
            // currently showing. The refund button sends code 1 and the accept button sends code
            // 2. If iChatClickListener is null, the taps do nothing.
            tvRefundBtn.setOnClickListener {
                iChatClickListener?.onClickFromType(1, chatMessageBean)
            }
            tvAcceptBtn.setOnClickListener {
                iChatClickListener?.onClickFromType(2, chatMessageBean)
            }
            // The whole when result replaces the text on each bind, so spans from an earlier
            // message never carry over.
            tvTipContent.text = when (chatMessageBean.goodType) {
                1 -> {
                    SpannableString("请确认：您可帮助咨询者解决上述问题, 再点击我要接受咨询, 如该问题已超出您的咨询范围，请点击直接退款。").also {
                        // Span ends are exclusive, so this range covers characters 0 through 29.
                        // Colour and bold use the same range. If the sentence is edited, these
                        // offsets must be recounted, because setSpan throws when an end goes past
                        // the string's length.
                        it.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, 30, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        it.setSpan(StyleSpan(Typeface.BOLD), 0, 30, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
                2 -> {
                    SpannableString("请确认：您可在上述时间可致电咨询者，帮助解决上述问题，再点击我要接受咨询，或可点击直接退款。").also {
                        it.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, 37, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        it.setSpan(StyleSpan(Typeface.BOLD), 0, 37, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
                3 -> {
                    SpannableString("请确认上面的希望见面的时间和见面地点是否方便，如果因为时间不方便可以先点击我要接受咨询，再与咨询者线上沟通具体的时间。如果大概见面的城市地点不符合，可点击直接退款。").also {
                        // In this case the highlight starts partway through the sentence and
                        // covers offsets 23 to 57.
                        it.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 23, 58, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        it.setSpan(StyleSpan(Typeface.BOLD), 23, 58, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
                else -> {
                    // Any unlisted goodType falls back to this plain text with no spans.
                    SpannableString("用户已报名！请您确认是否接受？确认请点击我要接受咨询；如需拒绝报名，请点击直接退款。")
                }
            }
        }
    }
}

/*
 * Shows a plain-text system tip row in the chat while an expert consultation order is in progress,
 * with the wording chosen by the message's goodType. The whole inflated item view is used as the
 * TextView. For types 2, 3 and 4, a fixed range of characters in the notice is drawn in dark bold
 * with a colour span and a bold span.
 */
package com.prirodex.xuetang.chat.items

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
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

class ConsultantPhoneOffLineInProgressItem : ChatItemBase<BaseViewHolder> {
    override fun getViewHolder(parent: ViewGroup): BaseViewHolder {
        return ChatNoReceiveTipVH(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_consultor_order_wait_accepted, parent, false))
    }

    inner class ChatNoReceiveTipVH(itemView: View) : BaseViewHolder(itemView) {
        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            // The layout's root view must be a TextView, or both casts fail.
            val textView = itemView as TextView
            (itemView as TextView).text = when (chatMessageBean.goodType) {
                2 -> {
                    val spannableString = SpannableString("专家已接受您的咨询，将按照您预约的时间致电，请保持手机畅通！如专家未如约致电，请通过“我的咨询”中对应的订单，点击“我未收到专家电话”，向平台反馈。")
                    val span = ForegroundColorSpan(Color.parseColor("#333333"))
                    val span1 = StyleSpan(Typeface.BOLD)
                    // The span offsets are UTF-16 character indices into this literal, with the
                    // start included and the end excluded. Any edit to the text means recounting
                    // them, or the styling shifts or goes past the end of the string.
                    spannableString.setSpan(span, 30, 74, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(span1, 30, 74, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannableString
                }
                3, 4 -> {
                    val spannableString = SpannableString("请您按照与专家约定好的时间到达指定地点，见面完成后请及时进行咨询完成确认。")
                    val span = ForegroundColorSpan(Color.parseColor("#333333"))
                    val span1 = StyleSpan(Typeface.BOLD)
                    // The same rule applies here: these indices belong to this particular sentence
                    // and must change whenever it does.
                    spannableString.setSpan(span, 20, 37, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(span1, 20, 37, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannableString
                }
                else -> SpannableString("专家已接受您的咨询，将按照您预约的时间致电，请保持手机畅通！如专家未如约致电，请通过“我的咨询”中对应的订单，点击“我未收到专家电话”，向平台反馈。")
            }
        }
    }
}

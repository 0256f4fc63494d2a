/*
 * Shows the to-be-started notice after an expert accepts an order, using up to three text lines
 * whose text, weight, colour and visibility depend on goodType. The holder looks up the lines
 * once, resets their style and visibility at the start of every bind, and then one branch of the
 * when overwrites what it needs. The reset must come first: branches make a line bold, dark or
 * hidden, and a later bind through another branch would otherwise inherit that.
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
class ExpertPhoneOffLineToBeStartItem : ChatItemBase<BaseViewHolder>
{

    override fun getViewHolder(parent: ViewGroup): BaseViewHolder
    {
        return ChatNoReceiveTipVH(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_chat_expert_phone_offline_to_be_start, parent, false))
    }

    inner class ChatNoReceiveTipVH(itemView: View) : BaseViewHolder(itemView)
    {
        private val tvTitle1 = itemView.findViewById<TextView>(R.id.tv_title_1)
        private val tvTitle2 = itemView.findViewById<TextView>(R.id.tv_title_2)
        private val tvTitle3 = itemView.findViewById<TextView>(R.id.tv_title_3)

        override fun bindViewHolder(chatMessageBean: ChatMessageBean)
        {
            var spannableString: SpannableString? = null
            // Typefaces are set on each TextView's paint rather than through setTypeface. The
            // reset uses the same route, so it undoes the bold applied below.
            tvTitle1.paint?.typeface = Typeface.DEFAULT
            tvTitle1.setTextColor(Color.parseColor("#666666"))
            tvTitle2.paint?.typeface = Typeface.DEFAULT
            tvTitle2.setTextColor(Color.parseColor("#666666"))
            tvTitle3.paint?.typeface = Typeface.DEFAULT
            tvTitle3.setTextColor(Color.parseColor("#666666"))
            tvTitle2.visibility = View.VISIBLE
            tvTitle3.visibility = View.VISIBLE
            // A goodType other than 2, 3 or 4, including null, matches no branch. The lines then
            // keep whatever text they already held, shown in regular grey and all visible.
            val goodType = chatMessageBean.goodType
            when (goodType)
            {
            //电话咨询
                2 ->
                {
                    tvTitle1.text = "您已接受电话咨询，请按照预约时间，拨打订单中的电话号码。"
                    tvTitle1.paint?.typeface = Typeface.DEFAULT_BOLD
                    tvTitle1.setTextColor(Color.parseColor("#333333"))
                    spannableString = SpannableString("1. 电话咨询结束后，请您进入“我的咨询”点击“完成咨询并通知家长”。")
                    val foregroundColorSpan1 = ForegroundColorSpan(Color.parseColor("#333333"))
                    val styleSpan1 = StyleSpan(Typeface.BOLD)
                    val foregroundColorSpan2 = ForegroundColorSpan(Color.parseColor("#333333"))
                    val styleSpan2 = StyleSpan(Typeface.BOLD)
                    val foregroundColorSpan3 = ForegroundColorSpan(Color.parseColor("#333333"))
                    val styleSpan3 = StyleSpan(Typeface.BOLD)
                    // In the first step, 15 to 21 covers the quoted '“我的咨询”'. 23 to 34 runs from
                    // '完成' through the closing quote, leaving the opening quote unstyled.
                    spannableString.setSpan(foregroundColorSpan1, 15, 21, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(styleSpan1, 15, 21, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(foregroundColorSpan2, 23, 34, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(styleSpan2, 23, 34, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    tvTitle2.text = spannableString
                    spannableString = SpannableString("2. 并请告知咨询者，亦须进入APP“我的咨询”点击“确认已与专家完成通话”，记得请咨询者给您送上好评哦~如遇操作问题，请通过“我的”页面反馈。")
                    // Span objects 1 and 2 are attached again to this second string. Offsets 5 to
                    // 10 cover '告知咨询者', 15 to 24 cover 'APP“我的咨询”', and 26 to 38 run from '确认'
                    // through the closing quote.
                    spannableString.setSpan(foregroundColorSpan1, 5, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(styleSpan1, 5, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(foregroundColorSpan2, 15, 24, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(styleSpan2, 15, 24, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(foregroundColorSpan3, 26, 38, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(styleSpan3, 26, 38, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    tvTitle3.text = spannableString
                }
                3 ->
                {
                    tvTitle1.text = "您已接受该线下咨询，请尽快通过平台自动打开的图文咨询，与咨询者确认具体的咨询时间和地点。"
                    tvTitle2.text = "如时间和地点与咨询者下单时不一致，为保障双方的安全与咨询服务质量，请您务必在咨询开始前，进入“我的咨询”对应订单，点击“填写具体见面时间和地点”进行修改。"
                    // Only type 3 emphasises the second line instead of the first, bolding the
                    // whole instruction about changing the meeting time and place.
                    tvTitle2.paint?.typeface = Typeface.DEFAULT_BOLD
                    tvTitle2.setTextColor(Color.parseColor("#333333"))
                    tvTitle3.text = "如遇操作问题，请通过“我的”页面反馈，感谢您的配合！"
                }
            //线下活动
                4 ->
                {
                    // The activity notice uses only the first line, so the other two are hidden.
                    // The reset at the top of bind makes them visible again for later binds.
                    tvTitle2.visibility = View.GONE
                    tvTitle3.visibility = View.GONE
                    spannableString = SpannableString("您已接受该线下咨询，请尽快通过平台自动打开的图文咨询，与咨询者确认具体的活动时间和地点，将活动相关资料发送给用户。如遇操作问题，请通过“我的”页面反馈，感谢您的配合！")
                    val foregroundColorSpan1 = ForegroundColorSpan(Color.parseColor("#333333"))
                    val styleSpan1 = StyleSpan(Typeface.BOLD)
                    // Offsets 57 to 83 span from '如遇操作问题' to the final '！'; 83 is the string's
                    // length.
                    spannableString.setSpan(foregroundColorSpan1, 57, 83, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(styleSpan1, 57, 83, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    tvTitle1.text = spannableString
                }
            }
        }
    }
}

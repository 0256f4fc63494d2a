/*
 * Binds the right-aligned version of the image-and-text consultation order card. It inflates
 * item_chat_img_txt_consult_right and fills it from chatMessageBean.consultOrderInfo after the
 * ChatBaseViewHolder binding runs. The steps match the left-side card, except that the commission
 * row is always hidden here. The holder caches its views when created, and bindViewHolder sets
 * visibility on every call so a recycled holder shows no stale section.
 */
package com.prirodex.xuetang.chat.items

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.ChatBaseViewHolder
import com.prirodex.xuetang.chat.adapters.ChatItemBase
import com.prirodex.xuetang.chat.bean.ChatMessageBean

/**
 * The type parameter is ChatPhoneConsultRightVH, so getViewHolder returns that concrete holder
 * rather than the base type.
 */
class ChatConsultImgTxtRightItem : ChatItemBase<ChatConsultImgTxtRightItem.ChatPhoneConsultRightVH> {
    override fun getViewHolder(parent: ViewGroup): ChatPhoneConsultRightVH {
        return ChatPhoneConsultRightVH(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_img_txt_consult_right, parent, false))
    }

    inner class ChatPhoneConsultRightVH(itemView: View) : ChatBaseViewHolder(itemView) {
        private val tvConsultTypeContent = itemView.findViewById<TextView>(R.id.tvConsultTypeContent)
        private val tvConsultTypeDesc = itemView.findViewById<TextView>(R.id.tvConsultTypeDesc)
        private val tvPhoneConsultTitle = itemView.findViewById<TextView>(R.id.tvPhoneConsultTitle)
        private val tvConsultContent = itemView.findViewById<TextView>(R.id.tvConsultContent)
        private val tvConsultContentTitle = itemView.findViewById<TextView>(R.id.tvConsultContentTitle)
        private val tvConsultChildName = itemView.findViewById<TextView>(R.id.tvConsultChildName)
        private val tvConsultChildAge = itemView.findViewById<TextView>(R.id.tvConsultChildAge)
        private val tvConsultChildSex = itemView.findViewById<TextView>(R.id.tvConsultChildSex)
        private val tvCommissionRate = itemView.findViewById<TextView>(R.id.tvCommissionRate)
        private val llChildInfo = itemView.findViewById<LinearLayout>(R.id.llChildInfo)
        private val vDivider1 = itemView.findViewById<View>(R.id.vDivider1)

        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            super.bindViewHolder(chatMessageBean)
            /*************咨询订单信息栏相关信息*********/
            val consultOrderInfo = chatMessageBean.consultOrderInfo
            // Empty or missing consult_type_money becomes 免费, so the red suffix is never empty.
            val orderPrice = if (consultOrderInfo?.consult_type_money.isNullOrEmpty()) "免费" else consultOrderInfo?.consult_type_money ?: ""
            val priceString = "${consultOrderInfo?.consult_type_content ?: ""}${orderPrice.toString()}"
            val colorSpan = ForegroundColorSpan(Color.parseColor("#EE5151"))
            val spannableString = SpannableString(priceString)
            // The start index is the total length minus the price length. With content 图文咨询 and
            // price 免费, priceString has length 6 and the span runs from 4 to 6, so the type label
            // keeps the default color.
            spannableString.setSpan(colorSpan, priceString.length - orderPrice.toString().length, priceString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvConsultTypeContent.text = spannableString
            tvConsultTypeDesc.text = consultOrderInfo?.consult_type_desc
            // An empty or missing question hides its title, its text and vDivider1 as one group. A
            // non-empty one shows all three again.
            if (consultOrderInfo?.consult_content.isNullOrEmpty()) {
                tvConsultContent.visibility = View.GONE
                tvConsultContentTitle.visibility = View.GONE
                vDivider1.visibility = View.GONE
            } else {
                tvConsultContentTitle.visibility = View.VISIBLE
                tvConsultContent.visibility = View.VISIBLE
                vDivider1.visibility = View.VISIBLE
                tvConsultContent.text = consultOrderInfo?.consult_content
            }
            tvConsultContent.text = consultOrderInfo?.consult_content
            // The commission row stays hidden on this side, whatever consult_type_commission
            // holds.
            tvCommissionRate.visibility = View.GONE
            tvCommissionRate.text = consultOrderInfo?.consult_type_commission
            // The heading reads 修改订单信息 only when update_order_status equals the string 1.
            if (consultOrderInfo?.update_order_status == "1") {
                //修改了订单信息
                tvPhoneConsultTitle.text = "修改订单信息"
            } else {
                tvPhoneConsultTitle.text = "您的订单信息"
            }
            // The whole child block is toggled on child_name alone. When it is shown, the three
            // labels are rebuilt on each bind.
            if (consultOrderInfo?.child_name.isNullOrEmpty()) {
                llChildInfo.visibility = View.GONE
            } else {
                llChildInfo.visibility = View.VISIBLE
                tvConsultChildName.text = "孩子名字：${consultOrderInfo?.child_name}"
                tvConsultChildAge.text = "孩子年龄：${consultOrderInfo?.child_age}"
                tvConsultChildSex.text = "孩子性别：${consultOrderInfo?.child_sex}"
            }
        }
    }
}

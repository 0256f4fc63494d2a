/*
 * Binds a left-aligned chat card for an image-and-text consultation order: price line, type
 * description, optional question text, commission rate, heading and optional child details.
 * getViewHolder inflates item_chat_img_txt_consult_left, and the holder looks up its views once
 * when it is created. bindViewHolder first runs the ChatBaseViewHolder binding, then fills the
 * views from chatMessageBean.consultOrderInfo. Every field is read through safe calls, so a
 * missing consultOrderInfo gives a card with the price 免费 and the question and child sections
 * hidden.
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
 * 图文咨询左侧信息
 */
class ChatConsultImgTxtLeftItem : ChatItemBase<ChatConsultImgTxtLeftItem.ChatPhoneConsultRightVH> {
    override fun getViewHolder(parent: ViewGroup): ChatPhoneConsultRightVH {
        return ChatPhoneConsultRightVH(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_img_txt_consult_left, parent, false))
    }

    inner class ChatPhoneConsultRightVH(itemView: View) : ChatBaseViewHolder(itemView) {
        /**
         * Views are found once per holder and reused on every bind, so each bind sets visibility
         * in both branches.
         */
        private var tvConsultTypeContent = itemView.findViewById<TextView>(R.id.tvConsultTypeContent)
        private var tvConsultTypeDesc = itemView.findViewById<TextView>(R.id.tvConsultTypeDesc)
        private var tvConsultContentTitle = itemView.findViewById<TextView>(R.id.tvConsultContentTitle)
        private var tvPhoneConsultTitle = itemView.findViewById<TextView>(R.id.tvPhoneConsultTitle)
        private var tvConsultContent = itemView.findViewById<TextView>(R.id.tvConsultContent)
        private var tvConsultChildName = itemView.findViewById<TextView>(R.id.tvConsultChildName)
        private var tvConsultChildAge = itemView.findViewById<TextView>(R.id.tvConsultChildAge)
        private var tvConsultChildSex = itemView.findViewById<TextView>(R.id.tvConsultChildSex)
        private var tvCommissionRate = itemView.findViewById<TextView>(R.id.tvCommissionRate)
        private var llChildInfo = itemView.findViewById<LinearLayout>(R.id.llChildInfo)
        private val vDivider1 = itemView.findViewById<View>(R.id.vDivider1)

        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            super.bindViewHolder(chatMessageBean)
            /*************咨询订单信息栏相关信息*********/
            val consultOrderInfo = chatMessageBean.consultOrderInfo
            // A null or empty consult_type_money becomes the literal 免费, so the price suffix is
            // never empty.
            val orderPrice = if (consultOrderInfo?.consult_type_money.isNullOrEmpty()) "免费" else consultOrderInfo?.consult_type_money ?: ""
            val priceString = "${consultOrderInfo?.consult_type_content ?: ""}${orderPrice.toString()}"
            val colorSpan = ForegroundColorSpan(Color.parseColor("#EE5151"))
            val spannableString = SpannableString(priceString)
            // The span covers only the trailing price. For consult_type_content 图文咨询 and money 30,
            // priceString is 图文咨询30 (length 6) and characters 4 to 6 turn red. With no content,
            // the whole string is red.
            spannableString.setSpan(colorSpan, priceString.length - orderPrice.toString().length, priceString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvConsultTypeContent.text = spannableString
            this.tvConsultTypeDesc.text = consultOrderInfo?.consult_type_desc
            // The question title, its text and vDivider1 are shown or hidden as one group. Both
            // branches set all three, because a reused holder may still carry the previous state.
            if (consultOrderInfo?.consult_content.isNullOrEmpty()) {
                tvConsultContentTitle.visibility = View.GONE
                tvConsultContent.visibility = View.GONE
                vDivider1.visibility = View.GONE
            } else {
                vDivider1.visibility = View.VISIBLE
                tvConsultContentTitle.visibility = View.VISIBLE
                tvConsultContent.visibility = View.VISIBLE
                tvConsultContent.text = consultOrderInfo?.consult_content
            }
            tvCommissionRate.text = consultOrderInfo?.consult_type_commission
            // Only the exact string 1 switches the heading to 修改订单信息. A null or any other value
            // keeps the default heading.
            if (consultOrderInfo?.update_order_status == "1") {
                //修改了订单信息
                tvPhoneConsultTitle.text = "修改订单信息"
            } else {
                tvPhoneConsultTitle.text = "您的订单信息"
            }
            // The child section appears only when child_name is non-empty. Age and sex are not
            // checked on their own.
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

/*
 * Renders the left-side chat bubble for a phone consultation order, inflating
 * item_chat_phone_consult_left and filling it from ChatMessageBean.consultOrderInfo. Unlike the
 * offline items it has a single label set (booking time and answering phone) and no branch on
 * consult_type. Binding colors the price at the end of the content line, picks the title by
 * update_order_status, and toggles the child block by child_name. The commission view gets its
 * text on every bind, but its visibility is never changed here.
 */
package com.prirodex.xuetang.chat.items

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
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
 * 功能:电话咨询item
 */
class ChatConsultPhoneLeftItem : ChatItemBase<ChatConsultPhoneLeftItem.ChatPhoneConsultRightVH> {
    /**
     * Inflates with attachToRoot false so the list attaches the row; the holder's fields look up
     * each view once.
     */
    override fun getViewHolder(parent: ViewGroup): ChatPhoneConsultRightVH {
        return ChatPhoneConsultRightVH(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_chat_phone_consult_left,
                parent,
                false
            )
        )
    }

    inner class ChatPhoneConsultRightVH(itemView: View) : ChatBaseViewHolder(itemView) {
        /**
         * Runs the base binding, then fills the order fields; a null consultOrderInfo turns every
         * ?. read into null.
         */
        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            super.bindViewHolder(chatMessageBean)
            val consultOrderInfo = chatMessageBean.consultOrderInfo
            // An absent or empty price, including a null consultOrderInfo, becomes the literal 免费,
            // which keeps the !! below from meeting null.
            val consult_type_money = if (consultOrderInfo?.consult_type_money.isNullOrEmpty()) {
                "免费"
            } else consultOrderInfo?.consult_type_money
            // Content and price are concatenated directly, e.g. "AB" plus "30" gives "AB30".
            val text = "${consultOrderInfo?.consult_type_content ?: ""}${consult_type_money}"
            val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#EE5151"))
            val spannableString = SpannableString(text)
            // Colors the last price-length characters, indices 2 to 4 for "AB30"; the exclusive
            // flags keep the color from spreading onto text inserted at either end.
            spannableString.setSpan(
                foregroundColorSpan, spannableString.length - consult_type_money!!.length, spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            tvConsultTypeContent.text = spannableString
            tvConsultTypeDesc.text = consultOrderInfo?.consult_type_desc
            tvConsultOrderTime.text = "预约时间：${consultOrderInfo?.consult_time}"
            tvConsultOrderPhone.text = "接听电话：${consultOrderInfo?.consult_phone}"
            tvCommissionRate.text = consultOrderInfo?.consult_type_commission
            // Status "1" marks a modified order and only changes the title; unlike the offline
            // items, the commission visibility is not touched here.
            if (consultOrderInfo?.update_order_status == "1") {//修改订单信息后为“1”
                tvPhoneConsultTitle.text = "修改订单信息"
            } else {
                tvPhoneConsultTitle.text = "您的订单信息"
            }
            // A null or empty child_name hides the child block; name, age and sex are written only
            // when it is shown.
            if (consultOrderInfo?.child_name.isNullOrEmpty()) {
                llChildInfo.visibility = View.GONE
            } else {
                llChildInfo.visibility = View.VISIBLE
                tvConsultChildName.text = "孩子名字：${consultOrderInfo?.child_name}"
                tvConsultChildAge.text = "孩子年龄：${consultOrderInfo?.child_age}"
                tvConsultChildSex.text = "孩子性别：${consultOrderInfo?.child_sex}"
            }
        }

        //订单项目内容
        private val tvConsultTypeContent: TextView = itemView.findViewById(R.id.tvConsultTypeContent)
        //订单项目描述
        private val tvConsultTypeDesc: TextView = itemView.findViewById(R.id.tvConsultTypeDesc)
        //预约时间
        private val tvConsultOrderTime: TextView = itemView.findViewById(R.id.tvConsultOrderTime)
        //订单信息
        private val tvPhoneConsultTitle: TextView = itemView.findViewById(R.id.tvPhoneConsultTitle)
        //联系电话
        private val tvConsultOrderPhone: TextView = itemView.findViewById(R.id.tvConsultOrderPhone)
        //订单孩子姓名
        private val tvConsultChildName: TextView = itemView.findViewById(R.id.tvConsultChildName)
        //孩子年龄
        private val tvConsultChildAge: TextView = itemView.findViewById(R.id.tvConsultChildAge)
        //孩子性别
        private val tvConsultChildSex: TextView = itemView.findViewById(R.id.tvConsultChildSex)
        //佣金分成比例
        private val tvCommissionRate: TextView = itemView.findViewById(R.id.tvCommissionRate)
        //孩子信息
        private val llChildInfo: LinearLayout = itemView.findViewById(R.id.llChildInfo)
    }
}

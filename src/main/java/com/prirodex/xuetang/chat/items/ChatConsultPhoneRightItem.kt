/*
 * Binds the user's own phone-consultation order message into a chat row. getViewHolder inflates
 * the row, and the inner holder finds its views once when it is built. Each bindViewHolder call
 * first runs the base binding, then fills every field from chatMessageBean.consultOrderInfo. The
 * price is appended to the type content and colored. The title depends on update_order_status, and
 * the child block is shown only when a child name is present.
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
 * 用于电话咨询
 *
 * 我的右侧
 */
class ChatConsultPhoneRightItem : ChatItemBase<ChatConsultPhoneRightItem.ChatPhoneConsultRightVH> {

    /**
     * attachToRoot is false, so the parent supplies layout params but the row is not added to it
     * here; the caller attaches it.
     */
    override fun getViewHolder(parent: ViewGroup): ChatPhoneConsultRightVH {
        return ChatPhoneConsultRightVH(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_phone_consult_right, parent, false))
    }

    inner class ChatPhoneConsultRightVH(itemView: View) : ChatBaseViewHolder(itemView) {

        /**
         * These lookups run once per holder; every later bind reuses the same views.
         */
        private val tvConsultTypeContent = itemView.findViewById<TextView>(R.id.tvConsultTypeContent)
        private val tvConsultTypeDesc = itemView.findViewById<TextView>(R.id.tvConsultTypeDesc)
        private val tvConsultOrderTime = itemView.findViewById<TextView>(R.id.tvConsultOrderTime)
        private val tvConsultOrderPhone = itemView.findViewById<TextView>(R.id.tvConsultOrderPhone)

        private val tvConsultChildName = itemView.findViewById<TextView>(R.id.tvConsultChildName)
        private val tvPhoneConsultTitle = itemView.findViewById<TextView>(R.id.tvPhoneConsultTitle)
        private val tvConsultChildAge = itemView.findViewById<TextView>(R.id.tvConsultChildAge)
        private val tvConsultChildSex = itemView.findViewById<TextView>(R.id.tvConsultChildSex)
        private val tvCommissionRate = itemView.findViewById<TextView>(R.id.tvCommissionRate)
        private val llChildInfo = itemView.findViewById<LinearLayout>(R.id.llChildInfo)

        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            super.bindViewHolder(chatMessageBean)
            val consultOrderInfo = chatMessageBean.consultOrderInfo
            // A null order info and a missing price both reach the empty string, which is then
            // replaced by the "free" label, so money is never empty after this point.
            var money = consultOrderInfo?.consult_type_money ?: ""
            if (money.isEmpty()) {
                money = "免费"
            }
            val typeContent = consultOrderInfo?.consult_type_content ?: ""
            val source = typeContent + money
            val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#EE5151"))
            val spannableString = SpannableString(source)
            // The span covers exactly the trailing price. For content "ABC" and money "50", source
            // is "ABC50" (length 5) and the span runs from 3 to 5. Since money is non-empty, the
            // range is never empty; with no content, the whole text is colored.
            spannableString.setSpan(foregroundColorSpan, source.length - money.length, source.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvConsultTypeContent.text = spannableString
            tvConsultTypeDesc.text = consultOrderInfo?.consult_type_desc
            tvConsultOrderTime.text = "预约时间：" + consultOrderInfo?.consult_time
            tvConsultOrderPhone.text = "接听电话：" + consultOrderInfo?.consult_phone
            tvCommissionRate.text = consultOrderInfo?.consult_type_commission
            // The commission text is written, but the view is hidden on every bind.
            tvCommissionRate.visibility = View.GONE

            // Only the exact string "1" picks the "modify order info" title. Any other value, or a
            // null order info, gives "your order info".
            if (consultOrderInfo?.update_order_status == "1") {
                tvPhoneConsultTitle.text = "修改订单信息"
            } else{
                tvPhoneConsultTitle.text = "您的订单信息"
            }

            // A null order info counts as empty and hides the block. The child fields are written
            // only when the block is shown, so a hidden recycled row may keep older text that is
            // never visible.
            if (consultOrderInfo?.child_name.isNullOrEmpty()) {
                llChildInfo.visibility = View.GONE
            } else {
                llChildInfo.visibility = View.VISIBLE
                tvConsultChildName.text = "孩子名字：" + consultOrderInfo?.child_name
                tvConsultChildAge.text = "孩子年龄：" + consultOrderInfo?.child_age
                tvConsultChildSex.text = "孩子性别：" + consultOrderInfo?.child_sex

            }

        }
    }
}

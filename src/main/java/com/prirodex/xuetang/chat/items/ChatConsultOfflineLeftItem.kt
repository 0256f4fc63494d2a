/*
 * Renders the left-side chat bubble for an appointment consultation order. getViewHolder inflates
 * item_chat_offline_consult_left, and the holder's bindViewHolder fills that layout from the
 * consultOrderInfo of each ChatMessageBean. Binding first builds a price line in which only the
 * price part is colored. It then picks one of two label sets by consult_type, sets the title and
 * commission visibility by update_order_status, and shows the child block only when child_name is
 * non-empty. Each visibility is set in both branches because a recycled holder keeps whatever
 * state its previous message left.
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
 * 功能:预约咨询item
 */
class ChatConsultOfflineLeftItem : ChatItemBase<ChatConsultOfflineLeftItem.ChatPhoneConsultRightVH> {
    /**
     * Inflates with attachToRoot false so the list attaches the row itself; the new holder looks
     * up its views once, in its field initializers, and each later bind reuses them.
     */
    override fun getViewHolder(parent: ViewGroup): ChatPhoneConsultRightVH {
        return ChatPhoneConsultRightVH(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_chat_offline_consult_left,
                parent,
                false
            )
        )
    }

    inner class ChatPhoneConsultRightVH(itemView: View) : ChatBaseViewHolder(itemView) {
        /**
         * Runs the base binding first, then writes the order fields; when consultOrderInfo is
         * null, every ?. read here yields null.
         */
        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            super.bindViewHolder(chatMessageBean)
            val consultOrderInfo = chatMessageBean.consultOrderInfo
            // An absent or empty price becomes the literal 免费, also when consultOrderInfo itself
            // is null, so consult_type_money is never null when the !! below reads it.
            val consult_type_money = if (consultOrderInfo?.consult_type_money.isNullOrEmpty()) {
                "免费"
            } else consultOrderInfo?.consult_type_money
            // Content and price are joined with no separator, so content "AB" and price "30" give
            // "AB30".
            val text = "${consultOrderInfo?.consult_type_content ?: ""}${
                consult_type_money
            }"
            val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#EE5151"))
            val spannableString = SpannableString(text)
            // Colors only the trailing price: start is total length minus price length, so "AB30"
            // with price "30" gets the span from index 2 to 4; SPAN_EXCLUSIVE_EXCLUSIVE keeps the
            // color off text inserted at either edge.
            spannableString.setSpan(
                foregroundColorSpan, spannableString.length - consult_type_money!!.length, spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            tvConsultTypeContent.text = spannableString
            tvConsultTypeDesc.text = consultOrderInfo?.consult_type_desc
            // Type "2" uses the meeting-time and meeting-place labels and hides the end-time row;
            // any other value, null included, takes the activity branch.
            if (consultOrderInfo?.consult_type == "2") {//线下
                tvConsultMeetTime.text = "希望见面时间：${consultOrderInfo?.consult_time}"
                tvConsultMeetAddress.text = "希望见面地点：${consultOrderInfo?.consult_location}"
                tvConsultMeetPhone.text = "联系电话：${consultOrderInfo?.consult_phone}"
                tvActiveEndTime.visibility = View.GONE
            } else {
                // The activity branch reuses tvConsultMeetTime for the start time and
                // tvConsultMeetAddress for the venue, and shows tvActiveEndTime for the end time.
                tvConsultMeetTime.text = "活动开始时间：${consultOrderInfo?.consult_active_start_time}"
                tvActiveEndTime.text = "活动结束时间：${consultOrderInfo?.consult_active_end_time}"
                tvConsultMeetAddress.text = "活动地点：${consultOrderInfo?.consult_location}"
                tvConsultMeetPhone.text = "联系电话：${consultOrderInfo?.consult_phone}"
                tvActiveEndTime.visibility = View.VISIBLE
            }
            // The commission text is written on every bind, even when the next check hides the
            // view.
            tvCommissionRate.text = consultOrderInfo?.consult_type_commission
            // In this left layout a modified order (status "1") hides the commission line, and
            // every other status shows it.
            if (consultOrderInfo?.update_order_status == "1") {//修改订单信息后为“1”
                tvPhoneConsultTitle.text = "修改订单信息"
                tvCommissionRate.visibility = View.GONE
            } else {
                tvPhoneConsultTitle.text = "您的订单信息"
                tvCommissionRate.visibility = View.VISIBLE
            }
            // A null or empty child_name hides the whole child block; name, age and sex are
            // written only when the block is shown.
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
        private val tvConsultMeetTime: TextView = itemView.findViewById(R.id.tvConsultMeetTime)

        //活动结束时间
        private val tvActiveEndTime: TextView = itemView.findViewById(R.id.tvActiveEndTime)


        //预约地址
        private val tvConsultMeetAddress: TextView = itemView.findViewById(R.id.tvConsultMeetAddress)
        //订单信息
        private val tvPhoneConsultTitle: TextView = itemView.findViewById(R.id.tvPhoneConsultTitle)
        //联系电话
        private val tvConsultMeetPhone: TextView = itemView.findViewById(R.id.tvConsultMeetPhone)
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

/*
 * Shows a one-line chat notice for a consultation that was declined (type 6), timed out (type 8)
 * or cancelled by the user (type 9), worded for whoever is reading. getViewHolder inflates
 * item_chat_chargeback_consult. ChatChargeBackVH.bindViewHolder picks the sentence from
 * customMsgType and from whether askerUserId equals the current user id from UserInfoUtil.
 */
package com.prirodex.xuetang.chat.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.BaseViewHolder
import com.prirodex.xuetang.chat.adapters.ChatItemBase
import com.prirodex.xuetang.chat.bean.ChatMessageBean
import com.prirodex.xuetang.common.utils.UserInfoUtil

/**
 * 专家接单拒绝或者超时未接
 */
class ChatChargebackConsultItem : ChatItemBase<BaseViewHolder> {
    override fun getViewHolder(parent: ViewGroup): BaseViewHolder {
        return ChatChargeBackVH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_chat_chargeback_consult, parent, false)
        )
    }

    inner class ChatChargeBackVH(itemView: View) : BaseViewHolder(itemView) {
        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            // The layout's root view must itself be a TextView, or this cast throws
            // ClassCastException.
            val textViewChargeBack = itemView as TextView
            when (chatMessageBean.customMsgType) {
                6 -> {
                    //被拒绝的消息
                    if (chatMessageBean.askerUserId == UserInfoUtil.getUserId()) {
                        textViewChargeBack.text = "专家未接受您的咨询，如您已支付费用，将原路退回，欢迎您向其他专家发起咨询！"
                    } else {
                        textViewChargeBack.text = "您已拒绝这个咨询订单，已退单。"
                    }
                }
                8 -> {
                    //医生超时未接受,
                    if (chatMessageBean.askerUserId == UserInfoUtil.getUserId()) {
                        textViewChargeBack.text = "专家未接受您的咨询，如您已支付费用，将原路退回，欢迎您向其他专家发起咨询！"
                    } else {
                        textViewChargeBack.text = "您超时未接受这个咨询订单，已退单。请您关注平台消息通知和短信的接单提醒。"
                    }
                }
                9 -> {
                    //用户取消预约的消息
                    if (chatMessageBean.askerUserId == UserInfoUtil.getUserId()) {
                        textViewChargeBack.text = "您已取消与该专家的咨询，如您已支付费用，将原路退回，欢迎您再次向该专家发起咨询！"
                    } else {
                        textViewChargeBack.text = "用户已取消与您预约的咨询订单，已退单。"
                    }
                }
            }
        }
    }
}

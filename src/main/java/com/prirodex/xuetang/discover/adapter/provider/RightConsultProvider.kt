/*
 * Fills the right-hand chat bubble of a consult item. It loads the avatar from rightConsultChat
 * through GlideUtils, using default_avatar as both the placeholder and the error image. It then
 * sets the message text and shows or hides a verify badge.
 */
package com.prirodex.xuetang.discover.adapter.provider

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.discover.bean.ConsultProblemMatchingBean

class RightConsultProvider(private val mContext: Context) {

    fun convert(helper: BaseViewHolder, bean: ConsultProblemMatchingBean?) {
        if ( bean?.rightConsultChat == null) return
        val tvChatContent = helper.getView<TextView>(R.id.tvChatContent)
        val rivChatHead = helper.getView<RoundedImageView>(R.id.rivChatHead)
        val ivVerify = helper.getView<ImageView>(R.id.ivVerify)
        GlideUtils.loadImage(mContext, bean?.rightConsultChat?.userHeaderUrl, rivChatHead, R.drawable.default_avatar, R.drawable.default_avatar)
        tvChatContent.text = bean?.rightConsultChat?.content ?: ""
        // The badge depends on the user info held by UserInfoUtil and not on the message, so every
        // right bubble shows the same badge state.
        val user_role = UserInfoUtil.getUserInfo().user_role
        if (user_role != null) {
            // The badge is shown when any of the three auth statuses equals 1. A null role, or all
            // three statuses other than 1, hides it.
            if (user_role?.teach_expert_auth_status != 1 && user_role?.teacher_school_auth_status != 1 && user_role?.teacher_auth_status != 1) {
                ivVerify.visibility = View.GONE
            } else {
                ivVerify.visibility = View.VISIBLE
            }
        } else {
            ivVerify.visibility = View.GONE
        }
    }
}

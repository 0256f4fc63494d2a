/*
 * Binds the parts shared by chat rows built on this holder: the sender avatar, the message time
 * and the verified mark. The three views are looked up once, when the holder is built, so each row
 * layout using it must contain tvChatTime, rivHeader and ivAuthedMark.
 */
package com.prirodex.xuetang.chat.adapters

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.bean.ChatMessageBean
import com.prirodex.xuetang.common.utils.GlideUtils

/**
 * @desc 聊天item的ViewHolder
 */
abstract class ChatBaseViewHolder constructor(itemView: View) :
    BaseViewHolder(itemView) {
    protected var mContext: Context = itemView.context

    private val tvChatTime: TextView = itemView.findViewById(R.id.tvChatTime)
    private val rivHeader: RoundedImageView = itemView.findViewById(R.id.rivHeader)
    private val ivAuthedMark: ImageView = itemView.findViewById(R.id.ivAuthedMark)

    override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
        GlideUtils.loadImage(
            mContext, chatMessageBean.userHeaderUrl,
            rivHeader, R.drawable.default_avatar, R.drawable.default_avatar, 0
        )
        rivHeader.setOnClickListener {
            // msgDirect is read when the avatar is tapped, not when the row is bound. Only 0
            // forwards click type 0 with the bean, so a null or any other direction makes the tap
            // do nothing.
            val msgDirect = chatMessageBean.msgDirect
            //接收消息
            if (msgDirect != null && msgDirect == 0) {
                //点击头像进入他人主页
                iChatClickListener?.onClickFromType(0, chatMessageBean)
            }
        }
        //设置聊天时间
        val msgTimeStr = chatMessageBean.msgTimeStr
        // A null or empty time string sets the label to GONE, so it takes no space in the row.
        if (msgTimeStr.isNullOrEmpty()) {
            tvChatTime.visibility = View.GONE
        } else {
            tvChatTime.visibility = View.VISIBLE
            tvChatTime.text = chatMessageBean.msgTimeStr.toString()
        }
        //设置认证标识
        val userRole = chatMessageBean.user_role
        if (userRole == null)
            ivAuthedMark.visibility = View.GONE
        else {
            // Any one of the three status fields equal to 1 is enough. For example,
            // teacher_auth_status 1 with the other two at 0 still shows the mark, while a null
            // user_role hides it.
            val isAuthed =
                userRole.teach_expert_auth_status == 1 || userRole.teacher_auth_status == 1
                        || userRole.teacher_school_auth_status == 1
            ivAuthedMark.visibility = if (isAuthed) View.VISIBLE else View.GONE
        }
    }


}

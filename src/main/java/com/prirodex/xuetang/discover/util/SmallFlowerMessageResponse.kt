/*
 * Builds and sends a custom chat message announcing a flower gift once the recipient's chat
 * registration reply arrives. It attaches the flower count as a parameter and serialises the
 * recipient and sender profiles with Gson into message attributes. The message is addressed to the
 * account number in the reply, and its status goes to PublishMessageSentCallback.
 */
package com.prirodex.xuetang.discover.util

import com.google.gson.Gson
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.prirodex.xuetang.chat.bean.ChatRegisterParent
import com.prirodex.xuetang.chat.bean.ReceiveChatMessageBean
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.user.bean.MyUserInfoBean
import com.prirodex.xuetang.user.bean.UserWithStatsBean
import java.util.HashMap

/**
 * 环信赠送小红花消息请求
 */
class SmallFlowerMessageResponse(
    private val flowerNum: Int,
    private val userData: UserWithStatsBean?,
    private val util: MomentListUtil
) :
    IResponseView<ChatRegisterParent>() {
    override fun onSuccess(data: ChatRegisterParent?) {
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        // The custom event name and the flowerNum parameter, stored as a string, form the message
        // body.
        val body = EMCustomMessageBody("JXSmallFlower")
        val params = HashMap<String, String>()
        params["flowerNum"] = flowerNum.toString()
        body.setParams(params)

        // Recipient profile fields are copied with toString, so a null field becomes the text
        // "null" rather than empty. Only id falls back to an empty string.
        val receiveMessage = ReceiveChatMessageBean()
        receiveMessage.nick_name = userData?.nick_name.toString()
        receiveMessage.role_type_default = userData?.role_type_default.toString()
        receiveMessage.role_type = userData?.role_type.toString()
        //接收消息方id
        receiveMessage.id = userData?.id?.toString() ?: ""

        receiveMessage.head_img = userData?.head_img.toString()
        receiveMessage.org_role_type = userData?.role_type_default.toString()
        val receiveUserRole = MyUserInfoBean.UserRoleBean()
        // userData!! throws when the profile is null. If the role data is missing, each auth
        // status becomes -1.
        receiveUserRole.parent_auth_status = userData!!.user_role?.parent_auth_status ?: -1
        receiveUserRole.teacher_auth_status = userData?.user_role?.teacher_auth_status ?: -1
        receiveUserRole.teacher_school_auth_status = userData?.user_role?.teacher_school_auth_status ?: -1
        receiveUserRole.teach_expert_auth_status = userData?.user_role?.teach_expert_auth_status ?: -1
        receiveUserRole.license_auth_status = userData?.user_role?.license_auth_status ?: -1
        receiveMessage.user_role = receiveUserRole

        val sendMessage = ReceiveChatMessageBean()
        // This local userData shadows the constructor property, so from here on the sender fields
        // come from the logged-in user's stored info.
        val userData = UserInfoUtil.getUserInfo()
        sendMessage.nick_name = userData.nick_name.toString()
        sendMessage.role_type_default = userData.role_type_default.toString()
        //自己的role_type传1
        sendMessage.role_type = "1"
        //发送消息方id
        sendMessage.id = UserInfoUtil.getUserId().toString()
        sendMessage.head_img = userData.head_img.toString()
        sendMessage.org_role_type = userData.role_type_default.toString()
        val userRole = MyUserInfoBean.UserRoleBean()
        // Sender auth statuses are copied directly from the stored user_role, with no -1 fallback.
        userRole.parent_auth_status = userData.user_role.parent_auth_status
        userRole.teacher_auth_status = userData.user_role.teacher_auth_status
        userRole.teacher_school_auth_status = userData.user_role.teacher_school_auth_status
        userRole.teach_expert_auth_status = userData.user_role.teach_expert_auth_status
        userRole.license_auth_status = userData.user_role.license_auth_status
        sendMessage.user_role = userRole

        // The body is attached here. A null reply or payload leaves the recipient account null.
        message.body = body
        //接收消息方环信账号
        message.to = data?.data?.userNumber
        // Both profiles travel as JSON strings under the fromUserInfo and toUserInfo attributes.
        message.setAttribute("fromUserInfo", Gson().toJson(sendMessage))
        message.setAttribute("toUserInfo", Gson().toJson(receiveMessage))
        message.setMessageStatusCallback(PublishMessageSentCallback())
        // The outcome of the send is reported to the status callback set above.
        EMClient.getInstance().chatManager().sendMessage(message)
    }

    /**
     * A failed registration shows a short failure toast and sends nothing.
     */
    override fun onFailure(code: Int, errorMsg: String?) {
        ToastUtils.showShortFailed(util.mContext, "创建会话失败")
    }
}

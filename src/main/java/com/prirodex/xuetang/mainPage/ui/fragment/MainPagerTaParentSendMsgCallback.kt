/*
 * On a successful chat registration response, builds a receiver profile and a sender profile,
 * serialises both to JSON in a SendConsultParam and opens the one-on-one chat screen with it. The
 * receiver is the user whose page the fragment shows. The sender is the logged-in user read from
 * UserInfoUtil. A failure only shows a short toast with the error text.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import com.google.gson.Gson
import com.prirodex.xuetang.chat.bean.ChatRegisterParent
import com.prirodex.xuetang.chat.bean.ReceiveChatMessageBean
import com.prirodex.xuetang.chat.bean.SendConsultParam
import com.prirodex.xuetang.chat.ui.activity.OneOnOneChatActivity
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.user.bean.MyUserInfoBean

class MainPagerTaParentSendMsgCallback(private val fragment: MainPagerTaParentFragment) : IResponseView<ChatRegisterParent>() {
    override fun onSuccess(data: ChatRegisterParent?) {
        // Receiver fields come from the fragment's page data. A missing name or avatar becomes an
        // empty string, and the role fields and parent auth status are fixed values.
        val receiveInfo = ReceiveChatMessageBean()
        receiveInfo.nick_name = fragment.mainPageUserInfo?.userName ?: ""
        receiveInfo.role_type_default = "11"
        receiveInfo.role_type = "1"
        receiveInfo.id = "${fragment.userId}"
        receiveInfo.head_img = fragment.mainPageUserInfo?.userHeaderUrl ?: ""
        receiveInfo.org_role_type = "1"
        val parentAuthBean = MyUserInfoBean.UserRoleBean()
        parentAuthBean.parent_auth_status = 1
        receiveInfo.user_role = parentAuthBean

        val userInfo = UserInfoUtil.getUserInfo()
        val sendInfo = ReceiveChatMessageBean()
        // The string templates turn a null field into the text "null", not an empty string.
        sendInfo.nick_name = "${userInfo.nick_name}"
        sendInfo.role_type_default = "${userInfo.role_type_default}"
        sendInfo.role_type = "${userInfo.role_type}"
        sendInfo.id = "${UserInfoUtil.getUserId()}"
        sendInfo.head_img = "${userInfo.head_img}"
        sendInfo.org_role_type = "${userInfo.role_type_default}"
        // Each auth status is copied from the stored user into a new UserRoleBean rather than
        // reusing userInfo.user_role.
        val sendAuthBean = MyUserInfoBean.UserRoleBean()
        sendAuthBean.parent_auth_status = userInfo.user_role.parent_auth_status
        sendAuthBean.teacher_auth_status = userInfo.user_role.teacher_auth_status
        sendAuthBean.teacher_school_auth_status = userInfo.user_role.teacher_school_auth_status
        sendAuthBean.teach_expert_auth_status = userInfo.user_role.teach_expert_auth_status
        sendAuthBean.license_auth_status = userInfo.user_role.license_auth_status
        sendInfo.user_role = sendAuthBean

        val param = SendConsultParam()
        param.fromUserInfo = Gson().toJson(sendInfo)
        param.toUserInfo = Gson().toJson(receiveInfo)
        param.nickName = fragment.mainPageUserInfo?.userName
        param.userId = fragment.userId
        param.userHeaderUrl = fragment.mainPageUserInfo?.userHeaderUrl ?: ""
        param.sendContent = ""
        param.conversationNumber = 0
        // If the response or its inner data is null, hxUserNumber is an empty string.
        param.hxUserNumber = data?.data?.userNumber ?: ""
        // requireContext throws if the fragment is no longer attached when the response arrives.
        OneOnOneChatActivity.startAct(fragment.requireContext(), param)
    }

    override fun onFailure(code: Int, errorMsg: String?) {
        // A null error message shows an empty toast.
        ToastUtils.showShortFailed(fragment.requireContext(), errorMsg ?: "")
    }
}

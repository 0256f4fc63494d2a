/*
 * Sends chat messages through the Hyphenate (EMClient) SDK on behalf of the logged-in user: flower
 * gifts, plain text, images, ratings, new-conversation markers and consultation-order notices, or
 * opens a chat screen. Every public method first resolves the target user's chat account through
 * EMClientManager.registerHXUserInfo and only continues when the returned userNumber is non-empty;
 * that number becomes the message recipient. Consultation messages get their sender and recipient
 * profile JSON and session attributes from createSendHXParam, which also writes values back into
 * the passed SendConsultParam. Results reach callers only through the supplied callbacks. The
 * order-notice methods chain into sendChatRiskMessage, so they report success only after both
 * messages are sent.
 */
package com.prirodex.xuetang.mainPage.view

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.prirodex.xuetang.chat.bean.ChatMessageBean
import com.prirodex.xuetang.chat.bean.ChatRegisterParent
import com.prirodex.xuetang.chat.bean.ConsultOrderInfo
import com.prirodex.xuetang.chat.bean.ReceiveChatMessageBean
import com.prirodex.xuetang.chat.bean.SendConsultParam
import com.prirodex.xuetang.chat.manager.EMClientManager
import com.prirodex.xuetang.chat.presenter.ConsultChatPresenter
import com.prirodex.xuetang.chat.ui.activity.ChatActivity
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.user.bean.MyUserInfoBean

import org.greenrobot.eventbus.EventBus

import java.util.HashMap

/**
 * Description: 发送送花HX消息
 */
object RewardFlowerSendMsg {
    /**
     * Sends a custom flower message to userId with no result callback. Both the recipient's
     * profile, built from the arguments, and the sender's profile, read from UserInfoUtil, are
     * attached as JSON attributes. A receiver can then show both parties without another lookup.
     */
    fun sendIMMessage(
        nickName: String,
        userId: String,
        flowerNum: Int,
        roleType: Int,
        roleTypeDefault: Int,
        userHeaderUrl: String,
        parentAuthStatus: Int,
        teacherAuthStatus: Int,
        teacherSchoolAuthStatus: Int,
        teachExpertAuthStatus: Int,
        licenseAuthStatus: Int
    ) {
        // Guards against gifting oneself: when the target is the logged-in user, nothing is
        // resolved or sent, and no callback or event follows.
        if (userId==UserInfoUtil.getUserId()){
            return
        }
        // The chat account is resolved asynchronously, so everything below runs later inside
        // onSuccess. The method returns before any message exists.
        EMClientManager.registerHXUserInfo(userId, object : IResponseView<ChatRegisterParent>() {
            override fun onSuccess(data: ChatRegisterParent?) {
                // A null response, null data or an empty userNumber all skip sending here without
                // any notice.
                if (!data?.data?.userNumber.isNullOrEmpty()) {
                    var message = EMMessage.createSendMessage(
                        EMMessage.Type.CUSTOM
                    )
                    // The event name marks this custom body as a flower gift. The parameter map
                    // carries the count as a string, so flowerNum 5 is sent as {"flowerNum": "5"}.
                    val body =
                        EMCustomMessageBody("JXSmallFlower")
                    val map = HashMap<String, String>()
                    map["flowerNum"] = flowerNum.toString()
                    body.setParams(map)
                    // Recipient profile. org_role_type is copied from roleTypeDefault, not from
                    // roleType.
                    val bean = ReceiveChatMessageBean()
                    bean.nick_name = nickName
                    bean.role_type_default = roleTypeDefault.toString()
                    bean.role_type = roleType.toString()
                    bean.id = userId.toString()
                    bean.head_img = userHeaderUrl.toString()
                    bean.org_role_type = roleTypeDefault.toString()
                    // Auth statuses are passed through unchanged from the caller's arguments.
                    val bean1 = MyUserInfoBean.UserRoleBean()
                    bean1.parent_auth_status = parentAuthStatus
                    bean1.teacher_auth_status = teacherAuthStatus
                    bean1.teacher_school_auth_status = teacherSchoolAuthStatus
                    bean1.teach_expert_auth_status = teachExpertAuthStatus
                    bean1.license_auth_status = licenseAuthStatus
                    bean.user_role = bean1
                    // Sender profile, taken from the stored user info at send time, not when
                    // sendIMMessage was called.
                    val bean2 = ReceiveChatMessageBean()
                    val userInfo = UserInfoUtil.getUserInfo()
                    bean2.nick_name = userInfo.nick_name.toString()
                    bean2.role_type_default = userInfo.role_type_default.toString()
                    bean2.role_type = userInfo.role_type.toString()
                    bean2.id = UserInfoUtil.getUserId().toString()
                    bean2.head_img = userInfo.head_img.toString()
                    bean2.org_role_type = userInfo.role_type_default.toString()
                    val bean3 = MyUserInfoBean.UserRoleBean()
                    // These reads assume the stored user info has a non-null user_role.
                    bean3.parent_auth_status = userInfo.user_role.parent_auth_status
                    bean3.teacher_auth_status = userInfo.user_role.teacher_auth_status
                    bean3.teacher_school_auth_status = userInfo.user_role.teacher_school_auth_status
                    bean3.teach_expert_auth_status = userInfo.user_role.teach_expert_auth_status
                    bean3.license_auth_status = userInfo.user_role.license_auth_status
                    bean2.user_role = bean3
                    message.setBody(body)
                    // The address is the resolved chat userNumber, not the app-level userId.
                    message.setTo(data?.data?.userNumber)
                    // The attribute keys fromUserInfo and toUserInfo are the same ones
                    // createSendHXParam uses, so every message type carries its profiles under
                    // matching names.
                    message.setAttribute("fromUserInfo", Gson().toJson(bean2))
                    message.setAttribute("toUserInfo", Gson().toJson(bean))
                    // The status callback has to be set before sendMessage so the SDK can report
                    // this send.
                    message.setMessageStatusCallback(object : EMCallBack {
                        override fun onSuccess() {
                            // On delivery an empty ReceiveChatMessageBean is posted on the default
                            // EventBus as a bare signal, so subscribers receive no message content
                            // from it.
                            EventBus.getDefault().post(ReceiveChatMessageBean())
                        }

                        // Send errors are ignored, so the caller gets no failure signal.
                        override fun onError(code: Int, error: String?) {}
                    })
                    EMClient.getInstance().chatManager().sendMessage(message)
                }
            }

            // A failed account lookup is also ignored silently.
            override fun onFailure(code: Int, errorMsg: String?) {

            }

        })
    }

    /**
     * 点击开始会话之前发送消息判断用户是否注册
     */
    fun sendMsgToHX(
        context: Context,
        nickName: String,
        userId: String,
        roleType: Int,
        roleTypeDefault: Int,
        userHeaderUrl: String,
        parentAuthStatus: Int,
        teacherAuthStatus: Int,
        teacherSchoolAuthStatus: Int,
        teachExpertAuthStatus: Int,
        licenseAuthStatus: Int
    ) {
        // Opening a chat with oneself is refused silently, with no toast.
        if (userId==UserInfoUtil.getUserId()){
            return
        }
        EMClientManager.registerHXUserInfo(userId, object : IResponseView<ChatRegisterParent>() {
            override fun onSuccess(data: ChatRegisterParent?) {
                if (!data?.data?.userNumber.isNullOrEmpty()) {
                    // Recipient and sender profiles are built the same way as in sendIMMessage, so
                    // the JSON handed to ChatActivity matches what flower messages attach.
                    val bean = ReceiveChatMessageBean()
                    bean.nick_name = nickName
                    bean.role_type_default = roleTypeDefault.toString()
                    bean.role_type = roleType.toString()
                    bean.id = userId.toString()
                    bean.head_img = userHeaderUrl.toString()
                    bean.org_role_type = roleTypeDefault.toString()
                    val bean1 = MyUserInfoBean.UserRoleBean()
                    bean1.parent_auth_status = parentAuthStatus
                    bean1.teacher_auth_status = teacherAuthStatus
                    bean1.teacher_school_auth_status = teacherSchoolAuthStatus
                    bean1.teach_expert_auth_status = teachExpertAuthStatus
                    bean1.license_auth_status = licenseAuthStatus
                    bean.user_role = bean1
                    val bean2 = ReceiveChatMessageBean()
                    val userInfo = UserInfoUtil.getUserInfo()
                    bean2.nick_name = userInfo.nick_name.toString()
                    bean2.role_type_default = userInfo.role_type_default.toString()
                    bean2.role_type = userInfo.role_type.toString()
                    bean2.id = UserInfoUtil.getUserId().toString()
                    bean2.head_img = userInfo.head_img.toString()
                    bean2.org_role_type = userInfo.role_type_default.toString()
                    val bean3 = MyUserInfoBean.UserRoleBean()
                    bean3.parent_auth_status = userInfo.user_role.parent_auth_status
                    bean3.teacher_auth_status = userInfo.user_role.teacher_auth_status
                    bean3.teacher_school_auth_status = userInfo.user_role.teacher_school_auth_status
                    bean3.teach_expert_auth_status = userInfo.user_role.teach_expert_auth_status
                    bean3.license_auth_status = userInfo.user_role.license_auth_status
                    bean2.user_role = bean3
                    // Arguments in order: the resolved chat userNumber, the sender JSON, the
                    // recipient JSON, the own avatar, the target avatar and the own userId. The ?:
                    // "" fallbacks only satisfy non-null types, since the empty case was ruled out
                    // above.
                    ChatActivity.startAct(
                        context,
                        data?.data?.userNumber?:"",
                        Gson().toJson(bean2),
                        Gson().toJson(bean),
                        UserInfoUtil.getUserInfo().head_img,
                        userHeaderUrl?:"",
                        UserInfoUtil.getUserId()
                    )
                } else {
                    // An empty userNumber and a failed lookup lead to the same toast, so the user
                    // cannot tell the two apart.
                    ToastUtils.showShortFailed(context, "暂不支持聊天")
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                ToastUtils.showShortFailed(context, "暂不支持聊天")
            }

        })
    }

    /**
     * Fills in the consultation attributes shared by every SendConsultParam-based send. It also
     * writes the two profile JSON strings back into sendConsultParam, so callers can read them
     * after the call. It must run before sendMessage for the attributes to travel with the
     * message.
     */
    private fun createSendHXParam(
        sendConsultParam: SendConsultParam,
        emTextEMMessage: EMMessage
    ) {
        // The recipient profile uses fixed role values instead of values from sendConsultParam.
        // Only its id, nickname and avatar come from the param.
        val bean = ReceiveChatMessageBean()
        bean.nick_name = sendConsultParam.nickName
        bean.role_type_default = "14"
        bean.role_type = "1"
        bean.id = sendConsultParam.userId
        bean.head_img = sendConsultParam.userHeaderUrl
        bean.org_role_type = "14"
        val bean1 = MyUserInfoBean.UserRoleBean()
        // Only teach_expert_auth_status is set here, and the other recipient auth fields keep
        // their UserRoleBean defaults.
        bean1.teach_expert_auth_status = 1
        bean.user_role = bean1
        // The sender profile comes from the logged-in user, built the same way as in the two
        // methods above.
        val bean2 = ReceiveChatMessageBean()
        val userInfo = UserInfoUtil.getUserInfo()
        bean2.nick_name = userInfo.nick_name.toString()
        bean2.role_type_default = userInfo.role_type_default.toString()
        bean2.role_type = userInfo.role_type.toString()
        bean2.id = UserInfoUtil.getUserId().toString()
        bean2.head_img = userInfo.head_img.toString()
        bean2.org_role_type = userInfo.role_type_default.toString()
        val bean3 = MyUserInfoBean.UserRoleBean()
        bean3.parent_auth_status = userInfo.user_role.parent_auth_status
        bean3.teacher_auth_status = userInfo.user_role.teacher_auth_status
        bean3.teacher_school_auth_status = userInfo.user_role.teacher_school_auth_status
        bean3.teach_expert_auth_status = userInfo.user_role.teach_expert_auth_status
        bean3.license_auth_status = userInfo.user_role.license_auth_status
        bean2.user_role = bean3
        // These assignments mutate the caller's object. A second call with the same param
        // overwrites both fields with freshly built JSON.
        sendConsultParam.toUserInfo = Gson().toJson(bean)
        sendConsultParam.fromUserInfo = Gson().toJson(bean2)
        emTextEMMessage.setAttribute("fromUserInfo", sendConsultParam.fromUserInfo)
        emTextEMMessage.setAttribute("toUserInfo", sendConsultParam.toUserInfo)
        // The comparison is with true, so a null isNotNewMessage counts as false and the attribute
        // is left off.
        if (sendConsultParam.isNotNewMessage == true) {
            emTextEMMessage.setAttribute("newConsultationLogoInitiated", "newConsult")
        }
        emTextEMMessage.setAttribute("askUserId", sendConsultParam.askerUserId)
        emTextEMMessage.setAttribute("orderNumber", sendConsultParam.orderNumber)
        // Missing session values get fixed defaults. A null chatStartTime or chatAccessTime is
        // sent as 0, and a null conversationNumber or totalRoundNum is sent as 1.
        emTextEMMessage.setAttribute("chatStartTime", sendConsultParam.chatStartTime ?: 0)
        emTextEMMessage.setAttribute("conversationNumber", sendConsultParam.conversationNumber ?: 1)
        emTextEMMessage.setAttribute("totalRoundNum", sendConsultParam.totalRoundNum ?: 1)
        emTextEMMessage.setAttribute("accessTime", sendConsultParam.chatAccessTime ?: 0)
        emTextEMMessage.setAttribute("consultId", sendConsultParam.consultId)
    }

    /**
     * Sends a text message and reports true only when the SDK confirms the send, and false for a
     * failed lookup, an empty account or a send error.
     */
    fun sendTextMsgToHX(
        sendConsultParam: SendConsultParam,
        statusCallback: (Boolean) -> Unit
    ) {
        // For the current user it returns without calling statusCallback, so a caller waiting on
        // the callback gets no answer.
        if (sendConsultParam.userId == UserInfoUtil.getUserId()) {
            return
        }
        // A null userId is passed as an empty string, and the lookup's own response decides
        // whether sending continues.
        EMClientManager.registerHXUserInfo(
            sendConsultParam.userId ?: "",
            object : IResponseView<ChatRegisterParent>() {
                override fun onSuccess(data: ChatRegisterParent?) {
                    if (!data?.data?.userNumber.isNullOrEmpty()) {
                        // The resolved chat number is stored back on the param for later use by
                        // callers.
                        sendConsultParam.hxUserNumber = data?.data?.userNumber
                        val sendContent = sendConsultParam.sendContent
                        // The text factory already takes the recipient, and the later setTo sets
                        // the same address again.
                        val message =
                            EMMessage.createTextSendMessage(sendContent, data?.data?.userNumber)
                        createSendHXParam(sendConsultParam, message)
                        message.setTo(data?.data?.userNumber)
                        // Each outcome calls statusCallback exactly once: true on onSuccess, false
                        // on onError.
                        message.setMessageStatusCallback(object : EMCallBack {
                            override fun onSuccess() {
                                statusCallback.invoke(true)
                            }

                            override fun onError(code: Int, error: String?) {
                                statusCallback.invoke(false)
                            }
                        })

                        EMClient.getInstance().chatManager().sendMessage(message)
                    } else {
                        // An empty userNumber is reported as false, the same as a lookup failure.
                        statusCallback.invoke(false)
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    statusCallback.invoke(false)
                }

            })
    }

    //咨询送花
    fun sendRedFlowerMsg(
        sendConsultParam: SendConsultParam,
        statusCallback: (ChatMessageBean?) -> Unit
    ) {
        // Self-targeted calls return without invoking statusCallback.
        if (sendConsultParam.userId == UserInfoUtil.getUserId()) {
            return
        }
        EMClientManager.registerHXUserInfo(
            sendConsultParam.userId ?: "",
            object : IResponseView<ChatRegisterParent>() {
                override fun onSuccess(data: ChatRegisterParent?) {
                    if (!data?.data?.userNumber.isNullOrEmpty()) {
                        sendConsultParam.hxUserNumber = data?.data?.userNumber
                        val message =
                            EMMessage.createSendMessage(
                                EMMessage.Type.CUSTOM
                            )
                        val body =
                            EMCustomMessageBody("JXSmallFlower")
                        val map = HashMap<String, String>()
                        // sendContent carries the flower count here, and its string form goes into
                        // flowerNum, so a sendContent of 3 becomes "3".
                        map["flowerNum"] = sendConsultParam.sendContent.toString()
                        body.setParams(map)
                        // Attributes are set before the body and address, which is fine because
                        // all of them are applied before sendMessage.
                        createSendHXParam(sendConsultParam, message)
                        message.setBody(body)
                        message.setTo(data?.data?.userNumber)
                        message.setMessageStatusCallback(object : EMCallBack {
                            override fun onSuccess() {
                                // The converted message is built from the same EMMessage after the
                                // SDK reports success, so it reflects the message as sent.
                                statusCallback.invoke(
                                    ConsultChatPresenter.emMessageToChatMessage(
                                        message
                                    )
                                )
                            }

                            override fun onError(code: Int, error: String?) {
                                statusCallback.invoke(null)
                            }
                        })

                        EMClient.getInstance().chatManager().sendMessage(message)
                    } else {
                        statusCallback.invoke(null)
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    statusCallback.invoke(null)
                }

            })
    }

    /**
     * Sends a rating message with a star count and comment text as string params under the
     * evaluateType event. The callback gets the converted message, or null on failure.
     */
    fun sendEvaluateMsg(
        sendConsultParam: SendConsultParam,
        evaluateNum: String,
        evaluateContent: String,
        statusCallback: (ChatMessageBean?) -> Unit
    ) {
        // Rating oneself is skipped and statusCallback is never called.
        if (sendConsultParam.userId == UserInfoUtil.getUserId()) {
            return
        }
        EMClientManager.registerHXUserInfo(
            sendConsultParam.userId ?: "",
            object : IResponseView<ChatRegisterParent>() {
                override fun onSuccess(data: ChatRegisterParent?) {
                    if (!data?.data?.userNumber.isNullOrEmpty()) {
                        sendConsultParam.hxUserNumber = data?.data?.userNumber
                        val message =
                            EMMessage.createSendMessage(
                                EMMessage.Type.CUSTOM
                            )
                        val body =
                            EMCustomMessageBody("evaluateType")
                        val map = HashMap<String, String>()
                        // Values are stored as given, so evaluateNum "4" and evaluateContent
                        // "good" become {"evaluateStarNum": "4", "evaluateStarContent": "good"}.
                        map["evaluateStarNum"] = evaluateNum.toString()
                        map["evaluateStarContent"] = evaluateContent.toString()
                        body.setParams(map)
                        message.setBody(body)
                        message.setTo(data?.data?.userNumber)
                        body.setParams(map)
                        createSendHXParam(sendConsultParam, message)
                        message.setTo(data?.data?.userNumber)
                        message.setMessageStatusCallback(object : EMCallBack {
                            override fun onSuccess() {
                                // On success the caller gets the converted message, which it can
                                // add straight to its list. Any failure path returns null.
                                statusCallback.invoke(
                                    ConsultChatPresenter.emMessageToChatMessage(
                                        message
                                    )
                                )
                            }

                            override fun onError(code: Int, error: String?) {
                                statusCallback.invoke(null)
                            }
                        })

                        EMClient.getInstance().chatManager().sendMessage(message)
                    } else {
                        statusCallback.invoke(null)
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    statusCallback.invoke(null)
                }

            })
    }

    /**
     * 新会话消息
     */
    fun sendNewMsgToHX(
        sendConsultParam: SendConsultParam,
        statusCallback: (Boolean) -> Unit
    ) {
        if (sendConsultParam.userId == UserInfoUtil.getUserId()) {
            return
        }
        EMClientManager.registerHXUserInfo(
            sendConsultParam.userId ?: "",
            object : IResponseView<ChatRegisterParent>() {
                override fun onSuccess(data: ChatRegisterParent?) {
                    if (!data?.data?.userNumber.isNullOrEmpty()) {
                        sendConsultParam.hxUserNumber = data?.data?.userNumber
                        val message =
                            EMMessage.createSendMessage(
                                EMMessage.Type.CUSTOM
                            )
                        // The body has no params, so the event name and the attributes from
                        // createSendHXParam carry all the meaning.
                        val body =
                            EMCustomMessageBody("newConversation")
                        message.setBody(body)
                        createSendHXParam(sendConsultParam, message)
                        message.setTo(data?.data?.userNumber)
                        message.setMessageStatusCallback(object : EMCallBack {
                            override fun onSuccess() {
                                statusCallback.invoke(true)
                            }

                            override fun onError(code: Int, error: String?) {
                                statusCallback.invoke(false)
                            }
                        })

                        EMClient.getInstance().chatManager().sendMessage(message)
                    } else {
                        statusCallback.invoke(false)
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    statusCallback.invoke(false)
                }

            })
    }

    //发送图文咨询订单消息
    fun sendImgTxtConsultMsgToHX(
        sendConsultParam: SendConsultParam,
        consultOrderInfo: ConsultOrderInfo,
        statusCallback: (Boolean) -> Unit
    ) {
        // Self-targeted orders return without calling statusCallback.
        if (sendConsultParam.userId == UserInfoUtil.getUserId()) {
            return
        }
        EMClientManager.registerHXUserInfo(
            sendConsultParam.userId ?: "",
            object : IResponseView<ChatRegisterParent>() {
                override fun onSuccess(data: ChatRegisterParent?) {
                    if (!data?.data?.userNumber.isNullOrEmpty()) {
                        sendConsultParam.hxUserNumber = data?.data?.userNumber
                        val message =
                            EMMessage.createSendMessage(
                                EMMessage.Type.CUSTOM
                            )
                        val body =
                            EMCustomMessageBody("consultOrderMessage")
                        val map = HashMap<String, String>()
                        // The whole ConsultOrderInfo is serialized to one JSON string under the
                        // consultOrderInfo key, because custom body params hold string values.
                        map["consultOrderInfo"] = Gson().toJson(consultOrderInfo)
                        body.setParams(map)
                        message.setBody(body)
                        createSendHXParam(sendConsultParam, message)
                        message.setTo(data?.data?.userNumber)
                        message.setMessageStatusCallback(object : EMCallBack {
                            override fun onSuccess() {
                                // statusCallback is passed on instead of being called here.
                                // sendChatRiskMessage makes the single final call, so a failed
                                // warning reports false even though the order message was
                                // delivered.
                                sendChatRiskMessage(sendConsultParam, statusCallback)
                            }

                            // A failed order message stops the chain, and the risk warning is not
                            // sent.
                            override fun onError(code: Int, error: String?) {
                                statusCallback.invoke(false)
                            }
                        })
                        EMClient.getInstance().chatManager().sendMessage(message)
                    } else {
                        statusCallback.invoke(false)
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    statusCallback.invoke(false)
                }

            })
    }


    //发送电话咨询订单消息
    fun sendPhoneConsultMsgToHX(
        sendConsultParam: SendConsultParam,
        consultOrderInfo: ConsultOrderInfo,
        statusCallback: (Boolean) -> Unit
    ) {
        if (sendConsultParam.userId == UserInfoUtil.getUserId()) {
            return
        }
        EMClientManager.registerHXUserInfo(
            sendConsultParam.userId ?: "",
            object : IResponseView<ChatRegisterParent>() {
                override fun onSuccess(data: ChatRegisterParent?) {
                    if (!data?.data?.userNumber.isNullOrEmpty()) {
                        sendConsultParam.hxUserNumber = data?.data?.userNumber
                        val message =
                            EMMessage.createSendMessage(
                                EMMessage.Type.CUSTOM
                            )
                        val body =
                            EMCustomMessageBody("consultOrderMessage")
                        val map = HashMap<String, String>()
                        map["consultOrderInfo"] = Gson().toJson(consultOrderInfo)
                        body.setParams(map)
                        message.setBody(body)
                        createSendHXParam(sendConsultParam, message)
                        message.setTo(data?.data?.userNumber)
                        message.setMessageStatusCallback(object : EMCallBack {
                            override fun onSuccess() {
                                // Success continues into the risk warning, which makes the final
                                // true or false call.
                                sendChatRiskMessage(sendConsultParam, statusCallback)
                            }

                            override fun onError(code: Int, error: String?) {
                                statusCallback.invoke(false)
                            }
                        })

                        EMClient.getInstance().chatManager().sendMessage(message)
                    } else {
                        statusCallback.invoke(false)
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    statusCallback.invoke(false)
                }

            })
    }


    //发送面对面咨询订单消息
    fun sendOfflineConsultMsgToHX(
        sendConsultParam: SendConsultParam,
        consultOrderInfo: ConsultOrderInfo,
        statusCallback: (Boolean) -> Unit
    ) {
        if (sendConsultParam.userId == UserInfoUtil.getUserId()) {
            return
        }
        EMClientManager.registerHXUserInfo(
            sendConsultParam.userId ?: "",
            object : IResponseView<ChatRegisterParent>() {
                override fun onSuccess(data: ChatRegisterParent?) {
                    if (!data?.data?.userNumber.isNullOrEmpty()) {
                        sendConsultParam.hxUserNumber = data?.data?.userNumber
                        val message =
                            EMMessage.createSendMessage(
                                EMMessage.Type.CUSTOM
                            )
                        val body =
                            EMCustomMessageBody("consultOrderMessage")
                        val map = HashMap<String, String>()
                        map["consultOrderInfo"] = Gson().toJson(consultOrderInfo)
                        body.setParams(map)
                        message.setBody(body)
                        createSendHXParam(sendConsultParam, message)
                        message.setTo(data?.data?.userNumber)
                        message.setMessageStatusCallback(object : EMCallBack {
                            override fun onSuccess() {
                                // The final result comes from the risk-warning send, not from this
                                // message.
                                sendChatRiskMessage(sendConsultParam, statusCallback)
                            }

                            override fun onError(code: Int, error: String?) {
                                statusCallback.invoke(false)
                            }
                        })
                        EMClient.getInstance().chatManager().sendMessage(message)
                    } else {
                        statusCallback.invoke(false)
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    statusCallback.invoke(false)
                }

            })
    }

    //发完订单消息发送异常风险提示消息
    private fun sendChatRiskMessage(
        sendConsultParam: SendConsultParam,
        statusCallback: (Boolean) -> Unit
    ) {
        // There is no self check here because the order methods have already applied it before
        // reaching this call.
        EMClientManager.registerHXUserInfo(
            sendConsultParam.userId ?: "",
            object : IResponseView<ChatRegisterParent>() {
                override fun onSuccess(data: ChatRegisterParent?) {
                    if (!data?.data?.userNumber.isNullOrEmpty()) {
                        sendConsultParam.hxUserNumber = data?.data?.userNumber
                        val message =
                            EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
                        val body =
                            EMCustomMessageBody("riskWarning")
                        message.setBody(body)
                        createSendHXParam(sendConsultParam, message)
                        message.setTo(data?.data?.userNumber)
                        message.setMessageStatusCallback(object : EMCallBack {
                            override fun onSuccess() {
                                // This is the only place the order methods' statusCallback
                                // receives true.
                                statusCallback.invoke(true)
                            }

                            override fun onError(code: Int, error: String?) {
                                statusCallback.invoke(false)
                            }
                        })
                        EMClient.getInstance().chatManager().sendMessage(message)
                    } else {
                        statusCallback.invoke(false)
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    statusCallback.invoke(false)
                }

            })
    }

    /**
     * 图片发送
     */
    fun sendImgMsgToHX(
        sendConsultParam: SendConsultParam,
        statusCallback: (Boolean) -> Unit
    ) {
        // Unlike the other public senders, this one has no early return for a self-target, so such
        // a call still goes through the lookup and send.
        Log.e("wyd","sendConsultParam = ${sendConsultParam}")
        EMClientManager.registerHXUserInfo(
            sendConsultParam.userId ?: "",
            object : IResponseView<ChatRegisterParent>() {
                override fun onSuccess(data: ChatRegisterParent?) {
                    if (!data?.data?.userNumber.isNullOrEmpty()) {
                        sendConsultParam.hxUserNumber = data?.data?.userNumber
                        val sendContentImg = sendConsultParam.sendContentImg
                        // sendContentImg is the local image path. The true argument asks the SDK
                        // to send the original image instead of a compressed copy.
                        val message = EMMessage.createImageSendMessage(
                            sendContentImg,
                            true,
                            data?.data?.userNumber
                        )
                        // Attributes are added after the image message is created and before
                        // sending, the same order as the text sender.
                        createSendHXParam(sendConsultParam, message)
                        message.setTo(data?.data?.userNumber)
                        message.setMessageStatusCallback(object : EMCallBack {
                            override fun onSuccess() {
                                statusCallback.invoke(true)
                            }

                            override fun onError(code: Int, error: String?) {
                                statusCallback.invoke(false)
                            }
                        })
                        EMClient.getInstance().chatManager().sendMessage(message)
                    } else {
                        // An empty chat account is reported as false, the same as a send or lookup
                        // failure.
                        statusCallback.invoke(false)
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    statusCallback.invoke(false)
                }

            })
    }

}

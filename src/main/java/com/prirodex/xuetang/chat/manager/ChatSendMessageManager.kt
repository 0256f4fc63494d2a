/*
 * Builds one-to-one chat messages with the Hyphenate EMClient SDK and sends them. It handles text,
 * voice and image messages, plus custom messages that carry an event string and optional string
 * params. Every public sender goes through the private sendMessage, which registers a status
 * callback and stamps user-info attributes. When an order number is present it also stamps
 * consultation attributes, including a round number derived from lastChatMessageBean, and then
 * hands the message to the chat manager. Results come back asynchronously as postValue calls on
 * the LiveData fields. Callers set toChatUserName and sendConsultParam before sending, and the
 * pending flags and lastChatMessageBean carry state from one send to the next, so the order of
 * sends affects the attributes.
 */
package com.prirodex.xuetang.chat.manager

import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.prirodex.xuetang.chat.bean.ChatMessageBean
import com.prirodex.xuetang.chat.bean.SendConsultParam
import com.prirodex.xuetang.chat.presenter.OneOnOneChatPresenter
import com.prirodex.xuetang.common.utils.UserInfoUtil
import org.json.JSONException
import org.json.JSONObject

class ChatSendMessageManager {
    /**
     * Posted only from onError, always with the value 0.
     */
    val sendMessageStatusLD = MutableLiveData<Int>()
    val sendMessageSuccessLD = MutableLiveData<ChatMessageBean>()
    /**
     * True after a successful send whose customMsgType is 11, and false after any failed send.
     */
    val sendAcceptMessageSucLD = MutableLiveData<Boolean>()
    val roundFinishedLD = MutableLiveData<Boolean>()
    /**
     * Set while stamping a message sent at the final round, then cleared in the next success
     * callback, which posts roundFinishedLD.
     */
    private var isSendRoundFinishedMessage: Boolean = false
    /**
     * Set when the outgoing conversationNumber was incremented, then cleared in the success
     * callback, which copies the number onto the bean.
     */
    private var isNeedUpdateRound: Boolean = false
    /**
     * Values used: 0 means not triggered, 1 means a risk message is pending, and 2 means it was
     * sent. sendMessage moves it from 0 to 1, and onSuccess moves it from 1 to 2.
     */
    var isNeedSendRiskTips: Int = 0
    var sendConsultParam: SendConsultParam? = null
    var toChatUserName: String = ""
    /**
     * Reference for round numbering. It is replaced by the bean of every successful send.
     */
    var lastChatMessageBean: ChatMessageBean? = null

    fun sendTextMessage(content: String) {
        // Returns without sending when no recipient is set.
        if (toChatUserName.isEmpty()) return
        val message = EMMessage.createTextSendMessage(content, toChatUserName)
        this.sendMessage(message)
    }

    fun sendFlowerMessage(flowerNumber: Int) {
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        // Event "JXSmallFlower" with the count stored as a string, so 3 becomes "flowerNum" = "3".
        val emCustomMessageBody = EMCustomMessageBody("JXSmallFlower")
        val flowers = "flowerNum"
        val params = HashMap<String, String>()
        params[flowers] = flowerNumber.toString()
        emCustomMessageBody.setParams(params)
        message.body = emCustomMessageBody
        message.to = toChatUserName
        sendMessage(message)
    }

    fun sendEvaluateMessage(evaluateNum: Int, evaluateContent: String) {
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        val emCustomMessageBody =
            EMCustomMessageBody("evaluateType")
        val evaluateStarNum = "evaluateStarNum"
        val evaluateStarContent = "evaluateStarContent"
        val params = HashMap<String, String>()
        params[evaluateStarNum] = evaluateNum.toString()
        params[evaluateStarContent] = evaluateContent
        emCustomMessageBody.setParams(params)
        message.body = emCustomMessageBody
        message.to = toChatUserName
        sendMessage(message)
    }

    /**
     * The reason is stringified. sendUserFinishedConsult passes 4.
     */
    fun sendChatFinishedMessage(finishedReason: Int) {
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        val emCustomMessageBody =
            EMCustomMessageBody("chatFinishedNoEvaluate")
        val finishedNoEvaluateReason = "finishedNoEvaluateReason"
        val params = HashMap<String, String>()
        params[finishedNoEvaluateReason] = finishedReason.toString()
        emCustomMessageBody.setParams(params)
        message.body = emCustomMessageBody
        message.to = toChatUserName
        sendMessage(message)
    }

    /**
     * Carries no params. Besides direct calls, onSuccess sends it when isNeedSendRiskTips is 1.
     */
    fun sendChatRiskMessage() {
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        val emCustomMessageBody =
            EMCustomMessageBody("riskWarning")
        message.body = emCustomMessageBody
        message.to = toChatUserName
        sendMessage(message)
    }

    /**
     * This no-argument overload sends the "chargeback" event and differs from the Int overload
     * above.
     */
    fun sendChatFinishedMessage() {
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        val emCustomMessageBody =
            EMCustomMessageBody("chargeback")
        message.body = emCustomMessageBody
        message.to = toChatUserName
        sendMessage(message)
    }

    fun sendNewConversation() {
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        val emCustomMessageBody =
            EMCustomMessageBody("newConversation")
        message.body = emCustomMessageBody
        message.to = toChatUserName
        sendMessage(message)
    }

    fun sendExpertAccessConsult() {
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        val emCustomMessageBody =
            EMCustomMessageBody("expertAccessConsultType")
        message.body = emCustomMessageBody
        message.to = toChatUserName
        sendMessage(message)
    }

    fun sendVoiceMessage(filePath: Uri?, length: Int) {
        val message = EMMessage.createVoiceSendMessage(filePath, length, toChatUserName)
        this.sendMessage(message)
    }

    /**
     * 用户结束咨询
     */
    fun sendUserFinishedConsult() {
        this.sendChatFinishedMessage(4)
    }


    fun sendImageMessage(imageUri: Uri?) {
        if (imageUri == null) {
            Log.e("sendMessage", "image is null")
            return
        }
        // The target is always toChatUserName. A null Uri is logged and dropped above.
        val message = EMMessage.createImageSendMessage(imageUri, false, toChatUserName)
        this.sendMessage(message)
    }

    /**
     * Does nothing for a null message. Otherwise it wires the callback, stamps attributes, then
     * sends.
     */
    private fun sendMessage(message: EMMessage?) {
        if (null == message)
            return
        // Every message sent from here is marked as a single (one-to-one) chat.
        message.chatType = EMMessage.ChatType.Chat
        // Registered before sending so that status changes from the SDK reach this callback.
        message.setMessageStatusCallback(object : EMCallBack {
            override fun onSuccess() {
                val chatMessageBean = OneOnOneChatPresenter.emMessageToChatMessage(message)
                chatMessageBean.isReadState = false
                val customMsgType = chatMessageBean.customMsgType
                // A customMsgType of 11 only reports through sendAcceptMessageSucLD. All other
                // types post the bean and run the round and risk follow-ups.
                if (null == customMsgType || customMsgType != 11) {
                    if (isNeedUpdateRound) {
                        isNeedUpdateRound = false
                        chatMessageBean.isNeedUpdateRound = chatMessageBean.conversationNumber
                    }
                    sendMessageSuccessLD.postValue(chatMessageBean)
                    if (isSendRoundFinishedMessage) {
                        isSendRoundFinishedMessage = false
                        roundFinishedLD.postValue(true)
                    }
                    // Sets lastChatMessageBean before the nested send so the risk message is
                    // numbered from this bean. It moves to 2 first so that the risk message's own
                    // success does not send another one.
                    if (isNeedSendRiskTips == 1) {
                        isNeedSendRiskTips = 2
                        lastChatMessageBean = chatMessageBean
                        sendChatRiskMessage()
                    }
                } else {
                    sendAcceptMessageSucLD.postValue(true)
                }
                // Runs for both branches, so the next send numbers its round from this message.
                lastChatMessageBean = chatMessageBean
            }

            override fun onError(code: Int, error: String?) {
                // Drops the failed message from the local conversation before reporting the
                // failure.
                val conversation = EMClient.getInstance().chatManager().getConversation(toChatUserName)
                conversation.removeMessage(message.msgId)
                sendMessageStatusLD.postValue(0)
                sendAcceptMessageSucLD.postValue(false)
            }
        })
        // Missing info becomes "". JSONObject("") throws JSONException, so the catch branch then
        // writes the two values swapped.
        val fromUserInfo: String = sendConsultParam?.fromUserInfo ?: ""
        val toUserInfo: String = sendConsultParam?.toUserInfo ?: ""
        try {
            val jsonObject = JSONObject(fromUserInfo)
            val fromId = jsonObject.getString("id")
            val userId = UserInfoUtil.getUserId()
            // Keeps the order when the current user's id matches the id in fromUserInfo, otherwise
            // swaps it, so "fromUserInfo" describes the current sender.
            if (userId == fromId) {
                message.setAttribute("fromUserInfo", fromUserInfo)
                message.setAttribute("toUserInfo", toUserInfo)
            } else {
                message.setAttribute("fromUserInfo", toUserInfo)
                message.setAttribute("toUserInfo", fromUserInfo)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            message.setAttribute("fromUserInfo", toUserInfo)
            message.setAttribute("toUserInfo", fromUserInfo)
        }
        val orderNumber = sendConsultParam?.orderNumber
        // Consultation attributes and round numbering apply only when an order number exists.
        if (!orderNumber.isNullOrEmpty()) {
            message.setAttribute("askUserId", sendConsultParam?.askerUserId)
            message.setAttribute("orderNumber", sendConsultParam?.orderNumber)
            message.setAttribute("chatStartTime", sendConsultParam?.chatStartTime ?: 0L)
            if (message.type == EMMessage.Type.IMAGE || message.type == EMMessage.Type.TXT) {
                if (UserInfoUtil.getUserId() == lastChatMessageBean?.askerUserId) {
                    // Asker sending text or an image. If the last message is 2 with msgDirect 1,
                    // the new one stays 2. Otherwise it becomes 3 and isNeedUpdateRound is set. A
                    // null last bean gives 2.
                    if (lastChatMessageBean?.msgDirect == 1) {
                        message.setAttribute("conversationNumber", lastChatMessageBean?.conversationNumber
                                ?: 1)
                    } else {
                        message.setAttribute("conversationNumber", (lastChatMessageBean?.conversationNumber
                                ?: 1) + 1)
                        isNeedUpdateRound = true
                    }
                } else {
                    // Non-asker keeps the last number. When it equals totalRoundNum (e.g. 3 == 3),
                    // the round-finished flag is set. With no last bean, 1 is compared with 0 and
                    // does not match.
                    val conversationNumber = lastChatMessageBean?.conversationNumber ?: 1
                    if (conversationNumber == lastChatMessageBean?.totalRoundNum ?: 0) {
                        isSendRoundFinishedMessage = true
                        message.setAttribute("conversationNumber", conversationNumber)
                    } else {
                        message.setAttribute("conversationNumber", conversationNumber)
                    }
                }
            } else {
                // For other message types, the asker advances the round only when the last
                // message's messageType is 10.
                if (UserInfoUtil.getUserId() == lastChatMessageBean?.askerUserId) {
                    if (lastChatMessageBean?.messageType == 10) {
                        message.setAttribute("conversationNumber", (lastChatMessageBean?.conversationNumber ?: 1) + 1)
                        isNeedUpdateRound = true
                    } else {
                        message.setAttribute("conversationNumber", lastChatMessageBean?.conversationNumber
                                ?: 1)
                    }
                } else {
                    message.setAttribute("conversationNumber", lastChatMessageBean?.conversationNumber
                            ?: 1)
                }
            }
            //判断是否需要发送风险提示
            if (UserInfoUtil.getUserId() != lastChatMessageBean?.askerUserId) {
                if (null != lastChatMessageBean && lastChatMessageBean!!.msgDirect == 0) {
                    if (lastChatMessageBean!!.conversationNumber == 1)
                        if (isNeedSendRiskTips == 0)
                            isNeedSendRiskTips = 1
                }
            }
            message.isUnread = true
            // Missing totals default to 0 and missing times default to 0L.
            message.setAttribute("totalRoundNum", sendConsultParam?.totalRoundNum ?: 0)
            message.setAttribute("accessTime", sendConsultParam?.chatAccessTime ?: 0L)
            message.setAttribute("consultId", sendConsultParam?.consultId)
        }

        // Hands off to the SDK. The outcome arrives in the callback registered above.
        EMClient.getInstance().chatManager().sendMessage(message)
    }


}

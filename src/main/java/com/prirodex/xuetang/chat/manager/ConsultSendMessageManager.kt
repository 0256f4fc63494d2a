/*
 * Builds outgoing one-to-one chat messages for a consultation with the EMClient chat SDK. It makes
 * text, voice and image messages with the SDK factories, and custom messages whose event name and
 * string params carry flowers, ratings, finish reasons, recommendations and other events. Each
 * instance send path ends in one of two private senders. Each sender registers a status callback,
 * adds push, platform, profile and order attributes, then hands the message to the chat manager.
 * Results reach callers only through the LiveData fields, asynchronously. Set toChatUserName and
 * sendConsultParam before sending; the companion path reads neither and takes everything from a
 * consult record.
 */
package com.prirodex.xuetang.chat.manager

import android.app.Activity
import android.net.Uri
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.luck.picture.lib.entity.LocalMedia
import com.prirodex.xuetang.chat.bean.ChatMessageBean
import com.prirodex.xuetang.chat.bean.ConsultChatOrderBean
import com.prirodex.xuetang.chat.bean.ReceiveChatMessageBean
import com.prirodex.xuetang.chat.bean.RecommendConsultBean
import com.prirodex.xuetang.chat.bean.SendConsultParam
import com.prirodex.xuetang.chat.presenter.ConsultChatPresenter
import com.prirodex.xuetang.common.camera.MyResultCallback
import com.prirodex.xuetang.common.picture.PictureSelectorUtil
import com.prirodex.xuetang.common.picture.engine.ImageCropEngine
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.user.bean.MineSendOrReceivedConsult

import org.json.JSONException
import org.json.JSONObject

//发送咨询聊天消息
class ConsultSendMessageManager {
    /**
     * Supplies the fromUserInfo/toUserInfo JSON read by both instance senders and the order
     * attributes read by sendMessage; while it is null, profiles go through the catch branch and
     * sendMessage adds no order attributes.
     */
    var sendConsultParam: SendConsultParam?=null
    /**
     * Only onError in either sender posts here, and it always posts 0, so observers see only
     * failures on this field.
     */
    val sendMessageStatusLD  = MutableLiveData<Int>()  //0代表该消息没发送成功
    /**
     * Posted with the converted message on success, except when its customMsgType is 11, which
     * goes to sendAcceptMessageSucLD instead.
     */
    val sendMessageSuccessLD = MutableLiveData<ChatMessageBean>()
    /**
     * True after a type-11 message succeeds; false after any send error, whatever the message
     * type.
     */
    val sendAcceptMessageSucLD  = MutableLiveData<Boolean>()//代表接单发送成功与否
    /**
     * Gets the converted message's orderNumber when its customMsgType is 6, in addition to the
     * post on sendMessageSuccessLD.
     */
    val sendChargeBackLD =  MutableLiveData<String>()
    //与对方的imId
    var toChatUserName:String="";
    /**
     * 发送文本消息
     */
    fun sendTextMessage(content:String){
        // Without a recipient the text is dropped and no LiveData is updated.
        if(toChatUserName.isEmpty()) return;
        val message = EMMessage.createTextSendMessage(content, toChatUserName)
        sendMessage(message)
    }

    /**
     * 发送送花消息
     */
    fun sendFlowerMessage(flowerNumber:Int){
        // The count travels as a string param, e.g. 3 flowers give params {flowerNum=3} under
        // event JXSmallFlower.
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        val body = EMCustomMessageBody("JXSmallFlower")
        val params: MutableMap<String, String> = HashMap()
        params["flowerNum"] = flowerNumber.toString()
        body.params=params
        message.body = body
        message.to = toChatUserName
        sendMessage(message);
    }
    /**
     * 发送评论消息
     */
    fun sendEvaluateMessage(evaluateNum:Int,evaluateContent:String){
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        val body = EMCustomMessageBody("evaluateType")
        val params: MutableMap<String, String> = HashMap()
        params["evaluateStarNum"] = evaluateNum.toString()
        // The template yields evaluateContent unchanged; both values are strings because custom
        // message params are a String map.
        params["evaluateStarContent"] = "${evaluateContent}"
        body.params=params
        message.body = body
        message.to = toChatUserName
        sendMessage(message);
    }

    /**
     * 发送通知服务未完成消息
     */
    fun sendChatFinishedMessage(finishedReason:Int){
        // Goes through sendMessage, so order attributes come from sendConsultParam, unlike the
        // overload below that takes them from a ConsultChatOrderBean.
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        val body = EMCustomMessageBody("chatFinishedNoEvaluate")
        val params: MutableMap<String, String> = HashMap()
        params["finishedNoEvaluateReason"] = finishedReason.toString()
        body.params=params
        message.body = body
        message.to = toChatUserName
        sendMessage(message);
    }

    /**
     * 发送通知服务未完成消息
     */
    fun sendChatFinishedMessage(consultChatOrderBean:ConsultChatOrderBean,finishedReason:Int){
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        val body = EMCustomMessageBody("chatFinishedNoEvaluate")
        val params: MutableMap<String, String> = HashMap()
        params["finishedNoEvaluateReason"] = finishedReason.toString()
        body.params=params
        message.body = body
        message.to = toChatUserName
        // Order attributes come from the bean here, while the profile JSON still comes from
        // sendConsultParam.
        sendMyCustomMessage(message,consultChatOrderBean);
    }
    /**
     * 选择一张图片发送聊天消息
     */
    fun sendChoiceImage(context: Activity){
        PictureSelectorUtil.get(context).selectOnePic(true, ImageCropEngine.getCropOptions(false,-1,-1) ,object : MyResultCallback(){
            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                // Returns on a null or empty selection; only the first item is used.
                if(result==null||result.isNullOrEmpty())return
                val availablePath = result[0].getAvailablePath()
                // Prefers the available path and falls back to the real path when it is null or
                // empty; either one is parsed into a Uri for the SDK.
                if(availablePath.isNullOrEmpty()){
                    var path=result[0].getRealPath()
                    sendImageMessage(Uri.parse(path))
                }else{
                    sendImageMessage(Uri.parse(availablePath))
                }
            }
        },null)
    }

    /**
     * 拍一张照发送聊天消息
     */
    fun sendTakePhotoImage(context: Activity){
        // Handles the result like the gallery picker, but the picture comes from the camera.
        PictureSelectorUtil.get(context).selectOnePicByCamera(true,false,ImageCropEngine.getCropOptions(false,-1,-1),object : MyResultCallback(){
            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                if(result==null||result.isNullOrEmpty())return
                val availablePath = result[0].getAvailablePath()
                if(availablePath.isNullOrEmpty()){
                    var path=result[0].getRealPath()
                    sendImageMessage(Uri.parse(path))
                }else{
                    sendImageMessage(Uri.parse(availablePath))
                }
            }
        },null)
    }

    /**
     * 给对方发一条推荐咨询消息
     */
    fun sendRecommendConsultMsg(recommendConsultBean:RecommendConsultBean){
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        val body = EMCustomMessageBody("consultRecomendMessage")
        var params = HashMap<String, String>()
        Log.e("wyd","Gson().toJson(recommendConsultBean) = ${Gson().toJson(recommendConsultBean)}")
        // The whole bean is serialized to one JSON string because params hold only strings; the
        // log line above prints the same JSON.
        params["consultRecomendInfo"] = Gson().toJson(recommendConsultBean)
        body.params=params
        message.body = body
        message.to = toChatUserName
        sendMessage(message)
    }

    /**
     * 发送风险提示消息
     */
    fun sendChatRiskMessage(){
        // Carries no params; the event name alone marks it.
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        val body = EMCustomMessageBody("riskWarning")
        message.body = body
        message.to = toChatUserName
        sendMessage(message)
    }

    /**
     * 发送退单消息
     */
    fun sendChatFinishedMessage(consultChatOrderBean:ConsultChatOrderBean){
        // Shares its name with the finish overloads but sends a chargeback event with no params,
        // through the bean-based sender.
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        val body = EMCustomMessageBody("chargeback");
        message.body = body
        message.to = toChatUserName
        sendMyCustomMessage(message,consultChatOrderBean)
    }

    /**
     * 发送专家接入咨询消息
     */
    fun sendExpertAccessConsult(consultChatOrderBean:ConsultChatOrderBean){
        // Sends the same event as the no-argument overload below, but its order attributes come
        // from the bean instead of sendConsultParam.
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        val body = EMCustomMessageBody("expertAccessConsultType");
        message.body = body
        message.to = toChatUserName
        sendMyCustomMessage(message,consultChatOrderBean)
    }

    /**
     * 发送开启新对话
     */
    fun sendNewConversation(){
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        val body = EMCustomMessageBody("newConversation");
        message.body = body
        message.to = toChatUserName
        sendMessage(message)
    }
    /**
     * 发送专家接入咨询消息
     */
    fun sendExpertAccessConsult(){
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        val body = EMCustomMessageBody("expertAccessConsultType");
        message.body = body
        message.to = toChatUserName
        sendMessage(message)
    }

    /**
     * 发送语音消息
     */
    fun sendVoiceMessage(filePath: Uri?,length:Int){
        // Both values go unchanged to the SDK factory along with the current recipient.
        val message = EMMessage.createVoiceSendMessage(filePath, length, toChatUserName)
        sendMessage(message)
    }

    /**
     * 用户完成服务消息
     */
    fun sendUserFinishedConsult(){
        // Delegates to the overload that takes order data from sendConsultParam.
        sendChatFinishedMessage(4)//4,用户完成服务

    }
    /**
     * 发送图片消息
     */
    fun sendImageMessage(imageUri: Uri?){
        // A null Uri is logged and dropped before any message is built.
        if(imageUri==null) {
            Log.e("sendMessage", "image is null")
            return
        }
        // Passing false asks the SDK not to send the full-size original image.
        val message = EMMessage.createImageSendMessage(imageUri, false, toChatUserName)
        sendMessage(message)
    }

    /**
     * 将消息发送出去
     */
    private fun sendMessage(message: EMMessage?) {
        if(message==null) return
        // Sets one-to-one chat, the type every message in this class uses.
        message.setChatType(EMMessage.ChatType.Chat);
        //设置消息回调
        message.setMessageStatusCallback(object : EMCallBack{
            override fun onSuccess() {
                // Converts the sent message to the app's bean; if that gives null, nothing is
                // posted, so observers see neither success nor failure.
                val chatMessageBean = ConsultChatPresenter.emMessageToChatMessage(message)
                chatMessageBean?.let {
                    // Marked unread before it is posted to observers.
                    it.isReadState=false
                    val customMsgType = it.customMsgType
                    // Type 11 goes only to the accept LiveData and every other type to the general
                    // success LiveData; the type-6 check is separate, so a type-6 message is
                    // posted to both sendMessageSuccessLD and sendChargeBackLD.
                    if(customMsgType==11){
                        sendAcceptMessageSucLD.postValue(true)
                    }else{
                        sendMessageSuccessLD.postValue(it)
                    }
                    if (customMsgType == 6) {
                        sendChargeBackLD.postValue(it.orderNumber)
                    }
                }
            }

            override fun onError(code: Int, error: String?) {
                // Removes the failed message from the local conversation by id so it is not left
                // in the history, then reports the failure; postValue can be called from any
                // thread.
                EMClient.getInstance().chatManager().getConversation(toChatUserName).removeMessage(message.msgId)
                sendMessageStatusLD.postValue(0)
                sendAcceptMessageSucLD.postValue(false)
            }
        })

        //华为推送
        message.setAttribute("em_push_huawei_category", "IM");
        // A missing param or profile becomes an empty string, which fails the JSON parse below and
        // lands in the catch.
        val fromUserInfo = sendConsultParam?.fromUserInfo?:""
        val toUserInfo = sendConsultParam?.toUserInfo?:""

        message.setAttribute("systemType", "Android");
        try {
            // Sets the direction of the profiles. For example, with current user id A, a
            // fromUserInfo id of A writes both strings as stored, and an id of B swaps them.
            val fromId= JSONObject(fromUserInfo).getString("id")
            if(UserInfoUtil.getUserId()==fromId){
                message.setAttribute("fromUserInfo", fromUserInfo)
                message.setAttribute("toUserInfo", toUserInfo)
            }else{
                message.setAttribute("fromUserInfo", toUserInfo)
                message.setAttribute("toUserInfo", fromUserInfo)
            }
        } catch (e: JSONException) {
            e.printStackTrace()

            // On a parse failure (no param, no JSON object, or no id) the profiles are written
            // swapped, as in the mismatch case.
            message.setAttribute("fromUserInfo", toUserInfo)
            message.setAttribute("toUserInfo", fromUserInfo)
        }
        //订单号
        val orderNumber = sendConsultParam?.orderNumber?:""
        // Order attributes are added only when an order number exists; otherwise none are set and
        // isUnread is left unchanged.
        if (orderNumber.isNotEmpty()){
            message.setAttribute("askUserId", sendConsultParam?.askerUserId)
            message.setAttribute("orderNumber", sendConsultParam?.orderNumber)
            // Missing timestamps are sent as 0L.
            message.setAttribute("chatStartTime", sendConsultParam?.chatStartTime?:0L)
            message.isUnread = true
            message.setAttribute("accessTime", sendConsultParam?.chatAccessTime?:0L)
            message.setAttribute("consultId", sendConsultParam?.consultId)
        }

        // All attributes must be set before this call so they travel with the message.
        EMClient.getInstance().chatManager().sendMessage(message)
    }

    /**
     * 将消息发送出去
     */
    private fun sendMyCustomMessage(message: EMMessage?,consultChatOrderBean: ConsultChatOrderBean) {
        // Same flow as sendMessage, except that the order attributes come from
        // consultChatOrderBean.
        if(message==null) return
        message.setChatType(EMMessage.ChatType.Chat);
        //设置消息回调
        message.setMessageStatusCallback(object : EMCallBack{
            override fun onSuccess() {
                val chatMessageBean = ConsultChatPresenter.emMessageToChatMessage(message)
                chatMessageBean?.let {
                    it.isReadState=false
                    val customMsgType = it.customMsgType
                    if(customMsgType==11){
                        sendAcceptMessageSucLD.postValue(true)
                    }else{
                        sendMessageSuccessLD.postValue(it)
                    }
                    if (customMsgType == 6) {
                        sendChargeBackLD.postValue(it.orderNumber)
                    }
                }
            }

            override fun onError(code: Int, error: String?) {
                EMClient.getInstance().chatManager().getConversation(toChatUserName).removeMessage(message.msgId)
                sendMessageStatusLD.postValue(0)
                sendAcceptMessageSucLD.postValue(false)
            }
        })

        // Profiles still come from sendConsultParam, with the same direction check and fallback as
        // in sendMessage.
        val fromUserInfo = sendConsultParam?.fromUserInfo?:""
        val toUserInfo = sendConsultParam?.toUserInfo?:""

        //华为推送
        message.setAttribute("em_push_huawei_category", "IM");
        message.setAttribute("systemType", "Android");
        try {
            val fromId= JSONObject(fromUserInfo).getString("id")
            if(UserInfoUtil.getUserId()==fromId){
                message.setAttribute("fromUserInfo", fromUserInfo)
                message.setAttribute("toUserInfo", toUserInfo)
            }else{
                message.setAttribute("fromUserInfo", toUserInfo)
                message.setAttribute("toUserInfo", fromUserInfo)
            }
        } catch (e: JSONException) {
            e.printStackTrace()

            message.setAttribute("fromUserInfo", toUserInfo)
            message.setAttribute("toUserInfo", fromUserInfo)
        }
        //订单号
        val orderNumber = consultChatOrderBean.orderNo?.toString()?:""
        // The gate reads consultChatOrderBean's order number. The values written come from
        // consultChatOrderBean.
        if (orderNumber.isNotEmpty()){
            message.setAttribute("askUserId", consultChatOrderBean.askerId)
            message.setAttribute("orderNumber", consultChatOrderBean.orderNo)
            // Null timestamps default to 0L.
            message.setAttribute("chatStartTime", consultChatOrderBean.startTimeStamp?:0L)
            message.isUnread = true
            message.setAttribute("accessTime", consultChatOrderBean.acceptTimeStamp?:0L)
            message.setAttribute("consultId", consultChatOrderBean.id)
        }

        EMClient.getInstance().chatManager().sendMessage(message)
    }
    companion object{
        /**
         * The recipient is passed in and everything else comes from the consult record, so no
         * instance field is read; finishedReason is already a String, so toString leaves it
         * unchanged.
         */
        fun sendChatFinishedMessage(mineSendOrReceivedConsult:MineSendOrReceivedConsult,hxUserNumber:String,finishedReason:String){
            val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
            val body = EMCustomMessageBody("chatFinishedNoEvaluate")
            val params: MutableMap<String, String> = HashMap()
            params["finishedNoEvaluateReason"] = finishedReason.toString()
            body.params=params
            message.body = body
            message.to =hxUserNumber
            sendMyCustomMessage(message,mineSendOrReceivedConsult);
        }
        /**
         * Registers no status callback, so results reach no LiveData; order attributes are written
         * without the empty-order check the instance senders use.
         */
        private fun sendMyCustomMessage(message: EMMessage?,mineSendOrReceivedConsult:MineSendOrReceivedConsult) {
            if(message==null) return
            message.setChatType(EMMessage.ChatType.Chat);

            // Builds both profiles from the consult record and serializes them with Gson instead
            // of reading stored JSON.
            val askerInfoBean  = ReceiveChatMessageBean()
            askerInfoBean.nick_name=mineSendOrReceivedConsult.askerInfo.nickName
            askerInfoBean.role_type_default="${mineSendOrReceivedConsult.askerInfo.roleTypeDefault}"
            askerInfoBean.id=mineSendOrReceivedConsult.askerId
            askerInfoBean.role_type="1"
            askerInfoBean.head_img=mineSendOrReceivedConsult.askerInfo.headImg

            val expertInfoBean  = ReceiveChatMessageBean()
            expertInfoBean.nick_name=mineSendOrReceivedConsult.expertInfo.nickName
            expertInfoBean.role_type_default="14"
            expertInfoBean.id=mineSendOrReceivedConsult.expertId
            expertInfoBean.role_type="1"
            expertInfoBean.head_img=mineSendOrReceivedConsult.expertInfo.headImg
            val fromUserInfo:String
            val toUserInfo:String
            // The asker's profile is the sender when the current user is the asker; otherwise the
            // expert's profile is.
            if(mineSendOrReceivedConsult.askerId==UserInfoUtil.getUserId()){
                //咨询方(用户)
                fromUserInfo=Gson().toJson(askerInfoBean)
                toUserInfo=Gson().toJson(expertInfoBean)
            }else{
                fromUserInfo=Gson().toJson(expertInfoBean)
                toUserInfo=Gson().toJson(askerInfoBean)
            }
            //华为推送
            message.setAttribute("em_push_huawei_category", "IM");
            message.setAttribute("systemType", "Android");
            message.setAttribute("fromUserInfo", fromUserInfo)
            message.setAttribute("toUserInfo", toUserInfo)
            //订单号
            message.setAttribute("askUserId", mineSendOrReceivedConsult.askerId)
            message.setAttribute("orderNumber", mineSendOrReceivedConsult.orderNo)
            // Timestamps are written as stored, with no 0L default.
            message.setAttribute("chatStartTime", mineSendOrReceivedConsult.startTimeStamp)
            message.isUnread = true
            message.setAttribute("accessTime", mineSendOrReceivedConsult.acceptTimeStamp)
            message.setAttribute("consultId", mineSendOrReceivedConsult.id)

            EMClient.getInstance().chatManager().sendMessage(message)
        }

    }


}

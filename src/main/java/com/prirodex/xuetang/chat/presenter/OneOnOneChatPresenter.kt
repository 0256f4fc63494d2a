/*
 * Turns chat SDK messages into ChatMessageBean rows for a one-on-one consultation chat and runs
 * the consultation requests around it, publishing every result through the LiveData fields the
 * screen observes. Local history comes from OneOnOneChatModel, loses its expert-accept events
 * (customMsgType 11), is sorted by msgTime and, on some paths, gets time labels from
 * setMessageTimeStr, which keeps lastMessageTime between calls. When the store holds two or fewer
 * messages, the no-argument loadLocalMessages fetches five from the server once and then runs
 * itself again, with isNeedLoadDataFromServer preventing a second fetch. The listener from
 * receiveMessageListener keeps only messages whose conversation id equals conversationId, so that
 * field has to be set before messages arrive.
 */
package com.prirodex.xuetang.chat.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.hyphenate.EMMessageListener
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.exceptions.HyphenateException
import com.prirodex.xuetang.chat.bean.ChatMessageBean
import com.prirodex.xuetang.chat.bean.ConsultInfoParent
import com.prirodex.xuetang.chat.bean.ConsultOrderData
import com.prirodex.xuetang.chat.bean.ConsultOrderInfo
import com.prirodex.xuetang.chat.bean.ConsultRecommendInfo
import com.prirodex.xuetang.chat.bean.ConsultationInfoBean
import com.prirodex.xuetang.chat.bean.ExpertConsultPriceInfo
import com.prirodex.xuetang.chat.bean.ExpertConsultPriceParent
import com.prirodex.xuetang.chat.bean.ReceiveChatMessageBean
import com.prirodex.xuetang.chat.bean.SendConsultParam
import com.prirodex.xuetang.chat.model.OneOnOneChatModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.mainPage.bean.GiveFlowerBean
import com.prirodex.xuetang.user.bean.MyUserInfoBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

/**
 * 一对一聊天
 */
class OneOnOneChatPresenter(mContext: AppCompatActivity) :
    BaseKotlinLiveDataPresenter<OneOnOneChatModel>(mContext) {

    /**
     * Set to true by the receive listener when an incoming message of this conversation converts
     * to customMsgType 11. Such a message is kept out of receiveNewMessageLD and gets no read
     * receipt.
     */
    val expertAccessConsultLD = MutableLiveData<Boolean>()// 老师是否已接受咨询 true:接受false:未接受
    /**
     * Receives a full sorted page of local history, or null when the store has nothing to show.
     */
    val chatMessageLD = MutableLiveData<ArrayList<ChatMessageBean>>()
    /**
     * Receives a page of older messages for paging, or null when the model returns nothing.
     */
    val chatMessageMoreLD = MutableLiveData<ArrayList<ChatMessageBean>>()
    /**
     * The receive listener compares every incoming message's conversationId() with this value, and
     * the no-argument load passes it to the server history fetch.
     */
    var conversationId = ""
    /**
     * -1 means no message has been labelled yet. The value is reset only before an older page is
     * labelled, so that page starts with its own label.
     */
    private var lastMessageTime = -1L// 用于记录上一条消息时间
    /**
     * Receives the customMsgType of each incoming message in the range 4..8. In
     * emMessageToChatMessage those values come only from the end-of-chat event (4, 5, 7, 8) and
     * the chargeback event (6).
     */
    val receiveChatFinishedLD = MutableLiveData<Int>()
    /**
     * Receives each batch from the current conversation, sorted by time. It is posted even when no
     * message of the batch matched, so observers can get an empty list.
     */
    val receiveNewMessageLD = MutableLiveData<ArrayList<ChatMessageBean>>()
    /**
     * Posted true for any non-empty read-receipt batch; it says nothing about which messages were
     * read.
     */
    val messageReadStateLD = MutableLiveData<Boolean>()
    /**
     * Written with setValue, which LiveData only allows on the main thread, unlike the postValue
     * calls on the message paths.
     */
    val giveFlower by lazy { MutableLiveData<GiveFlowerBean>() }
    /**
     * Holds the data part of the consultation response, or null on failure or when the response
     * has no data.
     */
    val consultInfoLD = MutableLiveData<ConsultationInfoBean>()
    /**
     * Holds the data part of the price response, or null on failure.
     */
    val mExpertConsultPriceLD = MutableLiveData<ExpertConsultPriceInfo>()
    /**
     * Only ever set to true, on a successful getHXServerMessage fetch. A failed fetch posts
     * nothing.
     */
    val mGetHXMessageFromServerLD = MutableLiveData<Boolean>()
    /**
     * Result of the expertAccessConsult request, true on success and false on failure. It is
     * separate from expertAccessConsultLD, which is driven by incoming messages.
     */
    val mExpertAccessConsultLD = MutableLiveData<Boolean>()
    /**
     * Result of askerCancelConsult with code 5, true on success and false on failure.
     */
    val userFinishedConsultLD = MutableLiveData<Boolean>()
    /**
     * Result of askerCancelConsult with code 20.
     */
    val timeOutCancelConsultLD = MutableLiveData<Boolean>()
    /**
     * Result of askerCancelConsult with code 3.
     */
    val cancelConsultTimeOutLD = MutableLiveData<Boolean>()
    /**
     * Result of askerCancelConsult with code 2.
     */
    val expertCancelConsultLD = MutableLiveData<Boolean>()
    /**
     * Result of askerCancelConsult with code 4.
     */
    val roundCancelConsultLD = MutableLiveData<Boolean>()
    val mConsultOrderLD = MutableLiveData<ArrayList<ConsultOrderData>>()
    /**
     * Set by getConsultData only when the response carries data. On failure it keeps its previous
     * value and a toast is shown instead.
     */
    val mConsultDataLD = MutableLiveData<SendConsultParam>()
    /**
     * Used by the no-argument loadLocalMessages and by loadMoreLoadMessages(msgId). The overloads
     * that take a conversation ignore it.
     */
    var conversation: EMConversation? = null
    /**
     * Starts false and is set to true right before the first server fetch, and nothing sets it
     * back. So loadLocalMessages fetches from the server at most once per presenter, and the
     * reload after that fetch cannot start another one.
     */
    private var isNeedLoadDataFromServer = false// 标识是否需要从服务器加载数据

    /**
     * Converts, filters and sorts the model's messages for the given conversation and posts them
     * to chatMessageLD. Unlike the no-argument overload, it sets no time labels and never falls
     * back to the server.
     */
    fun loadLocalMessages(conversation: EMConversation?) {
        mModel?.loadLocalMessages(conversation) { eMConversation ->
            if (eMConversation.isNullOrEmpty()) {
                chatMessageLD.postValue(null)
            } else {
                val list = ArrayList<ChatMessageBean>()
                for (eMMessage in eMConversation) {
                    val chatMessageBean = emMessageToChatMessage(eMMessage)
                    //过滤掉可能存在的专家接受咨询事件
                    if (chatMessageBean.customMsgType == null || chatMessageBean.customMsgType != 11) {
                        list.add(chatMessageBean)
                    }
                }
                // 时间排下序
                list.sortWith { o1, o2 ->
                    o1.msgTime.compareTo(o2.msgTime)
                }
                this.chatMessageLD.postValue(list)
            }
        }
    }

    // 加载本地聊天记录消息
    fun loadLocalMessages() {
        mModel?.loadLocalMessages(this.conversation) { eMConversation ->
            if (eMConversation.isNullOrEmpty()) {
                // On the first empty result it tries the server. On the empty reload after the
                // fetch it posts null, so an empty conversation still ends with a value observers
                // can react to.
                if (!isNeedLoadDataFromServer) {
                    isNeedLoadDataFromServer = true
                    getMessageServerMessage(conversationId)
                } else {
                    chatMessageLD.postValue(null)
                }
            } else {
                // 本地消息不多于2条时先从服务器拉取一次
                if (eMConversation.size <= 2 && !isNeedLoadDataFromServer) {
                    isNeedLoadDataFromServer = true
                    getMessageServerMessage(conversationId)
                } else {
                    val list = ArrayList<ChatMessageBean>()
                    for (eMMessage in eMConversation) {
                        val chatMessageBean = emMessageToChatMessage(eMMessage)
                        //过滤掉可能存在的专家接受咨询事件
                        if (chatMessageBean.customMsgType == null || chatMessageBean.customMsgType != 11) {
                            list.add(chatMessageBean)
                        }
                    }
                    // 时间排下序
                    list.sortWith { o1, o2 ->
                        o1.msgTime.compareTo(o2.msgTime)
                    }
                    // Labels are set after sorting because setMessageTimeStr measures each message
                    // against the last labelled one and needs ascending times.
                    for (chatMessageBean in list) {
                        setMessageTimeStr(chatMessageBean)
                    }
                    this.chatMessageLD.postValue(list)
                }
            }
        }
    }

    /**
     * Loads messages through the model relative to msgId, using the stored conversation. It then
     * filters, sorts and labels them and posts the page to chatMessageMoreLD, or null when nothing
     * comes back.
     */
    fun loadMoreLoadMessages(msgId: String) {
        mModel?.loadMoreLoadMessages(this.conversation, msgId) { eMConversation ->
            if (eMConversation.isNullOrEmpty()) {
                chatMessageMoreLD.postValue(null)
            } else {
                val list = ArrayList<ChatMessageBean>()
                for (eMMessage in eMConversation) {
                    val chatMessageBean = emMessageToChatMessage(eMMessage)
                    //过滤掉可能存在的专家接受咨询事件
                    if (chatMessageBean.customMsgType == null || chatMessageBean.customMsgType != 11) {
                        list.add(chatMessageBean)
                    }
                }
                // 时间排下序
                list.sortWith { o1, o2 ->
                    o1.msgTime.compareTo(o2.msgTime)
                }
                lastMessageTime = -1L
                for (chatMessageBean in list) {
                    setMessageTimeStr(chatMessageBean)
                }
                chatMessageMoreLD.postValue(list)
            }
        }
    }

    private fun setMessageTimeStr(chatMessageBean: ChatMessageBean) {
        // The first message ever seen gets a time label, and later ones get a label only when at
        // least 300000 ms (five minutes) have passed since the last labelled message. For example,
        // times 0, 120000 and 310000 label the first and third messages only. lastMessageTime is
        // kept between calls, but loadMoreLoadMessages resets it so an older page starts with its
        // own label.
        if (lastMessageTime == -1L) {
            lastMessageTime = chatMessageBean.msgTime
            chatMessageBean.msgTimeStr = DateUtil.getConvertTime(chatMessageBean.msgTime)
        } else {
            // The gap is measured from the last labelled message, not from the previous message.
            // With messages every 240000 ms at 0, 240000 and 480000, the third is labelled because
            // 480000 - 0 >= 300000.
            if (chatMessageBean.msgTime - lastMessageTime >= 300000) {
                lastMessageTime = chatMessageBean.msgTime
                chatMessageBean.msgTimeStr = DateUtil.getConvertTime(chatMessageBean.msgTime)
            } else {
                // Every message gets a value, and an empty string marks a message with no label.
                chatMessageBean.msgTimeStr = ""
            }
        }
    }

    /**
     * Fetches up to 5 messages of a single chat from the server, with a null cursor and searching
     * UP. The result value is never read. Success and failure both run loadLocalMessages again,
     * and the flag set before this call keeps that reload from fetching a second time.
     */
    private fun getMessageServerMessage(conversationId: String) {
        EMClient.getInstance().chatManager().asyncFetchHistoryMessage(
            conversationId,
            EMConversation.EMConversationType.Chat,
            5,
            null,
            EMConversation.EMSearchDirection.UP,
            object : EMValueCallBack<EMCursorResult<EMMessage>> {
                override fun onSuccess(value: EMCursorResult<EMMessage>) {
                    loadLocalMessages()
                }

                // Reloading on error as well means the screen still gets the local messages, or
                // null, when the network fails.
                override fun onError(error: Int, errorMsg: String) {
                    loadLocalMessages()
                }
            }
        )
    }

    /**
     * Same conversion as loadMoreLoadMessages(msgId) but for the conversation passed in. This
     * overload sets no time labels and leaves lastMessageTime untouched.
     */
    fun loadMoreLoadMessages(conversation: EMConversation?, msgId: String) {
        mModel?.loadMoreLoadMessages(conversation, msgId) { eMConversation ->
            if (eMConversation.isNullOrEmpty()) {
                chatMessageMoreLD.postValue(null)
            } else {
                val list = ArrayList<ChatMessageBean>()
                for (eMMessage in eMConversation) {
                    val chatMessageBean = emMessageToChatMessage(eMMessage)
                    //过滤掉可能存在的专家接受咨询事件
                    if (chatMessageBean.customMsgType == null || chatMessageBean.customMsgType != 11) {
                        list.add(chatMessageBean)
                    }
                }
                // 时间排下序
                list.sortWith { o1, o2 ->
                    o1.msgTime.compareTo(o2.msgTime)
                }
                this.chatMessageMoreLD.postValue(list)
            }
        }
    }

    /**
     * Returns a new OneOnOneChatModel on every call.
     */
    override fun getModel(): OneOnOneChatModel {
        return OneOnOneChatModel()
    }

    /**
     * 消息接收监听
     */
    fun receiveMessageListener(): EMMessageListener {
        // Each call returns a new listener that reads conversationId when messages arrive, not
        // when the listener is created. Callers register it themselves.
        return object : EMMessageListener {
            override fun onMessageReceived(messages: MutableList<EMMessage>?) {
                if (!messages.isNullOrEmpty()) {
                    val list = ArrayList<ChatMessageBean>()
                    for (message in messages) {
                        // 同一个会话才处理
                        if (message.conversationId() == conversationId) {
                            val chatMessageBean = emMessageToChatMessage(message)
                            //检测是否有新的专家接受咨询事件
                            if (chatMessageBean.customMsgType == null || chatMessageBean.customMsgType != 11) {
                                // One post per matching message. LiveData's postValue keeps only
                                // the latest value until the main thread dispatches it, so several
                                // end events in one burst can reach observers as just the last
                                // one.
                                chatMessageBean.customMsgType?.takeIf { it in 4..8 }?.let { receiveChatFinishedLD.postValue(it) }
                                list.add(chatMessageBean)
                                // 发送已读回执
                                sendReadAck(message)
                            } else {
                                expertAccessConsultLD.postValue(true)
                            }
                        }
                    }
                    // 时间排下序
                    list.sortWith { o1, o2 ->
                        o1.msgTime.compareTo(o2.msgTime)
                    }
                    // Posted after the loop even when every message was filtered out.
                    receiveNewMessageLD.postValue(list)
                }
            }

            override fun onMessageRead(messages: MutableList<EMMessage>?) {
                if (!messages.isNullOrEmpty()) {
                    messageReadStateLD.postValue(true)
                }
            }
        }
    }

    /**
     * 发送已读回执
     */
    private fun sendReadAck(message: EMMessage) {
        // Sends a read receipt only for received messages not yet acknowledged. A
        // HyphenateException is caught and printed, so one failed receipt does not stop the
        // listener's loop over the rest of the batch.
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            //接收方才发送
            if (!message.isAcked) {
                //没发送过已读回执
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(message.from, message.msgId)
                } catch (e: HyphenateException) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * 赠送花朵
     */
    fun giveFlower(userId: String, count: Int, orderNo: String, consultId: String) {
        // Sends the flower request through the model. On failure it posts a GiveFlowerBean
        // carrying the error code and message (an empty message when errorMsg is null), so
        // observers tell failure apart by checking code rather than by a null value.
        mModel.giveFlower(userId, count, orderNo,consultId,object : IResponseView<GiveFlowerBean>() {
            override fun onSuccess(data: GiveFlowerBean?) {
                giveFlower.value = data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                val giveFlowerBean = GiveFlowerBean("", 0)
                giveFlowerBean.code = code
                giveFlowerBean.msg = errorMsg ?: ""
                giveFlower.value = giveFlowerBean
            }

        })
    }

    /**
     * 根据咨询ID获取咨询信息
     *
     * @param consultNumber 咨询的编号
     */
    fun getConsultInfo(consultNumber: String) {
        // Sends the consultation info request straight through RequestParams, not through the
        // model, as a GET with the consultId parameter.
        RequestParams()
            .setUrl(GlobalUrl.API_SEARCH_CONSULT_INFO)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ConsultInfoParent::class.java)
            .setOnResponse(object : IResponseView<ConsultInfoParent>() {
                override fun onSuccess(data: ConsultInfoParent?) {
                    consultInfoLD.value = data?.data
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    consultInfoLD.value = null
                }
            })
            .addParams("consultId", consultNumber)
            .request()
    }

    /**
     * 获取专家咨询价格等信息
     */
    fun getExpertConsultPrice(expertId: String) {
        // Requests the expert's price information through the model and posts the data part, or
        // null.
        mModel.getExpertConsultPrice(
            expertId,
            object : IResponseView<ExpertConsultPriceParent>() {
                override fun onSuccess(data: ExpertConsultPriceParent?) {
                    mExpertConsultPriceLD.value = data?.data
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    mExpertConsultPriceLD.value = null
                }

            })
    }

    /**
     * 拉取环信服务器5条消息
     */
    fun getHXServerMessage(conversationId: String) {
        // Runs the same 5-message UP fetch as getMessageServerMessage, but reports success through
        // mGetHXMessageFromServerLD instead of reloading the history itself.
        EMClient.getInstance().chatManager().asyncFetchHistoryMessage(
            conversationId,
            EMConversation.EMConversationType.Chat,
            5,
            null,
            EMConversation.EMSearchDirection.UP,
            object : EMValueCallBack<EMCursorResult<EMMessage>> {
                override fun onSuccess(value: EMCursorResult<EMMessage>) {
                    mGetHXMessageFromServerLD.postValue(true)
                }

                // Errors are dropped, so observers of mGetHXMessageFromServerLD get nothing when
                // the fetch fails.
                override fun onError(error: Int, errorMsg: String) {

                }
            }
        )
    }

    /**
     * 专家接听咨询
     */
    fun expertAccessConsult(consultId: String) {
        // Tells the server the expert accepted the consultation and reports true or false through
        // mExpertAccessConsultLD.
        mModel.expertAccessConsult(
            consultId,
            object : IResponseView<ResultData>() {
                override fun onSuccess(data: ResultData?) {
                    mExpertAccessConsultLD.value = true
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    mExpertAccessConsultLD.value = false
                }

            })
    }

    /**
     * 用户结束咨询
     */
    fun askerCancelConsult(orderNo: String) {
        // All five end-of-consultation methods call the same model request and differ only in the
        // code they pass (5, 20, 3, 2, 4) and the LiveData they report to.
        mModel.askerCancelConsult(
            orderNo,
            5,
            object : IResponseView<ResultData>() {
                override fun onSuccess(data: ResultData?) {
                    userFinishedConsultLD.value = true
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    userFinishedConsultLD.value = false
                }

            })
    }

    /**
     * 时间到，咨询结束
     */
    fun timeOutCancelConsult(orderNo: String) {
        // Shares its heading comment with cancelConsultTimeOut, but sends code 20 and reports to
        // timeOutCancelConsultLD.
        mModel.askerCancelConsult(
            orderNo,
            20,
            object : IResponseView<ResultData>() {
                override fun onSuccess(data: ResultData?) {
                    timeOutCancelConsultLD.value = true
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    timeOutCancelConsultLD.value = false
                }

            })
    }

    /**
     * 时间到，咨询结束
     */
    fun cancelConsultTimeOut(orderNo: String) {
        // Sends code 3 and reports to cancelConsultTimeOutLD.
        mModel.askerCancelConsult(
            orderNo,
            3,
            object : IResponseView<ResultData>() {
                override fun onSuccess(data: ResultData?) {
                    cancelConsultTimeOutLD.value = true
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    cancelConsultTimeOutLD.value = false
                }

            })
    }

    /**
     * 专家结束咨询
     */
    fun expertCancelConsult(orderNo: String) {
        // Sends code 2 through the same askerCancelConsult request.
        mModel.askerCancelConsult(
            orderNo,
            2,
            object : IResponseView<ResultData>() {
                override fun onSuccess(data: ResultData?) {
                    expertCancelConsultLD.value = true
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    expertCancelConsultLD.value = false
                }

            })
    }

    /**
     * 专家达到限制，咨询结束
     */
    fun roundCancelConsult(orderNo: String) {
        // Sends code 4 and reports to roundCancelConsultLD.
        mModel.askerCancelConsult(
            orderNo,
            4,
            object : IResponseView<ResultData>() {
                override fun onSuccess(data: ResultData?) {
                    roundCancelConsultLD.value = true
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    roundCancelConsultLD.value = false
                }

            })
    }

    /**
     * 根据咨询ID获取咨询信息
     */
    fun getConsultData(consultId: String) {
        // Fetches the consultation and builds a SendConsultParam from it. The peer is the expert
        // when the current user is the asker, and the asker otherwise. The peer's and the current
        // user's profiles are stored as JSON strings.
        RequestParams()
            .setUrl(GlobalUrl.API_SEARCH_CONSULT_INFO)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ConsultInfoParent::class.java)
            .setOnResponse(object : IResponseView<ConsultInfoParent>() {
                override fun onSuccess(data: ConsultInfoParent?) {
                    data?.data?.let {
                        val param = SendConsultParam()
                        param.consultId = it.id
                        param.chatAccessTime = it.acceptTimeStamp
                        param.chatStartTime = it.startTimeStamp

                        val receiveChatMessageBean = ReceiveChatMessageBean()
                        // The role is decided only by comparing the logged-in user id with
                        // askerId.
                        if (UserInfoUtil.getUserId() == it.askerId) {
                            //当前用户为问答者
                            param.nickName = it.expertInfo?.nickName
                            param.userId = "${it.expertInfo?.id}"
                            param.userHeaderUrl = it.expertInfo?.headImg
                            // The peer's chat account is built by putting the prefix qh in front
                            // of the peer's userNumber.
                            param.hxUserNumber = "qh${it.expertInfo?.userNumber}"

                            receiveChatMessageBean.nick_name = it.expertInfo?.nickName
                            receiveChatMessageBean.role_type_default = "${it.expertInfo?.roleTypeDefault}"
                            receiveChatMessageBean.role_type = "1"
                            receiveChatMessageBean.id = it.expertInfo?.id
                            // The expert peer is marked with teach_expert_auth_status 1, and the
                            // asker peer in the other branch with parent_auth_status 1.
                            receiveChatMessageBean.user_role = MyUserInfoBean.UserRoleBean().apply {
                                this.teach_expert_auth_status = 1
                            }
                            receiveChatMessageBean.head_img = it.expertInfo?.headImg

                        } else {
                            //当前用户为回答者
                            param.nickName = it.askerInfo?.nickName
                            param.userId = "${it.askerInfo?.id}"
                            param.userHeaderUrl = it.askerInfo?.headImg
                            param.hxUserNumber = "qh${it.askerInfo?.userNumber}"

                            receiveChatMessageBean.nick_name = it.askerInfo?.nickName
                            receiveChatMessageBean.role_type_default = "${it.askerInfo?.roleTypeDefault}"
                            receiveChatMessageBean.role_type = "1"
                            receiveChatMessageBean.id = it.askerInfo?.id
                            receiveChatMessageBean.user_role = MyUserInfoBean.UserRoleBean().apply {
                                this.parent_auth_status = 1
                            }
                            receiveChatMessageBean.head_img = it.askerInfo?.headImg

                        }
                        val roundNum = it.roundNum
                        // A null or empty roundNum gives 0 rounds, and "12" gives 12.
                        if (!roundNum.isNullOrEmpty()) {
                            param.totalRoundNum = roundNum.toInt()
                        } else {
                            param.totalRoundNum = 0
                        }

                        // The sender profile is the logged-in user's own profile, copied field by
                        // field.
                        val sendChatMessageBean = ReceiveChatMessageBean()
                        val userInfo = UserInfoUtil.getUserInfo()
                        sendChatMessageBean.nick_name = userInfo.nick_name
                        sendChatMessageBean.role_type_default = "${userInfo.role_type_default}"
                        sendChatMessageBean.role_type = "1"
                        sendChatMessageBean.id = userInfo.id
                        sendChatMessageBean.user_role = userInfo.user_role
                        sendChatMessageBean.head_img = userInfo.head_img

                        // Both profiles are stored as ReceiveChatMessageBean JSON, the same class
                        // emMessageToChatMessage parses fromUserInfo and toUserInfo back into.
                        param.fromUserInfo = Gson().toJson(sendChatMessageBean)
                        param.toUserInfo = Gson().toJson(receiveChatMessageBean)
                        param.askerUserId = it.askerId
                        param.expertUserId = it.expertId
                        param.orderNumber = it.orderNo
                        // consultStatus is true only when status is exactly "1". Any other value,
                        // null included, gives false.
                        param.consultStatus = it.status == "1"
                        param.acceptTime = it.acceptTime
                        mConsultDataLD.value = param
                    }
                    // Runs after the let block, so a response with no data still gets a failure
                    // toast and mConsultDataLD is not touched.
                    if (data?.data == null) {
                        ToastUtils.showShortFailed(mContext, "获取数据失败")
                    }
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    ToastUtils.showShortFailed(mContext, "获取数据失败")
                }
            })
            .addParams("consultId", consultId)
            .request()
    }

    /**
     * Holds the message extension keys and custom event names that emMessageToChatMessage reads.
     */
    companion object {
        const val CHAT_CHARGE_BACK = "chargeback" // 聊天退款（专家未接受问题）
        const val CHAT_FINISHED_NO_EVALUATE = "chatFinishedNoEvaluate"// 用户结束聊天，未评价，参数finishedNoEvaluateReason 结束聊天原因
        const val CHAT_EVALUATE_TYPE = "evaluateType"// 聊天评价
        const val NEW_CONVERSATION_TYPE = "newConversation"// 新会话

        const val JX_SMALL_FLOWER = "JXSmallFlower"// 聊天送花
        const val EVALUATE_STAR_NUM = "evaluateStarNum"// 评价星级
        const val EVALUATE_STAR_CONTENT = "evaluateStarContent"// 评价星级内容

        const val RISK_WARING_TYPE = "riskWarning"// 风险提示

        /**
         * Messages with this custom event become customMsgType 11, the value the load methods
         * filter out and the listener turns into expertAccessConsultLD.
         */
        const val EXPERT_ACCESS_CONSULT_TYPE = "expertAccessConsultType"// 专家接听咨询
        const val ASKER_USER_ID = "askUserId"//提问者的userid
        const val FLOWER_NUM = "flowerNum"//花朵数量
        const val CONSULT_ORDER_INFO = "consultOrderInfo"// 咨询订单信息
        const val CONSULT_ORDER_MESSAGE = "consultOrderMessage"// 咨询订单消息类型
        const val CONSULT_RECOMMEND_INFO = "consultRecommendInfo"// 专家推荐
        const val CONSULT_RECOMEND_MESSAGE = "consultRecomendMessage"// 专家推荐消息类型

        const val FINISHED_NO_EVALUATE_REASON = "finishedNoEvaluateReason"// 结束聊天原因
        const val CHAT_START_TIME = "chatStartTime"// 聊天开始时间
        const val NEW_MESSAGE_PAY = "newMessagePay"
        const val CONVERSATION_NUMBER = "conversationNumber"
        const val ACCESS_TIME = "accessTime"
        const val ORDER_NUMBER = "orderNumber"
        const val CONSULT_ID = "consultId"
        const val FROM_USER_INFO = "fromUserInfo"// 发送者user信息
        const val TO_USER_INFO = "toUserInfo"// 接收者user信息
        const val NEW_CONSULTATION_LOGO_INITIATED = "newConsultationLogoInitiated"// 新订单标识
        /**
         * An extension key parsed into totalRoundNum, with 0 when it is missing or empty.
         */
        const val TOTAL_ROUND_NUMBER = "totalRoundNum"// 独立的咨询总回合数

        /**
         * 当前消息转为咨询消息bean
         */
        fun emMessageToChatMessage(eMMessage: EMMessage): ChatMessageBean {
            // Builds a ChatMessageBean in three stages. It copies status, direction and the
            // extension fields; picks the avatar and role from the stored profile JSON; then sets
            // messageType and, for custom events, customMsgType and tip text. It is static, so the
            // presenter's load and receive paths and any other caller share the same mapping.
            val chatMessageBean = ChatMessageBean()
            chatMessageBean.emMessage = eMMessage
            chatMessageBean.msgTime = eMMessage.msgTime // 创建时间
            chatMessageBean.msgId = eMMessage.msgId
            // Only FAIL maps to 0. Every other status, in-progress ones included, maps to 1.
            chatMessageBean.statusType =
                if (eMMessage.status() == EMMessage.Status.FAIL) {
                    0
                } else {
                    1
                }
            chatMessageBean.isReadState = !eMMessage.isUnread // 设置已读未读
            // 0 marks a received message and 1 a sent one.
            chatMessageBean.msgDirect =
                if (eMMessage.direct() == EMMessage.Direct.RECEIVE) {
                    0
                } else {
                    1
                }
            // 消息加载长扩展数据
            if (!eMMessage.ext().isNullOrEmpty()) {
                chatMessageBean.orderNumber = eMMessage.ext()[ORDER_NUMBER]?.toString() ?: ""// 订单号
                chatMessageBean.chatStartTime = eMMessage.ext()[CHAT_START_TIME]?.toString()?.toLong() ?: 0L// 聊天开始时间标记
                val conversationNumber = eMMessage.ext()[CONVERSATION_NUMBER]?.toString()// 聊天会话次数
                // A missing, empty or non-positive count becomes 1, so "0" gives 1 and "3" gives
                // 3.
                chatMessageBean.conversationNumber =
                    if (!conversationNumber.isNullOrEmpty() && conversationNumber.toInt() > 0) {
                        conversationNumber.toInt()
                    } else {
                        1
                    }
                val chatAccessTime = eMMessage.ext()[ACCESS_TIME]?.toString()
                // A missing or empty access time becomes 0.
                chatMessageBean.chatAccessTime = if (chatAccessTime.isNullOrEmpty()) {
                    0L
                } else {
                    chatAccessTime.toLong()
                }

                val totalRoundNumber = eMMessage.ext()[TOTAL_ROUND_NUMBER]?.toString()
                chatMessageBean.totalRoundNum = if (totalRoundNumber.isNullOrEmpty()) {
                    0
                } else {
                    totalRoundNumber.toInt()
                }
                val newConsultation = eMMessage.ext()[NEW_CONSULTATION_LOGO_INITIATED]?.toString()
                // Any non-empty value under this key marks the message as a new consultation. The
                // value itself is not checked.
                if (!newConsultation.isNullOrEmpty()) {
                    chatMessageBean.newConsultType = true
                }
                chatMessageBean.consultId = eMMessage.ext()[CONSULT_ID]?.toString() ?: ""// 咨询ID
                chatMessageBean.askerUserId = eMMessage.ext()[ASKER_USER_ID].toString()//提问者的userid
                // fromUserId and sendUserId are the SDK's from and to ids, set only when extension
                // fields exist.
                chatMessageBean.fromUserId = eMMessage.from
                chatMessageBean.sendUserId = eMMessage.to
                chatMessageBean.fromUserInfo = eMMessage.ext()[FROM_USER_INFO]?.toString() ?: ""// from userInfo
                chatMessageBean.toUserInfo = eMMessage.ext()[TO_USER_INFO]?.toString() ?: ""// to userInfo
            }
            // The receiver profile is parsed first because its id decides which profile supplies
            // the avatar. When parsing gives null, an empty ReceiveChatMessageBean is used.
            val toChatMessage = Gson().fromJson(
                chatMessageBean.toUserInfo,
                ReceiveChatMessageBean::class.java
            ) ?: ReceiveChatMessageBean()
            //发送方角色
            val currentUserId = UserInfoUtil.getUserId()
            // When the current user is the id in toUserInfo, received messages show fromUserInfo
            // and sent ones show toUserInfo. Otherwise it is the other way round. For example, a
            // received message whose toUserInfo id is not the current user shows toUserInfo's
            // head_img.
            if (toChatMessage.id == currentUserId) {
                //当前用户为接收方
                if (eMMessage.direct() == EMMessage.Direct.RECEIVE) {
                    val fromChatMessage = Gson().fromJson(
                        chatMessageBean.fromUserInfo,
                        ReceiveChatMessageBean::class.java
                    ) ?: ReceiveChatMessageBean()
                    chatMessageBean.userHeaderUrl = fromChatMessage?.head_img ?: ""// from userInfo
                    chatMessageBean.user_role = fromChatMessage.user_role
                } else {
                    //当前userId为to
                    chatMessageBean.userHeaderUrl = toChatMessage.head_img ?: ""
                    chatMessageBean.user_role = toChatMessage.user_role
                }
            } else {
                //当前userId为from
                if (eMMessage.direct() == EMMessage.Direct.RECEIVE) {
                    chatMessageBean.userHeaderUrl = toChatMessage.head_img ?: ""
                    chatMessageBean.user_role = toChatMessage.user_role
                } else {
                    val fromChatMessage = Gson().fromJson(
                        chatMessageBean.fromUserInfo,
                        ReceiveChatMessageBean::class.java
                    ) ?: ReceiveChatMessageBean()
                    chatMessageBean.userHeaderUrl = fromChatMessage.head_img ?: ""
                    chatMessageBean.user_role = fromChatMessage.user_role
                }
            }
            // Sets messageType by message type. Voice becomes 22 received or 21 sent, text 0 or 1,
            // image 2 or 3. Other SDK types keep the default.
            when (eMMessage.type) {
                EMMessage.Type.VOICE -> {
                    // 语音消息
                    chatMessageBean.messageType =
                        if (eMMessage.direct() == EMMessage.Direct.RECEIVE) {
                            22
                        } else {
                            21
                        }
                }
                EMMessage.Type.TXT -> {
                    // 文字消息
                    val txtMsg = eMMessage.body as EMTextMessageBody
                    chatMessageBean.messageType =
                        if (eMMessage.direct() == EMMessage.Direct.RECEIVE) {
                            0

                        } else {
                            1
                        }
                    val body = txtMsg.message
                    chatMessageBean.bodyText = body
                }
                EMMessage.Type.IMAGE -> {
                    // Copies the remote image URL and size from the image body.
                    val imgMsg = eMMessage.body as EMImageMessageBody
                    chatMessageBean.bodyImgUrl = imgMsg.remoteUrl
                    chatMessageBean.bodyImgWidth = imgMsg.width
                    chatMessageBean.bodyImgHeight = imgMsg.height
                    chatMessageBean.messageType =
                        if (eMMessage.direct() == EMMessage.Direct.RECEIVE) {
                            2

                        } else {
                            3
                        }
                }
                // Custom events not listed here leave messageType and customMsgType at their
                // defaults.
                EMMessage.Type.CUSTOM -> {
                    // 自定义消息类型
                    when ((eMMessage.body as EMCustomMessageBody).event()) {
                        // The recommendation JSON is read from the body params. Received
                        // recommendations become 20 and sent ones 19.
                        CONSULT_RECOMEND_MESSAGE -> {
                            val recommendInfoStr =
                                (eMMessage.body as EMCustomMessageBody).params[CONSULT_RECOMMEND_INFO]
                            chatMessageBean.consultRecommendInfo = Gson().fromJson(
                                recommendInfoStr ?: "",
                                ConsultRecommendInfo::class.java
                            )
                            chatMessageBean.messageType =
                                if (eMMessage.direct() == EMMessage.Direct.RECEIVE) {
                                    20
                                } else {
                                    19
                                }
                        }
                        // messageType depends on consult_type. "0" gives 12 received or 11 sent,
                        // "1" gives 16 or 15, "2" gives 18 or 17, and any other value gives -1.
                        // These are messageType values, separate from the customMsgType values
                        // used for filtering.
                        CONSULT_ORDER_MESSAGE -> {
                            val orderInfoStr =
                                (eMMessage.body as EMCustomMessageBody).params[CONSULT_ORDER_INFO]
                            val consultOrderInfo =
                                Gson().fromJson(orderInfoStr ?: "", ConsultOrderInfo::class.java)
                            chatMessageBean.consultOrderInfo = consultOrderInfo
                            // 判断当前消息时接收还是发送
                            var orderMessageType = -1
                            when (consultOrderInfo.consult_type) {
                                "0" -> {
                                    orderMessageType =
                                        if (eMMessage.direct() == EMMessage.Direct.RECEIVE) {
                                            12
                                        } else {
                                            11
                                        }
                                }
                                "1" -> {
                                    orderMessageType =
                                        if (eMMessage.direct() == EMMessage.Direct.RECEIVE) {
                                            16
                                        } else {
                                            15
                                        }
                                }
                                "2" -> {
                                    orderMessageType =
                                        if (eMMessage.direct() == EMMessage.Direct.RECEIVE) {
                                            18
                                        } else {
                                            17
                                        }
                                }
                                else -> {

                                }
                            }
                            chatMessageBean.messageType = orderMessageType
                        }
                        // flowerNum defaults to 0 when the param is absent. Unlike most types,
                        // here received maps to 8 and sent to 9.
                        JX_SMALL_FLOWER -> {
                            // 聊天送花
                            chatMessageBean.flowerNum =
                                (eMMessage.body as EMCustomMessageBody).params[FLOWER_NUM]?.toString()?.toInt()
                                    ?: 0
                            chatMessageBean.messageType =
                                if (eMMessage.direct() == EMMessage.Direct.RECEIVE) {
                                    8
                                } else {
                                    9
                                }
                            chatMessageBean.customMsgType = 2
                        }
                        // A missing star number gives 0f. Received evaluations become 5 and sent
                        // ones 4, and customMsgType is 3.
                        CHAT_EVALUATE_TYPE -> {
                            //聊天评价
                            chatMessageBean.evaluateStarNum =
                                (eMMessage.body as EMCustomMessageBody).params[EVALUATE_STAR_NUM]?.toString()?.toFloat()
                                    ?: 0f
                            chatMessageBean.evaluateStarContent =
                                (eMMessage.body as EMCustomMessageBody).params[EVALUATE_STAR_CONTENT].toString()
                            chatMessageBean.messageType =
                                if (eMMessage.direct() == EMMessage.Direct.RECEIVE) {
                                    5
                                } else {
                                    4
                                }
                            chatMessageBean.customMsgType = 3
                        }
                        // Both directions use messageType 6 and customMsgType 9. newMessagePay is
                        // empty when the param is absent.
                        NEW_CONVERSATION_TYPE -> {
                            //新会话提示
                            chatMessageBean.newMessagePay =
                                (eMMessage.body as EMCustomMessageBody).params[NEW_MESSAGE_PAY]
                                    ?: ""
                            chatMessageBean.messageType = 6
                            chatMessageBean.customMsgType = 9
                        }
                        // messageType starts at 7 and stays there, with customMsgType unchanged,
                        // unless the reason is "1", "2", "4" or "5". Those set messageType 10 and
                        // customMsgType 4, 5, 7 or 8, with tip text depending on whether the
                        // current user is the asker.
                        CHAT_FINISHED_NO_EVALUATE -> {
                            // 结束聊天，不评价
                            val reason =
                                (eMMessage.body as EMCustomMessageBody).params[FINISHED_NO_EVALUATE_REASON]
                            val lastReason = reason ?: ""
                            chatMessageBean.chatFinishedReason =
                                (eMMessage.body as EMCustomMessageBody).params[FINISHED_NO_EVALUATE_REASON]
                                    ?: ""
                            chatMessageBean.messageType = 7
                            // 判断当前用户是否是提问者
                            val currentIsAsker = chatMessageBean.askerUserId == currentUserId
                            when (lastReason) {
                                "1" -> {//达到咨询限定时间
                                    chatMessageBean.messageType = 10
                                    chatMessageBean.customMsgType = 4
                                    if (currentIsAsker) {
                                        chatMessageBean.messageTips =
                                            "已达到咨询限定时间，本次咨询结束服务如何？可以进行评价哦"
                                    } else {
                                        chatMessageBean.messageTips = "已达到咨询限定时间，本次会话已结束"
                                    }
                                }
                                "2" -> {//达到咨询限定回合
                                    if (currentIsAsker) {
                                        chatMessageBean.messageType = 10
                                        chatMessageBean.customMsgType = 5
                                        chatMessageBean.messageTips =
                                            "已达到咨询限定次数，本次咨询结束服务如何？可以进行评价哦"
                                    } else {
                                        chatMessageBean.messageType = 10
                                        chatMessageBean.customMsgType = 5
                                        chatMessageBean.messageTips = "已达到咨询限定次数，本次会话已结束"
                                    }
                                }
                                "4" -> {//用户结束咨询
                                    chatMessageBean.messageType = 10
                                    chatMessageBean.customMsgType = 7
                                    if (currentIsAsker) {
                                        chatMessageBean.messageTips = "本次咨询结束服务如何？可以进行评价哦"
                                    } else {
                                        chatMessageBean.messageTips = "用户已结束本次咨询，本次会话已结束"
                                    }
                                }
                                "5" -> {//老师未接受咨询，退款
                                    chatMessageBean.messageType = 10
                                    if (chatMessageBean.askerUserId == UserInfoUtil.getUserId()) {
                                        chatMessageBean.messageTips =
                                            "老师未接受咨询，如产生咨询费用已原路退回到你的账户中，请知晓"
                                    } else {
                                        chatMessageBean.messageTips =
                                            "该问题未接受咨询，已失效"
                                    }
                                    chatMessageBean.customMsgType = 8
                                }
                            }
                        }
                        // Only customMsgType is set, so the load paths drop this message and the
                        // receive listener turns it into expertAccessConsultLD.
                        EXPERT_ACCESS_CONSULT_TYPE -> {
                            // 老师接受咨询
                            chatMessageBean.customMsgType = 11
                        }
                        // customMsgType 6 falls in the 4..8 range, so a live chargeback message
                        // also posts receiveChatFinishedLD.
                        CHAT_CHARGE_BACK -> {
                            chatMessageBean.customMsgType = 6
                            chatMessageBean.messageType = 10
                            if (chatMessageBean.askerUserId == UserInfoUtil.getUserId()) {
                                chatMessageBean.messageTips = "老师未接受咨询，如产生咨询费用已原路退回到你的账户中，请知晓"
                            } else {
                                chatMessageBean.messageTips = "该问题未接受咨询，已失效"
                            }
                        }
                        // customMsgType 10 is outside 4..8, so a risk warning is shown as a row
                        // but does not post receiveChatFinishedLD.
                        RISK_WARING_TYPE -> {
                            chatMessageBean.customMsgType = 10
                            chatMessageBean.messageTips = "脱离示例课堂APP沟通或交易存在风险，请谨防广告、诈骗等不良行为"
                            chatMessageBean.messageType = 10
                        }
                    }
                }
                else -> {

                }
            }
            return chatMessageBean
        }
    }

}

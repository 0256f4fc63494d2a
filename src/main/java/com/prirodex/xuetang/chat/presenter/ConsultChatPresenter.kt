/*
 * Drives a one-to-one consultation chat screen: it turns Hyphenate IM messages into
 * ChatMessageBean rows, fetches the consultation orders between the current user and the other
 * party, and reports every result through MutableLiveData fields that the screen observes. Call
 * order matters. getConsultInfoByUserId stores otherUserId and fills the order caches through
 * findUnderwayConsult, and the message loaders only add order-status notes for orders already in
 * those caches. Local, older and server history share one pipeline: convert, drop customMsgType 11
 * rows, add notes after customMsgType 10 rows, sort newest first, then label times oldest first.
 */
package com.prirodex.xuetang.chat.presenter

import android.content.Context
import android.os.CountDownTimer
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
import com.prirodex.xuetang.chat.bean.ChangeDownTimeBean
import com.prirodex.xuetang.chat.bean.ChatConsultEvaluateBean
import com.prirodex.xuetang.chat.bean.ChatConsultEvaluateParent
import com.prirodex.xuetang.chat.bean.ChatMessageBean
import com.prirodex.xuetang.chat.bean.ConsultChatOrderBean
import com.prirodex.xuetang.chat.bean.ConsultChatOrderParent
import com.prirodex.xuetang.chat.bean.ConsultOrderInfo
import com.prirodex.xuetang.chat.bean.ConsultRecommendInfo
import com.prirodex.xuetang.chat.bean.ConsultStatusBean
import com.prirodex.xuetang.chat.bean.ConsultStatusParent
import com.prirodex.xuetang.chat.bean.ExertConsultLowestParent
import com.prirodex.xuetang.chat.bean.ExpertConsultLowestBean
import com.prirodex.xuetang.chat.bean.ExpertConsultPriceInfo
import com.prirodex.xuetang.chat.bean.ExpertConsultPriceParent
import com.prirodex.xuetang.chat.bean.HaveRecommendStateBean
import com.prirodex.xuetang.chat.bean.HaveRecommendStateParent
import com.prirodex.xuetang.chat.bean.ReceiveChatMessageBean
import com.prirodex.xuetang.chat.bean.SendConsultParam
import com.prirodex.xuetang.chat.model.OneOnOneChatModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.flower.ui.activity.FlowerBuyActivity
import com.prirodex.xuetang.mainPage.bean.ConsultType
import com.prirodex.xuetang.mainPage.bean.ConsultTypeBean
import com.prirodex.xuetang.mainPage.bean.GiveFlowerBean
import com.prirodex.xuetang.user.bean.MyUserInfoBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

/**
 * Every network and local-history call goes through mModel, which getModel supplies. Most state
 * lives in plain mutable fields that are shared by the IM listener, the loaders and the network
 * callbacks. Each refetch of the orders rebuilds the same caches.
 */
class ConsultChatPresenter(mContext: AppCompatActivity) : BaseKotlinLiveDataPresenter<OneOnOneChatModel>(mContext) {
    /**
     * Set the first time a load falls back to the server and never cleared in this class. So the
     * server fetch runs at most once per presenter, and a later empty local load posts null
     * instead.
     */
    private var isNeedLoadDataFromServer: Boolean = false
    /**
     * Must be assigned before loadLocalMessages or loadMoreLoadMessages, because both pass it
     * straight to the model.
     */
    var conversation: EMConversation? = null

    /**
     * Receives the order number of a live customMsgType 11 message, but only after
     * resetConsultInfoByUserId has rebuilt a non-empty order list.
     */
    val expertAccessConsultLD: MutableLiveData<String> by lazy {
        return@lazy MutableLiveData<String>()
    }

    /**
     * 消息
     */
    val chatMessageLD: MutableLiveData<ArrayList<ChatMessageBean>> by lazy {
        // Carries the first page as a newest-first list, from local history or from the server
        // fetch. It carries null when a repeat load finds no local messages.
        val chatMessageLD = MutableLiveData<ArrayList<ChatMessageBean>>()
        return@lazy chatMessageLD
    }

    /**
     * Carries the pages from loadMoreLoadMessages, newest first, or null when the model returns
     * nothing.
     */
    val chatMessageMoreLD: MutableLiveData<ArrayList<ChatMessageBean>> by lazy {
        val chatMessageLD = MutableLiveData<ArrayList<ChatMessageBean>>()
        return@lazy chatMessageLD
    }
    /**
     * Filters live messages in the listener. While it is still empty, findUnderwayConsult fills it
     * as "qh" followed by the other party's user number.
     */
    var conversationId: String = ""
    /**
     * Set together with conversationId from the first order, and only while conversationId is
     * empty.
     */
    var otherNickname: String = ""
    /**
     * Time anchor for history labels; -1 means that no label has been placed yet. All three
     * history loaders share it, and this class only sets it and never resets it.
     */
    private var lastMessageTime: Long = -1
    /**
     * Separate anchor used only by setReceiveMessageTimeStr, so labels on live messages do not
     * depend on the history anchor.
     */
    private var receiveMessageTime: Long = -1

    /**
     * 是否接收到退款会话
     */
    val receiveChargeBackOrderLD: MutableLiveData<String> by lazy {
        // Posted with the order number of each live customMsgType 6 row. emMessageToChatMessage
        // gives that type only to CHAT_CHARGE_BACK events.
        return@lazy MutableLiveData<String>()
    }

    /**
     * 图文 用户主动结束
     */
    val receiveUserFinishedOrderLD: MutableLiveData<String> by lazy {
        // Posted for live customMsgType 7 rows, which come from finish reason "4".
        return@lazy MutableLiveData<String>()
    }

    /**
     * 超时结束
     */
    val receiveTimeOutFinishedOrderLD: MutableLiveData<String> by lazy {
        // Posted for live customMsgType 4 rows (finish reason "1"), but only when the message
        // carries a non-empty systemType.
        return@lazy MutableLiveData<String>()
    }

    /**
     * 超时未响应提问 发起退款
     */
    val receiveTimeOutChargeBackFinishedOrderLD: MutableLiveData<String> by lazy {
        // Posted for live customMsgType 8 rows (finish reason "5"), again only when systemType is
        // non-empty.
        return@lazy MutableLiveData<String>()
    }

    /**
     * 用户二次确认结束图文会话
     */
    val receiveUserConfirmFinishedOrderLD: MutableLiveData<String> by lazy {
        // Posted for live customMsgType 9 rows. Both finish reason "6" and NEW_CONVERSATION_TYPE
        // events produce that type, so both reach this LiveData.
        return@lazy MutableLiveData<String>()
    }

    /**
     * 是否接收到新消息
     */
    val receiveNewMessageLD: MutableLiveData<ArrayList<ChatMessageBean>> by lazy {
        // Carries each batch of live messages for the open conversation, newest first. These rows
        // get no time label here; setReceiveMessageTimeStr is the public method for labelling
        // them.
        val receiveNewMessageLD = MutableLiveData<ArrayList<ChatMessageBean>>()
        return@lazy receiveNewMessageLD
    }

    /**
     * 自己发言的消息变成已读
     */
    val messageReadStateLD: MutableLiveData<Boolean> by lazy {
        // Posts true for any non-empty read-receipt batch. It does not say which messages were
        // read.
        return@lazy MutableLiveData<Boolean>()
    }

    /**
     * 消息被撤回
     */
    val messageRecallStateLD: MutableLiveData<String> by lazy {
        // Carries only the id of the first message in a recall batch.
        return@lazy MutableLiveData<String>()
    }

    /**
     *  赠送小红花结果
     */
    val giveFlower: MutableLiveData<GiveFlowerBean> by lazy {
        // Set on success to the server bean, which may be null. On failure it is set to a bean
        // built from the error code and message.
        return@lazy MutableLiveData<GiveFlowerBean>()
    }

    /**
     * 专家接受咨询时 查询价格
     */
    val mExpertConsultPriceLD: MutableLiveData<ExpertConsultPriceInfo> by lazy {
        // Set to null on failure or when the response holds no data.
        return@lazy MutableLiveData<ExpertConsultPriceInfo>()
    }

    /**
     * 专家接受咨询时  接受成功或者失败
     */
    val mExpertAccessConsultLD: MutableLiveData<Boolean> by lazy {
        // Set to false only when the accept request itself fails. It is set to true after the
        // follow-up order refetch, whether or not that refetch succeeds.
        return@lazy MutableLiveData<Boolean>()
    }

    /**
     * 用户主动结束此次会话
     */
    val userFinishedConsultLD: MutableLiveData<Boolean> by lazy {
        // These cancel results all come from the same model call, askerCancelConsult, made with a
        // different numeric code. Each one is true on success and false on failure.
        return@lazy MutableLiveData<Boolean>()
    }

    /**
     * 前台倒计时超时未接受咨询 自动取消成功
     */
    val timeOutCancelConsultLD: MutableLiveData<Boolean> by lazy {
        return@lazy MutableLiveData<Boolean>()
    }

    /**
     * 倒计时用完后 停止本次的咨询
     */
    val cancelConsultTimeOutLD: MutableLiveData<Boolean> by lazy {
        return@lazy MutableLiveData<Boolean>()
    }

    /**
     * 专家拒绝此次咨询
     */
    val expertCancelConsultLD: MutableLiveData<Boolean> by lazy {
        return@lazy MutableLiveData<Boolean>()
    }

    /**
     * 倒计时后台到时间后 结束此次会话
     */
    val roundCancelConsultLD: MutableLiveData<Boolean> by lazy {
        return@lazy MutableLiveData<Boolean>()
    }

    /**
     * Set only by getConsultInfoByUserId and reused by every later order refetch. Until that call
     * it is empty, and refetches query with an empty id.
     */
    private var otherUserId: String = ""

    /**
     * Set to an empty string by expertReceiveOrderMessage as a plain signal, once the orders have
     * been rebuilt.
     */
    val expertReceiveOrderMessageLD: MutableLiveData<String> by lazy {
        return@lazy MutableLiveData<String>()
    }

    /**
     * True when getConsultInfoByUserId received a non-empty order list and rebuilt the caches.
     * False on an empty list or on failure.
     */
    val consultChatOrderStateLD: MutableLiveData<Boolean> by lazy {
        return@lazy MutableLiveData<Boolean>()
    }

    /**
     * Orders with status 0, of any goodsType. findUnderwayConsult rebuilds this list and sorts it
     * by startTimeStamp, newest first.
     */
    val waitAcceptOrderList = ArrayList<ConsultChatOrderBean>()
    /**
     * Maps each order number to its order for the note builders. A null orderNo is stored under
     * the empty key, so a later order with a null number replaces an earlier one.
     */
    val consultChatOrderHashMap = HashMap<String, ConsultChatOrderBean>()
    /**
     * Holds goodsType 1 orders. The phone list holds goodsType 2, and the offline list holds both
     * 3 and 4. An order of any other goodsType goes into none of these lists but still goes into
     * the map.
     */
    private var imgTxtConsultOrderList = ArrayList<ConsultChatOrderBean>()
    private var phoneConsultOrderList = ArrayList<ConsultChatOrderBean>()
    private var offlineConsultOrderList = ArrayList<ConsultChatOrderBean>()
    private var offlineMoreConsultOrderList = ArrayList<ConsultChatOrderBean>()
    /**
     * Both ids are read from the first order of the latest list. expertId decides which price
     * request findUnderwayConsult sends, and both ids feed getWaitEvaluateList.
     */
    var askerId: String = ""
        private set
    var expertId: String = ""
        private set

    /**
     * Keys and event names that the message senders and emMessageToChatMessage share. Some parsers
     * read params by literal strings equal to these values, such as "flowerNum",
     * "consultOrderInfo" and "consultRecomendInfo". So changing a constant's value does not change
     * what those parsers read.
     */
    companion object {
        const val CHAT_CHARGE_BACK = "chargeback"//退款
        const val FINISHED_NO_EVALUATE_REASON = "finishedNoEvaluateReason"
        const val CHAT_FINISHED_NO_EVALUATE = "chatFinishedNoEvaluate"
        const val NEW_CONVERSATION_TYPE = "newConversation"//新建会话
        const val EXPERT_ACCESS_CONSULT_TYPE = "expertAccessConsultType"//专家接受图文
        const val CHAT_EVALUATE_TYPE = "evaluateType"//评价
        const val JX_SMALL_FLOWER = "JXSmallFlower"//小红花
        const val CONSULT_ORDER_MESSAGE = "consultOrderMessage"//意向单
        const val CONSULT_ORDER_INFO = "consultOrderInfo"
        const val CONSULT_RECOMEND_MESSAGE = "consultRecomendMessage"//专家推荐
        const val CONSULT_RECOMMEND_INFO = "consultRecomendInfo"
        const val RISK_WARING_TYPE = "riskWarning"//风险提示

        const val FLOWER_NUM = "flowerNum"
        const val CHAT_START_TIME = "chatStartTime"

        /**
         * 咨询单号
         */
        const val CONSULT_ID: String = "consultId"

        /**
         * 提问者信息
         */
        const val ASKER_USER_ID: String = "askUserId"

        /**
         * 发送方信息
         */
        const val FROM_USER_INFO: String = "fromUserInfo"

        /**
         * 接收方信息
         */
        const val TO_USER_INFO: String = "toUserInfo"

        /**
         * 订单号
         */
        const val ORDER_NUMBER: String = "orderNumber"

        /**
         * 当前会话此时是第几轮
         */
        const val CONVERSATION_NUMBER: String = "conversationNumber"

        const val TOTAL_ROUND_NUMBER: String = "totalRoundNum"

        /**
         * 接受时间
         */
        const val ACCESS_TIME: String = "accessTime"

        /**
         * 新的咨询单专属字段
         */
        const val NEW_CONSULTATION_LOGO_INITIATED = "newConsultationLogoInitiated"

        const val EVALUATE_STAR_NUM = "evaluateStarNum"//星级
        const val EVALUATE_STAR_CONTENT = "evaluateStarContent"//评论内容

        const val NEW_MESSAGE_PAY = "newMessagePay"//新建会话支付标识

        /**
         * 生成实体类
         */
        fun emMessageToChatMessage(emMessage: EMMessage): ChatMessageBean {
            // Builds one display row from an IM message without touching presenter state. The
            // conversion has a side effect: a received message that is not yet acked is
            // acknowledged as read. So every loader that converts history also marks those
            // messages read on the server.
            val chatMessage = ChatMessageBean()
            chatMessage.emMessage = emMessage
            chatMessage.msgTime = emMessage.msgTime
            chatMessage.msgId = emMessage.msgId
            // statusType is 0 only for a failed send. Every other status, including a send still
            // in progress, gives 1.
            chatMessage.statusType = if (emMessage.status() == EMMessage.Status.FAIL) {
                0
            } else {
                1
            }

            chatMessage.isReadState = emMessage.isAcked

            // If the ack throws a HyphenateException, the stack trace is printed and the
            // conversion carries on.
            if (emMessage.direct() == EMMessage.Direct.RECEIVE && !emMessage.isAcked) {
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(emMessage.from, emMessage.msgId)
                } catch (e: HyphenateException) {
                    e.printStackTrace()
                }
            }

            // msgDirect is 0 for received messages and 1 for sent ones.
            chatMessage.msgDirect = if (emMessage.direct() == EMMessage.Direct.RECEIVE) {
                0
            } else {
                1
            }

            // Ext fields are copied only when the ext map is non-empty. Otherwise the bean keeps
            // its own defaults for order number, ids, user info and times.
            if (emMessage.ext() != null && emMessage.ext().isNotEmpty()) {
                var extNumber: String? = ""
                var extStartTime: String? = ""
                var extConversationNumber: String? = ""
                var extChatAccessTime: String? = ""
                var extTotalRoundNum: String? = ""
                var extNew: String? = ""
                var extAskerId: String? = ""
                val extFromUserInfo: String?
                val extToUserInfo: String?
                var extConsultId: String? = ""


                extNumber = if (emMessage.ext()[ORDER_NUMBER] == null) {
                    ""
                } else {
                    emMessage.ext()[ORDER_NUMBER].toString()
                }

                chatMessage.orderNumber = extNumber

                extStartTime = if (emMessage.ext()[CHAT_START_TIME] == null) {
                    "0"
                } else {
                    emMessage.ext()[CHAT_START_TIME].toString()
                }

                // A missing chatStartTime becomes "0", which gives 0L. A non-numeric value makes
                // toLong throw NumberFormatException and ends the whole conversion; the other
                // numeric keys below behave the same way.
                chatMessage.chatStartTime = extStartTime.toLong()

                //当前会话此时是第几轮
                extConversationNumber = if (emMessage.ext()[CONVERSATION_NUMBER] == null) {
                    "0"
                } else {
                    emMessage.ext()[CONVERSATION_NUMBER].toString()
                }

                // The round number is clamped to at least 1. For example, a missing value gives
                // "0" and then 1, "-2" gives 1, and "3" stays 3.
                chatMessage.conversationNumber = if (extConversationNumber.isNullOrEmpty() || extConversationNumber.toInt() <= 0) {
                    1
                } else {
                    extConversationNumber.toInt()
                }

                // 本轮的接受时间
                extChatAccessTime = if (emMessage.ext()[ACCESS_TIME] == null) {
                    "0"
                } else {
                    emMessage.ext()[ACCESS_TIME].toString()
                }

                // A missing access time gives "0", which gives 0L. The isNullOrEmpty check only
                // matters for an empty string, because this value is never null here.
                chatMessage.chatAccessTime = if (extChatAccessTime.isNullOrEmpty()) {
                    0
                } else {
                    extChatAccessTime.toLong()
                }

                //总共轮询
                extTotalRoundNum = if (emMessage.ext()[TOTAL_ROUND_NUMBER] == null) {
                    "0"
                } else {
                    emMessage.ext()[TOTAL_ROUND_NUMBER].toString()
                }
                chatMessage.totalRoundNum = if (extTotalRoundNum.isNullOrEmpty()) {
                    0
                } else {
                    extTotalRoundNum.toInt()
                }

                extNew = if (emMessage.ext()[NEW_CONSULTATION_LOGO_INITIATED] == null) {
                    null
                } else {
                    emMessage.ext()[NEW_CONSULTATION_LOGO_INITIATED].toString()
                }

                // Any non-empty value marks the row as a new consultation; the value itself is
                // never read.
                if (!extNew.isNullOrEmpty()) {
                    chatMessage.newConsultType = true
                }

                extConsultId = if (emMessage.ext()[CONSULT_ID] == null) {
                    ""
                } else {
                    emMessage.ext()[CONSULT_ID].toString()
                }

                chatMessage.consultId = extConsultId

                // This key has no null fallback, unlike the others. A missing askUserId becomes
                // the text null through Kotlin's nullable toString, and that text is then used in
                // the asker comparisons.
                extAskerId = emMessage.ext()[ASKER_USER_ID].toString()

                chatMessage.askerUserId = extAskerId

                // fromUserId is the IM sender and sendUserId is the IM recipient.
                chatMessage.fromUserId = emMessage.from

                chatMessage.sendUserId = emMessage.to

                extFromUserInfo = if (emMessage.ext()[FROM_USER_INFO] == null) {
                    ""
                } else {
                    emMessage.ext()[FROM_USER_INFO].toString()
                }

                chatMessage.fromUserInfo = extFromUserInfo

                extToUserInfo = if (emMessage.ext()[TO_USER_INFO] == null) {
                    ""
                } else {
                    emMessage.ext()[TO_USER_INFO].toString()
                }

                chatMessage.toUserInfo = extToUserInfo
            }

            // The avatar and role come from one of the two embedded user-info JSON strings. Gson
            // returns null for empty input, so the safe calls fall back to an empty URL and a null
            // role. When toUserInfo names the current user, a received row reads fromUserInfo and
            // a sent row reads toUserInfo. Otherwise a received row reads toUserInfo and a sent
            // row reads fromUserInfo.
            val receiveBean = Gson().fromJson(chatMessage.toUserInfo, ReceiveChatMessageBean::class.java)

            if (receiveBean?.id == UserInfoUtil.getUserId()) {
                if (emMessage.direct() == EMMessage.Direct.RECEIVE) {
                    val sendBean = Gson().fromJson(chatMessage.fromUserInfo, ReceiveChatMessageBean::class.java)
                    chatMessage.userHeaderUrl = sendBean?.head_img ?: ""
                    chatMessage.user_role = sendBean?.user_role
                } else {
                    chatMessage.userHeaderUrl = receiveBean?.head_img ?: ""
                    chatMessage.user_role = receiveBean?.user_role
                }
            } else {
                if (emMessage.direct() == EMMessage.Direct.RECEIVE) {
                    chatMessage.userHeaderUrl = receiveBean?.head_img ?: ""
                    chatMessage.user_role = receiveBean?.user_role
                } else {
                    val sendBean = Gson().fromJson(chatMessage.fromUserInfo, ReceiveChatMessageBean::class.java)
                    chatMessage.userHeaderUrl = sendBean?.head_img ?: ""
                    chatMessage.user_role = sendBean?.user_role
                }
            }

            // messageType codes come in pairs by direction: voice is 22 received and 21 sent, text
            // 0 and 1, image 2 and 3. Custom events choose their codes below.
            if (emMessage.type == EMMessage.Type.VOICE) {
                chatMessage.messageType = if (emMessage.direct() == EMMessage.Direct.RECEIVE) {
                    22
                } else {
                    21
                }
            } else if (emMessage.type == EMMessage.Type.TXT) {
                chatMessage.messageType = if (emMessage.direct() == EMMessage.Direct.RECEIVE) {
                    0
                } else {
                    1
                }

                // The cast depends on the type check just above it. The text body supplies only
                // the message string.
                val textMessageBody = emMessage.body as EMTextMessageBody
                chatMessage.bodyText = textMessageBody.message
            } else if (emMessage.type == EMMessage.Type.IMAGE) {
                // Image rows keep the remote URL and the width and height that the body reports.
                val imgMessageBody = emMessage.body as EMImageMessageBody
                chatMessage.bodyImgUrl = imgMessageBody.remoteUrl
                chatMessage.bodyImgWidth = imgMessageBody.width
                chatMessage.bodyImgHeight = imgMessageBody.height

                chatMessage.messageType = if (emMessage.direct() == EMMessage.Direct.RECEIVE) {
                    2
                } else {
                    3
                }
            } else if (emMessage.type == EMMessage.Type.CUSTOM) {
                // systemType is read for every custom event. The listener later uses it to decide
                // whether the timeout callbacks fire.
                val customMessageBody = emMessage.body as EMCustomMessageBody
                chatMessage.systemType = customMessageBody.params["systemType"]

                // For recommendation cards, recomend_type picks the code. For example, "6" with an
                // image gives 37 received or 36 sent, and "6" without an image gives 39 or 38.
                // "3", "4" and "5" share 35 or 34, and unknown types fall back to 20 or 19.
                if ((emMessage.body as EMCustomMessageBody).event() == CONSULT_RECOMEND_MESSAGE) {
                    val consultRecommendInfoStr = ((emMessage.body as EMCustomMessageBody).params["consultRecomendInfo"]
                            ?: "")

                    val consultRecommendInfo = Gson().fromJson(consultRecommendInfoStr, ConsultRecommendInfo::class.java)
                    chatMessage.consultRecommendInfo = consultRecommendInfo
                    chatMessage.messageType = if (emMessage.direct() == EMMessage.Direct.RECEIVE) {
                        when (consultRecommendInfo.recomend_type) {
                            "0" -> 26
                            "2" -> 24
                            "3", "4", "5" -> 35
                            "6" -> if (consultRecommendInfo.recomend_img.isNullOrEmpty()) {
                                39
                            } else {
                                37
                            }
                            else -> 20
                        }
                    } else {
                        when (consultRecommendInfo.recomend_type) {
                            "0" -> 25
                            "2" -> 23
                            "3", "4", "5" -> 34
                            "6" -> if (consultRecommendInfo.recomend_img.isNullOrEmpty()) {
                                38
                            } else {
                                36
                            }
                            else -> 19
                        }
                    }
                } else if ((emMessage.body as EMCustomMessageBody).event() == CONSULT_ORDER_MESSAGE) {
                    // consult_type "0" gives 12 or 11, and "1" gives 16 or 15. "2" and "3" share
                    // 18 or 17, and any other value gives -1 in both directions. The listener
                    // refetches the orders for rows of type 16 and 18 whose update_order_status is
                    // "1".
                    val consultOrderInfoStr = ((emMessage.body as EMCustomMessageBody).params["consultOrderInfo"]
                            ?: "")
                    val consultOrderInfo = Gson().fromJson(consultOrderInfoStr, ConsultOrderInfo::class.java)
                    chatMessage.consultOrderInfo = consultOrderInfo

                    chatMessage.messageType =
                            when (consultOrderInfo!!.consult_type) {
                                "0" -> {
                                    if (emMessage.direct() == EMMessage.Direct.RECEIVE) {
                                        12
                                    } else {
                                        11
                                    }
                                }
                                "1" -> {
                                    if (emMessage.direct() == EMMessage.Direct.RECEIVE) {
                                        16
                                    } else {
                                        15
                                    }
                                }
                                "2" -> if (emMessage.direct() == EMMessage.Direct.RECEIVE) {
                                    18
                                } else {
                                    17
                                }
                                "3" -> if (emMessage.direct() == EMMessage.Direct.RECEIVE) {
                                    18
                                } else {
                                    17
                                }
                                else -> {
                                    -1
                                }
                            }

                } else if (((emMessage.body as EMCustomMessageBody)).event() == JX_SMALL_FLOWER) {
                    // The flowerNum param must be numeric, or toInt throws; when it is missing,
                    // the count is 0. customMsgType 2 marks a flower row.
                    chatMessage.flowerNum = (emMessage.body as EMCustomMessageBody).params["flowerNum"]?.toInt()
                            ?: 0
                    chatMessage.messageType = if (emMessage.direct() == EMMessage.Direct.RECEIVE) {
                        8
                    } else {
                        9
                    }

                    chatMessage.customMsgType = 2
                } else if (((emMessage.body as EMCustomMessageBody)).event() ==
                        CHAT_EVALUATE_TYPE) {
                    // A missing star count gives 0f. The content goes through toString, so a
                    // missing key becomes the text null.
                    chatMessage.evaluateStarNum =
                            (emMessage.body as EMCustomMessageBody).params[EVALUATE_STAR_NUM]?.toFloat() ?: 0f
                    chatMessage.evaluateStarContent = ((emMessage.body as EMCustomMessageBody).params[EVALUATE_STAR_CONTENT]).toString()

                    chatMessage.messageType = if (emMessage.direct() == EMMessage.Direct.RECEIVE) {
                        5
                    } else {
                        4
                    }
                    chatMessage.customMsgType = 3

                } else if (((emMessage.body as EMCustomMessageBody)).event() ==
                        NEW_CONVERSATION_TYPE) {
                    // New-conversation rows use one code, 6, in both directions. They take
                    // customMsgType 9, the same value as finish reason "6".
                    chatMessage.newMessagePay = ((emMessage.body as EMCustomMessageBody).params[NEW_MESSAGE_PAY]
                            ?: "")

                    chatMessage.messageType = 6

                    chatMessage.customMsgType = 9

                } else if (((emMessage.body as EMCustomMessageBody)).event() ==
                        CHAT_FINISHED_NO_EVALUATE) {
                    // The finish reason picks the row. The default is messageType 7, with
                    // customMsgType left at the bean's default. "1" gives 32 with customMsgType 4,
                    // and "2" gives 10 with 5 plus a tip worded for the asker or the expert. "4"
                    // gives 32 with 7, "5" gives 33 with 8, and "6" gives 33 with 9. Any other
                    // reason keeps 7.
                    chatMessage.chatFinishedReason =
                            (emMessage.body as EMCustomMessageBody).params[FINISHED_NO_EVALUATE_REASON]
                                    ?: "" //结束聊天 聊天原因
                    chatMessage.chatFinishedReason =
                            (emMessage.body as EMCustomMessageBody).params[FINISHED_NO_EVALUATE_REASON]
                                    ?: "" //结束聊天 聊天原因
                    chatMessage.messageType = 7
                    // isAsker relies on the askerUserId filled from ext above, so the tip choice
                    // follows that value.
                    val isAsker = chatMessage.askerUserId == UserInfoUtil.getUserId()
                    when (chatMessage.chatFinishedReason) {
                        "1" -> {
                            chatMessage.messageType = 32
                            chatMessage.customMsgType = 4
                        }
                        "2" -> {
                            chatMessage.messageType = 10
                            chatMessage.customMsgType = 5

                            chatMessage.messageTips = if (isAsker) {
                                "已达到咨询限定次数，本次咨询结束服务如何？可以进行评价哦"
                            } else {
                                "已达到咨询限定次数，本次会话已结束"
                            }
                        }
                        "4" -> {
                            chatMessage.messageType = 32
                            chatMessage.customMsgType = 7
                        }
                        "5" -> {
                            chatMessage.messageType = 33
                            chatMessage.customMsgType = 8
                        }
                        "6" -> {
                            chatMessage.messageType = 33
                            chatMessage.customMsgType = 9
                        }
                    }

                } else if ((emMessage.body as EMCustomMessageBody).event() == EXPERT_ACCESS_CONSULT_TYPE) {
                    // customMsgType 11 rows are never displayed. Every loader drops them, and the
                    // listener turns each one into an order refetch instead.
                    chatMessage.customMsgType = 11
                } else if ((emMessage.body as EMCustomMessageBody).event() == CHAT_CHARGE_BACK) {
                    val params = (emMessage.body as EMCustomMessageBody).params
                    // Charge-back rows share messageType 33 with finish reasons "5" and "6";
                    // customMsgType 6 is what tells them apart.
                    chatMessage.customMsgType = 6
                    chatMessage.messageType = 33
                } else if ((emMessage.body as EMCustomMessageBody).event() == RISK_WARING_TYPE) {
                    // customMsgType 10 is the anchor for order-status notes. The loaders insert a
                    // synthetic row right after such a row, and the listener refetches the orders
                    // when one arrives live.
                    chatMessage.customMsgType = 10
                    chatMessage.messageTips = "脱离示例教育APP咨询，平台将不再保障您的咨询服务费等资金安全，咨询服务质量和咨询目标结果亦将不受平台监管和保护。"
                    chatMessage.messageType = 10
                }
            }
            // A custom event that matches no branch keeps only the common fields and the bean's
            // default messageType.
            return chatMessage
        }
    }

    override fun getModel(): OneOnOneChatModel {
        return OneOnOneChatModel()
    }

    /**
     * Shows the first page of the chat. With no local messages, the first call falls back to
     * getMessageServerMessage and any later call posts null. With one or two local messages it
     * also falls back once, and those local rows are not posted. Any other list is converted here.
     * Notes only appear if consultChatOrderHashMap was filled beforehand.
     */
    fun loadLocalMessages() {
        mModel?.loadLocalMessages(conversation, messageCallback = { localMessageList ->
            if (localMessageList == null || localMessageList.isEmpty()) {
                //没有本地记录
                if (!isNeedLoadDataFromServer) {
                    isNeedLoadDataFromServer = true
                    getMessageServerMessage(conversationId)
                } else {
                    //第二次人为刷新数据 则不在展示
                    chatMessageLD.postValue(null)
                }
            } else {
                // The threshold is two. For example, a list of 2 goes to the server while the flag
                // is clear, but a list of 3 is shown from local history.
                if (localMessageList.size <= 2 && !isNeedLoadDataFromServer) {
                    isNeedLoadDataFromServer = true
                    getMessageServerMessage(conversationId)
                } else {
                    val chatMessageList = ArrayList<ChatMessageBean>()

                    for (emMessage in localMessageList) {
                        val bean = emMessageToChatMessage(emMessage)
                        // A customMsgType 11 row is dropped here, but the note step below still
                        // runs for it.
                        if (bean.customMsgType == null || bean.customMsgType != 11) {
                            chatMessageList.add(bean)
                        }

                        // The asker gets notes from addOrderStateDesc, and anyone else gets notes
                        // from addExpertOrderStateDesc. The check uses the askerUserId taken from
                        // ext.
                        if (bean.askerUserId == UserInfoUtil.getUserId()) {
                            addOrderStateDesc(bean)?.let {
                                chatMessageList.add(it)
                            }
                        } else {
                            addExpertOrderStateDesc(bean)?.let {
                                chatMessageList.add(it)
                            }
                        }
                    }

                    // Sorts newest first. Each note sits at msgTime+1, so it lands just ahead of
                    // its warning row unless another message has that exact millisecond.
                    chatMessageList.sortWith(compareByDescending<ChatMessageBean> { it.msgTime })

                    val chatMessageListSize = chatMessageList.size
                    // Walks the newest-first list backwards so that setMessageTimeStr sees times
                    // in rising order, oldest first.
                    for (index in (chatMessageListSize - 1) downTo 0) {
                        val chatMessageBean = chatMessageList[index]
                        setMessageTimeStr(chatMessageBean)
                    }

                    chatMessageLD.postValue(chatMessageList)
                }
            }
        })
    }

    /**
     * Builds the asker's synthetic note for a customMsgType 10 row whose order number is in
     * consultChatOrderHashMap, or returns null. Status 0 gives messageType 27 with the waiting
     * tip, whatever the goodsType. Otherwise, for goodsType 2, 3 or 4, status 6 gives 28 and
     * status 1 gives 30, with that goodType. goodsType 1 and all other statuses give null. Each
     * note copies consultId and orderNumber, takes msgTime+1 and is marked customMsgType 99.
     */
    private fun addOrderStateDesc(chatMessageBean: ChatMessageBean): ChatMessageBean? {
        if (chatMessageBean.customMsgType != null && chatMessageBean.customMsgType == 10) {
            if (consultChatOrderHashMap.containsKey(chatMessageBean.orderNumber)) {
                val consultChatOrderBean = consultChatOrderHashMap[chatMessageBean.orderNumber]
                if (consultChatOrderBean?.status == 0) {
                    val addChatMessage = ChatMessageBean()
                    addChatMessage.messageType = 27
                    addChatMessage.messageTips = "专家暂未接受您的咨询，专家接单后，您将收到1条短信通知，请关注。24小时未接单，自动退款，请放心！"
                    addChatMessage.consultId = chatMessageBean.consultId
                    addChatMessage.orderNumber = chatMessageBean.orderNumber
                    addChatMessage.msgTime = (chatMessageBean.msgTime + 1)
                    addChatMessage.customMsgType = 99

                    return addChatMessage
                } else when (consultChatOrderBean?.goodsType) {
                    2 -> when (consultChatOrderBean?.status) {
                        6 -> {
                            val addChatMessage = ChatMessageBean()
                            addChatMessage.messageType = 28
                            addChatMessage.consultId = chatMessageBean.consultId
                            addChatMessage.orderNumber = chatMessageBean.orderNumber
                            addChatMessage.msgTime = (chatMessageBean.msgTime + 1)
                            addChatMessage.customMsgType = 99
                            addChatMessage.goodType = 2
                            return addChatMessage
                        }
                        1 -> {
                            val addChatMessage = ChatMessageBean()
                            addChatMessage.messageType = 30
                            addChatMessage.consultId = chatMessageBean.consultId
                            addChatMessage.orderNumber = chatMessageBean.orderNumber
                            addChatMessage.msgTime = (chatMessageBean.msgTime + 1)
                            addChatMessage.customMsgType = 99
                            addChatMessage.goodType = 2
                            return addChatMessage
                        }
                    }
                    3 -> when (consultChatOrderBean?.status) {
                        6 -> {
                            val addChatMessage = ChatMessageBean()
                            addChatMessage.messageType = 28
                            addChatMessage.consultId = chatMessageBean.consultId
                            addChatMessage.orderNumber = chatMessageBean.orderNumber
                            addChatMessage.msgTime = (chatMessageBean.msgTime + 1)
                            addChatMessage.customMsgType = 99
                            addChatMessage.goodType = 3
                            return addChatMessage
                        }
                        1 -> {
                            val addChatMessage = ChatMessageBean()
                            addChatMessage.messageType = 30
                            addChatMessage.consultId = chatMessageBean.consultId
                            addChatMessage.orderNumber = chatMessageBean.orderNumber
                            addChatMessage.msgTime = (chatMessageBean.msgTime + 1)
                            addChatMessage.customMsgType = 99
                            addChatMessage.goodType = 3
                            return addChatMessage
                        }
                    }
                    4 -> when (consultChatOrderBean?.status) {
                        6 -> {
                            val addChatMessage = ChatMessageBean()
                            addChatMessage.messageType = 28
                            addChatMessage.consultId = chatMessageBean.consultId
                            addChatMessage.orderNumber = chatMessageBean.orderNumber
                            addChatMessage.msgTime = (chatMessageBean.msgTime + 1)
                            addChatMessage.customMsgType = 99
                            addChatMessage.goodType = 4
                            return addChatMessage
                        }
                        1 -> {
                            val addChatMessage = ChatMessageBean()
                            addChatMessage.messageType = 30
                            addChatMessage.consultId = chatMessageBean.consultId
                            addChatMessage.orderNumber = chatMessageBean.orderNumber
                            addChatMessage.msgTime = (chatMessageBean.msgTime + 1)
                            addChatMessage.customMsgType = 99
                            addChatMessage.goodType = 4
                            return addChatMessage
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * The expert's version of addOrderStateDesc, with the same lookup rules. Status 0 gives
     * messageType 14 and attaches a ConsultOrderInfo holding the order's meeting start time and
     * goods content; its goodType falls back to 1. For goodsType 2, 3 or 4, status 6 gives 29 and
     * status 1 gives 31.
     */
    private fun addExpertOrderStateDesc(chatMessageBean: ChatMessageBean): ChatMessageBean? {
        if (chatMessageBean.customMsgType != null && chatMessageBean.customMsgType == 10) {
            if (consultChatOrderHashMap.containsKey(chatMessageBean.orderNumber)) {
                val consultChatOrderBean = consultChatOrderHashMap[chatMessageBean.orderNumber]
                if (consultChatOrderBean?.status == 0) {
                    val addChatMessage = ChatMessageBean()
                    addChatMessage.messageType = 14
                    addChatMessage.consultId = chatMessageBean.consultId
                    addChatMessage.orderNumber = chatMessageBean.orderNumber
                    addChatMessage.msgTime = (chatMessageBean.msgTime + 1)
                    addChatMessage.goodType = consultChatOrderBean?.goodsType ?: 1
                    addChatMessage.customMsgType = 99

                    val consultOrderInfo = ConsultOrderInfo()
                    consultOrderInfo.consult_time = consultChatOrderBean?.meetStartTime
                    consultOrderInfo.consult_type_content = consultChatOrderBean?.goodsContent
                    addChatMessage.consultOrderInfo = consultOrderInfo
                    return addChatMessage

                } else when (consultChatOrderBean?.goodsType) {
                    2 -> when (consultChatOrderBean?.status) {
                        6 -> {
                            val addChatMessage = ChatMessageBean()
                            addChatMessage.messageType = 29
                            addChatMessage.consultId = chatMessageBean.consultId
                            addChatMessage.orderNumber = chatMessageBean.orderNumber
                            addChatMessage.msgTime = (chatMessageBean.msgTime + 1)
                            addChatMessage.customMsgType = 99
                            addChatMessage.goodType = 2
                            return addChatMessage
                        }
                        1 -> {
                            val addChatMessage = ChatMessageBean()
                            addChatMessage.messageType = 31
                            addChatMessage.consultId = chatMessageBean.consultId
                            addChatMessage.orderNumber = chatMessageBean.orderNumber
                            addChatMessage.msgTime = (chatMessageBean.msgTime + 1)
                            addChatMessage.customMsgType = 99
                            addChatMessage.goodType = 2
                            return addChatMessage
                        }
                    }
                    3 -> when (consultChatOrderBean?.status) {
                        6 -> {
                            val addChatMessage = ChatMessageBean()
                            addChatMessage.messageType = 29
                            addChatMessage.consultId = chatMessageBean.consultId
                            addChatMessage.orderNumber = chatMessageBean.orderNumber
                            addChatMessage.msgTime = (chatMessageBean.msgTime + 1)
                            addChatMessage.customMsgType = 99
                            addChatMessage.goodType = 3
                            return addChatMessage
                        }
                        1 -> {
                            val addChatMessage = ChatMessageBean()
                            addChatMessage.messageType = 31
                            addChatMessage.consultId = chatMessageBean.consultId
                            addChatMessage.orderNumber = chatMessageBean.orderNumber
                            addChatMessage.msgTime = (chatMessageBean.msgTime + 1)
                            addChatMessage.customMsgType = 99
                            addChatMessage.goodType = 3
                            return addChatMessage
                        }
                    }
                    4 -> when (consultChatOrderBean?.status) {
                        6 -> {
                            val addChatMessage = ChatMessageBean()
                            addChatMessage.messageType = 29
                            addChatMessage.consultId = chatMessageBean.consultId
                            addChatMessage.orderNumber = chatMessageBean.orderNumber
                            addChatMessage.msgTime = (chatMessageBean.msgTime + 1)
                            addChatMessage.customMsgType = 99
                            addChatMessage.goodType = 4
                            return addChatMessage
                        }
                        1 -> {
                            val addChatMessage = ChatMessageBean()
                            addChatMessage.messageType = 31
                            addChatMessage.consultId = chatMessageBean.consultId
                            addChatMessage.orderNumber = chatMessageBean.orderNumber
                            addChatMessage.msgTime = (chatMessageBean.msgTime + 1)
                            addChatMessage.customMsgType = 99
                            addChatMessage.goodType = 4
                            return addChatMessage
                        }
                    }
                }
            }
        }
        return null
    }


    /**
     * Rewrites an existing note in place when an order's state changes. For goodType 2 to 4 it
     * uses the asker mapping: status 6 gives 28 and status 1 gives 30. Only goodType 4 with status
     * 1 also sets a tip. Other pairs, including status 0, leave the bean unchanged, and consultId,
     * orderNumber and msgTime are never touched.
     */
    fun changeOrderStateDesc(chatMessageBean: ChatMessageBean, goodType: Int, status: Int) {
        when (goodType) {
            2 -> when (status) {
                6 -> {
                    chatMessageBean.messageType = 28
                    chatMessageBean.customMsgType = 99
                    chatMessageBean.goodType = 2
                }
                1 -> {
                    chatMessageBean.messageType = 30
                    chatMessageBean.customMsgType = 99
                    chatMessageBean.goodType = 2
                }
            }
            3 -> when (status) {
                6 -> {
                    chatMessageBean.messageType = 28
                    chatMessageBean.customMsgType = 99
                    chatMessageBean.goodType = 3
                }
                1 -> {
                    chatMessageBean.messageType = 30
                    chatMessageBean.customMsgType = 99
                    chatMessageBean.goodType = 3
                }
            }
            4 -> when (status) {
                6 -> {
                    chatMessageBean.messageType = 28
                    chatMessageBean.customMsgType = 99
                    chatMessageBean.goodType = 4
                }
                1 -> {
                    chatMessageBean.messageType = 30
                    chatMessageBean.messageTips = "请您按照与专家约定好的时间到达指定地点，见面完成后请及时进行咨询完成确认。"
                    chatMessageBean.customMsgType = 99
                    chatMessageBean.goodType = 4
                }
            }
        }
    }

    /**
     * The expert mapping: status 6 gives 29 and status 1 gives 31. Only goodType 4 with status 6
     * also gets a tip, and unmatched pairs leave the bean as it is.
     */
    fun changeExpertOrderStateDesc(chatMessageBean: ChatMessageBean, goodType: Int, status: Int) {
        when (goodType) {
            2 -> when (status) {
                6 -> {
                    chatMessageBean.messageType = 29
                    chatMessageBean.customMsgType = 99
                    chatMessageBean.goodType = 2
                }
                1 -> {
                    chatMessageBean.messageType = 31
                    chatMessageBean.customMsgType = 99
                    chatMessageBean.goodType = 2
                }
            }
            3 -> when (status) {
                6 -> {
                    chatMessageBean.messageType = 29
                    chatMessageBean.customMsgType = 99
                    chatMessageBean.goodType = 3
                }
                1 -> {
                    chatMessageBean.messageType = 31
                    chatMessageBean.customMsgType = 99
                    chatMessageBean.goodType = 3
                }
            }
            4 -> when (status) {
                6 -> {
                    chatMessageBean.messageType = 29
                    chatMessageBean.messageTips = "您已接受该线下咨询，请尽快通过平台自动打开的图文咨询，与咨询者确认具体的活动时间和地点，将活动相关资料发送给用户。如遇操作问题，请通过“我的”页面反馈，感谢您的配合！"
                    chatMessageBean.customMsgType = 99
                    chatMessageBean.goodType = 4
                }
                1 -> {
                    chatMessageBean.messageType = 31
                    chatMessageBean.customMsgType = 99
                    chatMessageBean.goodType = 4
                }
            }

        }
    }


    /**
     * The live listener calls this after its refetch. Unlike addExpertOrderStateDesc, it skips the
     * map and status checks: any customMsgType 10 row yields a messageType 14 note. goodType is 1
     * when the order is missing from the map, and no ConsultOrderInfo is attached.
     */
    fun addReceiveExpertOrderStateDesc(chatMessageBean: ChatMessageBean): ChatMessageBean? {
        if (chatMessageBean.customMsgType != null && chatMessageBean.customMsgType == 10) {
            val consultChatOrderBean = consultChatOrderHashMap[chatMessageBean.orderNumber]
            val addChatMessage = ChatMessageBean()
            addChatMessage.messageType = 14
            addChatMessage.consultId = chatMessageBean.consultId
            addChatMessage.orderNumber = chatMessageBean.orderNumber
            addChatMessage.msgTime = (chatMessageBean.msgTime + 1)
            addChatMessage.goodType = consultChatOrderBean?.goodsType ?: 1
            addChatMessage.customMsgType = 99

            val userId = if (chatMessageBean.askerUserId == UserInfoUtil.getUserId()) {
                chatMessageBean.fromUserId
            } else {
                chatMessageBean.fromUserId
            }
            return addChatMessage
        }
        return null
    }

    /**
     * Posts the page that the model returns for msgId to chatMessageMoreLD. It uses the same
     * conversion, filtering, notes, sort and labelling as loadLocalMessages, but has no server
     * fallback, and an empty result posts null. The time anchor carries over from earlier loads.
     */
    fun loadMoreLoadMessages(msgId: String) {
        mModel?.loadMoreLoadMessages(conversation, msgId, messageCallback = { localMessageList ->
            if (localMessageList == null || localMessageList.isEmpty()) {
                chatMessageMoreLD.postValue(null)
            } else {
                val chatMessageList = ArrayList<ChatMessageBean>()

                for (emMessage in localMessageList) {
                    val bean = emMessageToChatMessage(emMessage)
                    if (bean.customMsgType == null || bean.customMsgType != 11) {
                        chatMessageList.add(bean)
                    }

                    if (bean.askerUserId == UserInfoUtil.getUserId()) {
                        addOrderStateDesc(bean)?.let {
                            chatMessageList.add(it)
                        }
                    } else {
                        addExpertOrderStateDesc(bean)?.let {
                            chatMessageList.add(it)
                        }
                    }
                }

                chatMessageList.sortWith(compareByDescending<ChatMessageBean> { it.msgTime })

                val chatMessageListSize = chatMessageList.size
                for (index in (chatMessageListSize - 1) downTo 0) {
                    val chatMessageBean = chatMessageList[index]
                    setMessageTimeStr(chatMessageBean)
                }

                chatMessageMoreLD.postValue(chatMessageList)
            }
        })
    }

    /**
     * Shows a time label only when a row is at least five minutes (5000 * 60 = 300000 ms) after
     * the last labelled row. For example, with the anchor unset, rows at 0, 200000 and 400000 ms
     * get a label, no label, and a label, and the anchor moves to 400000. A row older than the
     * anchor gives a negative gap and so gets no label.
     */
    private fun setMessageTimeStr(chatMessageBean: ChatMessageBean) {
        if (lastMessageTime == -1L) {
            lastMessageTime = chatMessageBean.msgTime
            chatMessageBean.msgTimeStr = DateUtil.getConvertTime(chatMessageBean.msgTime)
        } else {
            if (chatMessageBean.msgTime - lastMessageTime < (5000 * 60)) {
                chatMessageBean.msgTimeStr = ""
            } else {
                lastMessageTime = chatMessageBean.msgTime
                chatMessageBean.msgTimeStr = DateUtil.getConvertTime(chatMessageBean.msgTime)
            }
        }
    }

    /**
     * Applies the same five-minute rule to live messages, measured against receiveMessageTime and
     * kept apart from the history anchor.
     */
    fun setReceiveMessageTimeStr(chatMessageBean: ChatMessageBean) {
        if (receiveMessageTime == -1L) {
            receiveMessageTime = chatMessageBean.msgTime
            chatMessageBean.msgTimeStr = DateUtil.getConvertTime(chatMessageBean.msgTime)
        } else {
            if (chatMessageBean.msgTime - receiveMessageTime < (5000 * 60)) {
                chatMessageBean.msgTimeStr = ""
            } else {
                receiveMessageTime = chatMessageBean.msgTime
                chatMessageBean.msgTimeStr = DateUtil.getConvertTime(chatMessageBean.msgTime)
            }
        }
    }

    /**
     * Fetches the latest 5 messages of the conversation from the IM server, using a null cursor
     * and searching upward. It posts them to chatMessageLD after the same conversion as the local
     * load. An empty result or an error posts nothing.
     */
    private fun getMessageServerMessage(conversationId: String) {
        EMClient.getInstance().chatManager().asyncFetchHistoryMessage(conversationId,
                EMConversation.EMConversationType.Chat, 5, null, EMConversation.EMSearchDirection.UP, object : EMValueCallBack<EMCursorResult<EMMessage>> {
            override fun onSuccess(value: EMCursorResult<EMMessage>?) {
                if (!value?.data.isNullOrEmpty()) {
                    val chatMessageList = ArrayList<ChatMessageBean>()
                    value?.data?.let {
                        it.forEach { emMessage ->
                            val bean = emMessageToChatMessage(emMessage)
                            if (bean.customMsgType == null || bean.customMsgType != 11) {
                                chatMessageList.add(bean)
                            }

                            if (bean.askerUserId == UserInfoUtil.getUserId()) {
                                addOrderStateDesc(bean)?.let {
                                    chatMessageList.add(it)
                                }
                            } else {
                                addExpertOrderStateDesc(bean)?.let {
                                    chatMessageList.add(it)
                                }
                            }
                        }
                    }

                    chatMessageList.sortWith(compareByDescending<ChatMessageBean> { it.msgTime })

                    val chatMessageListSize = chatMessageList.size
                    for (index in (chatMessageListSize - 1) downTo 0) {
                        setMessageTimeStr(chatMessageList[index])
                    }

                    chatMessageLD.postValue(chatMessageList)
                }
            }

            override fun onError(error: Int, errorMsg: String?) {

            }
        }
        )
    }

    /**
     * 消息监听
     */
    fun receiveMessageListener(): EMMessageListener {
        // Each call builds a new listener object. That listener reads and writes this presenter's
        // fields.
        return object : EMMessageListener {
            override fun onMessageRead(messages: MutableList<EMMessage>?) {
                if (!messages.isNullOrEmpty()) {
                    messageReadStateLD.postValue(true)
                }
            }

            /**
             * Only messages whose conversation id equals conversationId are handled, so
             * conversationId must be set before messages arrive. A customMsgType 11 message is not
             * shown; it starts resetConsultInfoByUserId with its order number. Every other row is
             * kept and also checked for the callbacks below.
             */
            override fun onMessageReceived(messages: MutableList<EMMessage>?) {
                if (!messages.isNullOrEmpty()) {
                    val chatMessageList = ArrayList<ChatMessageBean>()
                    var isNeedReload = false
                    messages.forEach { emMessage ->
                        if (emMessage.conversationId() == conversationId) {
                            val bean = emMessageToChatMessage(emMessage)
                            if (bean.customMsgType == null || bean.customMsgType != 11) {
                                chatMessageList.add(bean)
                            } else {
                                resetConsultInfoByUserId(bean.orderNumber)
                            }

                            when {
                                // Order cards of messageType 16 or 18 with update_order_status "1"
                                // trigger a refetch with no order number, so expertAccessConsultLD
                                // is not posted for them.
                                bean.messageType == 16 -> {
                                    if (bean.consultOrderInfo?.update_order_status ==
                                            "1") {
                                        resetConsultInfoByUserId()
                                    }
                                }
                                bean.messageType == 18 -> {
                                    if (bean.consultOrderInfo?.update_order_status ==
                                            "1") {
                                        resetConsultInfoByUserId()
                                    }
                                }
                            }
                            //退款
                            if (bean.customMsgType == 6) {
                                receiveChargeBackOrderLD.postValue(bean.orderNumber)
                            }

                            //用户主动结束图文
                            if (bean.customMsgType == 7) {
                                receiveUserFinishedOrderLD.postValue(bean.orderNumber)
                            }

                            // The timeout callbacks fire only for rows that carry a systemType. A
                            // row with the same customMsgType but no systemType is shown but not
                            // signalled.
                            if (!bean.systemType.isNullOrEmpty()) {
                                //超时结束
                                if (bean.customMsgType == 4) {
                                    receiveTimeOutFinishedOrderLD.postValue(bean.orderNumber)
                                }

                                //超时未响应提问
                                if (bean.customMsgType == 8) {
                                    receiveTimeOutChargeBackFinishedOrderLD.postValue(bean.orderNumber)
                                }
                            }

                            // A risk-warning row holds back the batch until the orders are
                            // refetched, so that expert notes can be added to it.
                            if (bean.customMsgType == 10) {
                                isNeedReload = true
                            }

                            if (bean.customMsgType == 9) {
                                receiveUserConfirmFinishedOrderLD.postValue(bean.orderNumber)
                            }
                        }
                    }

                    // A local function, so that both refetch outcomes and the plain path post the
                    // same sorted list.
                    fun postBatch() {
                        chatMessageList.sortWith(compareByDescending<ChatMessageBean> { it.msgTime })
                        receiveNewMessageLD.postValue(chatMessageList)
                    }

                    if (isNeedReload) {
                        // In this path the batch is posted after the refetch completes. On failure
                        // or an empty list, these messages are posted without added notes.
                        mModel.getConsultInfoByUserId(otherUserId, object : IResponseView<ConsultChatOrderParent>() {
                            override fun onSuccess(data: ConsultChatOrderParent?) {
                                data?.data?.let {
                                    if (it.isNotEmpty()) {
                                        findUnderwayConsult(it)
                                        val addChatMessageList = ArrayList<ChatMessageBean>()
                                        chatMessageList.forEach { chatMessage ->
                                            if (chatMessage.customMsgType == 10) {
                                                // Notes are added here only when the current user is
                                                // the expert. addReceiveExpertOrderStateDesc always
                                                // builds messageType 14, whatever the order's
                                                // status.
                                                if (chatMessage.askerUserId != UserInfoUtil.getUserId()) {
                                                    addReceiveExpertOrderStateDesc(chatMessage)?.let { addChatMessage ->
                                                        addChatMessageList.add(addChatMessage)
                                                    }
                                                }
                                            }
                                        }
                                        chatMessageList.addAll(addChatMessageList)
                                    }
                                }

                                postBatch()
                            }

                            override fun onFailure(code: Int, errorMsg: String?) {
                                postBatch()
                            }
                        })
                    } else {
                        postBatch()
                    }
                }
            }

            override fun onMessageRecalled(messages: MutableList<EMMessage>?) {
                if (!messages.isNullOrEmpty()) {
                    // Only the first recalled message's id is posted, even when the batch holds
                    // several.
                    messageRecallStateLD.postValue(messages[0].msgId)
                }
            }
        }
    }

    /**
     * 发送已读消息
     */
    private fun sendReadAck(message: EMMessage) {
        // Uses the same ack rule as emMessageToChatMessage: only received, not-yet-acked messages
        // are acknowledged. An exception is printed and the method returns normally.
        if (message.direct() == EMMessage.Direct.RECEIVE && !message.isAcked) {
            try {
                EMClient.getInstance().chatManager().ackMessageRead(message.from, message.msgId)
            } catch (e: HyphenateException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends a flower gift through the model. On failure, observers get GiveFlowerBean("", 0)
     * filled with the error code and message, which is empty when the message is null. Observers
     * read code and msg to tell success from failure.
     */
    fun giveFlower(userId: String, count: Int, orderNo: String, consultId: String) {
        mModel.giveFlower(userId, count, orderNo, consultId, object : IResponseView<GiveFlowerBean>() {
            override fun onFailure(code: Int, errorMsg: String?) {
                val giveFlowerBean = GiveFlowerBean("", 0)
                giveFlowerBean.code = code
                giveFlowerBean.msg = (errorMsg ?: "")
                giveFlower.value = giveFlowerBean
            }

            override fun onSuccess(data: GiveFlowerBean?) {
                giveFlower.value = data
            }
        })
    }

    /**
     * Shows a confirm dialog that cannot be cancelled. The right button opens FlowerBuyActivity
     * and then closes the dialog; the left button only closes it. The given context is used for
     * both the dialog and the activity start.
     */
    fun showNotEnoughFlowerDlg(context: Context) {
        val dlg = ConfirmDlg(context)
        val paramBuilder = ConfirmDlg.DlgParamBuilder()
                .setTitle("小红花账户余额不足")
                .setCancelable(false)
                .setCloseBtnType(2)
        paramBuilder.setRightClick("去购买") {
            FlowerBuyActivity.startAction(context)
            dlg.dismiss()
        }
        paramBuilder.setLeftClick("取消") {
            dlg.dismiss()
        }
        dlg.setDlgParam(paramBuilder.build())
        dlg.show()
    }


    /**
     * 专家接受咨询 查询价格
     */
    fun getExpertConsultPrice(expertId: String) {
        mModel.getExpertConsultPrice(expertId, object : IResponseView<ExpertConsultPriceParent>() {
            override fun onFailure(code: Int, errorMsg: String?) {
                mExpertConsultPriceLD.value = null
            }

            override fun onSuccess(data: ExpertConsultPriceParent?) {
                mExpertConsultPriceLD.value = data?.data
            }

        })
    }

    /**
     * 专家接受图文
     */
    fun expertAccessConsult(consultId: String) {
        // A successful accept is followed by expertAcceptRefreshOrderState, so the order caches
        // reflect the new state before mExpertAccessConsultLD reports true.
        mModel.expertAccessConsult(consultId, object : IResponseView<ResultData>() {
            override fun onFailure(code: Int, errorMsg: String?) {
                mExpertAccessConsultLD.value = false
            }

            override fun onSuccess(data: ResultData?) {
                expertAcceptRefreshOrderState()
            }
        })
    }

    private fun expertAcceptRefreshOrderState() {
        // Refetches with the stored otherUserId. An empty list leaves the caches as they were, and
        // both outcomes report true because the accept itself already succeeded.
        mModel.getConsultInfoByUserId(otherUserId, object : IResponseView<ConsultChatOrderParent>() {
            override fun onSuccess(data: ConsultChatOrderParent?) {
                data?.data?.let {
                    if (it.isNotEmpty()) {
                        findUnderwayConsult(it)
                    }
                }
                mExpertAccessConsultLD.value = true
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mExpertAccessConsultLD.value = true
            }
        })
    }


    /**
     * 询者主动结束此次会话
     */
    fun askerCancelConsult(orderNo: String) {
        // All five cancel methods call askerCancelConsult with the order number and a numeric
        // code: 5 here, 20 for the unaccepted timeout, 3 when the countdown is used up, 2 for an
        // expert refusal and 4 for the round countdown. The timeout and refusal methods also pass
        // a reason text. None of them refreshes the order caches.
        mModel.askerCancelConsult(orderNo, 5, object : IResponseView<ResultData>() {
            override fun onFailure(code: Int, errorMsg: String?) {
                userFinishedConsultLD.value = false
            }

            override fun onSuccess(data: ResultData?) {
                userFinishedConsultLD.value = true
            }
        })
    }

    /**
     * 超时未接受咨询 自动取消
     */
    fun timeOutCancelConsult(orderNo: String) {
        mModel.askerCancelConsult(orderNo, 20, object : IResponseView<ResultData>() {
            override fun onFailure(code: Int, errorMsg: String?) {
                timeOutCancelConsultLD.value = false
            }

            override fun onSuccess(data: ResultData?) {
                timeOutCancelConsultLD.value = true
            }
        }, "超时未接受咨询")
    }

    /**
     * 倒计时全部使用完毕之后调用此 停止此次咨询
     */
    fun cancelConsultTimeOut(orderNo: String) {
        mModel.askerCancelConsult(orderNo, 3, object : IResponseView<ResultData>() {
            override fun onFailure(code: Int, errorMsg: String?) {
                cancelConsultTimeOutLD.value = false
            }

            override fun onSuccess(data: ResultData?) {
                cancelConsultTimeOutLD.value = true
            }
        })
    }

    /**
     * 专家拒绝接受此次咨询
     */
    fun expertCancelConsult(orderNo: String) {
        mModel.askerCancelConsult(orderNo, 2, object : IResponseView<ResultData>() {
            override fun onFailure(code: Int, errorMsg: String?) {
                expertCancelConsultLD.value = false
            }

            override fun onSuccess(data: ResultData?) {
                expertCancelConsultLD.value = true
            }
        }, "专家拒绝接受咨询")
    }

    /**
     * 倒计时结束回调
     */
    fun roundCancelConsult(orderNo: String) {
        mModel.askerCancelConsult(orderNo, 4, object : IResponseView<ResultData>() {
            override fun onFailure(code: Int, errorMsg: String?) {
                roundCancelConsultLD.value = false
            }

            override fun onSuccess(data: ResultData?) {
                roundCancelConsultLD.value = true
            }
        })
    }

    /**
     * 数据重新设置
     */
    private fun resetConsultInfoByUserId(orderNo: String = "") {
        // Rebuilds the order caches from the server. expertAccessConsultLD receives orderNo only
        // when the list is non-empty and orderNo is not the default empty string. A failure is
        // ignored and the old caches stay.
        mModel.getConsultInfoByUserId(otherUserId, object : IResponseView<ConsultChatOrderParent>() {
            override fun onSuccess(data: ConsultChatOrderParent?) {
                data?.data?.let {
                    if (it.isNotEmpty()) {
                        findUnderwayConsult(it)
                        if (orderNo.isNotEmpty()) {
                            expertAccessConsultLD.postValue(orderNo)
                        }
                    }
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {

            }
        })
    }

    private fun expertReceiveOrderMessage() {
        // Rebuilds the caches and then signals expertReceiveOrderMessageLD with an empty string.
        // Nothing is posted on failure or on an empty list.
        mModel.getConsultInfoByUserId(otherUserId, object : IResponseView<ConsultChatOrderParent>() {
            override fun onSuccess(data: ConsultChatOrderParent?) {
                data?.data?.let {
                    if (it.isNotEmpty()) {
                        findUnderwayConsult(it)
                        expertReceiveOrderMessageLD.value = ""
                    }
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {

            }
        })
    }

    /**
     * Entry point for order state. It stores otherUserId, which every later refetch reuses, so it
     * must run before those refetches. It must also run before the message loaders if order notes
     * are wanted.
     */
    fun getConsultInfoByUserId(otherUserId: String) {
        this.otherUserId = otherUserId
        mModel.getConsultInfoByUserId(otherUserId, object : IResponseView<ConsultChatOrderParent>() {
            override fun onSuccess(data: ConsultChatOrderParent?) {
                val orderList = data?.data
                if (!orderList.isNullOrEmpty()) {
                    findUnderwayConsult(orderList)
                    consultChatOrderStateLD.value = true
                } else {
                    consultChatOrderStateLD.value = false
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                consultChatOrderStateLD.value = false
            }
        })
    }

    /**
     * Rebuilds the caches from a server list that must be non-empty: askerId and expertId are read
     * from element 0, and an empty list would throw IndexOutOfBoundsException. It then starts one
     * price request: the expert's product list when the current user is that order's expert, and
     * otherwise the lowest price.
     */
    internal fun findUnderwayConsult(consultChatOrderList: ArrayList<ConsultChatOrderBean>) {
        imgTxtConsultOrderList.clear()
        phoneConsultOrderList.clear()
        offlineConsultOrderList.clear()
        waitAcceptOrderList.clear()
        consultChatOrderHashMap.clear()
        consultChatOrderList.forEach {
            when (it.goodsType) {
                1 -> {
                    imgTxtConsultOrderList.add(it)
                }
                2 -> {
                    phoneConsultOrderList.add(it)
                }
                3 -> {
                    offlineConsultOrderList.add(it)
                }
                4 -> {
                    offlineConsultOrderList.add(it)
                }
            }

            // Status 0 orders are collected here whatever their goodsType.
            if (it.status == 0) {
                waitAcceptOrderList.add(it)
            }

            // Only the first order sets these, because conversationId is no longer empty after it.
            // The other party is the expert when the current user is the asker, and the asker
            // otherwise.
            if (conversationId.isEmpty()) {
                if (UserInfoUtil.getUserId() == it.askerId) {
                    conversationId = "qh" + it.expertInfo?.userNumber
                    otherNickname = it.expertInfo?.nickName.toString()
                } else {
                    conversationId = "qh" + it.askerInfo?.userNumber
                    otherNickname = it.askerInfo?.nickName.toString()
                }
            }


            consultChatOrderHashMap[it.orderNo ?: ""] = it
        }

        askerId = consultChatOrderList[0].askerId ?: ""
        expertId = consultChatOrderList[0].expertId ?: ""

        if (expertId == UserInfoUtil.getUserId()) {
            getExpertConsultProductList(expertId)
        } else {
            getLowestPrice(expertId)
        }
        // Sorts with the newest start first. getFirstNeedAcceptOrder reads from the end, so it
        // returns the waiting order that started earliest. For example, start times 300, 100 and
        // 200 sort to 300, 200, 100, and the order with 100 is returned.
        if (waitAcceptOrderList.size > 1) {
            waitAcceptOrderList.sortByDescending { it.startTimeStamp }
        }
    }

    fun findConsultChatOrderBeanByOrderId(orderId: String): ConsultChatOrderBean? {
        return consultChatOrderHashMap[orderId]
    }

    /**
     * Returns the in-progress (status 1) image-text order with the earlier accept time, but
     * compares only the first two in list order, so a third is never considered. For example,
     * accept times 500 and 300 return the 300 order. Equal times return the first, and a null time
     * counts as 0.
     */
    fun findImgTxtUnderwayConsult(): ConsultChatOrderBean? {
        return if (imgTxtConsultOrderList.isEmpty()) {
            null
        } else {
            val consultTimeList = ArrayList<ConsultChatOrderBean>()
            imgTxtConsultOrderList.forEach {
                if (it.status == 1) {
                    consultTimeList.add(it)
                }
            }

            when {
                consultTimeList.size == 0 -> {
                    return null
                }
                consultTimeList.size == 1 -> {
                    return consultTimeList[0]
                }
                else -> {
                    val consultSize0 = consultTimeList[0].acceptTimeStamp ?: 0L
                    val consultSize1 = consultTimeList[1].acceptTimeStamp ?: 0L

                    return if (consultSize0 > consultSize1) {
                        consultTimeList[1]
                    } else {
                        consultTimeList[0]
                    }
                }
            }
        }
    }

    /**
     * Returns the first status 1 image-text order, in server order, whose number differs from
     * orderNo, or null.
     */
    fun findNestImgTxtUnderwayConsult(orderNo: String): ConsultChatOrderBean? {
        return if (imgTxtConsultOrderList.isEmpty()) {
            null
        } else {
            imgTxtConsultOrderList.forEach {
                if (it.status == 1 && it.orderNo != orderNo) {
                    return it
                }
            }
            null
        }
    }

    /**
     * Returns null when there are no image-text orders at all. It returns an empty list when there
     * are some but none has status 1.
     */
    fun findTotalImgTxtUnderwayConsult(): ArrayList<ConsultChatOrderBean>? {
        return if (imgTxtConsultOrderList.isEmpty()) {
            null
        } else {
            val consultTimeList = ArrayList<ConsultChatOrderBean>()
            imgTxtConsultOrderList.forEach {
                if (it.status == 1) {
                    consultTimeList.add(it)
                }
            }
            consultTimeList
        }
    }


    /**
     * Returns the duration of the other status 1 image-text order, leaving out orderNo. It uses
     * the same first-two, earlier-accept rule as findImgTxtUnderwayConsult. It returns 0 both when
     * no such order is left and when its duration is null.
     */
    fun findNextImgTxtUnderwayConsult(orderNo: String): Int {
        if (imgTxtConsultOrderList.isEmpty()) {
            return 0
        } else {
            val consultTimeList = ArrayList<ConsultChatOrderBean>()
            imgTxtConsultOrderList.forEach {
                if (it.status == 1 && it.orderNo != orderNo) {
                    consultTimeList.add(it)
                }
            }
            when {
                consultTimeList.size == 0 -> {
                    return 0
                }
                consultTimeList.size == 1 -> {
                    return (consultTimeList[0].duration ?: 0)
                }
                else -> {
                    val consultSize0 = consultTimeList[0].acceptTimeStamp ?: 0L
                    val consultSize1 = consultTimeList[1].acceptTimeStamp ?: 0L

                    return if (consultSize0 > consultSize1) {
                        (consultTimeList[1].duration ?: 0)
                    } else {
                        (consultTimeList[0].duration ?: 0)
                    }
                }
            }
        }
    }


    fun getFirstNeedAcceptOrder(): ConsultChatOrderBean? {
        val waitSize = waitAcceptOrderList.size
        for (index in (waitSize - 1) downTo 0) {
            if (waitAcceptOrderList[index].status == 0) {
                return waitAcceptOrderList[index]
            }
        }
        return null
    }

    /**
     * Returns the first offline order (goodsType 3 or 4), in server order, whose status is 1 or 6.
     */
    fun findOfflineUnderwayConsult(): ConsultChatOrderBean? {
        return if (offlineConsultOrderList.isEmpty()) {
            null
        } else {
            offlineConsultOrderList.forEach {
                if (it.status == 1 || it.status == 6) {
                    return it
                }
            }
            null
        }
    }

    fun findPhoneUnderwayConsult(): ConsultChatOrderBean? {
        return if (phoneConsultOrderList.isEmpty()) {
            null
        } else {
            phoneConsultOrderList.forEach {
                if (it.status == 1 || it.status == 6) {
                    return it
                }
            }
            null
        }
    }

    fun findImgTxtWaitOrder(): ConsultChatOrderBean? {
        return if (imgTxtConsultOrderList.isEmpty()) {
            null
        } else {
            imgTxtConsultOrderList.forEach {
                if (it.status == 0) {
                    return it
                }
            }
            null
        }
    }


    fun findOfflineWaitOrder(): ConsultChatOrderBean? {
        return if (offlineConsultOrderList.isEmpty()) {
            null
        } else {
            offlineConsultOrderList.forEach {
                if (it.status == 0) {
                    return it
                }
            }
            null
        }
    }

    /**
     * Matches more statuses than the other wait finders: 0, 6 and 1 all count, so an in-progress
     * phone order is returned too.
     */
    fun findPhoneWaitOrder(): ConsultChatOrderBean? {
        return if (phoneConsultOrderList.isEmpty()) {
            null
        } else {
            phoneConsultOrderList.forEach {
                if (it.status == 0 || it.status == 6 || it.status == 1) {
                    return it
                }
            }
            null
        }
    }


    /**
     * Precondition: at least one of the three lists is non-empty, because the phone branch indexes
     * without a check. The priority is image-text, then offline, then phone, taking the first
     * order of the chosen list.
     */
    fun findFinishedOrder(): ConsultChatOrderBean {
        return if (imgTxtConsultOrderList.size >= 1) {
            imgTxtConsultOrderList[0]
        } else if (offlineConsultOrderList.size >= 1) {
            offlineConsultOrderList[0]
        } else {
            phoneConsultOrderList[0]
        }
    }

    /**
     * Builds the send parameters for one order. The peer is the expert when the current user is
     * the asker, and the asker otherwise. The peer's data fills the nickname, id, avatar and IM id
     * ("qh" plus the user number), which matches the conversationId format of findUnderwayConsult.
     * toUserInfo and fromUserInfo hold Gson JSON of the peer and the current user, the same fields
     * that emMessageToChatMessage later parses for avatar and role.
     */
    fun changeConsultChatOrder(consultationInfoBean: ConsultChatOrderBean): SendConsultParam {
        val sendConsultParam = SendConsultParam()
        sendConsultParam.consultId = consultationInfoBean.id

        sendConsultParam.chatAccessTime = consultationInfoBean.meetStartTimeStamp
        sendConsultParam.chatStartTime = consultationInfoBean.startTimeStamp

        val receiveChatMessageBean = ReceiveChatMessageBean()
        if (UserInfoUtil.getUserId() == consultationInfoBean.askerId) {
            sendConsultParam.nickName = consultationInfoBean.expertInfo?.nickName
            sendConsultParam.userId = consultationInfoBean.expertInfo?.id.toString() + ""
            sendConsultParam.userHeaderUrl = consultationInfoBean.expertInfo?.headImg
            sendConsultParam.hxUserNumber = "qh" + consultationInfoBean.expertInfo?.userNumber
            receiveChatMessageBean.nick_name = consultationInfoBean.expertInfo?.nickName
            receiveChatMessageBean.role_type_default = consultationInfoBean.expertInfo?.roleTypeDefault?.toString() + ""
            receiveChatMessageBean.role_type = "1"
            receiveChatMessageBean.id = consultationInfoBean.expertInfo?.id
            // The peer's role bean sets only one flag: teach_expert_auth_status for an expert
            // peer, or parent_auth_status for an asker peer.
            val myUserInfoBean = MyUserInfoBean.UserRoleBean()
            myUserInfoBean.teach_expert_auth_status = 1
            receiveChatMessageBean.user_role = myUserInfoBean
            receiveChatMessageBean.head_img = consultationInfoBean.expertInfo?.headImg ?: null
        } else {
            sendConsultParam.nickName = consultationInfoBean.askerInfo?.nickName
            sendConsultParam.userId = consultationInfoBean.askerInfo?.id.toString() + ""
            sendConsultParam.userHeaderUrl = consultationInfoBean.askerInfo?.headImg
            sendConsultParam.hxUserNumber = "qh" + consultationInfoBean.askerInfo?.userNumber
            receiveChatMessageBean.nick_name = consultationInfoBean.askerInfo?.nickName
            receiveChatMessageBean.role_type_default = consultationInfoBean.askerInfo?.roleTypeDefault.toString() + ""
            receiveChatMessageBean.role_type = "1"
            receiveChatMessageBean.id = consultationInfoBean.askerInfo?.id
            val myUserInfoBean = MyUserInfoBean.UserRoleBean()
            myUserInfoBean.parent_auth_status = 1
            receiveChatMessageBean.user_role = myUserInfoBean
            receiveChatMessageBean.head_img = consultationInfoBean.askerInfo?.headImg ?: null
        }

        val fromChatMessageBean = ReceiveChatMessageBean()
        val userInfo = UserInfoUtil.getUserInfo()
        fromChatMessageBean.nick_name = userInfo.nick_name
        fromChatMessageBean.role_type_default = userInfo.role_type_default.toString() + ""
        fromChatMessageBean.role_type = "1"
        fromChatMessageBean.id = userInfo.id
        fromChatMessageBean.user_role = userInfo.user_role
        fromChatMessageBean.head_img = userInfo.head_img



        sendConsultParam.fromUserInfo = Gson().toJson(fromChatMessageBean)

        sendConsultParam.toUserInfo = Gson().toJson(receiveChatMessageBean)


        sendConsultParam.askerUserId = consultationInfoBean.askerId
        sendConsultParam.expertUserId = consultationInfoBean.expertId
        sendConsultParam.orderNumber = consultationInfoBean.orderNo
        // consultStatus is true only for status 1. status keeps the raw number as text, and a null
        // duration is sent as 0.
        sendConsultParam.consultStatus = consultationInfoBean.status == 1
        sendConsultParam.status = consultationInfoBean.status.toString()


        sendConsultParam.acceptTime = consultationInfoBean.acceptTime
        sendConsultParam.goodsType = consultationInfoBean.goodsType
        sendConsultParam.imgTxtDuration = consultationInfoBean.duration ?: 0


        return sendConsultParam
    }


    /**
     * 倒计时
     */
    val countDownTimeLD: MutableLiveData<Boolean> by lazy {
        // Set to true when a countdown finishes.
        return@lazy MutableLiveData<Boolean>()
    }

    val changeDownTimeLD: MutableLiveData<ChangeDownTimeBean> by lazy {
        return@lazy MutableLiveData<ChangeDownTimeBean>()
    }

    /**
     * The hours and minutes that the countdown shows. The caller must set them before
     * setCountDownTimer: the timer only counts them down and never derives them from its duration.
     */
    var currentHourTime: Int = 0
    var currentMinute: Int = 0

    /**
     * Starts a countdown of secondTotalTime seconds that ticks once a minute. Each tick takes one
     * minute off currentMinute, borrowing an hour when the minutes are at 0. For example, 1 h 0
     * min becomes 0 h 59 min, then 0 h 58 min. On finish, both values reset to 0, countDownTimeLD
     * gets true and the timer field is cleared.
     */
    fun setCountDownTimer(secondTotalTime: Long) {
        countDownTimer = object : CountDownTimer(secondTotalTime * 1000, 60000) {
            override fun onFinish() {
                currentHourTime = 0
                currentMinute = 0
                countDownTimeLD.value = true
                countDownTimer?.let {
                    it.cancel()
                    countDownTimer = null
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                if (currentMinute == 0) {
                    if (currentHourTime != 0) {
                        currentHourTime = currentHourTime.minus(1)
                        currentMinute = 59
                    }
                } else {
                    currentMinute = currentMinute.minus(1)
                }

                // A tick that reaches 0 h 0 min posts nothing to changeDownTimeLD; only onFinish
                // reports the end.
                if (!(currentHourTime == 0 && currentMinute == 0)) {
                    changeDownTimeLD.value = ChangeDownTimeBean(currentHourTime, currentMinute)
                }
            }
        }.start()
    }


    /**
     * Held so that countDownDismiss can cancel the timer. It is set to null after onFinish, so a
     * dismiss after that point does nothing.
     */
    private var countDownTimer: CountDownTimer? = null

    fun countDownDismiss() {
        countDownTimer?.cancel()
    }

    /**
     * 咨询结束时根据情况获取待评价页面
     */
    val chatConsultEvaluateLD: MutableLiveData<ArrayList<ChatConsultEvaluateBean>> by lazy {
        return@lazy MutableLiveData<ArrayList<ChatConsultEvaluateBean>>()
    }

    val chatConsultEvaluateLD2: MutableLiveData<ArrayList<ChatConsultEvaluateBean>> by lazy {
        return@lazy MutableLiveData<ArrayList<ChatConsultEvaluateBean>>()
    }

    /**
     * Both evaluation requests use the expertId and askerId from the last findUnderwayConsult, so
     * they send empty strings until the orders have loaded. getWaitEvaluateList2 sends the same
     * request but reports to chatConsultEvaluateLD2, which lets two observers request the list
     * independently.
     */
    fun getWaitEvaluateList() {
        mModel?.getWaitEvaluateList(expertId, askerId, object : IResponseView<ChatConsultEvaluateParent>() {
            override fun onSuccess(data: ChatConsultEvaluateParent?) {
                chatConsultEvaluateLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                chatConsultEvaluateLD.value = null
            }
        })
    }

    fun getWaitEvaluateList2() {
        mModel?.getWaitEvaluateList(expertId, askerId, object : IResponseView<ChatConsultEvaluateParent>() {
            override fun onSuccess(data: ChatConsultEvaluateParent?) {
                chatConsultEvaluateLD2.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                chatConsultEvaluateLD2.value = null
            }
        })
    }

    /**
     * 专家服务
     */
    val expertConsultProductLD: MutableLiveData<ArrayList<ConsultType>> =
            MutableLiveData<ArrayList<ConsultType>>()

    /**
     * Merges the expert's products in the order text-image, offline, phone. An empty list is
     * posted when all three are empty, and null only on failure.
     */
    fun getExpertConsultProductList(expertId: String) {
        mModel?.getExpertConsultProductList(expertId, object : IResponseView<ConsultTypeBean>() {
            override fun onSuccess(data: ConsultTypeBean?) {
                val consultTypeList = ArrayList<ConsultType>()

                if (!data?.textImageList.isNullOrEmpty()) {
                    consultTypeList.addAll(data?.textImageList!!)
                }

                if (!data?.offlineList.isNullOrEmpty()) {
                    consultTypeList.addAll(data?.offlineList!!)
                }

                if (!data?.phoneList.isNullOrEmpty()) {
                    consultTypeList.addAll(data?.phoneList!!)
                }

                expertConsultProductLD.value = consultTypeList
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                expertConsultProductLD.value = null
            }
        })
    }

    /**
     * 学生端服务
     */
    val exertConsultLowestLD: MutableLiveData<ExpertConsultLowestBean> by lazy {
        return@lazy MutableLiveData<ExpertConsultLowestBean>()
    }

    /**
     * Requested by findUnderwayConsult when the current user is not the order's expert. The result
     * is null on failure or when the response holds no data.
     */
    private fun getLowestPrice(expertId: String) {
        mModel?.getLowestPrice(expertId, object : IResponseView<ExertConsultLowestParent>() {
            override fun onSuccess(data: ExertConsultLowestParent?) {
                exertConsultLowestLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                exertConsultLowestLD.value = null
            }
        })
    }

    /**
     * 根据商品ID获取商品详情
     */
    val goodTypeLD: MutableLiveData<ConsultType> by lazy {
        return@lazy MutableLiveData<ConsultType>()
    }

    /**
     * Posts the goods detail, or null on failure.
     */
    fun getGoodsDetail(goodId: String) {
        mModel?.getGoodsDetail(goodId, object : IResponseView<ConsultType>() {
            override fun onSuccess(data: ConsultType?) {
                goodTypeLD.value = data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                goodTypeLD.value = null
            }
        })
    }

    /**
     * 根据咨询ID查询咨询订单的状态
     */
    val consultStatusLD: MutableLiveData<ConsultStatusBean> = MutableLiveData<ConsultStatusBean>()

    /**
     * Posts the status bean of the given consultation, or null on failure or when the response
     * holds no data.
     */
    fun getConsultStateById(consultId: String) {
        mModel.getConsultStateById(consultId, object : IResponseView<ConsultStatusParent>() {
            override fun onSuccess(data: ConsultStatusParent?) {
                consultStatusLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                consultStatusLD.value = null
            }
        })
    }

    /**
     * 获取是否有推荐信息
     */
    val mHaveRecommendStateLD: MutableLiveData<HaveRecommendStateBean> =
            MutableLiveData<HaveRecommendStateBean>()

    /**
     * Posts the recommendation state, or null on failure; this request takes no arguments.
     */
    fun getHaveRecommendState() {
        mModel.getHaveRecommendState(object : IResponseView<HaveRecommendStateParent>() {
            override fun onSuccess(data: HaveRecommendStateParent?) {
                mHaveRecommendStateLD.value = (data?.data)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mHaveRecommendStateLD.value = null
            }
        })
    }
}

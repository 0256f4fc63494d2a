/*
 * Wraps the chat screen's server calls and its local Hyphenate message loading. Each network
 * method builds one RequestParams chain (URL, HTTP method, params, response class, callback) and
 * ends with request(), so results come back through the passed IResponseView rather than as a
 * return value. The two load methods read up to 50 messages from the conversation's local store.
 * They then mark every message not in SUCCESS or FAIL as FAIL and hand the list to a callback. No
 * state is kept between calls.
 */
package com.prirodex.xuetang.chat.model

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.prirodex.xuetang.chat.bean.ChatConsultEvaluateParent
import com.prirodex.xuetang.chat.bean.ConsultChatOrderParent
import com.prirodex.xuetang.chat.bean.ConsultStatusParent
import com.prirodex.xuetang.chat.bean.ExertConsultLowestParent
import com.prirodex.xuetang.chat.bean.ExpertConsultPriceParent
import com.prirodex.xuetang.chat.bean.HaveRecommendStateParent
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.mainPage.bean.ConsultType
import com.prirodex.xuetang.mainPage.bean.ConsultTypeBean
import com.prirodex.xuetang.mainPage.bean.GiveFlowerBean

class OneOnOneChatModel : BaseModel() {

    /**
     * 送鲜花，有订单号时附带订单号和咨询ID
     */
    fun giveFlower(userId: String, count: Int, orderNo: String, consultId: String, iResponseView: IResponseView<GiveFlowerBean>) {
        // Sends the same userId as both userId and sourceId, with a fixed giveType and the flower
        // count; the builder is kept in a variable so the optional order params can be added
        // before sending.
        val requestParams = RequestParams().setUrl(GlobalUrl.API_GIVE_FLOWER)
                .setMethod(RequestMethod.POST)
                .addParams("userId", userId)
                .addParams("sourceId", userId)
                .addParams("giveType", 616)
                .addParams("flowerCount", count)
                .setOnResponseClass(GiveFlowerBean::class.java)
                .setOnResponse(iResponseView as IResponse<*>)
        // orderNo and consultId travel together: a non-empty orderNo adds both, while an empty
        // orderNo drops consultId as well, whatever its value.
        if (orderNo.isNotEmpty()) {
            requestParams.addParams("orderNo", orderNo)
            requestParams.addParams("consultId", consultId)
        }
        // Sent only after the optional order params have been added.
        requestParams.request()
    }

    /**
     * 获取本地消息
     */
    fun loadLocalMessages(conversation: EMConversation?, messageCallback: (ArrayList<EMMessage>?) -> Unit) {
        // A null conversation skips the database read and reports null at once, the same value the
        // callback gets when the read throws.
        if (conversation == null) {
            messageCallback(null)
            return
        }

        var emMessageList: ArrayList<EMMessage>? = null
        try {
            // Passes null as the starting message id with a count of 50; the cast is inside the
            // try, so an exception from either the read or the cast leaves the list null.
            emMessageList = conversation.loadMoreMsgFromDB(null, 50) as ArrayList<EMMessage>?
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A null list makes this a no-op; otherwise statuses are normalized before the callback
        // sees them, and the callback runs on the calling thread right after the read.
        checkMessageStatus(emMessageList)
        messageCallback(emMessageList)
    }

    /**
     * 获取更多本地消息
     */
    fun loadMoreLoadMessages(conversation: EMConversation?, msgId: String?, messageCallback: (ArrayList<EMMessage>?) -> Unit) {
        if (conversation == null) {
            messageCallback(null)
            return
        }
        var emMessageList: ArrayList<EMMessage>? = null
        try {
            // Same flow as loadLocalMessages except msgId is passed as the starting message id, so
            // the page of up to 50 is taken relative to that message instead of from null.
            emMessageList = conversation.loadMoreMsgFromDB(msgId, 50) as ArrayList<EMMessage>?
        } catch (e: Exception) {
            e.printStackTrace()
        }

        checkMessageStatus(emMessageList)
        messageCallback(emMessageList)
    }

    /**
     * 处理EMMessageStatus为SUCCESS或FAIL
     */
    private fun checkMessageStatus(messages: ArrayList<EMMessage>?) {
        messages?.forEach {
            // Any status other than SUCCESS or FAIL is overwritten with FAIL on the message
            // object, so callers of the load methods only ever see these two states.
            if (it.status() != EMMessage.Status.SUCCESS && it.status() != EMMessage.Status.FAIL) {
                it.setStatus(EMMessage.Status.FAIL)
            }
        }
    }

    /**
     * 检查是否是已存在的消息
     */
    private fun isMessageId(conversation: EMConversation, msgId: String?): Boolean {
        // A null or empty id answers false without asking the conversation.
        if (msgId.isNullOrEmpty()) {
            return false
        }

        // True only when the conversation finds a message with this id.
        val message = conversation.getMessage(msgId, true)
        return message != null
    }


    /**
     * 获取专家咨询设置价格信息
     * @param expertId 专家ID
     */
    fun getExpertConsultPrice(expertId: String, iResponseView: IResponseView<ExpertConsultPriceParent>) {
        // GET with expertId; the parsed ExpertConsultPriceParent, or the error, goes to
        // iResponseView.
        RequestParams().setUrl(GlobalUrl.API_EXPERT_CONSULT_SETTING_INFO)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ExpertConsultPriceParent::class.java)
                .setOnResponse(iResponseView as IResponse<*>)
                .addParams("expertId", expertId)
                .request()
    }

    /**
     * 专家接受咨询订单
     * @param consultId 咨询ID
     */
    fun expertAccessConsult(consultId: String, iResponseView: IResponseView<ResultData>) {
        // GET with consultId only; the reply is parsed as a plain ResultData.
        RequestParams().setUrl(GlobalUrl.API_EXPERT_ACCEPT_CONSULT)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView as IResponse<*>)
                .addParams("consultId", consultId)
                .request()
    }

    /**
     * 用户主动终止咨询 取消
     * @param orderNo 咨询订单编号
     */
    fun askerCancelConsult(orderNo: String, status: Int, iResponseView: IResponseView<ResultData>, reason: String = "用户主动结束咨询") {
        // status is sent as given; reason falls back to the fixed default text when the caller
        // omits it, and all three values go as GET params.
        RequestParams().setUrl(GlobalUrl.API_USER_FINISHED_CONSULT)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView as IResponse<*>)
                .addParams("orderNo", orderNo)
                .addParams("status", status)
                .addParams("reason", reason)
                .request()
    }

    /**
     * 根据聊天的对方查看是否有正在咨询的订单 用于聊天时查询订单
     * @param otherUserId 对方用户ID
     */
    fun getConsultInfoByUserId(otherUserId: String, iResponseView: IResponseView<ConsultChatOrderParent>) {
        // The other party's id is sent under the key userId.
        RequestParams().setUrl(GlobalUrl.API_GET_CONSULT_INFO_BY_USERID_STATE)
                .setOnResponseClass(ConsultChatOrderParent::class.java)
                .setOnResponse(iResponseView as IResponse<*>)
                .addParams("userId", otherUserId)
                .setMethod(RequestMethod.GET)
                .request()
    }

    /**
     * 获取待评价订单列表
     * @param expertId 专家ID
     * @param askerId 提问者ID
     */
    fun getWaitEvaluateList(expertId: String, askerId: String, iResponseView: IResponseView<ChatConsultEvaluateParent>) {
        // askerId is sent under the key userId, next to expertId.
        RequestParams().setUrl(GlobalUrl.API_GET_CHAT_CONSULT_EVALUATE_LIST)
                .setOnResponseClass(ChatConsultEvaluateParent::class.java)
                .setOnResponse(iResponseView as IResponse<*>)
                .addParams("expertId", expertId)
                .addParams("userId", askerId)
                .setMethod(RequestMethod.GET)
                .request()
    }

    /**
     * 获取专家咨询商品列表
     * @param userId 专家ID
     */
    fun getExpertConsultProductList(userId: String, iResponseView: IResponseView<ConsultTypeBean>) {
        // Sends userId with a fixed sourceType of 1; the reply is parsed as ConsultTypeBean.
        RequestParams().setUrl(GlobalUrl.API_GET_CONSULT_HOME_PAGE_GOODS_LISTS)
                .addParams("userId", userId)
                .addParams("sourceType", 1)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ConsultTypeBean::class.java)
                .setOnResponse(iResponseView as IResponse<*>)
                .request()
    }

    /**
     * 获取最底层的价格
     * @param expertId 专家ID
     */
    fun getLowestPrice(expertId: String, iResponseView: IResponseView<ExertConsultLowestParent>) {
        // expertId is sent under the key userId.
        RequestParams().setUrl(GlobalUrl.API_GET_EXEPRT_CONSULT_LOWEST_PRICE_LIST)
                .setMethod(RequestMethod.GET)
                .addParams("userId", expertId)
                .setOnResponseClass(ExertConsultLowestParent::class.java)
                .setOnResponse(iResponseView as IResponse<*>)
                .request()
    }

    /**
     * 获取商品详情
     * @param id 商品ID
     */
    fun getGoodsDetail(id: String, iResponseView: IResponseView<ConsultType>) {
        // GET with the single id param; the reply is parsed straight into ConsultType.
        RequestParams().setUrl(GlobalUrl.API_GET_CONSULT_GOOD_DETAIL)
                .addParams("id", id)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ConsultType::class.java)
                .setOnResponse(iResponseView as IResponse<*>)
                .request()
    }

    /**
     * 获取咨询的订单信息
     * @param consultId 咨询信息ID
     */
    fun getConsultStateById(consultId: String, iResponseView: IResponseView<ConsultStatusParent>) {
        // GET with consultId; the reply is parsed as ConsultStatusParent.
        RequestParams().setUrl(GlobalUrl.API_GET_CONSULT_STATE_BY_ID)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ConsultStatusParent::class.java)
                .setOnResponse(iResponseView as IResponse<*>)
                .addParams("consultId", consultId)
                .request()
    }

    /**
     * 获取是否推荐过商品
     */
    fun getHaveRecommendState(iResponseView: IResponseView<HaveRecommendStateParent>) {
        // Sends no params, so nothing in the request names a user or goods item.
        RequestParams().setUrl(GlobalUrl.GET_HAVE_RECOMMEND_STATE)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(HaveRecommendStateParent::class.java)
                .setOnResponse(iResponseView as IResponse<*>)
                .request()
    }
}

/*
 * Backs the checkout for card purchases: a price pre-query, order creation, and fetching WeChat
 * Pay parameters for an order, plus a card-definition lookup by id. Each method builds its own
 * RequestParams and calls request(), and the model keeps no state, so the caller must carry values
 * such as the order id from one step to the next.
 */
package com.prirodex.xuetang.scholarshipCard.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.scholarshipCard.bean.CardDefinition
import com.prirodex.xuetang.videoClass.bean.CreateOrderParentBean
import com.prirodex.xuetang.videoClass.bean.OrderPreSearchParentBean
import com.prirodex.xuetang.videoClass.bean.WXPayInfoParentBean

import java.util.HashMap

open class SettleAccountModel : BaseModel() {

    //价格查询 预购前查询(直接购买/去结算 需要)
    fun preQuery(params: HashMap<String, Any>, iResponseView: IResponseView<OrderPreSearchParentBean>) {
        // Sent by GET, while createPayOrder sends a map of the same type by POST; in both, every
        // key comes from the caller.
        RequestParams()
                .setUrl(GlobalUrl.API_PAY_PRE_SEAERCH)
                .setMethod(RequestMethod.GET)
                .addAllParams(params)
                .setOnResponseClass(OrderPreSearchParentBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    //创建订单
    fun createPayOrder(params: HashMap<String, Any>, iResponseView: IResponseView<CreateOrderParentBean>) {
        RequestParams()
                .setUrl(GlobalUrl.API_CREATE_ORDER)
                .setMethod(RequestMethod.POST)
                .addAllParams(params)
                .setOnResponseClass(CreateOrderParentBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    //获取微信支付的参数
    fun getWxPayInfo(orderNum: String, iResponseView: IResponseView<WXPayInfoParentBean>) {
        // The argument named orderNum goes out under the key "orderId", the same key
        // CourseByCardModel.cardExchangePay uses.
        RequestParams()
                .setUrl(GlobalUrl.API_GET_WXPAY_INFO)
                .setMethod(RequestMethod.POST)
                .addParams("orderId", orderNum)
                .setOnResponseClass(WXPayInfoParentBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }


    /**
     * This looks up by cardDefinitionId on the detail endpoint, not by card number as
     * CardActivationModel's method of the same name does.
     */
    fun getDefinitionByCardNo(cardDefinitionId: String, iResponseView: IResponseView<CardDefinition>) {
        RequestParams()
                .setUrl(GlobalUrl.API_SCHOLAR_CARD_DETAIL_DETINE)
                .setMethod(RequestMethod.GET)
                .addParams("cardDefinitionId", cardDefinitionId)
                .setOnResponseClass(CardDefinition::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

}

/*
 * Redeems a course with a card in two calls: create an order from caller-supplied parameters, then
 * settle it through the common pay endpoint by order id. Both are POST requests, each built on a
 * fresh RequestParams with its response class and callback set before request().
 */
package com.prirodex.xuetang.scholarshipCard.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.videoClass.bean.CreateOrderParentBean

class CourseByCardModel : BaseModel() {

    /**
     * 卡兑换课程的创建订单
     * @param params 提交给后端的参数
     */
    fun cardExchangeCourseCreateOrder(params: java.util.HashMap<String, Any?>, response: IResponseView<CreateOrderParentBean>) {
        // The whole map is forwarded by addAllParams, so its keys must be the ones the order
        // endpoint reads; the map type allows null values.
        RequestParams()
                .setUrl(GlobalUrl.API_CREATE_ORDER)
                .addAllParams(params)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(CreateOrderParentBean::class.java)
                .setOnResponse(response)
                .request()
    }

    /**
     * 完结卡兑换的支付
     */
    fun cardExchangePay(orderId:String, response:IResponseView<Any>) {
        // The "type" parameter is fixed at 9 here, and the callback is typed to Any.
        RequestParams()
                .setUrl(GlobalUrl.API_COMMON_PAY)
                .addParams("orderId", orderId)
                .addParams("type", 9)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(Any::class.java)
                .setOnResponse(response)
                .request()
    }
}

/*
 * Wraps the two network calls used on the consult refund screen: fetching an order's details and
 * submitting a refund request. Each builds a request with RequestParams and passes its parsed
 * result to the IResponseView it is given.
 */
package com.prirodex.xuetang.chat.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.order.bean.OrderItemContent

class ConsultApplyRefundModel : BaseModel() {

    fun getOrderInfo(orderNo:String,iResponseView: IResponseView<OrderItemContent>){
        // Posts the stored user id together with orderNo, which is sent under the key "id", and
        // parses the reply as OrderItemContent.
        RequestParams().setUrl(GlobalUrl.API_ORDER_DETAILS)
            .setMethod(RequestMethod.POST)
            .addParams("user_id", Preferences.getUserId())
            .addParams("id", orderNo)
            .setOnResponseClass(OrderItemContent::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 申请退款
     */
    fun postRefundReason(orderNo:String,reason:String,desc:String,iResponseView: IResponseView<ResultData>){
        // Sends orderNo with the fixed status value 7 and the reason, with desc going out under
        // the key "remark". The reply is parsed as ResultData.
        RequestParams().setUrl(GlobalUrl.API_USER_FINISHED_CONSULT)
            .setMethod(RequestMethod.POST)
            .addParams("orderNo", orderNo)
            .addParams("status", 7)
            .addParams("reason", reason)
            .addParams("remark", desc)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

}

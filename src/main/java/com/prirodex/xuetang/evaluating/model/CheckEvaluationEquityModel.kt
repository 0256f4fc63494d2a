/*
 * Fetches the evaluation record state for one order from the server and passes it, parsed as
 * ChildEvaEquityStateBean, to the caller's view.
 */
package com.prirodex.xuetang.evaluating.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.evaluating.bean.ChildEvaEquityStateBean

class CheckEvaluationEquityModel : BaseModel() {

    /**
     * Sends a GET with orderNo as its only parameter; orderNo is passed on unchanged, with no
     * local check first.
     */
    fun getEvaEquityState(orderNo: String, iResponseView: IResponseView<ChildEvaEquityStateBean>) {
        RequestParams()
                .setUrl(GlobalUrl.API_ASSESS_GET_ASSESS_RECORD)
                .addParams("orderNo", orderNo)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ChildEvaEquityStateBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

}

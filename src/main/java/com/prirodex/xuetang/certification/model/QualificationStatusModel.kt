/*
 * Sends a POST that cancels a certification application by its id and reports the outcome through
 * two caller-supplied lambdas, wired to the request by an IResponse listener.
 */
package com.prirodex.xuetang.certification.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams

class QualificationStatusModel : BaseModel() {



    /**
     *  撤销认证申请单
     */
    fun cancelAudit(id: String,failedCallBack: (code: Int, errorMsg: String) -> Unit, sucCallBack: (Any) -> Unit) {
        RequestParams().setUrl(GlobalUrl.API_CERT_APPLY_CANCEL)
            .setMethod(RequestMethod.POST)
            .addParams("id", id)
            .setOnResponse(object : IResponse<Any> {
                override fun onSuccess(data: Any) {
                    // The success lambda receives an empty function object, not the server's data,
                    // so callers should treat a call to it only as a signal that cancellation
                    // succeeded.
                    sucCallBack {

                    }
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    failedCallBack(code, errorMsg)
                }
            })
            .request()
    }


}

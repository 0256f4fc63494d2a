/*
 * Requests one page of consultation reviews for a user and hands the parsed ConsultCommentBean to
 * the caller's callback.
 */
package com.prirodex.xuetang.mainPage.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.mainPage.bean.ConsultCommentBean

class ConsultCommentModel : BaseModel() {
    //咨询评论列表
    fun getConsultComment(page:Int,userId: String,iResponseView: IResponseView<ConsultCommentBean>){
        // The page size is fixed at 20 and only page varies, so loading more means calling again
        // for the same userId with the next page number.
        RequestParams()
                .setUrl(GlobalUrl.API_GET_CONSULT_EVALUATE_LIST)
                .addParams("limit",20)
                .addParams("page",page)
                .addParams("userId",userId)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ConsultCommentBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }
}

/*
 * Fetches two scholarship views over GET: a paged list of frozen scholarships for a given user,
 * and the current user's scholarship info. Both methods pass the caller's IResponseView, cast to
 * IResponse<ResultData?>, together with the class to parse into, and then call request().
 */
package com.prirodex.xuetang.videoClass.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.main.bean.ScholarshipInfoResultBean
import com.prirodex.xuetang.videoClass.bean.FrozenScholarshipParent

class FrozenScholarshipModel : BaseModel() {

    /**
     * 获取冻结奖学金列表
     */


    fun getFrozenScholarList(page: Int, userId: String, iResponseView: IResponseView<FrozenScholarshipParent>) {
        // The limit is fixed at 10 per request. userId and page are added exactly as given, with
        // no checks, so the caller is responsible for tracking page numbers.
        RequestParams()
                .setUrl(GlobalUrl.API_GET_FROZEN_SCHOLAR_LIST)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(FrozenScholarshipParent::class.java)
                .setOnResponse(iResponseView as IResponse<ResultData?>)
                .addParams("userId", userId)
                .addParams("page", page)
                .addParams("limit", 10)
                .request()
    }

    /**
     * 获取我的奖学金
     */
    fun getScholarshipMoneyInfo(iResponseView: IResponseView<ScholarshipInfoResultBean>) {
        // Sends no parameters and uses a literal endpoint path rather than a GlobalUrl constant,
        // so any change to that route has to be made here.
        RequestParams()
                .setUrl("/api/order/getMyscholarshipInfo")
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ScholarshipInfoResultBean::class.java)
                .setOnResponse(iResponseView as IResponse<ResultData?>)
                .request()
    }


}

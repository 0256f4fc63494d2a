/*
 * Builds the HTTP requests for the good-content screen: one GET fetches a page of courses from one
 * of three endpoints, and one POST cancels a sync by id. Both hand the supplied IResponseView,
 * cast to IResponse, to the request helper, which delivers the parsed PlanCourseRsp or ResultData.
 */
package com.prirodex.xuetang.goodContent.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.plan.bean.PlanCourseRsp
import com.prirodex.xuetang.plan.task.GoodContentListTypeEnum

class GoodContentListModel : BaseModel() {
    /**
     * 获取好内容列表
     */
    fun getGoodContentList(
        source: GoodContentListTypeEnum,
        userId: String,
        currentIdentityId: Int,
        isAuth: Int,
        page: Int,
        limit: Int,
        iResponseView: IResponseView<PlanCourseRsp>
    ) {
        // OtherLearningList and PlatformRecommendList have their own URLs; any other source value
        // falls back to the sync good-content list endpoint.
        val url = when (source) {
            GoodContentListTypeEnum.OtherLearningList -> GlobalUrl.API_OTHER_LEARNING_LIST
            GoodContentListTypeEnum.PlatformRecommendList -> GlobalUrl.API_GET_PLATFORM_RECOMMEND_LIST
            else -> GlobalUrl.API_SYNC_GOOD_CONTENT_LIST
        }
        // The identity id is sent twice, as identity and as roleType; page and limit are passed
        // through unchanged.
        RequestParams()
            .setUrl(url)
            .setMethod(RequestMethod.GET)
            .addParams("page", page)
            .addParams("limit", limit)
            .addParams("userId", userId)
            .addParams("identity", currentIdentityId)
            .addParams("isAuth", isAuth)
            .addParams("roleType", currentIdentityId)
            .setOnResponseClass(PlanCourseRsp::class.java)
            .setOnResponse(iResponseView as IResponse<*>)
            .request()
    }

    /**
     * 取消同步
     */
    fun cancelSync(id: String?, iResponseView: IResponseView<ResultData>) {
        RequestParams()
            .setUrl(GlobalUrl.API_CANCEL_SYNC)
            .setMethod(RequestMethod.POST)
            .addParams("id", id)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView as IResponse<*>)
            .request()
    }

}

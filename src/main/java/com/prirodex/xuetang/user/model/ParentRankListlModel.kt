/*
 * Fetches school parent rankings: the ranking types for a school, one ranking's entries page by
 * page, and the current user's place in a ranking. Each method builds its own RequestParams, sets
 * the reply class and hands the result to the caller's IResponseView. The view is typed
 * IResponseView<*>, so nothing checks at compile time that the caller expects the bean named in
 * setOnResponseClass.
 */
package com.prirodex.xuetang.user.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.user.bean.ParentRankListRsp
import com.prirodex.xuetang.user.bean.ParentRankTypeListRsp
import com.prirodex.xuetang.user.bean.USerRankInfoRsp

/**
 * Extends BaseModel rather than UserBaseModel like the other models, and keeps no fields.
 */
class ParentRankListlModel : BaseModel() {
    /**
     * 根据schoolId获取排行榜列表
     * @param schoolId
     */
    fun getRankTypeList(
        schoolId: Long,
        iResponse: IResponseView<*>
    ) {
        // Requests page 1 with limit 1000, so one call fetches up to 1000 ranking types and no
        // later pages are requested.
        RequestParams().setUrl(GlobalUrl.API_SCHOOL_PARENT_RANK_TYPE)
            .setMethod(RequestMethod.GET).addParams("schoolId", schoolId)
            .addParams("page", 1)
            .addParams("limit", 1000)
            .setOnResponseClass(ParentRankTypeListRsp::class.java)
            .setOnResponse(iResponse).request()
    }

    /**
     * 根据排行榜类型获取排行榜列表
     * @param schoolId
     * @param rankingId
     * @param page
     * @param rankingType
     */
    fun getRankListByType(
        schoolId: Long,
        rankingId: Long,
        page: Int,
        rankingType: Int,
        iResponse: IResponseView<*>
    ) {
        // Pages 20 entries at a time for the given schoolId and rankingType; the caller advances
        // page to load more.
        RequestParams().setUrl(GlobalUrl.API_SCHOOL_PARENT_RANK_LIST)
            .addParams("schoolId", schoolId)
            .addParams("page", page)
            .addParams("limit", 20)
            .addParams("rankingType",rankingType)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ParentRankListRsp::class.java)
            .setOnResponse(iResponse).request()

    }

    /**
     *根据学校id获取当前用户在排行榜中的排名信息
     */
    fun getCurrentUserRankInfo(
        schoolId: Long,
        rankingId:Long,
        rankingType: Int,
        iResponse: IResponseView<*>
    ) {
        // Asks for page 1 with limit 1000 for the given schoolId and rankingType, and parses the
        // reply as USerRankInfoRsp.
        RequestParams().setUrl(GlobalUrl.API_SCHOOL_PARENT_RANKINFO_IN_LIST)
            .setMethod(RequestMethod.GET)
            .addParams("schoolId", schoolId)
            .addParams("rankingType", rankingType)
            .addParams("page", 1)
            .addParams("limit", 1000)
            .setOnResponseClass(USerRankInfoRsp::class.java)
            .setOnResponse(iResponse).request()
    }


}

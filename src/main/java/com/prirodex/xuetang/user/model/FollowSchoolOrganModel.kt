/*
 * Requests the schools or organisations a user follows, one page at a time, and clears a user's
 * messages from a given organisation. Each method builds a single RequestParams chain with a fixed
 * relative path, keeps no state, and returns the parsed result through the caller's IResponseView.
 */
package com.prirodex.xuetang.user.model

import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.user.bean.FollowSchoolAndOrganBean

/**
 * 我的-关注的学校或机构
 */
class FollowSchoolOrganModel : UserBaseModel() {
    companion object {
        /**
         * The page size sent with every follow-list request. The caller's page number selects
         * which block of this many entries is returned.
         */
        const val LIMIT = 20
    }

    /**
     * 获取用户关注的学校或机构信息
     */
    fun getFollowSchAndOrgList(page: Int, type: Int, userId: String, iResponseView: IResponseView<FollowSchoolAndOrganBean>) {
        // Sends a GET with the page, type and user_id supplied by the caller, a fixed limit, and
        // stats_type set to "care". The result is a single FollowSchoolAndOrganBean for that page.
        RequestParams()
                .setUrl("/api/user/getStaticByType")
                .setMethod(RequestMethod.GET)
                .addParams("limit", LIMIT)
                .addParams("page", page)
                .addParams("type", type)
                .addParams("user_id", userId)
                .addParams("stats_type", "care")
                .setOnResponseClass(FollowSchoolAndOrganBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }


    /**
     *清除关注的学校或机构消息
     * @param userId 用户id
     * @param orgId 机构id
     */
    fun clearFollowSchAndOrgMsg(userId: String, orgId: String, iResponseView: IResponseView<ResultData>) {
        // Posts the user and organisation ids, and passes the ResultData to the caller without any
        // local handling.
        RequestParams()
                .setUrl("/api/user/clearOrgMsg")
                .setMethod(RequestMethod.POST)
                .addParams("userId", userId)
                .addParams("orgId", orgId)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView)
                .request()
    }
}

/*
 * Sends the study-along requests: the paged content list, the paged income list, the total income
 * and cancellation. The three GET methods add the current user's id from UserInfoUtil at call
 * time, so each request carries whoever is logged in at that moment. Cancellation identifies the
 * record only by the id passed in. Replies are parsed into the given bean class and delivered to
 * the caller's IResponseView.
 */
package com.prirodex.xuetang.user.model

import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.user.bean.SynchroBean
import com.prirodex.xuetang.user.bean.SynchroContentBean
import com.prirodex.xuetang.user.bean.SynchroProfitBean

class MineSychroModel : UserBaseModel() {


    /**
     * 获取跟学列表
     */
    fun getSynchroContentList(page: Int, iResponseView: IResponseView<SynchroContentBean>) {
        // limit is LIMIT (10) and the caller's page sets the offset; userId is read fresh on every
        // call instead of being cached.
        RequestParams().setUrl(GlobalUrl.API_GET_SYNC_LIST).setMethod(RequestMethod.GET)
            .addParams("limit", LIMIT)
            .addParams("page", page)
            .addParams(
                "userId",
                UserInfoUtil.getUserId()
            )
            .setOnResponseClass(SynchroContentBean::class.java).setOnResponse(iResponseView)
            .request()
    }

    /**
     * 获取跟学的收益
     */
    fun getSynchroProfitList(page: Int, iResponseView: IResponseView<SynchroProfitBean>) {
        // The same paging and userId rules as the content list apply, but the reply is parsed as
        // SynchroProfitBean.
        RequestParams().setUrl(GlobalUrl.API_GET_SYNC_INCOME_LIST).setMethod(RequestMethod.GET)
            .addParams("limit", LIMIT)
            .addParams("page", page)
            .addParams(
                "userId",
                UserInfoUtil.getUserId()
            )
            .setOnResponseClass(SynchroProfitBean::class.java).setOnResponse(iResponseView)
            .request()
    }


    /**
     * 获取跟学的总收益
     */
    fun getSynchroTotalIncome(iResponseView: IResponseView<SynchroBean>) {
        // No page or limit is sent; the reply is a single SynchroBean holding the user's totals.
        RequestParams().setUrl(GlobalUrl.API_GET_SYNC_TOTAL_INCOME).setMethod(RequestMethod.GET)
            .addParams(
                "userId",
                UserInfoUtil.getUserId()
            )
            .setOnResponseClass(SynchroBean::class.java).setOnResponse(iResponseView).request()
    }


    /**
     * 取消跟学
     */
    fun cacelSync(id:String,iResponseView: IResponseView<ResultData>) {
        // POST with only the record id, so no user id is sent with it.
        RequestParams().setUrl(GlobalUrl.API_SYNC_CANCEL).setMethod(RequestMethod.POST)
            .addParams("id", id)
            .setOnResponseClass(ResultData::class.java).setOnResponse(iResponseView).request()
    }
    companion object {
        /**
         * A separate page size from MineConsultModel.LIMIT, so changing one does not change the
         * other.
         */
        const val LIMIT = 10
    }

}

/*
 * Wraps the requests behind sharing a child's archive: the lists a recipient can be picked from
 * (school and organisation groups, relatives and friends, the care circle, a keyword user search),
 * the flower count for a share, and the POST that creates it. Each method builds a fresh
 * RequestParams, adds fixed and caller-supplied parameters, names the bean class the response is
 * decoded into and passes the caller's IResponseView to request(). The model keeps no state, so
 * its calls can run in any order.
 */
package com.prirodex.xuetang.archives.model

import com.prirodex.xuetang.archives.bean.ChildShareCareBean
import com.prirodex.xuetang.archives.bean.ShareFlowersNumBean
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.main.bean.SearchResultBean
import com.prirodex.xuetang.mainPage.bean.ChildSchoolOrganiseParent
import com.prirodex.xuetang.mainPage.bean.MyRelativeFriendParent

class ChildArchivesShareUserModel : BaseModel(){

    /**
     * 获取孩子学校机构列表
     */
    fun getChildSchoolOrganiseList(iResponseView: IResponseView<ChildSchoolOrganiseParent>) {
        // Both flags are sent as the constant 1, and no page or limit parameter is added, so this
        // call has no paging.
        RequestParams().setUrl(GlobalUrl.API_GET_CHILD_SCHOOL_ORGANISE_V2)
            .addParams("status", 1)
            .addParams("isNoDuplicates", 1)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ChildSchoolOrganiseParent::class.java)
            .setOnResponse(iResponseView).request()
    }

    /**
     * 我的亲朋好友列表获取
     */
    fun getMyRelativeFriendList(page:Int,iResponseView: IResponseView<MyRelativeFriendParent>) {
        // Pages hold 20 entries; the caller tracks the page number and passes it straight through.
        RequestParams().setUrl(GlobalUrl.API_GET_MY_RELATIVE_FRIEND).setMethod(RequestMethod.GET)
            .addParams("limit", 20)
            .addParams("page", page)
            .setOnResponseClass(MyRelativeFriendParent::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    // 请求宝宝圈列表
    fun getCareList(page: Int, iResponse: IResponseView<ChildShareCareBean>) {
        // The user id is read from UserInfoUtil when the call is made, so the list belongs to
        // whoever is logged in at that moment; type is fixed at 0 and pages hold 20 entries.
        RequestParams().setUrl(GlobalUrl.API_USER_CARE_LIST)
            .setMethod(RequestMethod.GET)
            .addParams("user_id", UserInfoUtil.getUserId())
            .addParams("page", page)
            .addParams("type", 0)
            .addParams("limit", 20)
            .setOnResponseClass(ChildShareCareBean::class.java)
            .setOnResponse(iResponse).request()
    }
    /**
     * 搜索用户
     */
    fun getSearchUserList(page: Int,keywords:String,iResponse: IResponseView<SearchResultBean>) {
        // keywords go as typed (the request URL-encodes them). type is always 7.
        RequestParams().setUrl("/api/user/getAllSearch").setMethod(RequestMethod.GET)
            .addParams("limit", 20)
            .addParams("page", page)
            .addParams("hasDetail", 1)
            .addParams("keywords", keywords)
            .addParams("type", 7)
            .setOnResponseClass(SearchResultBean::class.java)
            .setOnResponse(iResponse)
            .request()
    }

    // 获取分享让花数量
    fun getShareFlowers(iResponse: IResponseView<ShareFlowersNumBean>) {
        RequestParams().setUrl(GlobalUrl.API_SHARE_CHILDDOC_GET_FLOWERS)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ShareFlowersNumBean::class.java)
            .setOnResponse(iResponse).request()
    }

    // 创建一个分享
    fun shareChildDocCreate(
        childId: String,
        targetUserId: String,
        price: Int,
        iResponse: IResponseView<ResultData>
    ) {
        // Sent as a POST with the child, the receiving user and the price; price is passed through
        // unchecked, so a zero or negative value reaches the server as given.
        RequestParams().setUrl(GlobalUrl.API_SHARE_CHILDDOC_CREATE).addParams(
            "childId",
            childId).addParams(
            "targetUserId",
            targetUserId
        ).addParams(
            "price",
            price
        )
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponse).request()
    }
}

/*
 * Builds the network calls behind the search screen: a paged keyword search, a recommended list, a
 * tag list and a small expert list. Each method sets up one RequestParams builder and sends it
 * with request(). The parsed result goes to the IResponseView passed in, so callers act in that
 * callback rather than on a return value. No state is kept between calls; the only outside input
 * is the stored user region read by getChatExpertList.
 */
package com.prirodex.xuetang.main.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.main.bean.HotSearchResultBean
import com.prirodex.xuetang.main.bean.RecommendChatExpertParent
import com.prirodex.xuetang.main.bean.SearchResultBean
import com.prirodex.xuetang.main.bean.UserRegionEvent
import com.prirodex.xuetang.main.view.SearchActivity
import com.prirodex.xuetang.user.bean.MyUserInfoBean

class SearchModel : BaseModel() {

    //获取搜索的列表数据
    fun getSearchResultListByKey(
        page: Int,
        type: Int,
        keywords: String,
        hasDetail: Boolean,
        iResponseView: IResponseView<SearchResultBean>
    ) {
        // Defaults for a tab that matches none of the branches below: type 0 with a page size of
        // 20.
        var type0 = 0
        var limit = 20
        // Maps the screen's tab constant to the numeric type the endpoint filters on, and the
        // first matching branch wins; for example TAB_VIDEO sends type 2 with limit 20.
        if (type == SearchActivity.TAB_LIVE) {
            type0 = 3
        } else if (type == SearchActivity.TAB_VIDEO) {
            type0 = 2
        } else if (type == SearchActivity.TAB_ARTICAL) {
            type0 = 1
        } else if (type == SearchActivity.TAB_SCHOLARSHIP) {
            type0 = 4
        } else if (type == SearchActivity.TAB_USER) {
            type0 = 7
        } else if (type == SearchActivity.TAB_CONSULT) {
            // Only the consult tab raises the page size, so a consult search asks for up to 100
            // rows with type 9.
            limit = 100
            type0 = 9
        } else if (type == SearchActivity.TAB_MOMENT) {
            type0 = 6
        }
        // Keywords go as typed (the request URL-encodes them). An empty keyword is sent as an
        // empty value.
        RequestParams().setUrl("/api/user/getAllSearch")
            .setMethod(RequestMethod.GET)
            .addParams("limit", limit)
            .addParams("page", page)
            .addParams("hasDetail", if (hasDetail) 1 else 0)
            .addParams("keywords", keywords)
            .addParams("type", type0)
            .setOnResponseClass(SearchResultBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    //搜索的热门的数据列表
    fun getHotSearchResultList(iResponseView: IResponseView<HotSearchResultBean>) {
        // Always asks for page 1 with up to 100 entries and the recommend flag set; the caller
        // cannot page this list.
        RequestParams().setUrl("/api/user/userRecommend")
            .setMethod(RequestMethod.GET)
            .addParams("limit", 100)
            .addParams("page", 1)
            .addParams("isRecommend", true)
            .setOnResponseClass(HotSearchResultBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    //首页专家咨询分类(顶部标签)
    fun getHotTagList(iResponseView: IResponseView<List<MyUserInfoBean.UserTagBean>>) {
        // The response is parsed as an array of tag beans and handed over as a list; top asks for
        // 8 tags.
        RequestParams().setUrl(GlobalUrl.API_GET_CONSULT_EXPERT_FLAG_HOT)
            .setMethod(RequestMethod.GET)
            .addParams("top", 8)
            .setOnResponseList(Array<MyUserInfoBean.UserTagBean>::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    //推荐的咨询专家列表，有省份时按省份筛选
    fun getChatExpertList(iResponseView: IResponseView<RecommendChatExpertParent>) {
        // Null when no region has been stored, and then the request goes out without a province
        // filter.
        val location: UserRegionEvent? = Preferences.getUserRegionLocation()
        val request = RequestParams().setUrl(GlobalUrl.API_GET_CHAT_EXPERT_LIST)
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(RecommendChatExpertParent::class.java)
            .setOnResponse(iResponseView)
            .addParams("page", 1)
            .addParams("limit", 3)
            .addParams("placeType", 1)
            .addParams("navigateId", 0)
        // provinceCode is added only when a province exists and its code is non-empty, so a blank
        // code never narrows the results.
        if (location?.province != null) {
            val province = location.province
            val code = province?.code
            if (!StringUtil.isEmpty(code)) {
                request.addParams("provinceCode", location.province?.code)
            }
        }
        // Sent last so that the optional province parameter is already on the builder.
        request.request()
    }

}

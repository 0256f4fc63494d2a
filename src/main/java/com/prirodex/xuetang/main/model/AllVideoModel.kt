/*
 * Requests lists of live courses. Each method fills a RequestParams with a path, an HTTP method, a
 * fixed limit of 10 and the caller's page, names ArticleLiveFeatureBean as the response class,
 * registers the given IResponseView, and then calls request(). No state is held between calls, so
 * the methods can be used in any order and any number of times. getAllVideoList repeats the two
 * single-list calls, choosing the path from its liveType argument.
 */
package com.prirodex.xuetang.main.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.main.bean.ArticleLiveFeatureBean

open class AllVideoModel : BaseModel() {
    fun getAllLiveReviewList(page: Int, iResponseView: IResponseView<ArticleLiveFeatureBean>) {
        RequestParams().apply {
            setUrl("/api/live_course/replayList")
            setMethod(RequestMethod.GET)
            addParams("limit", 10)
            addParams("page", page)
            setOnResponseClass(ArticleLiveFeatureBean::class.java)
            setOnResponse(iResponseView)
        }.request()
    }

    fun getAllLivingList(page: Int, iResponseView: IResponseView<ArticleLiveFeatureBean>) {
        RequestParams().apply {
            setUrl("/api/live_course/livingList")
            setMethod(RequestMethod.GET)
            addParams("limit", 10)
            addParams("page", page)
            setOnResponseClass(ArticleLiveFeatureBean::class.java)
            setOnResponse(iResponseView)
        }.request()
    }

    fun getAllVideoList(liveType: Int, page: Int, iResponseView: IResponseView<ArticleLiveFeatureBean>) {
        // Only liveType 1 selects the living list. Any other value, such as 0 or 2, falls through
        // to the replay list, so a call with 1 matches getAllLivingList and a call with anything
        // else matches getAllLiveReviewList.
        val url: String = if (liveType == 1) {
            "/api/live_course/livingList"
        } else {
            "/api/live_course/replayList"
        }
        RequestParams().apply {
            setUrl(url)
            setMethod(RequestMethod.GET)
            addParams("limit", 10)
            addParams("page", page)
            setOnResponseClass(ArticleLiveFeatureBean::class.java)
            setOnResponse(iResponseView)
        }.request()
    }

    /**
     * Unlike the other methods this one uses POST, and it sends onlineStatus as a third parameter
     * next to limit and page.
     */
    fun getOrgLiveCourseList(page: Int, onlineStatus: Int, iResponseView: IResponseView<ArticleLiveFeatureBean>) {
        RequestParams().apply {
            setUrl("/api/live_course/mylist")
            setMethod(RequestMethod.POST)
            addParams("limit", 10)
            addParams("page", page)
            addParams("onlineStatus", onlineStatus)
            setOnResponseClass(ArticleLiveFeatureBean::class.java)
            setOnResponse(iResponseView)
        }.request()
    }
}

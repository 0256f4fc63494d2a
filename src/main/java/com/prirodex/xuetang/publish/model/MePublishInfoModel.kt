/*
 * Builds and sends the network requests behind a user's published and collected content: video and
 * live courses, articles, feed posts, and their delete, like and collect actions. Each method
 * makes a new RequestParams, sets the URL, HTTP method, parameters, response class and callback,
 * and calls request() as the last step. The parsed bean goes to the caller's IResponseView. The
 * class declares no fields, so calls share no state. The user id comes either from a parameter or
 * from Preferences.getUserId(), and every list request asks for 10 items per page.
 */
package com.prirodex.xuetang.publish.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.live.bean.HomeLiveCourseDetailBean
import com.prirodex.xuetang.main.bean.ArticleLiveFeatureBean
import com.prirodex.xuetang.main.bean.ArticleParentBean2
import com.prirodex.xuetang.main.bean.CollectLiveParent
import com.prirodex.xuetang.main.bean.FindParentBean
import com.prirodex.xuetang.publish.bean.PublishDataNumBean
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseParent1Bean

/**
 * Declares no fields of its own, so one instance can serve any number of calls.
 */
class MePublishInfoModel : BaseModel() {
    //公开课
    fun getHomeScholarCourseList(pager: Int = 1, userId: String, iResponseView: IResponseView<HomeVideoCourseParent1Bean>) {
        // Hits the same endpoint as getHomeVideoCourseList and differs by sending courseType as
        // the string "1" instead of "0". pager defaults to 1, so a call that passes only userId
        // and the callback fetches the first page.
        RequestParams().setUrl(GlobalUrl.API_VIDEO_COURSE)
            .addParams("page", pager)
            .addParams("limit", 10)
            .addParams("userId", userId)
            .addParams("courseType", "1")
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(HomeVideoCourseParent1Bean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    //直播课
    fun getMyLiveCourseList(
        page: Int = 1,
        userId: String,
        onlineStatus: Int?,
        iResponseView: IResponseView<ArticleLiveFeatureBean>
    ) {
        // Filters by applyUserId rather than userId and sends courseType as the integer 0. A null
        // onlineStatus falls back to 2, so getMyLiveCourseList(1, id, null, cb) sends
        // onlineStatus=2.
        RequestParams().setUrl(GlobalUrl.API_MY_LIVE_COURSE)
            .setMethod(RequestMethod.POST)
            .addParams("page", page)
            .addParams("limit", 10)
            .addParams("applyUserId", userId)
            .addParams("courseType", 0)
            .addParams("onlineStatus", onlineStatus ?: 2)
            .setOnResponseClass(ArticleLiveFeatureBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 获取首页直播课的详情
     * @param liveCourseId
     */
    fun getLiveCourseDetail(liveCourseId: String, iResponseView: IResponseView<HomeLiveCourseDetailBean>) {
        // liveCourseId.toInt() throws NumberFormatException for text that is not a decimal
        // integer, such as "" or "12a". When that happens the builder chain stops before request()
        // runs and the callback is never called.
        RequestParams().setUrl(GlobalUrl.API_GET_LIVE_COURSE_DETAIL)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(HomeLiveCourseDetailBean::class.java)
            .setOnResponse(iResponseView)
            .addParams("id", liveCourseId.toInt())
            .request()
    }

    //文章
    fun getArticleList(
        page: Int, userId: String, showType: String = "", mainPage: Boolean,
        iRenderView: IResponseView<ArticleParentBean2>
    ) {
        // Both branches below use these values. status (1) also serves as the homePage flag.
        val limit = 10
        val courseType = 0
        val status = 1
        // Main-page path. With showType "myPublish" it sends type=2 and leaves out courseType and
        // homePage. With any other showType, for example mainPage=true and showType="", it sends
        // page, limit=10, user_id, status=1, courseType=0 and homePage=1.
        if (mainPage) {
            val params = HashMap<String, Any>()
            params["page"] = page
            params["limit"] = limit
            params["user_id"] = userId
            params["status"] = status
            if (showType == "myPublish") {
                params["type"] = 2
            } else {
                params["courseType"] = courseType
                params["homePage"] = status
            }
            RequestParams().setUrl(GlobalUrl.API_ARTICLE_LIST)
                .setMethod(RequestMethod.GET)
                .addAllParams(params)
                .setOnResponseClass(ArticleParentBean2::class.java)
                .setOnResponse(iRenderView)
                .request()
        } else {
            // Same parameters as the main-page non-"myPublish" case minus homePage. showType has
            // no effect on this path.
            RequestParams().setUrl(GlobalUrl.API_ARTICLE_LIST)
                .setMethod(RequestMethod.GET)
                .addParams("user_id", userId)
                .addParams("page", page)
                .addParams("courseType", courseType)
                .addParams("status", status)
                .addParams("limit", limit)
                .setOnResponseClass(ArticleParentBean2::class.java)
                .setOnResponse(iRenderView)
                .request()
        }
    }


    //删除文章
    fun deleteArticleData(
        id: String?,
        iResponseView: IResponseView<ResultData>
    ) {
        // Marks an article deleted by posting isDelete=1 with the given id. It matches
        // deleteDynamicData apart from the path.
        RequestParams().setUrl("/api/article/batchDelete")
            .setMethod(RequestMethod.POST)
            .addParams("id", id)
            .addParams("isDelete", 1)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    //删除动态
    fun deleteDynamicData(
        id: String?,
        iResponseView: IResponseView<ResultData>
    ) {
        // Same request shape as deleteArticleData, aimed at the feed-post path.
        RequestParams().setUrl("/api/dynamic/batchDelete")
            .setMethod(RequestMethod.POST)
            .addParams("id", id)
            .addParams("isDelete", 1)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    //获取动态列表
    fun getUserFindList(
        page: Int,
        userId: String,
        iResponseView: IResponseView<FindParentBean>
    ) {
        // Feed posts for one user_id, restricted to status 1, fetched with GET at 10 per page.
        RequestParams().setUrl("/api/dynamic/recommend")
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(FindParentBean::class.java)
            .addParams("limit", 10)
            .addParams("page", page)
            .addParams("status", 1)
            .addParams("user_id", userId)
            .setOnResponse(iResponseView)
            .request()
    }


    //视频课程列表
    fun getHomeVideoCourseList(
        pager: Int = 1,
        showType: String = "",
        userId: String,
        iResponseView: IResponseView<HomeVideoCourseParent1Bean>
    ) {
        // The parameters are gathered in a map so that reqIssue=1 is added only when showType is
        // exactly "myPublish". For any other showType, the request carries just page, limit,
        // userId and courseType "0".
        val map = HashMap<String, Any>()
        map["page"] = pager
        map["limit"] = 10
        map["userId"] = userId
        map["courseType"] = "0"
        if (showType == "myPublish") {
            map["reqIssue"] = 1
        }
        RequestParams().setUrl(GlobalUrl.API_VIDEO_COURSE)
            .addAllParams(map)
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(HomeVideoCourseParent1Bean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    fun getCollectionLive(page: Int, iResponseView: IResponseView<CollectLiveParent>) {
        // Takes the user id from Preferences rather than from a parameter, so it always asks for
        // the stored user's collected items. businessType is fixed at 4.
        RequestParams().setUrl(GlobalUrl.API_MY_COLLECTION_INFO)
            .addParams("uId", Preferences.getUserId())
            .addParams("businessType", 4)
            .addParams("page", page)
            .addParams("limit", 10)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(CollectLiveParent::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    fun deleteVideoCourse(
        id: String,
        iRenderView: IResponseView<ResultData>
    ) {
        // Deletes one video course, identified by its string id.
        RequestParams().setUrl(GlobalUrl.API_DELETE_VIDEO_COURSE)
            .setMethod(RequestMethod.POST)
            .addParams("id", id)
            .addParams("operateType", 3)//3-删除
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iRenderView)
            .request()
    }

    /**
     * The caller supplies the URL, so one method serves several count endpoints. Each of them
     * receives only the stored userId.
     */
    fun getPublishDataTypeNum(url: String,iResponseView: IResponseView<PublishDataNumBean>) {
        RequestParams().setUrl(url)
            .setMethod(RequestMethod.POST)
            .addParams("userId", Preferences.getUserId())
            .setOnResponse(iResponseView)
            .setOnResponseClass(PublishDataNumBean::class.java)
            .request()
    }

    fun deleteMyLiveCourse(id: Long, iRenderView: IResponseView<ResultData>) {
        // A single Long id is sent under the plural key "ids" together with action 3.
        RequestParams().setUrl(GlobalUrl.API_DELETE_MY_LIVE_COURSE)
            .setMethod(RequestMethod.POST)
            .addParams("ids", id)
            .addParams("action", 3)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iRenderView)
            .request()
    }


    //添加点赞
    fun addPraiseOperate(
        businessId: String,
        iRenderView: IResponseView<ResultData>
    ) {
        // Likes and unlikes use the same endpoint and businessType 3. They differ only in
        // operType, 1 here and 0 in cancelPraiseOperate, both sent as integers.
        RequestParams().setUrl(GlobalUrl.API_GIVE_LIKE)
            .setMethod(RequestMethod.POST)
            .addParams("businessId", businessId)
            .addParams("businessType", 3)
            .addParams("operType", 1)//1-添加
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iRenderView)
            .request()
    }

    //取消点赞
    fun cancelPraiseOperate(
        businessId: String,
        iRenderView: IResponseView<ResultData>
    ) {
        // Same request as addPraiseOperate except operType 0.
        RequestParams().setUrl(GlobalUrl.API_GIVE_LIKE)
            .setMethod(RequestMethod.POST)
            .addParams("businessId", businessId)
            .addParams("businessType", 3)
            .addParams("operType", 0)//0-取消
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iRenderView)
            .request()
    }

    //添加收藏
    fun addCollectionOperate(dynamicsId: String, iRenderView: IResponseView<ResultData>) {
        // Collect and uncollect share one endpoint with businessType 3. Unlike the like calls,
        // operType goes out as the string "1" or "0".
        RequestParams().setUrl(GlobalUrl.API_OPERATE_COLLECTTION_INFO)
            .setMethod(RequestMethod.POST)
            .addParams("businessId", dynamicsId)
            .addParams("operType", "1")
            .addParams("businessType", 3)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iRenderView)
            .request()
    }

    //取消收藏
    fun cancelCollectionOperate(dynamicsId: String, iRenderView: IResponseView<ResultData>) {
        // Same request as addCollectionOperate except operType "0".
        RequestParams().setUrl(GlobalUrl.API_OPERATE_COLLECTTION_INFO)
            .setMethod(RequestMethod.POST)
            .addParams("businessId", dynamicsId)
            .addParams("operType", "0")
            .addParams("businessType", 3)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iRenderView)
            .request()
    }

}

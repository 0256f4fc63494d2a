/*
 * Builds and sends the HTTP requests behind an article's detail screen: the article and its
 * comments, posting, replying to and deleting comments, likes, collections, follows, flowers,
 * reading statistics, private status, deletion and content sync. Each method starts a fresh
 * RequestParams chain. The chain sets a path (a GlobalUrl constant or a literal path), the HTTP
 * method and the parameters, then names the bean class the reply is read into, attaches the
 * caller's IResponseView and calls request(). The class holds no state, so calls are independent
 * and can be made in any order, and results come back only through the listener passed in. Some
 * methods also read the current user id from Preferences or the user's role from UserInfoUtil at
 * the moment of the call.
 */
package com.prirodex.xuetang.discover.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.discover.bean.ArticleDetailBean
import com.prirodex.xuetang.discover.bean.DoRemarkBean
import com.prirodex.xuetang.discover.bean.DynamicRemarkListBean
import com.prirodex.xuetang.discover.bean.PrivateStatusBean
import com.prirodex.xuetang.discover.bean.ReadNumBean
import com.prirodex.xuetang.discover.bean.ThumbUpBean
import com.prirodex.xuetang.live.bean.CheckSyncAuthParent
import com.prirodex.xuetang.main.bean.AddFollowResultParentBean
import com.prirodex.xuetang.mainPage.bean.GiveFlowerBean

class ArticleDetailModel : BaseModel() {

    /**
     * Loads one page of comments for businessId. The page number is passed through unchanged, but
     * the page size is fixed at 10 here, so callers cannot change it without editing this method.
     */
    fun getCommentList(
        businessId: Long,
        page: Int,
        iResponseView: IResponseView<DynamicRemarkListBean>
    ) {
        RequestParams().setUrl(GlobalUrl.API_GET_ARTICLE_REMARK_LIST).setMethod(RequestMethod.GET)
            .addParams("businessId", businessId)
            .addParams("page", page)
            .addParams("limit", 10)
            .setOnResponseClass(DynamicRemarkListBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * Deletes one comment, sending its id under the key "id", and reads the reply as a plain
     * ResultData.
     */
    fun deleteRemark(remarkId: Int, iResponseView: IResponseView<ResultData>) {
        RequestParams().setUrl(GlobalUrl.API_DELETE_REMARK)
            .setMethod(RequestMethod.POST)
            .addParams("id", remarkId)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * Posts a new top-level comment: momentId goes out as "businessId" and isAnonym is always the
     * string "0". It uses the same endpoint as doReplyRemark, which differs only by also sending
     * "id" and "replyId".
     */
    fun doRemark(momentId: Long, remark: String, iResponseView: IResponseView<DoRemarkBean>) {
        RequestParams().setUrl(GlobalUrl.API_USERINTERACTREMARK_CREATEARTICLEREMARK)
            .setMethod(RequestMethod.POST)
            .addParams("businessId", momentId)
            .addParams("remark", remark)
            .addParams("isAnonym", "0")
            .setOnResponseClass(DoRemarkBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * Posts a reply to the same endpoint as doRemark: id goes out as "id" and remarkUserId as
     * "replyId", and isAnonym is fixed at "0". Keep the parameters the two methods share in step
     * if that endpoint changes.
     */
    fun doReplyRemark(
        momentId: Long,
        remark: String,
        id: Int,
        remarkUserId: Long,
        iResponseView: IResponseView<DoRemarkBean>
    ) {
        RequestParams().setUrl(GlobalUrl.API_USERINTERACTREMARK_CREATEARTICLEREMARK)
            .setMethod(RequestMethod.POST)
            .addParams("businessId", momentId)
            .addParams("remark", remark)
            .addParams("isAnonym", "0")
            .addParams("id", id)
            .addParams("replyId", remarkUserId)
            .setOnResponseClass(DoRemarkBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * Likes or unlikes a comment through the same giveLike path as doThumbUpArticle. Only
     * businessType differs (9 here, 2 there), and businessId is an Int here rather than a Long.
     * operType is passed through unchanged.
     */
    fun doThumbUpRemark(
        businessId: Int,
        operType: Int,
        iResponseView: IResponseView<ThumbUpBean>
    ) {
        RequestParams().setUrl("/api/statistic/giveLike").setMethod(RequestMethod.POST)
            .addParams("businessId", businessId)
            .addParams("businessType", 9)
            .addParams("operType", operType)
            .setOnResponseClass(ThumbUpBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    // 获取文章详情
    fun getArticleDetail(articleId: Long, iResponseView: IResponseView<ArticleDetailBean>) {
        // status is always sent as 1 here, while ArticleDraftModel.getDraftList sends status 0 to
        // the article page path.
        RequestParams().setUrl("/api/article/detail").setMethod(RequestMethod.GET)
            .addParams("id", articleId)
            .addParams("status", 1)
            .setOnResponseClass(ArticleDetailBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * durationTime is forwarded exactly as given, so its unit is whatever the caller measures in;
     * the reply is read as ResultData.
     */
    fun addReadingDurationToRedis(
        articleId: Long,
        durationTime: Long,
        iResponseView: IResponseView<ResultData>
    ) {
        // 阅读
        RequestParams().setUrl(GlobalUrl.API_ARTICLE_READ_DURATION)
            .setMethod(RequestMethod.POST)
            .addParams("id", articleId)
            .addParams("durationTime", durationTime)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    // 设置是否为私有文章
    fun updatePrivateStatus(articleId: Long, action: Int, iResponseView: IResponseView<PrivateStatusBean>) {
        // action is forwarded unchanged, and the reply is read into PrivateStatusBean rather than
        // ResultData.
        RequestParams().setUrl("/api/article/setPrivate").setMethod(RequestMethod.POST)
                .addParams("id", articleId)
                .addParams("action", action)
                .setOnResponseClass(PrivateStatusBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    // 删除文章
    fun deleteArticle(articleId: Long?, iResponseView: IResponseView<ResultData>) {
        // articleId is nullable and is handed to addParams as it is.
        // ArticleDraftModel.deleteMoment posts to the same batchDelete path with a non-null id.
        RequestParams().setUrl("/api/article/batchDelete").setMethod(RequestMethod.POST)
                .addParams("id", articleId)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * 关注或者取消关注用户
     */
    fun updateCareStatus(
        userId: String,
        newStatus: Int,
        iResponseView: IResponseView<AddFollowResultParentBean>
    ) {
        // userId is a String here, while DiscoverSearchModel.addDeleteFollowMe sends a Long to the
        // same path under the same "user_id" key.
        RequestParams().setUrl("/api/user/care/operation").setMethod(RequestMethod.POST)
            .addParams("user_id", userId)
            .addParams("status", newStatus)
            .setOnResponseClass(AddFollowResultParentBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    // 将文章添加到收藏表中
    fun updateCollectStatus(articleId: Long, optType: Int, iResponseView: IResponseView<ThumbUpBean>) {
        // businessType is fixed at 2, and optType is sent under the key "operType".
        // DiscoverSearchModel.changeCollectionStatus hits the same path but lets the caller choose
        // businessType.
        RequestParams().setUrl("/api/statistic/collection").setMethod(RequestMethod.POST).addParams("businessId", articleId)
                .addParams("businessType", 2)
                .addParams("operType", optType)
                .setOnResponseClass(ThumbUpBean::class.java)
                .setOnResponse(iResponseView).request()
    }

    /**
     * 点赞
     */
    fun doThumbUpArticle(articleId: Long, optType: Int, iResponseView: IResponseView<ThumbUpBean>) {
        // Shares the giveLike path with doThumbUpRemark, but sends businessType 2 and a Long
        // article id.
        RequestParams().setUrl("/api/statistic/giveLike").setMethod(RequestMethod.POST).addParams("businessId", articleId)
                .addParams("businessType", 2)
                .addParams("operType", optType)
                .setOnResponseClass(ThumbUpBean::class.java)
                .setOnResponse(iResponseView).request()
    }

    /**
     * 页面滞留时间
     */
    fun reportOnPageDuration(
        articleId: Long,
        onPageDuration: Int,
        iResponseView: IResponseView<ResultData>
    ) {
        // The article goes out as "articleId" instead of "id", the duration as "readingTime", and
        // the current user id is read from Preferences when the call is made.
        RequestParams().setUrl("/api/article/readArticle")
            .setMethod(RequestMethod.POST)
            .addParams("articleId", articleId)
            .addParams("readingTime", onPageDuration)
            .addParams("userId", Preferences.getUserId())
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 获取文章鲜花数
     */
    fun getArticleFlowerCount(articleId: Long, iResponseView: IResponseView<ThumbUpBean>) {
        // Although this only fetches a count, it is sent as POST, and the reply is read into
        // ThumbUpBean, the same bean the like and collect calls use.
        RequestParams().setUrl("/api/flowers/reading/article")
            .setMethod(RequestMethod.POST)
            .addParams("articleId", articleId)
            .setOnResponseClass(ThumbUpBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    fun doSyncArticle(articleId: Long, iResponseView: IResponseView<ResultData>) {
        // identity comes from role_type_default on the user info and userId from Preferences. Both
        // are read at call time, so they reflect whoever is logged in at that moment.
        RequestParams().setUrl(GlobalUrl.API_SYNC_GOOD_CONTENT)
            .setMethod(RequestMethod.POST)
            .addParams("businessId", articleId)
            .addParams("businessType", 2)
            .addParams("identity", UserInfoUtil.getUserInfo().role_type_default)
            .addParams("userId", Preferences.getUserId())
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    fun checkSyncAuth(articleId: Long, iRenderView: IResponseView<CheckSyncAuthParent>) {
        // user_role is read with a safe call, so when it is null the "isAuth" parameter is given
        // null. The listener here is named iRenderView but is used like the others.
        RequestParams().setUrl(GlobalUrl.API_CHECK_SYNC_AUTH)
            .setMethod(RequestMethod.GET)
            .addParams("userId", Preferences.getUserId())
            .addParams("identity", UserInfoUtil.getUserInfo().role_type_default)
            .addParams(
                "isAuth",
                UserInfoUtil.getUserInfo().user_role?.license_auth_status
            )
            .addParams("businessId", articleId)
            .addParams("businessType", 2)
            .setOnResponseClass(CheckSyncAuthParent::class.java)
            .setOnResponse(iRenderView)
            .request()

    }

    fun giveFlower(userId: String, articleId: Long, count: Int, iResponseView: IResponseView<GiveFlowerBean>) {
        // The article id travels as "sourceId" and count as "flowerCount", while giveType is fixed
        // at 7.
        RequestParams().setUrl(GlobalUrl.API_GIVE_FLOWER).setMethod(RequestMethod.POST)
            .addParams("userId", userId)
            .addParams("giveType", 7)
            .addParams("flowerCount", count)
            .addParams("sourceId", articleId)
            .setOnResponseClass(GiveFlowerBean::class.java)
            .setOnResponse(iResponseView).request()
    }

    fun addReadNum(articleId: Long, iResponseView: IResponseView<ReadNumBean>){
        // type is fixed at 2, and the reply is read into ReadNumBean.
        RequestParams().setUrl("/api/article/addReadNum")
            .setMethod(RequestMethod.POST)
            .addParams("id", articleId)
            .addParams("type", 2)
            .setOnResponseClass(ReadNumBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }
}

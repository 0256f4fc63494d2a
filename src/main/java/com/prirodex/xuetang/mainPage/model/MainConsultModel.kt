/*
 * Sends the home-page requests for a user or expert profile: consult Q&A and reviews, moments,
 * articles, live and video courses, sync-platform counts and charity popups. Every method follows
 * one pattern: a new RequestParams gets an endpoint, an HTTP method, its fields, a reply class and
 * an IResponseView callback, and is then sent with request(). The class keeps no instance fields,
 * so each call stands alone and the methods can be used in any order. Paged lists take the page
 * from the caller with a page size of 10, while the preview calls fix page 1 and a small limit (3
 * reviews, 2 recommendations).
 */
package com.prirodex.xuetang.mainPage.model

import com.prirodex.xuetang.chat.bean.ConsultProductParent
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.discover.bean.MomentInfoListBean
import com.prirodex.xuetang.discover.bean.MomentInfoListNewBean
import com.prirodex.xuetang.live.bean.CheckSyncAuthParent
import com.prirodex.xuetang.main.bean.ArticleLiveFeatureBean
import com.prirodex.xuetang.main.bean.ArticleParentBean2
import com.prirodex.xuetang.main.bean.ConsultMainBean
import com.prirodex.xuetang.main.bean.ConsultSystemSetBean
import com.prirodex.xuetang.mainPage.bean.ConsultCommentBean
import com.prirodex.xuetang.mainPage.bean.ConsultTypeBean
import com.prirodex.xuetang.mainPage.bean.RandCharityGoodsParent
import com.prirodex.xuetang.plan.bean.MainPagerCourseRsp
import com.prirodex.xuetang.plan.bean.PlanCourseCountRsp
import com.prirodex.xuetang.plan.bean.PlanCourseRsp
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseParent1Bean

open class MainConsultModel : BaseModel() {
    companion object {
        /**
         * Page size used only by getMainConsult; the other paged calls write 10 as a literal, so
         * changing LIMIT alters just the consult list.
         */
        const val LIMIT = 10
    }

    /**
     * 首页，获取咨询列表
     */
    fun getMainConsult(
        userId: String,
        page: Int,
        iResponseView: IResponseView<ConsultMainBean>
    ) {
        // The userId argument is sent under the key expertId, so callers pass the expert whose Q&A
        // list is shown; page is forwarded as given.
        RequestParams().setUrl(GlobalUrl.API_CONSULT_GET_ASK_AND_ANSWER)
            .addParams("expertId", userId)
            .addParams("page", page)
            .addParams("limit", LIMIT)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ConsultMainBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 查询用户是否登录同步未登录应用，若是将取得的相应信息放到home页面显示
     */
    fun checkSyncAuth(
        userId: String,
        identity: String,
        isAuth: String,
        iRenderView: IResponseView<CheckSyncAuthParent>
    ) {
        // identity and isAuth are forwarded as strings, while businessType and businessId are
        // fixed at 0 for every caller.
        RequestParams().setUrl(GlobalUrl.API_CHECK_SYNC_AUTH)
            .setMethod(RequestMethod.GET)
            .addParams("userId", userId)
            .addParams("identity", identity)
            .addParams("isAuth", isAuth)
            .addParams("businessType", 0)
            .addParams("businessId", 0)
            .setOnResponseClass(CheckSyncAuthParent::class.java)
            .setOnResponse(iRenderView)
            .request()
    }

    /**
     * 我的同步平台好事数量
     */
    fun mineSyncGoodThing(
        userId: String,
        identity: String,
        iResponseView: IResponseView<PlanCourseCountRsp>
    ) {
        // Parses into PlanCourseCountRsp, the same reply type as getPlatformRecommendNum.
        RequestParams().setUrl(GlobalUrl.API_MINE_SYNC_GOOD_THING)
            .setMethod(RequestMethod.GET)
            .addParams("userId", userId)
            .addParams("identity", identity)
            .setOnResponseClass(PlanCourseCountRsp::class.java)
            .setOnResponse(iResponseView)
            .request()
    }


    /**
     * 获取咨询首页商品分类列表
     */
    fun getConsultTypeList(
        userId: String,
        iResponseView: IResponseView<ConsultTypeBean>
    ) {
        // sourceType is fixed at 0; only userId varies between calls.
        RequestParams().setUrl(GlobalUrl.API_GET_CONSULT_HOME_PAGE_GOODS_LISTS)
            .addParams("userId", userId)
            .addParams("sourceType", 0)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ConsultTypeBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 按咨询类型获取咨询商品列表
     */
    fun getConsultProductList(
        consultType: Int,
        iResponseView: IResponseView<ConsultProductParent>
    ) {
        // Unlike the other consult calls, the user id is not a parameter: it is read from
        // UserInfoUtil.getUserId() when this method runs, so it follows whoever is signed in at
        // that moment.
        RequestParams().setUrl(GlobalUrl.API_GET_CONSULT_PRODUCT_LIST)
            .setMethod(RequestMethod.POST)
            .setOnResponse(iResponseView)
            .setOnResponseClass(ConsultProductParent::class.java)
            .addParams("userId", UserInfoUtil.getUserId())
            .addParams("consultType", consultType)
            .request()
    }

    /**
     * 获取咨询首页评价列表
     */
    fun getConsultCommentList(userId: String, iResponseView: IResponseView<ConsultCommentBean>) {
        // A preview request: page 1 and limit 3 are fixed, so this method only ever asks for the
        // first three reviews and cannot page further.
        RequestParams().setUrl(GlobalUrl.API_GET_CONSULT_EVALUATE_LIST)
            .addParams("userId", userId)
            .addParams("page", 1)
            .addParams("limit", 3)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ConsultCommentBean::class.java)
            .setOnResponse(iResponseView).request()
    }

    /**
     * 首页动态删除单个评论
     */
    fun deleteMomentComment(id: Long, iResponseView: IResponseView<ResultData>) {
        // The comment id is a Long here, whereas most ids elsewhere in this class are passed as
        // strings.
        RequestParams().setUrl(GlobalUrl.API_DEL_MOMENT_COMMENT)
            .setMethod(RequestMethod.POST)
            .addParams("id", id)
            .setOnResponseClass(ResultData::class.java).setOnResponse(iResponseView)
            .request()
    }

    /**
     * 获取用户最新发布小课及文章
     */
    fun getUserNewIssueCourse(userId: String, iResponseView: IResponseView<MainPagerCourseRsp>) {
        RequestParams().setUrl(GlobalUrl.API_GET_USER_NEW_ISSUE_COURSE)
            .setMethod(RequestMethod.GET)
            .addParams("userId", userId)
            .setOnResponseClass(MainPagerCourseRsp::class.java).setOnResponse(iResponseView).request()
    }

    /**
     * 获取同步精选推荐内容
     */
    fun getBoutiqueRecommendContent(businessType: String, iResponseView: IResponseView<PlanCourseRsp>) {
        // Fixed to page 1 with limit 2; only businessType, a string, comes from the caller.
        RequestParams().setUrl(GlobalUrl.API_GET_USER_BOUTIQUE_RECOMMEND_CONTENT)
            .setMethod(RequestMethod.GET)
            .addParams("businessType", businessType)
            .addParams("limit", 2)
            .addParams("page", 1)
            .setOnResponseClass(PlanCourseRsp::class.java).setOnResponse(iResponseView)
            .request()
    }

    /**
     * 获取平台推荐数量
     */
    fun getPlatformRecommendNum(
        userId: String, iResponseView: IResponseView<PlanCourseCountRsp>, roleType: String,
        isAuth: String = "1"
    ) {
        // isAuth defaults to "1" and sits after the callback in the parameter list, so callers
        // that pass it positionally must supply roleType first.
        RequestParams().setUrl(GlobalUrl.API_GET_PLATFORM_RECOMMEND_NUM)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(PlanCourseCountRsp::class.java)
            .setOnResponse(iResponseView)
            .addParams("roleType", roleType)
            .addParams("isAuth", isAuth)
            .addParams("userId", userId)
            .request()
    }

    /**
     * 获取用户动态列表
     * @param userId 用户id
     * @param page 当前页数
     * @param iResponseView 返回数据
     */
    fun getMomentListByUserId(userId: String?, page: Int, iResponseView: IResponseView<MomentInfoListNewBean>) {
        // The builder is kept in a variable instead of sent at once so that isSelf can be added
        // conditionally before request(). A null userId is sent as an empty string, and the path
        // is a literal rather than a GlobalUrl constant.
        val requestParams = RequestParams().setUrl("/api/dynamic/list")
            .setMethod(RequestMethod.GET)
            .addParams("limit", 10)
            .addParams("page", page)
            .addParams("user_id", userId ?: "")
            /**
             * 0无权限  1有权限
             */
            .addParams("homePage", 1)
            .addParams("openPermission", 1)
            .addParams("status", 1)
            .setOnResponseClass(MomentInfoListNewBean::class.java)
            .setOnResponse(iResponseView)
        // Kotlin == compares string content, so isSelf=self is added whenever the viewed user id
        // equals the signed-in user's id; for anyone else the field is left out.
        if (userId ==UserInfoUtil.getUserId()){
            requestParams.addParams("isSelf","self")
        }
        // Sent only after the optional isSelf field, so that field is included in the request when
        // it was added.
        requestParams.request()
    }

    /**
     * 通过用户默认学校id获取用户动态列表
     * @param userId 用户id
     * @param page 当前页数
     * @param iResponseView 返回数据
     */
    fun getMomentListByDefaultSchoolId(userId: Long, page: Int, iResponseView: IResponseView<MomentInfoListBean>) {
        // userId is a Long here and goes out as schoolUserId; like getMomentListByUserId, the path
        // is a literal and status is fixed at 1.
        RequestParams().setUrl("/api/dynamic/schoolDynamicList")
            .setMethod(RequestMethod.GET)
            .addParams("limit", 10)
            .addParams("page", page)
            .addParams("schoolUserId", userId)
            .addParams("status", 1)
            .setOnResponseClass(MomentInfoListBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 请求文章列表数据
     */
    fun getArticleList(
        page: Int, userId: String,
        iRenderView: IResponseView<ArticleParentBean2>
    ) {
        // Only page and user_id vary between calls; limit 10, status 1, courseType 0 and homePage
        // 1 are the same on every call, and the map is handed over in one addAllParams step.
        val map: HashMap<String, Any> = HashMap()
        map["page"] = page
        map["limit"] = 10
        map["user_id"] = userId
        map["status"] = 1
        map["courseType"] = 0
        map["homePage"] = 1
        RequestParams().setUrl(GlobalUrl.API_ARTICLE_LIST).setMethod(RequestMethod.GET)
            .addAllParams(map).setOnResponseClass(ArticleParentBean2::class.java)
            .setOnResponse(iRenderView)
            .request()
    }


    /**
     * 请求我的小课列表数据
     */
    fun getMyLiveCourseList(page: Int = 1, userId: String, iResponseView: IResponseView<ArticleLiveFeatureBean>) {
        // onlineStatus 2 limits the list to courses that have already streamed, and the user id is
        // sent under the key applyUserId.
        RequestParams().setUrl(GlobalUrl.API_MY_LIVE_COURSE).setMethod(RequestMethod.POST)
            .addParams("page", page)
            .addParams("limit", 10)
            .addParams("applyUserId", userId)
            .addParams("courseType", 0)
            .addParams("onlineStatus", 2)//直播状态（1：未直播，2：已直播）
            .setOnResponseClass(ArticleLiveFeatureBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 获取视频课程数据
     */
    fun getHomeVideoCourseList(
        pager: Int = 1,
        userId: String,
        iResponseView: IResponseView<HomeVideoCourseParent1Bean>
    ) {
        // courseType is the string "0" here; getHomeScholarCourseList posts to the same
        // API_VIDEO_COURSE endpoint with the same fields but courseType "1".
        val map: HashMap<String, Any> = HashMap()
        map["page"] = pager
        map["limit"] = 10
        map["userId"] = userId
        map["courseType"] = "0"
        RequestParams().setUrl(GlobalUrl.API_VIDEO_COURSE).addAllParams(map)
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(HomeVideoCourseParent1Bean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 检查是否可以购买咨询
     */
    fun getCanBuyStatus(goodId: String, iResponseView: IResponseView<ResultData>) {
        RequestParams().setUrl(GlobalUrl.API_GET_CONSULT_INFO_CAN_BUY_STATUS)
            .addParams("goodId", goodId)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView).request()
    }

    /**
     * Sends no fields of its own; the reply is parsed into ConsultSystemSetBean for the callback.
     */
    fun getConsultSystemSet(iResponseView: IResponseView<ConsultSystemSetBean>) {
        RequestParams().setUrl(GlobalUrl.API_GET_CONSULT_SYSTEM_SET)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ConsultSystemSetBean::class.java)
            .setOnResponse(iResponseView).request()
    }

    /**
     * 获取专家公益弹窗是否能弹出
     */
    fun getExpertCharityPopupStatus(expertId: String, iResponseView: IResponseView<Int>) {
        // The reply class is Int::class.java, so the callback receives a bare number instead of a
        // wrapper bean.
        RequestParams().setUrl(GlobalUrl.API_GET_EXPERT_CONSULT_CHARITY_POPUP_STATUS)
            .setMethod(RequestMethod.GET)
            .addParams("expertId", expertId)
            .setOnResponseClass(Int::class.java)
            .setOnResponse(iResponseView).request()
    }

    /**
     * 获取公益商品弹窗推荐
     */
    fun getOneRandCharityGoods(expertId: String, iResponseView: IResponseView<RandCharityGoodsParent>) {
        RequestParams().setUrl(GlobalUrl.API_GET_ONE_RAND_CHARITY_GOODS)
            .setMethod(RequestMethod.GET)
            .addParams("expertId", expertId)
            .setOnResponseClass(RandCharityGoodsParent::class.java)
            .setOnResponse(iResponseView).request()
    }

    /**
     * Mirrors getHomeVideoCourseList but adds fields one by one and sends courseType "1" instead
     * of "0"; page defaults to 1.
     */
    fun getHomeScholarCourseList(pager: Int = 1, userId: String,iResponseView: IResponseView<HomeVideoCourseParent1Bean>){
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

    /**
     * operateType is fixed at 3 on every call; only the course id varies.
     */
    fun deleteVideoCourse(id:String,iRenderView: IResponseView<ResultData>){
        RequestParams().setUrl(GlobalUrl.API_DELETE_VIDEO_COURSE).setMethod(RequestMethod.POST)
            .addParams("id",id)
            .addParams("operateType",3)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iRenderView)
            .request()
    }

}

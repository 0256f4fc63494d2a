/*
 * Sends the home page's network requests, one method per section or action, and returns each
 * parsed reply through the caller's IResponseView. Every method builds a new RequestParams chain
 * (path, HTTP method, parameters, response class, callback) and makes request() its last step, so
 * no method depends on another and the class keeps no state. A few methods read live context when
 * called: the user's role and id from UserInfoUtil, an IP-based location from TPServicesManager,
 * or a stored region from Preferences. Paging is always a page number from the caller plus a fixed
 * page size in the method.
 */
package com.prirodex.xuetang.main.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.TPServicesManager
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.discover.bean.MomentInfoListBean
import com.prirodex.xuetang.discover.bean.RecommendSchoolBean
import com.prirodex.xuetang.evaluating.bean.ChildEvaEquityStateBean
import com.prirodex.xuetang.evaluating.bean.EvaDetailBean
import com.prirodex.xuetang.main.bean.ArticleListBean
import com.prirodex.xuetang.main.bean.ArticleLiveFeatureBean
import com.prirodex.xuetang.main.bean.ArticleParentBean
import com.prirodex.xuetang.main.bean.IconInfoBean
import com.prirodex.xuetang.main.bean.RecommendBannerParentBeanNew
import com.prirodex.xuetang.main.bean.RecommendCharityConsultBean
import com.prirodex.xuetang.main.bean.RecommendChatExpertParent
import com.prirodex.xuetang.main.bean.WeekNewVideoCourseResultBean
import com.prirodex.xuetang.mainPage.bean.ConsultType
import com.prirodex.xuetang.user.bean.HorseRaceLampBean

open class ArticleModel : BaseModel() {

    //首页
    fun getBannerList(iResponseView: IResponseView<RecommendBannerParentBeanNew>) {
        // The role type is read from UserInfoUtil each time this is called, so a change to the
        // user's default role shows up on the next banner load without rebuilding the model.
        RequestParams().setUrl("/api/rollImage/homePageList")
            .addParams("type", "HEAD_PAGE")
            .addParams("roleType", UserInfoUtil.getUserInfo().role_type_default)
            .setMethod(RequestMethod.GET)
            .setOnResponse(iResponseView)
            .setOnResponseClass(RecommendBannerParentBeanNew::class.java)
            .request()
    }


    //首页文章列表
    @Deprecated("弃用 by 张三", ReplaceWith("getArticleNewsList"))
    fun getArticleList(page: Int, iResponseView: IResponseView<ArticleParentBean>) {
        // Fixed page size of 10 with the caller's page number. The suggested replacement,
        // getArticleNewsList, calls a different endpoint and parses into ArticleListBean instead
        // of ArticleParentBean, so switching to it also means changing the callback type.
        RequestParams().setUrl("/api/article/homePage")
            .addParams("limit", 10)
            .addParams("page", page)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ArticleParentBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    //首页文章列表
    @Deprecated("弃用 by 张三", ReplaceWith("getArticleNewsList"))
    fun getFirstArticle(iResponseView: IResponseView<ArticleParentBean>) {
        // Sends no page or limit, so it is a single unpaged call to a GlobalUrl constant.
        RequestParams().setUrl(GlobalUrl.API_FIRST_PAGE_ARTICLE)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ArticleParentBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    //获取免费咨询列表
    fun getFreeConsultList(iResponseView: IResponseView<RecommendCharityConsultBean>) {
        // Uses POST, and its size key is "pageSize" with 6 items, while most other lists here use
        // "limit".
        RequestParams().setUrl(GlobalUrl.API_GET_RECOMMEND_CHIARITY_CONSULT)
            .setMethod(RequestMethod.POST)
            .addParams("pageSize", 6)
            .setOnResponseClass(RecommendCharityConsultBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    //获取咨询拥有或可以购买状态
    fun getCanBuyStatus(
        goodId: String,
        iResponseView: IResponseView<ResultData>
    ) {
        // The goodId is passed through unchanged, and the reply is parsed into the general
        // ResultData type, not a dedicated bean.
        RequestParams().setUrl(GlobalUrl.API_GET_CONSULT_INFO_CAN_BUY_STATUS)
            .addParams("goodId", goodId)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    //获取咨询产品信息
    fun getGoodsDetail(id: String, iResponseView: IResponseView<ConsultType?>) {
        // The callback takes ConsultType?, so handlers must accept a null result.
        RequestParams().setUrl(GlobalUrl.API_GET_CONSULT_GOOD_DETAIL)
            .addParams("id", id)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ConsultType::class.java)
            .setOnResponse(iResponseView)
            .request()
    }


    /**
     * Three items per page, with the city code taken from the IP location at call time and a fixed
     * type of 28 sent with every request.
     */
    fun getRecommendTeacherList(page: Int, iResponseView: IResponseView<RecommendSchoolBean>) {
        var regionUserLoc = TPServicesManager.getInstance().locationUtil.getIpLocation()
        RequestParams().setUrl("/api/school/recommendSchoolList")
            .setMethod(RequestMethod.GET)
            .addParams("limit", 3)
            .addParams("page", page)
            .addParams("city", regionUserLoc.city.code)
            .addParams("type", 28)
            .setOnResponseClass(RecommendSchoolBean::class.java)
            .setOnResponse(iResponseView)
            .request()

    }

    //横幅滚动
    fun getMarqueeList(iResponse: IResponseView<List<HorseRaceLampBean>>) {
        // setOnResponseList parses the body as an array of HorseRaceLampBean and returns it as a
        // List, which is why the callback type is List and not a single bean.
        // OneToOneConsultModel.getMarqueeList makes the same request.
        RequestParams().setUrl(GlobalUrl.GET_MARQUEE_LIST)
            .setMethod(RequestMethod.POST)
            .setOnResponseList(Array<HorseRaceLampBean>::class.java)
            .setOnResponse(iResponse)
            .request()
    }

    /**
     * Uses a different live endpoint from the three liveSettingList methods but parses into the
     * same ArticleLiveFeatureBean, so one handler type works for all of them.
     */
    fun getLiveFeatureList(iResponseView: IResponseView<ArticleLiveFeatureBean>) {
        RequestParams().setUrl("/api/live_course/liveFeatureList")
            .setMethod(RequestMethod.GET)
            .addParams("type", 1)
            .setOnResponseClass(ArticleLiveFeatureBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * This method, getLiveLiveRecommendList and getLiveLiveReviewList call the same endpoint. They
     * differ only in businessType (6, 10 and 11 here).
     */
    fun getLiveReviewList(iResponseView: IResponseView<ArticleLiveFeatureBean>) {
        RequestParams().setUrl("/api/live_course/liveSettingList")
            .setMethod(RequestMethod.GET)
            .addParams("businessType", 6)
            .setOnResponseClass(ArticleLiveFeatureBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * Same endpoint and businessType as getArticleNewsList, but it sends no page or limit, so the
     * server decides how many items come back.
     */
    fun getTopNewsList(iResponseView: IResponseView<ArticleListBean>) {
        RequestParams().setUrl("/api/article/articleSettingList")
            .setMethod(RequestMethod.GET)
            .addParams("businessType", 5)
            .setOnResponseClass(ArticleListBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * The paged form of getTopNewsList: 10 items per page, with page passed through as given.
     */
    fun getArticleNewsList(page: Int, iResponseView: IResponseView<ArticleListBean>) {
        RequestParams().setUrl("/api/article/articleSettingList")
            .addParams("limit", 10)
            .addParams("page", page)
            .addParams("businessType", 5)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ArticleListBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * No parameters at all, so every call returns the same list.
     */
    fun getWeekNewCourse(iResponseView: IResponseView<WeekNewVideoCourseResultBean>) {
        RequestParams().setUrl("/api/videoCourse/weekNewList")
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(WeekNewVideoCourseResultBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * Differs from getLiveReviewList only in businessType 10.
     */
    fun getLiveLiveRecommendList(iResponseView: IResponseView<ArticleLiveFeatureBean>) {
        RequestParams().setUrl("/api/live_course/liveSettingList")
            .setMethod(RequestMethod.GET)
            .addParams("businessType", 10)
            .setOnResponseClass(ArticleLiveFeatureBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * Differs from getLiveReviewList only in businessType 11.
     */
    fun getLiveLiveReviewList(iResponseView: IResponseView<ArticleLiveFeatureBean>) {
        RequestParams().setUrl("/api/live_course/liveSettingList")
            .setMethod(RequestMethod.GET)
            .addParams("businessType", 11)
            .setOnResponseClass(ArticleLiveFeatureBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * A paged live list with 10 items per page and fixed type 1. The response class is set before
     * the method and parameters, which has no effect on the request because the builder only sends
     * when request() is called.
     */
    fun getLiveListMore(page: Int, iResponseView: IResponseView<ArticleLiveFeatureBean>) {
        RequestParams().setUrl("/api/live_course/livingList")
            .setOnResponseClass(ArticleLiveFeatureBean::class.java)
            .setMethod(RequestMethod.GET)
            .addParams("type", 1)
            .addParams("page", page)
            .addParams("limit", 10)
            .setOnResponse(iResponseView)
            .request()
    }

    fun getRecommendMomentList(
        page: Int,
        ids: ArrayList<String>,
        iResponseView: IResponseView<MomentInfoListBean>
    ) {
        // Province, city and region use safe calls, so any missing level sends a null code to
        // addParams instead of failing here.
        val regionUserLoc = TPServicesManager.getInstance().locationUtil.getIpLocation()
        val param = RequestParams().setUrl("/api/dynamic/recommendV3")
            .setMethod(RequestMethod.POST)
            .addParams("province", regionUserLoc.province?.code)
            .addParams("city", regionUserLoc.city?.code)
            .addParams("area", regionUserLoc.region?.code)
            .addParams("limit", 20)
            .addParams("page", page)
            .setOnResponseClass(MomentInfoListBean::class.java)
            .setOnResponse(iResponseView)
        // ArrayList.toString yields "[a, b]". Removing the brackets gives "a, b", and the last
        // replace collapses an empty element: ["a","","b"] becomes "a, , b" and then "a, b". The
        // ", " separator with its space stays. Any bracket inside an id is removed too. An empty
        // list adds no ids parameter at all.
        if (ids.isNotEmpty()) {
            param.addParams(
                "ids",
                ids.toString().replace("[", "").replace("]", "").replace(", ,", ",")
            )
        }
        // request() is called only after the optional ids parameter may have been added, so that
        // parameter is included in what is sent.
        param.request()
    }

    //获取顶部ICON列表
    fun getTopIconList(iconType: String, iResponseView: IResponseView<IconInfoBean>) {
        // The iconType string is sent exactly as the caller passes it.
        RequestParams().setUrl("/api/systemIcon/list")
            .addParams("iconType", iconType)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(IconInfoBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    fun getChatExpertList(iResponseView: IResponseView<RecommendChatExpertParent?>) {
        // Unlike the IP-based location used by other methods, this reads the region saved in
        // Preferences, which may be null.
        var regionUserLoc = Preferences.getUserRegionLocation()
        // Always asks for the first page of 5, with placeType 1 and navigateId 0.
        // OneToOneConsultModel.getConsultRecommendExpert pages the same kind of query with
        // placeType 2.
        val requestParams =
            RequestParams().setUrl(GlobalUrl.API_GET_CHAT_EXPERT_LIST).setMethod(RequestMethod.POST)
                .setOnResponseClass(RecommendChatExpertParent::class.java)
                .setOnResponse(iResponseView)
                .addParams("page", 1)
                .addParams("limit", 5)
                .addParams("placeType", 1)
                .addParams("navigateId", 0)
        // 只有定位到省份且编码不为空时才传 provinceCode
        if (regionUserLoc?.province != null && !StringUtil.isEmpty(regionUserLoc?.province?.code)) {
            requestParams.addParams("provinceCode", regionUserLoc?.province?.code)
        }
        requestParams.request()

    }

    /**
     * The userId comes from UserInfoUtil when the call is made. The articleId and readingTime are
     * sent unchanged as Long values.
     */
    fun readArticle(articleId: Long, readingTime: Long, iResponseView: IResponseView<ResultData>) {
        RequestParams().setUrl(GlobalUrl.API_READ_ARTICLE)
            .addParams("articleId", articleId)
            .addParams("userId", UserInfoUtil.getUserId())
            .addParams("readingTime", readingTime)
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView)
            .request();
    }

    /**
     * Each value equals its own name. Because these are val and not const val, Java callers reach
     * them through getters on ArticleModel.Companion.
     */
    companion object {
        val HOME_PAGE = "HOME_PAGE" //首页课程
        val VIDEO_CLASS = "VIDEO_CLASS" //视频课程
        val SCHOLARSHIP_CLASS = "SCHOLARSHIP_CLASS" //奖学金
        val SCHOOL_HOME_PAGE = "SCHOOL_HOME_PAGE" //机构主页
    }

    //获取咨询登录者测评权益状态
    fun getAssessRecord(iResponseView: IResponseView<ChildEvaEquityStateBean?>) {
        // Takes no parameters, and the nullable callback type means a null result must be handled.
        RequestParams().setUrl(GlobalUrl.API_ASSESS_GET_ASSESS_RECORD)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ChildEvaEquityStateBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    //获取测评详情
    fun getAssessInfo(id: String, iResponseView: IResponseView<EvaDetailBean?>) {
        // The evaluation id is sent as a string, exactly as given.
        RequestParams().setUrl(GlobalUrl.API_ASSESS_GET_ASSESS_INFO)
            .setMethod(RequestMethod.GET)
            .addParams("id", id)
            .setOnResponseClass(EvaDetailBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }
}

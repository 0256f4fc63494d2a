/*
 * Wraps each main-page server call in one method that builds a single RequestParams chain (URL,
 * query or form parameters, HTTP method, response class and callback) and ends it with request().
 * The class keeps no fields and no state between calls, so methods are independent and need no
 * particular call order. Results go to the IResponseView the caller passes in, typed by the class
 * given to setOnResponseClass. A few methods read the current user id from Preferences or
 * UserInfoUtil at call time instead of taking it as an argument. Many methods also add fixed
 * values that the caller cannot change.
 */
package com.prirodex.xuetang.mainPage.model

import com.prirodex.xuetang.archives.bean.ChildArchiveRedPointRes
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.discover.bean.MomentInfoListBean
import com.prirodex.xuetang.enterSchool.bean.EnterSchoolBean
import com.prirodex.xuetang.live.bean.CheckSyncAuthParent
import com.prirodex.xuetang.main.bean.AddFollowResultParentBean
import com.prirodex.xuetang.main.bean.ArticleListBean
import com.prirodex.xuetang.main.bean.ArticleLiveFeatureBean
import com.prirodex.xuetang.main.bean.ConsultExpertSetBean
import com.prirodex.xuetang.main.bean.ConsultGuaranteeStateBean
import com.prirodex.xuetang.main.bean.WeekNewVideoCourseResultBean
import com.prirodex.xuetang.mainPage.UserMainConsultCountsBean
import com.prirodex.xuetang.mainPage.bean.AccessChildRoleParent
import com.prirodex.xuetang.mainPage.bean.ChildCurrentReadSchoolParent
import com.prirodex.xuetang.mainPage.bean.ChildSchoolOrganiseCountParent
import com.prirodex.xuetang.mainPage.bean.ConsultCommentBean
import com.prirodex.xuetang.mainPage.bean.ConsultTypeBean
import com.prirodex.xuetang.mainPage.bean.FindLastedRecordParent
import com.prirodex.xuetang.mainPage.bean.FlowerNumberBean
import com.prirodex.xuetang.mainPage.bean.GiveFlowerBean
import com.prirodex.xuetang.mainPage.bean.MainPageTabList
import com.prirodex.xuetang.mainPage.bean.MineOrFriendChildBean
import com.prirodex.xuetang.mainPage.bean.MyCareSchoolOrganiseParent
import com.prirodex.xuetang.mainPage.bean.ParentJoinSchoolOrOrgStateBean
import com.prirodex.xuetang.mainPage.bean.RelativeFriendNumberBean
import com.prirodex.xuetang.mainPage.bean.UserCreateSchoolParent
import com.prirodex.xuetang.mainPage.bean.UserStatisticalParent
import com.prirodex.xuetang.plan.bean.MainPagerCourseRsp
import com.prirodex.xuetang.plan.bean.PlanCourseCountRsp
import com.prirodex.xuetang.plan.bean.PlanCourseRsp
import com.prirodex.xuetang.publish.bean.PublishDataNumBean
import com.prirodex.xuetang.user.bean.MyUserInfoBean
import com.prirodex.xuetang.user.bean.UserWithStatsBean

/**
 * Description: 首页modle层
 */
class MainPagerModel : BaseModel() {
    /**
     * 获取用户信息
     */
    fun getUserInfo(userId: String, iResponseView: IResponseView<MyUserInfoBean>) {
        // Sends the user id under the key "id", not "userId". The class given to
        // setOnResponseClass and the callback's type parameter are the same type here and in every
        // method below, so if you change one, change the other too.
        RequestParams()
            .setUrl(GlobalUrl.API_USER_MSG_GET)
            .addParams("id", userId)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(MyUserInfoBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 获取 我的或我的好友的子女/宝贝列表
     * type 0=我的子女列表;1=我的关注人的子女列表
     */
    fun getChildList(userId: String, type: Int? = 1, iResponseView: IResponseView<MineOrFriendChildBean>) {
        // type is declared Int?, so the default of 1 applies only when the argument is left out. A
        // caller that passes null explicitly hands null to addParams instead of getting 1.
        RequestParams()
            .setUrl(GlobalUrl.API_CHILD_PARENT_CHILD_LIST)
            .addParams("userId", userId)
            .addParams("type", type)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(MineOrFriendChildBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 获取用户综合信息
     */
    fun getUserAggregateInfo(userId: String, iResponseView: IResponseView<UserWithStatsBean>) {
        // Uses a literal path instead of a GlobalUrl constant, so moving this endpoint means
        // editing this string. Like getUserInfo, it sends the id under "id".
        RequestParams()
            .setUrl("/api/user/getWithStats")
            .addParams("id", userId)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(UserWithStatsBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 关注操作
     * userId    关注的用户id
     * status  操作 1 关注用户 0 取消关注
     */
    fun operateAddFollowed(userId: String, iResponseView: IResponseView<AddFollowResultParentBean>) {
        // Shares its endpoint with operateCancelFollowed. The only differences are status 1 here
        // against 0 there, and the response class: this one returns AddFollowResultParentBean, the
        // cancel returns plain ResultData. The server key is the snake_case "user_id", unlike the
        // "userId" used by most other methods.
        RequestParams()
            .setUrl(GlobalUrl.API_USER_CARE_OPERATION)
            .setMethod(RequestMethod.POST)
            .addParams("user_id", userId)
            .addParams("status", 1)
            .setOnResponseClass(AddFollowResultParentBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 取消关注操作
     * userId    关注的用户id
     * status  操作 1 关注用户 0 取消关注
     */
    fun operateCancelFollowed(userId: String, iResponseView: IResponseView<ResultData>) {
        // Same endpoint and "user_id" key as operateAddFollowed, with status fixed at 0. Callers
        // cannot set status directly, so following and unfollowing always go through these two
        // separate methods.
        RequestParams()
            .setUrl(GlobalUrl.API_USER_CARE_OPERATION)
            .setMethod(RequestMethod.POST)
            .addParams("user_id", userId)
            .addParams("status", 0)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * Sends only the given userId. Whatever MainPageTabList holds comes entirely from the server
     * for that user.
     */
    fun getMainPageTabList(userId: String, iResponseView: IResponseView<MainPageTabList>) {
        RequestParams()
            .setUrl(GlobalUrl.API_MAIN_PAGE_LIST)
            .addParams("userId", userId)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(MainPageTabList::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * A GET keyed by "userId". The caller chooses whose expert settings are read, rather than the
     * current user being taken from Preferences or UserInfoUtil.
     */
    fun getConsultExpertSet(userId: String, iResponseView: IResponseView<ConsultExpertSetBean>) {
        RequestParams()
            .setUrl(GlobalUrl.API_GET_CONSULT_EXPERT_SET)
            .addParams("userId", userId)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ConsultExpertSetBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 发布页面邀请朋友入口
     */
    fun getInviteShowState(iResponseView: IResponseView<PublishDataNumBean>) {
        // Takes no input from the caller. userRole is always the fixed value 14, whatever role the
        // current user has, so every call sends the same request.
        RequestParams()
            .setUrl(GlobalUrl.GET_ENTRANCE_OPEN_STATUS)
            .addParams("userRole", 14)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(PublishDataNumBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 获取学校推荐
     * */
    fun getSchoolRecommend(page: Int, iResponseView: IResponseView<ArticleListBean>) {
        // The page size is fixed at 10, and page goes through unchecked, so the caller owns the
        // page numbering. The path is a literal string, not a GlobalUrl constant.
        RequestParams()
            .setUrl("/api/article/moreArticleList")
            .addParams("limit", 10)
            .addParams("page", page)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ArticleListBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * The user id comes from Preferences at call time, not from an argument, so the request always
     * names whichever user is stored there. It is sent as a POST with the snake_case keys
     * "user_id" and "role_type".
     */
    fun changeDefaultIdentity(roleType: String, iResponseView: IResponseView<ResultData>) {
        RequestParams()
            .setUrl("/api/user/role/default")
            .addParams("user_id", Preferences.getUserId())
            .addParams("role_type", roleType)
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 隐藏某个身份
     */
    fun hideShowUserRole(roleType: String, isHidden: Int, iResponseView: IResponseView<ResultData>) {
        // Also reads the user id from Preferences. isHidden is passed through as "is_hidden"
        // without any range check, so the same call can hide or show a role depending on the
        // value. The keys mix styles ("userId", "userRole", "is_hidden"), and each must match the
        // server exactly.
        RequestParams()
            .setUrl(GlobalUrl.API_HIDE_USER_ROLE)
            .addParams("userId", Preferences.getUserId())
            .addParams("userRole", roleType)
            .addParams("is_hidden", isHidden)
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView)
            .request()
    }
    /**
     * 获取本周内新增的课程
     */
    fun getWeekNewCourse( iResponseView: IResponseView<WeekNewVideoCourseResultBean>) {
        // Sends no parameters at all, so the date range that counts as "this week" is not
        // controlled from the client.
        RequestParams()
            .setUrl("/api/videoCourse/weekNewList")
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(WeekNewVideoCourseResultBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 推荐 直播
     */
    fun getLiveFeatureList( iResponseView: IResponseView<ArticleLiveFeatureBean>) {
        // type is fixed at 1. It is added after setMethod, which has no effect on the request
        // because every setter runs before request().
        RequestParams()
            .setUrl("/api/live_course/liveFeatureList")
            .setMethod(RequestMethod.GET)
            .addParams("type",1)
            .setOnResponseClass(ArticleLiveFeatureBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 朗读亭推荐
     */
    fun getTopNewsList( iResponseView: IResponseView<ArticleListBean>) {
        // businessType is fixed at 5. It returns the same ArticleListBean type as
        // getSchoolRecommend, but uses a different endpoint and sends no paging parameters.
        RequestParams()
            .setUrl("/api/article/articleSettingList")
            .setMethod(RequestMethod.GET)
            .addParams("businessType",5)
            .setOnResponseClass(ArticleListBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * Sends the user id under "id", matching getUserInfo and getUserAggregateInfo rather than the
     * "userId" key used by the count methods further down.
     */
    fun getStatisticalData(userId: String, iResponseView: IResponseView<UserStatisticalParent>) {
        RequestParams()
            .setUrl(GlobalUrl.API_GET_TEACHER_PARENT_NUM)
            .addParams("id", userId)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(UserStatisticalParent::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * The requesting user is always the logged-in one from UserInfoUtil. The caller supplies only
     * the child and an optional target user. The chain is stored in params instead of ending in
     * request(), so that an extra parameter can be added first.
     */
    fun accessChildRoleInfo(childId: String, targetUserId: String, iResponseView: IResponseView<AccessChildRoleParent>) {
        val params = RequestParams()
            .setUrl(GlobalUrl.API_CHILD_DOC_ACCESS_ROLE_INFO)
            .addParams("userId", UserInfoUtil.getUserId())
            .addParams("childId", childId)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(AccessChildRoleParent::class.java)
            .setOnResponse(iResponseView)
        // An empty targetUserId leaves the key out entirely instead of sending an empty value. For
        // example, "" gives only userId and childId, while "42" also adds targetUserId=42.
        if (targetUserId.isNotEmpty()) {
            params.addParams("targetUserId", targetUserId)
        }
        // request() runs only after the optional parameter has been added. Calling it inside the
        // chain above would send the request without targetUserId.
        params.request()
    }

    /**
     * Both schoolId and identity are plain strings passed straight through. No parameter is
     * checked or changed before sending.
     */
    fun userCreateSchoolAddState(schoolId: String, identity: String, iResponseView: IResponseView<UserCreateSchoolParent>) {
        RequestParams().setUrl(GlobalUrl.API_USER_CREATE_SCHOOL)
            .addParams("schoolId", schoolId)
            .addParams("identity", identity)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(UserCreateSchoolParent::class.java)
            .setOnResponse(iResponseView)
            .request()
    }


    /**
     * The argument may be a school or an organisation id, and either way it is sent under the
     * single key "orgId".
     */
    fun findLatestRecordV2(schoolOrOrgId: String, iResponseView: IResponseView<ParentJoinSchoolOrOrgStateBean>) {
        RequestParams()
            .setUrl(GlobalUrl.API_PARENT_FIND_LATEST_RECORD)
            .addParams("orgId", schoolOrOrgId)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ParentJoinSchoolOrOrgStateBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 查询使用者是否加入某个 学校/机构
     */
    fun checkUserJoinSchool(orgId: String, iResponseView: IResponseView<FindLastedRecordParent>) {
        // Also keyed by "orgId", but sent as a POST and parsed as FindLastedRecordParent, not the
        // ParentJoinSchoolOrOrgStateBean that findLatestRecordV2 returns. The callback is set
        // before the response class here; both are set before request().
        RequestParams()
            .setUrl(GlobalUrl.API_CHECK_USER_JOIN_SCHOLL)
            .setMethod(RequestMethod.POST)
            .addParams("orgId", orgId)
            .setOnResponse(iResponseView)
            .setOnResponseClass(FindLastedRecordParent::class.java)
            .request()
    }

    /**
     * 获取默认学校的校园圈信息
     */
    fun getMomentListByDefaultSchoolId(userId: Long, iResponseView: IResponseView<MomentInfoListBean>) {
        // Asks for a single item from page 1 with status fixed at 1, so this fetches only the
        // first moment, not a list to page through. The Long userId is sent under "schoolUserId".
        RequestParams()
            .setUrl("/api/dynamic/schoolDynamicList")
            .setMethod(RequestMethod.GET)
            .addParams("limit", 1)
            .addParams("page", 1)
            .addParams("schoolUserId", userId)
            .addParams("status", 1)
            .setOnResponseClass(MomentInfoListBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 给用户送花
     */
    fun giveFlower(userId: String, count: Int, iResponseView: IResponseView<GiveFlowerBean>) {
        // count goes through as "flowerCount" without any check, so zero or negative values reach
        // the server unchanged. giveType is fixed at 6, and the request is a POST.
        RequestParams()
            .setUrl(GlobalUrl.API_GIVE_FLOWER)
            .setMethod(RequestMethod.POST)
            .addParams("userId", userId)
            .addParams("giveType", 6)
            .addParams("flowerCount", count)
            .setOnResponseClass(GiveFlowerBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 上周/本月/ 区间内 获取他人给自己送花数
     */
    fun otherPeopleGiveFlower(iResponseView: IResponseView<GiveFlowerBean>) {
        // A GET with no parameters. It shares GiveFlowerBean with giveFlower and
        // clickOtherPeopleGiveFlower, so one handler type can take all three responses.
        RequestParams()
            .setUrl(GlobalUrl.API_OTHER_PEOPLE_GIVE_FLOWER)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(GiveFlowerBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 点击他人送花 ，上周/本月/ 区间内 获取他人给自己送花数
     */
    fun clickOtherPeopleGiveFlower(iResponseView: IResponseView<GiveFlowerBean>) {
        // Same response class as otherPeopleGiveFlower, but sent as a POST to a separate endpoint.
        // It carries no parameters either.
        RequestParams()
            .setUrl(GlobalUrl.API_CLICK_OTHER_PEOPLE_GIVE_FLOWER)
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(GiveFlowerBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * Sends no user id or other parameter. The request names no user explicitly.
     */
    fun getMyRelativeFriendNumber(iResponseView: IResponseView<RelativeFriendNumberBean>) {
        RequestParams()
            .setUrl(GlobalUrl.API_GET_MY_RELATIVE_FRIEND_NUM)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(RelativeFriendNumberBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * No parameters are sent. It returns ChildSchoolOrganiseCountParent, the count type shared by
     * several methods below.
     */
    fun getMyStudentNumber(iResponseView: IResponseView<ChildSchoolOrganiseCountParent>) {
        RequestParams()
            .setUrl(GlobalUrl.API_GET_MY_STUDENT_NUM)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ChildSchoolOrganiseCountParent::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * Identical in shape to getMyStudentNumber: same response class, no parameters, different
     * endpoint.
     */
    fun getChildSchoolOrganiseNumber(iResponseView: IResponseView<ChildSchoolOrganiseCountParent>) {
        RequestParams()
            .setUrl(GlobalUrl.API_SCHOOL_ORGANISE_COUNT)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ChildSchoolOrganiseCountParent::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * This and the count methods that follow share one pattern: a GET with only "userId", a
     * literal /api path, and a ChildSchoolOrganiseCountParent response, except where a different
     * class is named.
     */
    fun getUserAccessNum(userId: String, iResponseView: IResponseView<ChildSchoolOrganiseCountParent>) {
        RequestParams()
            .setUrl("/api/user/getUserAccessNum")
            .setMethod(RequestMethod.GET)
            .addParams("userId", userId)
            .setOnResponseClass(ChildSchoolOrganiseCountParent::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * Literal path with userId only. The response type matches getUserAccessNum, so their
     * callbacks are interchangeable.
     */
    fun getCareNumber(userId: String, iResponseView: IResponseView<ChildSchoolOrganiseCountParent>) {
        RequestParams()
            .setUrl("/api/user/getCareNumber")
            .setMethod(RequestMethod.GET)
            .addParams("userId", userId)
            .setOnResponseClass(ChildSchoolOrganiseCountParent::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * Unlike its neighbours, this one returns UserMainConsultCountsBean, the same type as
     * findExpertStatistics.
     */
    fun getWorkYears(userId: String, iResponseView: IResponseView<UserMainConsultCountsBean>) {
        RequestParams()
            .setUrl("/api/user/getWorkYears")
            .setMethod(RequestMethod.GET)
            .addParams("userId", userId)
            .setOnResponseClass(UserMainConsultCountsBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * Shares UserMainConsultCountsBean with getWorkYears. Its literal path sits under
     * /api/consultExpertSet instead of /api/user.
     */
    fun findExpertStatistics(userId: String, iResponseView: IResponseView<UserMainConsultCountsBean>) {
        RequestParams()
            .setUrl("/api/consultExpertSet/findExpertStatistics")
            .setMethod(RequestMethod.GET)
            .addParams("userId", userId)
            .setOnResponseClass(UserMainConsultCountsBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * Same shape as getCareNumber: a userId-only GET returning ChildSchoolOrganiseCountParent.
     */
    fun getFansNumber(userId: String, iResponseView: IResponseView<ChildSchoolOrganiseCountParent>) {
        RequestParams()
            .setUrl("/api/user/getFansNumber")
            .setMethod(RequestMethod.GET)
            .addParams("userId", userId)
            .setOnResponseClass(ChildSchoolOrganiseCountParent::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * Same shape as getFansNumber, on a different literal path.
     */
    fun getParentCount(userId: String, iResponseView: IResponseView<ChildSchoolOrganiseCountParent>) {
        RequestParams()
            .setUrl("/api/user/getParentCount")
            .setMethod(RequestMethod.GET)
            .addParams("userId", userId)
            .setOnResponseClass(ChildSchoolOrganiseCountParent::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * Same shape as getParentCount, on a different literal path.
     */
    fun getTeacherCount(userId: String, iResponseView: IResponseView<ChildSchoolOrganiseCountParent>) {
        RequestParams()
            .setUrl("/api/user/getTeacherCount")
            .setMethod(RequestMethod.GET)
            .addParams("userId", userId)
            .setOnResponseClass(ChildSchoolOrganiseCountParent::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * Returns ChildSchoolOrganiseCountParent like the /api/user counts, although its path is under
     * /api/consultInfo.
     */
    fun getConsultNum(userId: String, iResponseView: IResponseView<ChildSchoolOrganiseCountParent>) {
        RequestParams()
            .setUrl("/api/consultInfo/getConsultNum")
            .setMethod(RequestMethod.GET)
            .addParams("userId", userId)
            .setOnResponseClass(ChildSchoolOrganiseCountParent::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * A GlobalUrl constant with userId only, parsed as MainPagerCourseRsp.
     */
    fun getUserNewIssueCourse(userId: String, iResponseView: IResponseView<MainPagerCourseRsp>) {
        RequestParams()
            .setUrl(GlobalUrl.API_GET_USER_NEW_ISSUE_COURSE)
            .setMethod(RequestMethod.GET)
            .addParams("userId", userId)
            .setOnResponseClass(MainPagerCourseRsp::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 精品推荐内容
     */
    fun getBoutiqueRecommendContent(businessType: String, iResponseView: IResponseView<PlanCourseRsp>) {
        // Fixed at page 1 with limit 2, so at most the first two items are requested. There is no
        // way to page further. businessType is a String here, although other methods send
        // businessType as an Int.
        RequestParams()
            .setUrl(GlobalUrl.API_GET_USER_BOUTIQUE_RECOMMEND_CONTENT)
            .setMethod(RequestMethod.GET)
            .addParams("businessType", businessType)
            .addParams("limit", 2)
            .addParams("page", 1)
            .setOnResponseClass(PlanCourseRsp::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 个人关注的学校/机构
     */
    fun careSchoolOrOrganise(userId: String, iResponseView: IResponseView<MyCareSchoolOrganiseParent>) {
        // A GET with userId, returning MyCareSchoolOrganiseParent.
        RequestParams()
            .setUrl(GlobalUrl.API_GET_CARE_SCHOOL_ORGANISE_NUM)
            .setMethod(RequestMethod.GET)
            .addParams("userId", userId)
            .setOnResponseClass(MyCareSchoolOrganiseParent::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 学习内容统计
     */
    fun studyContentStatistics(userId: String, iResponseView: IResponseView<PlanCourseCountRsp>) {
        // The URL is set after the method and parameters. This works because the chain only
        // collects settings until request(). type is fixed at 0. PlanCourseCountRsp is shared with
        // mineSyncGoodThing and getPlatformRecommendNum.
        RequestParams()
            .setMethod(RequestMethod.GET)
            .addParams("type", 0)
            .addParams("userId", userId)
            .setUrl(GlobalUrl.API_PLANCOURSE_LIST_TYPE_COUNT)
            .setOnResponseClass(PlanCourseCountRsp::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 子女当前学习的学校
     */
    fun getChildCurrentSchool(iResponseView: IResponseView<ChildCurrentReadSchoolParent>) {
        // Takes no arguments and sends no parameters. setMethod comes before setUrl here, which is
        // harmless for the same reason as in studyContentStatistics.
        RequestParams()
            .setMethod(RequestMethod.GET)
            .setUrl(GlobalUrl.API_GET_CHILD_CURRENT_SCHOOL)
            .setOnResponseClass(ChildCurrentReadSchoolParent::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 校验用户身份权限
     */
    fun checkSyncAuth(userId: String, identity: String, isAuth: String, iRenderView: IResponseView<CheckSyncAuthParent>) {
        // isAuth is a String passed through unchanged. businessType and businessId are both fixed
        // at 0, so callers cannot check one specific business item. The callback parameter is
        // named iRenderView, but it is wired exactly like the others.
        RequestParams()
            .setUrl(GlobalUrl.API_CHECK_SYNC_AUTH)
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
     * 小红点详情
     */
    fun getRedPointDetail(iResponse: IResponseView<ChildArchiveRedPointRes>) {
        // The user is always the logged-in one from UserInfoUtil, and the caller supplies only the
        // callback.
        RequestParams()
            .setUrl(GlobalUrl.API_CHILD_GET_RED_POINT_INFO)
            .setMethod(RequestMethod.GET)
            .addParams("userId", UserInfoUtil.getUserId())
            .setOnResponseClass(ChildArchiveRedPointRes::class.java)
            .setOnResponse(iResponse)
            .request()
    }

    /**
     * 上报隐藏红点
     */
    fun reportHideRedPoint(childId: String, recordType: Int, iResponseView: IResponseView<ResultData>) {
        // The user id comes from UserInfoUtil. The type sent is recordType, so childId and
        // recordType vary per call.
        RequestParams()
            .setUrl(GlobalUrl.API_CHILD_REPORT_MEG_READ)
            .setMethod(RequestMethod.GET)
            .addParams("userId", UserInfoUtil.getUserId())
            .addParams("childId",childId)
            .addParams("type", recordType)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 有好事吧统计
     */
    fun mineSyncGoodThing(userId: String, identity: String, iResponseView: IResponseView<PlanCourseCountRsp>) {
        // userId and identity are both Strings passed straight through. It returns
        // PlanCourseCountRsp, like studyContentStatistics.
        RequestParams()
            .setUrl(GlobalUrl.API_MINE_SYNC_GOOD_THING)
            .setMethod(RequestMethod.GET)
            .addParams("userId", userId)
            .addParams("identity", identity)
            .setOnResponseClass(PlanCourseCountRsp::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**老师参与的学校/机构数*/
    fun teacherJoinSchOrg(iResponseView: IResponseView<ChildSchoolOrganiseCountParent>) {
        // Sends no parameters. This chain is indented further than the others, which has no
        // effect.
        RequestParams()
                .setUrl(GlobalUrl.API_TEACHER_JOIN_SCHOOL_ORG)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ChildSchoolOrganiseCountParent::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**获取平台推荐的数量*/
    fun getPlatformRecommendNum(userId: String, iResponseView: IResponseView<PlanCourseCountRsp>, roleType: String, isAuth: String = "1") {
        // The callback sits in the middle of the parameter list, before roleType, so positional
        // callers must keep that order. isAuth is "1" only when omitted. The parameters are added
        // after the callback is set, which is fine because everything runs before request().
        RequestParams()
            .setUrl(GlobalUrl.API_GET_PLATFORM_RECOMMEND_NUM)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(PlanCourseCountRsp::class.java)
            .setOnResponse(iResponseView)
            .addParams("roleType", roleType)
            .addParams("isAuth",isAuth)
            .addParams("userId", userId)
            .request()
    }

    /**清除子女 学校 通知红点 */
    fun  clearChildReadSchoolMsg(userId: String,orgId:String,iResponseView: IResponseView<ResultData>){
        // Sent as a GET although it clears state. Both userId and orgId come from the caller, not
        // from UserInfoUtil.
        RequestParams()
            .setUrl(GlobalUrl.API_CLEAR_CHILD_READ_SCHOOL_NSG)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView)
            .addParams("userId",userId)
            .addParams("orgId",orgId)
            .request()
    }

    /**配学/机构总的花束数*/
    fun  getUserFlowerNum(userId:String,iResponseView: IResponseView<FlowerNumberBean>){
        // A userId-only GET parsed as FlowerNumberBean. This type is separate from the
        // GiveFlowerBean used by the other flower calls.
        RequestParams()
            .setUrl(GlobalUrl.API_GET_USER_TOTAL_FLOWER_NUMBER)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(FlowerNumberBean::class.java)
            .setOnResponse(iResponseView)
            .addParams("userId",userId)
            .request()

    }

    /**获得咨询类型*/
    fun  getConsultTypeList(userId:String,iResponseView: IResponseView<ConsultTypeBean>){
        // sourceType is fixed at 0, so only the userId varies between calls.
        RequestParams()
            .setUrl(GlobalUrl.API_GET_CONSULT_HOME_PAGE_GOODS_LISTS)
            .addParams("userId",userId)
            .addParams("sourceType",0)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ConsultTypeBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**获得咨询评价*/
    fun getConsultCommentList(userId: String,iResponseView: IResponseView<ConsultCommentBean>){
        // Fixed at page 1 with limit 3, so at most the first three comments are requested. There
        // is no paging argument.
        RequestParams()
            .setUrl(GlobalUrl.API_GET_CONSULT_EVALUATE_LIST)
            .addParams("userId",userId)
            .addParams("page",1)
            .addParams("limit",3)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ConsultCommentBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }
    /**获得最新服务保证*/
    fun  getConsultGuaranteeState(userId:String,iResponseView: IResponseView<ConsultGuaranteeStateBean>){
        // Reads the guarantee state for userId. createUFO below uses the same userId key but a
        // different endpoint, sent as a POST.
        RequestParams()
            .setUrl(GlobalUrl.API_GET_USER_SELECT_UFO)
            .addParams("userId",userId)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ConsultGuaranteeStateBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }
    /**创建服务保证*/
    fun  createUFO(userId: String,iResponseView: IResponseView<ResultData>){
        // A POST with userId only, returning plain ResultData, so the caller gets a generic result
        // rather than the new state. Fetch that with getConsultGuaranteeState.
        RequestParams()
            .setUrl(GlobalUrl.API_USER_CREATE_UFO)
            .addParams("userId",userId)
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**获取咨询师是否可以购买*/
    fun  getCanBuyStatus(goodId:String,iResponseView: IResponseView<ResultData>){
        // The key is "goodId", singular, taken from the argument of the same name. The result is
        // generic ResultData.
        RequestParams()
            .setUrl(GlobalUrl.API_GET_CONSULT_INFO_CAN_BUY_STATUS)
            .addParams("goodId",goodId)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**获取学校已经入驻的咨询师*/
    fun  getSchoolConsultExpert(schoolId:String,iResponseView: IResponseView<EnterSchoolBean>){
        // schoolId is sent under the key "id", not "schoolId" as in userCreateSchoolAddState.
        RequestParams()
            .setUrl(GlobalUrl.GET_SCHOOL_CONSULT_EXPERT_LIST)
            .addParams("id",schoolId)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(EnterSchoolBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**好事吧找好事*/
    fun getGoodContentList(
        userId: String,
        currentIdentityId: Int,
        isAuth: Int,
        page:Int,
        iResponseView: IResponseView<PlanCourseRsp>
    ) {
        // currentIdentityId is sent twice, as both "identity" and "roleType". For example, 3 gives
        // identity=3 and roleType=3. The page size is fixed at 10, and isAuth is an Int here,
        // while getPlatformRecommendNum sends it as a String.
        RequestParams()
            .setUrl(GlobalUrl.API_GET_PLATFORM_RECOMMEND_LIST)
            .setMethod(RequestMethod.GET)
            .addParams("page", page)
            .addParams("limit", 10)
            .addParams("userId", userId)
            .addParams("identity", currentIdentityId)
            .addParams("isAuth", isAuth)
            .addParams("roleType",currentIdentityId)
            .setOnResponseClass(PlanCourseRsp::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

}

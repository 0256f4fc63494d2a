/*
 * Wraps the video course and lecture hall endpoints used by the home, scholarship and hall
 * screens. Each method builds one GET request with RequestParams and hands the parsed bean to the
 * given IResponseView; nothing is returned or stored. Most methods take a caller-supplied page and
 * ask for 10 rows. Several methods share one endpoint and differ only in their courseType or type
 * value, so that number is what tells the calls apart. Changing it in one method makes that method
 * fetch the list another method already fetches.
 */
package com.prirodex.xuetang.main.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.main.bean.OrgCourseResultBean
import com.prirodex.xuetang.main.bean.ScholashipMoneyResultBean
import com.prirodex.xuetang.main.bean.VideoCourseCommonResultBean
import com.prirodex.xuetang.main.bean.VideoCourseExpertResult
import com.prirodex.xuetang.main.bean.VideoCourseResultBean

class VideoCourseModel : BaseModel() {

    /**
     * 获取视频课程专家的首页列表
     */
    fun getVideoCourseList(
        page: Int,
        iResponseView: IResponseView<VideoCourseResultBean>
    ) {
        // Pages through the expert list ten at a time; page is passed on as given, with no range
        // check.
        RequestParams().setUrl("/api/videoCourse/videoExpertList")
            .setMethod(RequestMethod.GET)
            .addParams("limit", 10)
            .addParams("page", page)
            .setOnResponseClass(VideoCourseResultBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 获取视频课程专家的更多课程列表
     */
    fun getVideoCourseMoreList(
        page: Int,
        iResponseView: IResponseView<VideoCourseResultBean>
    ) {
        // Same parameters and result bean as getVideoCourseList; only the path differs.
        RequestParams().setUrl("/api/videoCourse/videoExpertMoreList")
            .setMethod(RequestMethod.GET)
            .addParams("limit", 10)
            .addParams("page", page)
            .setOnResponseClass(VideoCourseResultBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 获取经典课程的列表
     */
    fun getClassicVideoCourseList(
        page: Int,
        iResponseView: IResponseView<VideoCourseCommonResultBean>
    ) {
        // courseType 0 on the shared videoSettingList path selects this list.
        // getScholarshipRecommendCourseList uses 1 and getScholarshipOrgCourseList uses 3 on the
        // same path.
        RequestParams().setUrl("/api/videoCourse/videoSettingList")
            .setMethod(RequestMethod.GET)
            .addParams("limit", 10)
            .addParams("courseType", 0)
            .addParams("page", page)
            .setOnResponseClass(VideoCourseCommonResultBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 获奖奖学金界面 ,推荐的奖学金列表数据
     */
    fun getScholarshipRecommendCourseList(
        page: Int,
        iResponseView: IResponseView<VideoCourseCommonResultBean>
    ) {
        // Identical to getClassicVideoCourseList except for courseType 1.
        RequestParams().setUrl("/api/videoCourse/videoSettingList")
            .setMethod(RequestMethod.GET)
            .addParams("limit", 10)
            .addParams("courseType", 1)
            .addParams("page", page)
            .setOnResponseClass(VideoCourseCommonResultBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 获取首页奖学金列表
     */
    fun getScholarshipHotCourseList(
        page: Int,
        iResponseView: IResponseView<VideoCourseCommonResultBean>
    ) {
        // Uses API_VIDEO_COURSE rather than videoSettingList, with courseType 1 and no userId
        // filter.
        RequestParams().setUrl(GlobalUrl.API_VIDEO_COURSE)
            .setMethod(RequestMethod.GET)
            .addParams("limit", 10)
            .addParams("courseType", 1)
            .addParams("page",page)
            .setOnResponseClass(VideoCourseCommonResultBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 首页设置的讲堂的首页列表
     */
    fun getOrgCourseList(
        page: Int,
        iResponseView: IResponseView<OrgCourseResultBean>
    ) {
        // Parsed as OrgCourseResultBean, unlike the two schoolVideoList calls, which use
        // VideoCourseExpertResult.
        RequestParams().setUrl("/api/videoCourse/schoolSettingList")
            .setMethod(RequestMethod.GET)
            .addParams("limit", 10)
            .addParams("page", page)
            .setOnResponseClass(OrgCourseResultBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 讲堂的 更多讲堂列表
     */
    fun getOrgCourseMoreList(
        page: Int,
        iResponseView: IResponseView<VideoCourseExpertResult>
    ) {
        // Shares schoolVideoList with getSchoolCourseMoreList; type 0 here against 1 there is the
        // only difference in the request.
        RequestParams().setUrl("/api/videoCourse/schoolVideoList")
            .setMethod(RequestMethod.GET)
            .addParams("limit", 10)
            .addParams("page", page)
            .addParams("type", 0)//讲堂
            .setOnResponseClass(VideoCourseExpertResult::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 获取指定讲堂课程的列表
     */
    fun getScholarshipOrgCourseList(
        categoryId: Int, page: Int,
        iResponseView: IResponseView<VideoCourseResultBean>
    ) {
        // categoryId narrows the courseType 3 results and is sent without validation, so 0 or a
        // negative id reaches the server unchanged.
        RequestParams().setUrl("/api/videoCourse/videoSettingList")
            .setMethod(RequestMethod.GET)
            .addParams("limit", 10)
            .addParams("courseType", 3)
            .addParams("categoryId", categoryId)
            .addParams("page", page)
            .setOnResponseClass(VideoCourseResultBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 获取奖学金自定义的 钱 等信息
     */
    fun getScholarshipMoneyInfo(
        iResponseView: IResponseView<ScholashipMoneyResultBean>
    ) {
        // Sends no paging or filter parameters; the whole response maps to one
        // ScholashipMoneyResultBean.
        RequestParams().setUrl("/api/videoCourse/getSchoolMoney")
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ScholashipMoneyResultBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 获取讲堂详情中的更多讲堂数据
     */
    fun getSchoolCourseMoreList(
        page: Int, iResponseView: IResponseView<VideoCourseExpertResult>
    ) {
        // type 1 on schoolVideoList, the counterpart of type 0 in getOrgCourseMoreList.
        RequestParams().setUrl("/api/videoCourse/schoolVideoList")
            .setMethod(RequestMethod.GET)
            .addParams("limit", 10)
            .addParams("type", 1)
            .addParams("page", page)
            .setOnResponseClass(VideoCourseExpertResult::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 获取本讲堂的课程列表
     */
    fun getSchoolCourseMineList(page: Int, iResponseView: IResponseView<OrgCourseResultBean>) {
        // Sends only paging parameters, so no argument here picks which hall's courses come back.
        RequestParams().setUrl("/api/videoCourse/findThisSchoolCourse")
            .setMethod(RequestMethod.GET)
            .addParams("limit", 10)
            .addParams("page", page)
            .setOnResponseClass(OrgCourseResultBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 根据教授或则讲堂 获取他下面的课程列表
     */
    fun getSchoolCoursListById(
        page: Int,
        schoolId: Long,
        iResponseView: IResponseView<VideoCourseCommonResultBean>
    ) {
        // The Long schoolId is sent under the userId key with courseType fixed at 0. This is the
        // same request getOrgCoursListByUserId makes when it is given courseType 0.
        RequestParams().setUrl(GlobalUrl.API_VIDEO_COURSE)
            .setMethod(RequestMethod.GET)
            .addParams("limit", 10)
            .addParams("page", page)
            .addParams("userId", schoolId)
            .addParams("courseType", 0)
            .setOnResponseClass(VideoCourseCommonResultBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 根据教授或则讲堂 获取他下面的课程列表
     */
    fun getOrgCoursListByUserId(
        page: Int, userId: String, courseType: Int,
        iResponseView: IResponseView<VideoCourseCommonResultBean>
    ) {
        // The caller chooses courseType and passes userId as a string; with courseType 0 and the
        // same id, this matches getSchoolCoursListById.
        RequestParams().setUrl(GlobalUrl.API_VIDEO_COURSE)
            .setMethod(RequestMethod.GET)
            .addParams("limit", 10)
            .addParams("page", page)
            .addParams("courseType", courseType)
            .addParams("userId", userId)
            .setOnResponseClass(VideoCourseCommonResultBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 获取首页的所有课程数据
     */
    fun getHomeVideoCoursList(
        page: Int,
        iResponseView: IResponseView<VideoCourseCommonResultBean>
    ) {
        // Same endpoint and courseType 0 as getSchoolCoursListById but without userId, so results
        // are not limited to one owner.
        RequestParams().setUrl(GlobalUrl.API_VIDEO_COURSE)
            .setMethod(RequestMethod.GET)
            .addParams("limit", 10)
            .addParams("page", page)
            .addParams("courseType", 0)
            .setOnResponseClass(VideoCourseCommonResultBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

}

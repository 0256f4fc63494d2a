/*
 * Builds the POST list queries for the home course screens, all sent to API_VIDEO_COURSE, plus two
 * GET lookups of course category dictionaries. The courseType parameter separates regular lists
 * ("0") from scholarship lists ("1"), and category narrows a list by course type id. When present,
 * studyType picks default courses (ordinaryCourse) or completion courses (completionCourse). Every
 * list query sends page with a fixed limit of 10. Results are parsed into
 * HomeVideoCourseParent1Bean or CourseTypeParentBean and delivered through the caller's
 * IResponseView. The class holds no state, so the caller tracks paging and the selected category.
 */
package com.prirodex.xuetang.videoClass.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.videoClass.bean.CourseTypeParentBean
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseParent1Bean

class HomeVideoCourseModel : BaseModel() {

    /**
     * 获取首页推荐课程列表信息
     * @param pager 页数
     * @param id 课程类型ID
     */
    @Suppress("UNCHECKED_CAST")
    fun getHomeVideoCourseList(
        pager: Int = 1,
        id: String = "",
        iResponseView: IResponseView<HomeVideoCourseParent1Bean>
    ) {
        // category is always sent, even when id keeps its empty default. Calling with only
        // iResponseView sends page=1, limit=10, category="" and courseType="0". Compare
        // getHomeScholarshipCourseList, which leaves category out when id is empty.
        RequestParams()
            .setUrl(GlobalUrl.API_VIDEO_COURSE)
            .addParams("page", pager)
            .addParams("limit", 10)
            .addParams("category", id)
            .addParams("courseType", "0")
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(HomeVideoCourseParent1Bean::class.java)
            .setOnResponse(iResponseView as IResponse<ResultData?>)
            .request()
    }


    /**
     * studyType has no default but follows two defaulted parameters, so a caller that skips pager
     * or id must pass studyType and iResponseView by name.
     */
    @Suppress("UNCHECKED_CAST")
    /**
     * 获取首页推荐课程课程结业 --ordinaryCourse默认课程 --completionCourse结业课程
     * @param pager 页数
     * @param id 课程类型ID
     */
    fun getHomeVideoCourseStudyTypeList(
            pager: Int = 1,
            id: String = "",
            studyType: String,
            iResponseView: IResponseView<HomeVideoCourseParent1Bean>
    ) {
        // Identical to getHomeVideoCourseList apart from the extra studyType, which is sent as
        // given; category is likewise sent even when empty.
        RequestParams()
                .setUrl(GlobalUrl.API_VIDEO_COURSE)
                .addParams("page", pager)
                .addParams("limit", 10)
                .addParams("category", id)
                .addParams("courseType", "0")
                .addParams("studyType", studyType)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(HomeVideoCourseParent1Bean::class.java)
                .setOnResponse(iResponseView as IResponse<ResultData?>)
                .request()
    }

    /**
     * 获取首页奖学金课程列表信息
     * @param pager 页数
     * @param id 课程类型ID
     */
    @Suppress("UNCHECKED_CAST")
    fun getHomeScholarshipCourseList(
        pager: Int = 1,
        id: String? = "",
        iResponseView: IResponseView<HomeVideoCourseParent1Bean>
    ) {
        // id is nullable here. A null or empty id leaves category out of the request entirely,
        // instead of sending an empty value.
        if (id.isNullOrEmpty()) {
            // Unfiltered branch: with pager=2, the request carries only page=2, limit=10 and
            // courseType="1".
            RequestParams()
                    .setUrl(GlobalUrl.API_VIDEO_COURSE)
                    .addParams("page", pager)
                    .addParams("limit", 10)
                    .addParams("courseType", "1")
                    .setMethod(RequestMethod.POST)
                    .setOnResponseClass(HomeVideoCourseParent1Bean::class.java)
                    .setOnResponse(iResponseView as IResponse<ResultData?>)
                    .request()
        } else {
            // id is known to be non-empty here, so id="7" with the default pager produces page=1,
            // limit=10, category=7 and courseType="1".
            RequestParams()
                    .setUrl(GlobalUrl.API_VIDEO_COURSE)
                    .addParams("page", pager)
                    .addParams("limit", 10)
                    .addParams("category", id)
                    .addParams("courseType", "1")
                    .setMethod(RequestMethod.POST)
                    .setOnResponseClass(HomeVideoCourseParent1Bean::class.java)
                    .setOnResponse(iResponseView as IResponse<ResultData?>)
                    .request()
        }
    }

    /**
     * Scholarship counterpart of getHomeVideoCourseStudyTypeList: courseType is "1", and the same
     * named-argument rule for studyType applies.
     */
    @Suppress("UNCHECKED_CAST")
    /**
     * 获取首页奖学金取课程结业 --ordinaryCourse默认课程 --completionCourse结业课程
     * @param pager 页数
     * @param id 课程类型ID
     */
    fun getHomeScholarshipCourseStudyTypeList(
            pager: Int = 1,
            id: String? = "",
            studyType: String,
            iResponseView: IResponseView<HomeVideoCourseParent1Bean>
    ) {
        // Same null-or-empty split as getHomeScholarshipCourseList. Only category differs between
        // the branches, so keep them in step when adding parameters.
        if (id.isNullOrEmpty()) {
            RequestParams()
                    .setUrl(GlobalUrl.API_VIDEO_COURSE)
                    .addParams("page", pager)
                    .addParams("limit", 10)
                    .addParams("courseType", "1")
                    .addParams("studyType", studyType)
                    .setMethod(RequestMethod.POST)
                    .setOnResponseClass(HomeVideoCourseParent1Bean::class.java)
                    .setOnResponse(iResponseView as IResponse<ResultData?>)
                    .request()
        } else {
            RequestParams()
                    .setUrl(GlobalUrl.API_VIDEO_COURSE)
                    .addParams("page", pager)
                    .addParams("limit", 10)
                    .addParams("category", id)
                    .addParams("courseType", "1")
                    .addParams("studyType", studyType)
                    .setMethod(RequestMethod.POST)
                    .setOnResponseClass(HomeVideoCourseParent1Bean::class.java)
                    .setOnResponse(iResponseView as IResponse<ResultData?>)
                    .request()
        }
    }


    /**
     * 获取除热点推荐情况下的常规课程列表，不以category类型进行区分
     * */
    @Suppress("UNCHECKED_CAST")
    fun getHomeOrdinaryCourseList(
            pager: Int = 1,
            iResponseView: IResponseView<HomeVideoCourseParent1Bean>
    ) {
        // Sends only page, limit and courseType="0". This matches getHomeVideoCourseList, except
        // that category is left out rather than sent empty.
        RequestParams()
                .setUrl(GlobalUrl.API_VIDEO_COURSE)
                .addParams("page", pager)
                .addParams("limit", 10)
                .addParams("courseType", "0")
            .setMethod(RequestMethod.POST)
                .setOnResponseClass(HomeVideoCourseParent1Bean::class.java)
                .setOnResponse(iResponseView as IResponse<ResultData?>)
                .request()
    }

    /**
     * 获取普通课程类别列表
     * */
    fun getOrganiseCourseTypes(
        iResponseView: IResponseView<CourseTypeParentBean>
    ) {
        // GET lookup of the dictionary category "videocoursetype", parsed as CourseTypeParentBean.
        // No paging parameters are sent.
        RequestParams()
                .setUrl(GlobalUrl.API_SYSTEM_DICT_SELECT_BY_KEY)
                .addParams("category", "videocoursetype")
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(CourseTypeParentBean::class.java)
                .setOnResponse(iResponseView as IResponse<ResultData?>)
                .request()
    }

    /**
     * 获取奖学金课程列表类别
     * */
    fun getOrganiseScholarshipCourseTypes(
        iResponseView: IResponseView<CourseTypeParentBean>
    ) {
        // Same dictionary endpoint and response class as getOrganiseCourseTypes; only the category
        // key differs, "scholarcoursetype".
        RequestParams()
                .setUrl(GlobalUrl.API_SYSTEM_DICT_SELECT_BY_KEY)
            .addParams("category", "scholarcoursetype")
            .setMethod(RequestMethod.GET)
                .setOnResponseClass(CourseTypeParentBean::class.java)
                .setOnResponse(iResponseView as IResponse<ResultData?>)
                .request()
    }
}

/*
 * Builds and sends GET requests for plan course lists and for per-list course counts. Each method
 * chains a RequestParams with the method, query parameters, response class and IResponseView
 * callback. It can then append a startTime/endTime date range chosen by a TimeLimitEnum, and calls
 * request() last. Results arrive through the callback instead of being returned, and nothing is
 * kept between calls.
 */
package com.prirodex.xuetang.plan.task

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.plan.bean.PlanCourseCountRsp
import com.prirodex.xuetang.plan.bean.PlanCourseRsp

class PlanCourseModel : BaseModel() {

    /**
     *  获取平台课程列表
     */
    fun getPlanCourseListByPlatform(
        source: PlanCourseListTypeEnum, //课程入口
        courseType: CourseTypeEnum,//课程类型
        timeLimit: TimeLimitEnum?,  //时间限制
        page: Int, //页码
        limit: Int, //页面数量
        iResponseView: IResponseView<PlanCourseRsp>
    ) {

        // page, limit and contentType go into every list request; contentType is the
        // CourseTypeEnum number, so 视频课 sends 2.
        val params = RequestParams()
            .setMethod(RequestMethod.GET)
            .addParams("page", page)
            .addParams("limit", limit)
            .addParams("contentType", courseType.value)
            .setOnResponseClass(PlanCourseRsp::class.java)
            .setOnResponse(iResponseView)

        // source only picks the endpoint and is not sent as a parameter; all four entries have a
        // branch, so every source gets a URL.
        when (source) {
            PlanCourseListTypeEnum.平台推荐学习列表 -> params.setUrl(GlobalUrl.API_COURSE_LIST_BY_PLATFORM)
            PlanCourseListTypeEnum.学校推荐学习列表 -> params.setUrl(GlobalUrl.API_COURSE_LIST_BY_SCHOOL)
            PlanCourseListTypeEnum.待完成学习列表 -> params.setUrl(GlobalUrl.API_COURSE_LIST_TO_LEARN)
            PlanCourseListTypeEnum.已完成学习列表 -> params.setUrl(GlobalUrl.API_COURSE_LIST_LEARNED)
        }
        // A null timeLimit, or an entry without a branch, falls to else, and the request then
        // carries no date range.
        when (timeLimit) {
            TimeLimitEnum.近3天 -> {
                // 3 * 24 * 3600 * 1000 = 259,200,000 ms fits in an Int. After subtracting from the
                // current time, both ends are formatted as day-only dates, so the range runs from
                // the date three days ago to today.
                val startTime = System.currentTimeMillis() - (3 * 24 * 3600 * 1000)
                params.addParams("startTime", DateUtil.getLongToYYYY_MM_DD(startTime))
                val endTime = System.currentTimeMillis()
                params.addParams("endTime", DateUtil.getLongToYYYY_MM_DD(endTime))
            }
            TimeLimitEnum.近7天 -> {
                val startTime = System.currentTimeMillis() - (7 * 24 * 3600 * 1000)
                params.addParams("startTime", DateUtil.getLongToYYYY_MM_DD(startTime))
                val endTime = System.currentTimeMillis()
                params.addParams("endTime", DateUtil.getLongToYYYY_MM_DD(endTime))
            }
            TimeLimitEnum.近15天 -> {
                val startTime = System.currentTimeMillis() - (15 * 24 * 3600 * 1000)
                params.addParams("startTime", DateUtil.getLongToYYYY_MM_DD(startTime))
                val endTime = System.currentTimeMillis()
                params.addParams("endTime", DateUtil.getLongToYYYY_MM_DD(endTime))
            }
            TimeLimitEnum.近30天 -> {
                // The L suffix is needed: 30 days is 2,592,000,000 ms, which is above Int's
                // 2,147,483,647. Without it the product would overflow. 15 days (1,296,000,000)
                // still fits.
                val startTime = System.currentTimeMillis() - (30 * 24 * 3600 * 1000L)
                params.addParams("startTime", DateUtil.getLongToYYYY_MM_DD(startTime))
                val endTime = System.currentTimeMillis()
                params.addParams("endTime", DateUtil.getLongToYYYY_MM_DD(endTime))
            }
            else -> {}
        }
        // Called last, after the URL and every parameter have been set on params.
        params.request()
    }


    /**
     *    计划课程类型课程数量统计
     */
    fun getPlanCourseListTypeNum(
        courseType: PlanCourseListTypeEnum, //课程入口
        timeLimit: TimeLimitEnum? = TimeLimitEnum.全部,  //时间限制
        iResponseView: IResponseView<PlanCourseCountRsp>
    ) {

        // A single count endpoint is used, and the list kind goes in as type, so 待完成学习列表 sends
        // type=3.
        val params = RequestParams()
            .setMethod(RequestMethod.GET)
            .addParams("type", courseType.value)
            .setUrl(GlobalUrl.API_PLANCOURSE_LIST_TYPE_COUNT)
            .setOnResponseClass(PlanCourseCountRsp::class.java)
            .setOnResponse(iResponseView)
        // The default 全部 and null both reach else, so counts are requested without a date range.
        when (timeLimit) {
            TimeLimitEnum.近3天 -> {
                val startTime = System.currentTimeMillis() - (3 * 24 * 3600 * 1000)
                params.addParams("startTime", DateUtil.getLongToYYYY_MM_DD(startTime))
                val endTime = System.currentTimeMillis()
                params.addParams("endTime", DateUtil.getLongToYYYY_MM_DD(endTime))
            }
            TimeLimitEnum.近7天 -> {
                val startTime = System.currentTimeMillis() - (7 * 24 * 3600 * 1000)
                params.addParams("startTime", DateUtil.getLongToYYYY_MM_DD(startTime))
                val endTime = System.currentTimeMillis()
                params.addParams("endTime", DateUtil.getLongToYYYY_MM_DD(endTime))
            }
            TimeLimitEnum.近15天 -> {
                val startTime = System.currentTimeMillis() - (15 * 24 * 3600 * 1000)
                params.addParams("startTime", DateUtil.getLongToYYYY_MM_DD(startTime))
                val endTime = System.currentTimeMillis()
                params.addParams("endTime", DateUtil.getLongToYYYY_MM_DD(endTime))
            }
            TimeLimitEnum.近30天 -> {
                // Uses the Long literal for the same overflow reason, but formats the dates with
                // TimeUtil.getStringByFormat and dateFormatYMD.
                val startTime = System.currentTimeMillis() - (30 * 24 * 3600 * 1000L)
                params.addParams(
                    "startTime",
                    TimeUtil.getStringByFormat(startTime, TimeUtil.dateFormatYMD)
                )
                val endTime = System.currentTimeMillis()
                params.addParams("endTime", TimeUtil.getStringByFormat(endTime, TimeUtil.dateFormatYMD))
            }
            else -> {}
        }
        params.request()
    }


}

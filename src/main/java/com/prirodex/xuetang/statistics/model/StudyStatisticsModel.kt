/*
 * Builds and sends GET requests for the study statistics screens. Each method starts a fresh
 * RequestParams chain and sets one GlobalUrl endpoint. It adds the current user's id, read from
 * Preferences at call time, and names the Parent class the response is decoded into. The caller's
 * IResponseView receives the result. The class declares no fields of its own, so each call stands
 * alone and the methods may be called in any order or more than once.
 */
package com.prirodex.xuetang.statistics.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.statistics.bean.CommonStatisticsParent
import com.prirodex.xuetang.statistics.bean.LatelyMonthStudyParent
import com.prirodex.xuetang.statistics.bean.LatelyStudyCourseParent
import com.prirodex.xuetang.statistics.bean.LatelyWeekStudyParent
import com.prirodex.xuetang.statistics.bean.StudyStatisticsParent
import com.prirodex.xuetang.statistics.bean.TodayStudyStatisticsParent

/**
 * 学习统计model
 */
class StudyStatisticsModel : BaseModel() {

    /**
     * Only the user id is sent, so the caller cannot choose which days come back.
     */
    fun getStudyDataForWeek(iResponseView: IResponseView<StudyStatisticsParent>) {
        RequestParams()
            .setUrl(GlobalUrl.API_LATELY_WEEK_STUDY_STATISTICS)
            .setMethod(RequestMethod.GET)
            .addParams("user_id", Preferences.getUserId())
            .setOnResponseClass(StudyStatisticsParent::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * The date string goes out unchanged as the "date" parameter and its format is not checked
     * here, so the caller must pass whatever the endpoint expects.
     */
    fun getTodayStudyStatistics(date: String, iResponseView: IResponseView<TodayStudyStatisticsParent>) {
        RequestParams()
            .setUrl(GlobalUrl.API_TODAY_STUDY_STATISTICS)
            .setMethod(RequestMethod.GET)
            .addParams("date", date)
            .addParams("user_id", Preferences.getUserId())
            .setOnResponseClass(TodayStudyStatisticsParent::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * The response wraps a list, and the presenter keeps only its first entry.
     */
    fun getLatelyStudyCourseInfo(iResponseView: IResponseView<LatelyStudyCourseParent>) {
        RequestParams()
            .setUrl(GlobalUrl.API_LATELY_STUDY_COURSE)
            .setMethod(RequestMethod.GET)
            .addParams("user_id", Preferences.getUserId())
            .setOnResponseClass(LatelyStudyCourseParent::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 获取最近七周数据
     */
    fun getLatelySevenWeekData(iResponseView: IResponseView<LatelyWeekStudyParent>) {
        // This has the same shape as the per-day request and differs only in endpoint and decoded
        // class, so the span of weeks is not a parameter.
        RequestParams()
            .setUrl(GlobalUrl.API_WEEK_STUDY_STATISTICS)
            .setMethod(RequestMethod.GET)
            .addParams("user_id", Preferences.getUserId())
            .setOnResponseClass(LatelyWeekStudyParent::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 获取最近七月数据
     */
    fun getLatelySevenMonth(iResponseView: IResponseView<LatelyMonthStudyParent>) {
        RequestParams()
            .setUrl(GlobalUrl.API_MONTH_STUDY_STATISTICS)
            .setMethod(RequestMethod.GET)
            .addParams("user_id", Preferences.getUserId())
            .setOnResponseClass(LatelyMonthStudyParent::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 用于统计服务
     */
    fun getPublicStatisticsData(type: Int, businessType: Int, iResponseView: IResponseView<CommonStatisticsParent>) {
        // type and businessType are sent as given alongside the user id. The presenter calls this
        // twice with the pairs (2, 2) and (1, 7) and reads different fields of the same
        // CommonStatisticsParent type from each result.
        RequestParams()
            .setUrl(GlobalUrl.API_PUBLIC_STATISTICS_DATA)
            .setMethod(RequestMethod.GET)
            .addParams("user_id", Preferences.getUserId())
            .addParams("type", type)
            .addParams("businessType", businessType)
            .setOnResponse(iResponseView)
            .setOnResponseClass(CommonStatisticsParent::class.java)
            .request()
    }

}

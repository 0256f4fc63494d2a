/*
 * Turns the statistics model's callbacks into LiveData for an activity. Each public fetch method
 * starts one request through mModel and, when it answers, posts the unwrapped data into a matching
 * LiveData field that the UI observes. Failures are not reported separately: list and bean fields
 * receive null and the praise count receives "0", so observers must read null as "no data". The
 * fields are independent, so fetches can run in any order, and a later response simply replaces
 * the earlier value.
 */
package com.prirodex.xuetang.statistics.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.statistics.bean.CommonStatisticsBean
import com.prirodex.xuetang.statistics.bean.CommonStatisticsParent
import com.prirodex.xuetang.statistics.bean.LatelyMonthStudyBean
import com.prirodex.xuetang.statistics.bean.LatelyMonthStudyParent
import com.prirodex.xuetang.statistics.bean.LatelyStudyCourseBean
import com.prirodex.xuetang.statistics.bean.LatelyStudyCourseParent
import com.prirodex.xuetang.statistics.bean.LatelyWeekStudyBean
import com.prirodex.xuetang.statistics.bean.LatelyWeekStudyParent
import com.prirodex.xuetang.statistics.bean.StudyStatisticsBean
import com.prirodex.xuetang.statistics.bean.StudyStatisticsParent
import com.prirodex.xuetang.statistics.bean.TodayStudyStatisticsBean
import com.prirodex.xuetang.statistics.bean.TodayStudyStatisticsParent
import com.prirodex.xuetang.statistics.model.StudyStatisticsModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

/**
 * 学习统计presenter
 */
class StudyStatisticsPresenter(mContext: AppCompatActivity) :
    BaseKotlinLiveDataPresenter<StudyStatisticsModel>(mContext) {

    /**
     * Each LiveData is created lazily on first access and then reused, so observers and callbacks
     * see the same instance.
     */
    val latelySevenDayStudyLiveData: MutableLiveData<ArrayList<StudyStatisticsBean>> by lazy { MutableLiveData<ArrayList<StudyStatisticsBean>>() }
    val todayStudyStatisticsLiveData: MutableLiveData<ArrayList<TodayStudyStatisticsBean>> by lazy { MutableLiveData<ArrayList<TodayStudyStatisticsBean>>() }
    val latelyStudyCourseLiveData: MutableLiveData<LatelyStudyCourseBean> by lazy { MutableLiveData<LatelyStudyCourseBean>() }
    val latelyStudySevenWeekLD: MutableLiveData<ArrayList<LatelyWeekStudyBean>> by lazy { MutableLiveData<ArrayList<LatelyWeekStudyBean>>() }
    val latelyStudySevenMonthLD: MutableLiveData<ArrayList<LatelyMonthStudyBean>> by lazy { MutableLiveData<ArrayList<LatelyMonthStudyBean>>() }
    val userStatisticsDataLD: MutableLiveData<CommonStatisticsBean> by lazy { MutableLiveData<CommonStatisticsBean>() }
    /**
     * Holds the count as text and falls back to "0" rather than null.
     */
    val userPraiseDataLD: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * Builds a new model on each call; the model declares no fields, so a fresh instance behaves
     * the same.
     */
    override fun getModel(): StudyStatisticsModel {
        return StudyStatisticsModel()
    }

    /**
     * 请求最近七天详细的学习数据
     */
    fun getStudyDataForWeek() {
        mModel.getStudyDataForWeek(object : IResponseView<StudyStatisticsParent>() {
            override fun onSuccess(data: StudyStatisticsParent?) {
                // setValue must run on the main thread, so this relies on the callback being
                // delivered there; a successful response with no data body also posts null.
                latelySevenDayStudyLiveData.setValue(data?.data)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                latelySevenDayStudyLiveData.setValue(null)
            }
        })
    }

    /**
     * 查询某天的学习记录
     */
    fun getTodayStudyRecord(date: String) {
        mModel.getTodayStudyStatistics(date, object : IResponseView<TodayStudyStatisticsParent>() {
            override fun onSuccess(data: TodayStudyStatisticsParent?) {
                todayStudyStatisticsLiveData.setValue(data?.data)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                todayStudyStatisticsLiveData.setValue(null)
            }
        })
    }

    /**
     * 获取最近一次的课程
     */
    fun getLatelyStudyCourse() {
        mModel.getLatelyStudyCourseInfo(object : IResponseView<LatelyStudyCourseParent>() {

            override fun onSuccess(data: LatelyStudyCourseParent?) {
                // Posts only the first course. With a list of three courses the first is kept,
                // while a null response, a null list or an empty list each post null.
                latelyStudyCourseLiveData.setValue(if (data?.data != null && !data.data.isNullOrEmpty()) data.data?.get(0) else null)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                latelyStudyCourseLiveData.setValue(null)
            }
        })
    }

    /**
     * 获取最近七周数据
     */
    fun getLatelySevenWeekData() {
        mModel.getLatelySevenWeekData(object : IResponseView<LatelyWeekStudyParent>() {

            override fun onSuccess(data: LatelyWeekStudyParent?) {
                latelyStudySevenWeekLD.setValue(data?.data)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                latelyStudySevenWeekLD.setValue(null)
            }
        })
    }

    /**
     * 获取最近七月数据
     */
    fun getLatelySevenMonthData() {
        mModel.getLatelySevenMonth(object : IResponseView<LatelyMonthStudyParent>() {

            override fun onSuccess(data: LatelyMonthStudyParent?) {
                latelyStudySevenMonthLD.setValue(data?.data)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                latelyStudySevenMonthLD.setValue(null)
            }
        })
    }

    /**
     * 获取统计模块数据
     */
    fun getUserPublicData() {
        //用户信息
        mModel.getPublicStatisticsData(2, 2, object : IResponseView<CommonStatisticsParent>() {

            override fun onSuccess(data: CommonStatisticsParent?) {
                // This shares the endpoint with the request below and only the type pair differs,
                // so each result lands in its own LiveData without depending on the other.
                userStatisticsDataLD.setValue(data?.data)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                userStatisticsDataLD.setValue(null)
            }
        })

        //用户获奖数量
        mModel.getPublicStatisticsData(1, 7, object : IResponseView<CommonStatisticsParent>() {

            override fun onSuccess(data: CommonStatisticsParent?) {
                // Reads only newStarNum. A null response, null data or null field falls back to
                // "0", the same as a failure, so observers cannot tell zero from an error.
                userPraiseDataLD.setValue(data?.data?.newStarNum ?: "0")
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                userPraiseDataLD.setValue("0")
            }
        })
    }
}

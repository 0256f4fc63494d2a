/*
 * Loads the course-selection detail for one service school with a GET request and builds four
 * top-level groups (video, consult expert, live, lecture), each holding its child items. It also
 * saves the chosen item ids with a POST request. Results reach a single EnterSchoolCallback set
 * through registerCallback. Every callback call is null-safe, so responses that arrive before a
 * callback is registered are dropped without notice. On a successful load the shared mCourseList
 * is cleared and refilled. A failed save starts a fresh detail load.
 */
package com.prirodex.xuetang.enterSchool.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.enterSchool.bean.EnterSchoolBean
import com.prirodex.xuetang.enterSchool.bean.EnterSchoolLeveOneBean

class EnterSchoolModel : BaseModel() {

    /**
     * Holds only one receiver at a time; calling registerCallback again replaces the previous one.
     */
    private var mCallback: EnterSchoolCallback? = null

    /**
     * The same list instance is passed to updateCourseList on every load, so a receiver that keeps
     * the reference sees its contents replaced by the next successful load.
     */
    private val mCourseList = arrayListOf<EnterSchoolLeveOneBean>()

    /**
     * The id is parsed with toLong when the params are built, so a non-numeric string throws
     * before any request is sent.
     */
    fun enterSchoolDetail(id: String?) {
        RequestParams()
                .setUrl(GlobalUrl.API_1911_SERVICE_SCHOOL_SELECT_COURSE)
                .setMethod(RequestMethod.GET)
                .addParams("id", id?.toLong())
                .setOnResponseClass(EnterSchoolBean::class.java)
                .setOnResponse(object : IResponseView<EnterSchoolBean>() {
                    override fun onSuccess(data: EnterSchoolBean?) {
                        // On success the callbacks fire in this order: max day, then countdown or
                        // no-choice, then counts, then the list, then hideLoading. A chooseStatus
                        // other than 0 or 1 triggers neither the countdown nor noChooseCourse.
                        if (data != null) {
                            //最多可选课的天数
                            mCallback?.updateMaxDay(data.maxDay)
                            //判断是否已经选课  chooseStatus 0未选课 1已选课
                            if (data.chooseStatus == 1) {
                                /*
                                 * 已经选课的剩余秒数：
                                 *  maxDay 天的秒数 - (now - firstChooseAtTimestamp) / 1000
                                 */
                                val lockLesson = data.maxDay * 24 * 60 * 60L - (data.now - data.firstChooseAtTimestamp) / 1000
                                // Example: maxDay 7 gives 604800 seconds; with now minus
                                // firstChooseAtTimestamp equal to 3600000 ms, 3600 seconds are
                                // subtracted, leaving 601200. The value is not clamped to zero.
                                mCallback?.countDownTime(lockLesson)
                            } else if (data.chooseStatus == 0) {
                                mCallback?.noChooseCourse()
                            }
                            //回调课程进度
                            mCallback?.updateCourseCount(data.videoCourseCount, data.videoMax, data.liveCourseCount, data.liveMax, data.lectureCourseCount, data.lectureMax,data.consultExpertMax,data.consultExpertCount)

                            // The list is cleared before refilling so groups from an earlier load
                            // do not pile up.
                            mCourseList.clear()
                            mCourseList.addAll(getEnterSchoolList(data))

                            // The list is marked selectable only when nothing has been chosen yet
                            // (chooseStatus 0).
                            mCallback?.updateCourseList(data.chooseStatus == 0, mCourseList)
                        } else {
                            //获取课程列表失败
                            mCallback?.updateCourseListFailed()
                        }
                        mCallback?.hideLoading()
                    }

                    // On failure the loading indicator is hidden before the failure is reported,
                    // the reverse of the success path, where hideLoading comes last.
                    override fun onFailure(code: Int, errorMsg: String?) {
                        mCallback?.hideLoading()
                        //获取课程列表失败
                        mCallback?.updateCourseListFailed()
                    }
                })
                .request()
    }

    /**
     * itemIds is sent exactly as given, for example "3,8,11" as built by the presenter; only the
     * school id is parsed to Long.
     */
    fun postSelectSchool(id: String?, itemIds: String?) {
        RequestParams()
                .setUrl(GlobalUrl.API_1911_SERVICE_SCHOOL_SAVE_CHOICE)
                .setMethod(RequestMethod.POST)
                .addParams("serviceSchoolId", id?.toLong())
                .addParams("itemIds", itemIds)
                .setOnResponseClass(Any::class.java)
                .setOnResponse(object : IResponseView<Any>() {
                    override fun onSuccess(data: Any?) {
                        // The original school id is passed back so the receiver can reload the
                        // detail with it.
                        mCallback?.selectCourseSuccess(id)
                    }

                    // On failure the detail is loaded again, so the receiver gets the stored choices and selectable state.
                    override fun onFailure(code: Int, errorMsg: String?) {
                        super.onFailure(code, errorMsg)
                        enterSchoolDetail(id)
                    }
                })
                .request()

    }

    /**
     * 构造复杂的分级数据
     */
    private fun getEnterSchoolList(schoolBean: EnterSchoolBean): ArrayList<EnterSchoolLeveOneBean> {

        // The groups are added in the order video, consult, live, lecture, which does not follow
        // their businessType values 1, 4, 2, 3.
        val lectureCourseList = arrayListOf<EnterSchoolLeveOneBean>()

        //视频课
        val videoCourseBean = EnterSchoolLeveOneBean()
        // The selected count and maximum are copied from the response so each group header can
        // show progress such as 2 of 5.
        videoCourseBean.selectNumber = schoolBean.videoCourseCount
        videoCourseBean.totalNumber = schoolBean.videoMax
        videoCourseBean.name = "视频课"
        // The businessType code lets the presenter's updateSelectNumber find this group later.
        videoCourseBean.businessType = 1
        // Only each group's final child gets lastOne; an empty list marks none.
        schoolBean.videoCourseList.forEachIndexed { index, enterSchoolCourseBean ->
            if (index == schoolBean.videoCourseList.size - 1) {
                // This sets the flag on the response's own child objects; it does not work on a
                // copy.
                enterSchoolCourseBean.lastOne = true
            }
            videoCourseBean.addSubItem(enterSchoolCourseBean)
        }

        //咨询专家
        val consultExpertBean = EnterSchoolLeveOneBean()
        consultExpertBean.selectNumber = schoolBean.consultExpertCount
        consultExpertBean.totalNumber = schoolBean.consultExpertMax
        consultExpertBean.name = "咨询专家"
        consultExpertBean.businessType = 4
        // Consult items go through the same last-child marking and child adding as the video
        // group.
        schoolBean.consultExpertList.forEachIndexed { index, enterSchoolCourseBean ->
            if (index == schoolBean.consultExpertList.size - 1) {
                enterSchoolCourseBean.lastOne = true
            }
            consultExpertBean.addSubItem(enterSchoolCourseBean)
        }

        //直播课
        val liveBean = EnterSchoolLeveOneBean()
        liveBean.selectNumber = schoolBean.liveCourseCount
        liveBean.totalNumber = schoolBean.liveMax
        liveBean.name = "直播课"
        liveBean.businessType = 2
        schoolBean.liveCourseList.forEachIndexed { index, enterSchoolCourseBean ->
            if (index == schoolBean.liveCourseList.size - 1) {
                enterSchoolCourseBean.lastOne = true
            }
            liveBean.addSubItem(enterSchoolCourseBean)
        }


        //讲座课
        val lectureBean = EnterSchoolLeveOneBean()
        lectureBean.selectNumber = schoolBean.lectureCourseCount
        lectureBean.totalNumber = schoolBean.lectureMax
        lectureBean.name = "讲座课"
        lectureBean.businessType = 3
        schoolBean.lectureCourseList.forEachIndexed { index, enterSchoolCourseBean ->
            if (index == schoolBean.lectureCourseList.size - 1) {
                enterSchoolCourseBean.lastOne = true
            }
            lectureBean.addSubItem(enterSchoolCourseBean)
        }

        // The groups are always returned, even when their child lists are empty.
        lectureCourseList.add(videoCourseBean)
        lectureCourseList.add(consultExpertBean)
        lectureCourseList.add(liveBean)
        lectureCourseList.add(lectureBean)
        return lectureCourseList
    }

    fun registerCallback(callback: EnterSchoolCallback) {
        this.mCallback = callback
    }

    /**
     * The receiver of load and save results. The model calls only these methods and calls them
     * only through mCallback.
     */
    interface EnterSchoolCallback {
        //隐藏Loading
        fun hideLoading()

        //未选择课程
        fun noChooseCourse()

        //倒计时
        fun countDownTime(countTime: Long)

        //更新最多可选课的天数
        fun updateMaxDay(maxDay: Int)

        //更新已经选择的课程数
        fun updateCourseCount(videoCourseCount: Int, videoMaxCount: Int, liveCourseCount: Int, liveMaxCount: Int, lectureCourseCount: Int, lectureMaxCount: Int, consultExpertMax: Int, consultExpertCount: Int)

        //更新课程列表
        fun updateCourseList(selectable: Boolean, courseList: ArrayList<EnterSchoolLeveOneBean>)

        //获取课程列表失败
        fun updateCourseListFailed()

        //选课成功
        fun selectCourseSuccess(id: String?)


    }

}

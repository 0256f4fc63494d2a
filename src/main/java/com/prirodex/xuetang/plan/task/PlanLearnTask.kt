/*
 * Loads the user's study-plan courses from the backend and hands them to the UI through three
 * listener interfaces: the week plan goes to PlanLearnTaskCallBack, booked live and replay courses
 * go to PlanLearnLiveTaskCallBack, and video and scholarship courses go to
 * PlanLearnOtherTaskCallBack. Each loader builds a RequestParams call and reacts in its onSuccess
 * and onFailure handlers, so results arrive later and are dropped if no listener of that kind is
 * registered. Paging state lives in fields, one set per list. A refresh call resets its counter
 * and must come before the matching load-more calls for the pages to line up.
 */
package com.prirodex.xuetang.plan.task

import android.util.Log
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.live.bean.HomeLiveCourseDetailBean
import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.main.bean.LiveFeatureData
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.plan.bean.PlanLearnOtherBean

/**
 * 描述：我的学习计划，任务域
 */
class PlanLearnTask : BaseModel() {

    /**
     * VIDEO_COURSE and SCHOLARSHIP_COURSE are sent as the isScholarship parameter and also serve
     * as keys of the two page maps.
     */
    companion object {
        const val TAG = "PlanLearnTask"
        const val VIDEO_COURSE = 0 //课程
        const val SCHOLARSHIP_COURSE = 1 //名师讲座

    }

    /**
     * Each register method replaces the single stored listener of its kind, and every call site
     * uses a safe call, so with none registered the results are silently discarded.
     */
    private var mCallBack: PlanLearnTaskCallBack? = null
    private var mLiveCallBack: PlanLearnLiveTaskCallBack? = null
    var mOtherCallBack: PlanLearnOtherTaskCallBack? = null

    /**
     * Last replay page requested; getReplayCourse increments it before sending, so 0 means nothing
     * loaded yet and the first request asks for page 1.
     */
    private var mReplayPage = 0//当前回放课程的页码

    /**
     * Total page count per course type, taken from the last successful
     * getOtherVideoCourse(typeCourse) response; a missing entry is treated as 1 page.
     */
    val myOtherMaxPageMap = HashMap<Int, Int>()
    /**
     * Last page requested per course type; a missing entry marks the first call for that type.
     */
    private val myOtherLearnMap = HashMap<Int, Int>()//最近页
    /**
     * Reloaded from myOtherLearnMap at the start of every typed call, so the two course types can
     * share this one field.
     */
    private var mOtherPage = 1

    /**
     * Grows across replay pages and is passed to the listener as this same list instance, not a
     * copy.
     */
    private val mReplayCourseList: MutableList<LiveFeatureContent> = mutableListOf()//我的回放课程
    val mVideoCourseList: MutableList<VideoCourse> = mutableListOf()//我的同步课程
    val mScholarshipCourseList: MutableList<VideoCourse> = mutableListOf()//我的名师讲座
    private var nextPage = 1
    private var nextPage2 = 1
    //录播课程是否可加载更多
    private var mReplayHasMore = true

    /**
     * 根据直播课程ID查询课程详情
     */
    fun getLiveCourseDetail(liveCourseId: String, iResponseView: IResponseView<HomeLiveCourseDetailBean>) {
        // toInt throws NumberFormatException for an ID that is not a decimal integer, before any
        // request is built.
        RequestParams()
            .setUrl(GlobalUrl.API_GET_LIVE_COURSE_DETAIL)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(HomeLiveCourseDetailBean::class.java)
            .setOnResponse(iResponseView)
            .addParams("id", liveCourseId.toInt())
            .request()
    }

    /**
     * 查询直播周计划课程
     */
    fun getWeekCourse() {
        // The only loader that reports to PlanLearnTaskCallBack; the week list is passed on as
        // received and not stored.
        RequestParams()
            .setUrl(GlobalUrl.API_THIS_WEEK_LEARN_PLAN)
            .setMethod(RequestMethod.POST)
            .setOnResponseList(Array<LiveFeatureContent>::class.java)
            .setOnResponse(object : IResponseView<List<LiveFeatureContent>>() {
                override fun onSuccess(data: List<LiveFeatureContent>) {
                    super.onSuccess(data)
                    mCallBack?.updateLiveCourseData(data)
                    Log.d(TAG, "getCalenderList $data")
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    super.onFailure(code, errorMsg)
                    mCallBack?.showDataFailed(errorMsg)
                }

            })
            .request()
    }
    /**
     * Refresh path: resets nextPage and asks for page 1 of future booked courses, 100 per page, so
     * a later getLiveCourseMore asks for page 2.
     */
    fun getLiveCourse(){
        nextPage = 1
        RequestParams()
            .setUrl(GlobalUrl.API_MY_BOOK_LIVE_COURSE)
            .setMethod(RequestMethod.POST)
            .addParams("future",1)
            .addParams("limit",100)
            .addParams("page",1)
            .setOnResponseClass(LiveFeatureData::class.java)
            .setOnResponse(object :IResponseView<LiveFeatureData>(){
                override fun onSuccess(data: LiveFeatureData) {
                    super.onSuccess(data)
                    // The finish signal comes before the data and is also sent on failure, so the
                    // refresh indicator stops even when content is null.
                    mLiveCallBack?.liveCourseFinishRefresh()
                    data.content?.let { mLiveCallBack?.updateLiveCourseData(it) }
                    Log.d(TAG, "getLiveCourse $data")

                }

                override fun onFailure(code: Int, errorMsg: String) {
                    super.onFailure(code, errorMsg)
                    mLiveCallBack?.liveCourseFinishRefresh()

                }
            })
            .request()

    }
    fun getLiveCourseMore(){
        // Advanced before the request so the next page is sent; the failure branch steps it back
        // so a retry asks for the same page again.
        nextPage++
        RequestParams()
            .setUrl(GlobalUrl.API_MY_BOOK_LIVE_COURSE)
            .setMethod(RequestMethod.POST)
            .addParams("future",1)
            .addParams("limit",100)
            .addParams("page",nextPage)
            .setOnResponseClass(LiveFeatureData::class.java)
            .setOnResponse(object :IResponseView<LiveFeatureData>(){
                override fun onSuccess(data: LiveFeatureData) {
                    super.onSuccess(data)
                    mLiveCallBack?.liveCourseFinishLoadMore()
                    data.content?.let { mLiveCallBack?.updateLiveCourseMoreData(it) }

                }

                override fun onFailure(code: Int, errorMsg: String) {
                    super.onFailure(code, errorMsg)
                    mLiveCallBack?.liveCourseFinishLoadMore()
                    nextPage--

                }
            })
            .request()

    }

    /**
     * 查询今日课表中名师讲座的课程
     */
    fun getScholarshipCourse(isRefresh:Boolean=false) {
        // Builds the scholarship list in a fixed order: today's courses first, marked isTodayCourse,
        // then the other scholarship courses from getOtherVideoCourse.
        if (isRefresh){
            // Only the scholarship list is cleared here; the video list is cleared inside
            // getOtherVideoCourse(typeCourse, isRefresh).
            mScholarshipCourseList.clear()
        }
        RequestParams()
            .setUrl(GlobalUrl.API_MY_LEARN_TODAY_LIST)
            .setMethod(RequestMethod.POST)
            .setOnResponseList(Array<VideoCourse>::class.java)
            .setOnResponse(object : IResponseView<List<VideoCourse>>() {
                override fun onSuccess(data: List<VideoCourse>) {
                    data.forEach {
                        it.isTodayCourse = true
                        mScholarshipCourseList.add(it)
                    }
                    // Chained from both branches so the other scholarship courses still load when
                    // today's list fails; isRefresh is passed on so their paging restarts at page
                    // 1 as well.
                    getOtherVideoCourse(SCHOLARSHIP_COURSE,isRefresh)
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    super.onFailure(code, errorMsg)
                    getOtherVideoCourse(SCHOLARSHIP_COURSE,isRefresh)

                }
            }).request()
    }
    /**
     * Fetches only today's scholarship courses, marked isTodayCourse, and sends them straight to the
     * UI. On failure null is delivered instead of an error message.
     */
    fun getScholarshipCourse() {
        // A call with no arguments resolves to this overload, because Kotlin prefers the candidate
        // that needs no default values; the defaulted version above runs only when isRefresh is
        // passed explicitly.
        RequestParams()
            .setUrl(GlobalUrl.API_MY_LEARN_TODAY_LIST)
            .setMethod(RequestMethod.POST)
            .setOnResponseList(Array<VideoCourse>::class.java)
            .setOnResponse(object : IResponseView<List<VideoCourse>>() {
                override fun onSuccess(data: List<VideoCourse>) {
                    data.forEach {
                        it.isTodayCourse = true
                    }
                    mOtherCallBack?.updateScholarCourseMore(data)
                }

                override fun onFailure(code: Int, errorMsg: String) {

                    mOtherCallBack?.updateScholarCourseMore(null)

                }
            }).request()
    }
    /**
     * Paging trace for one type: the first call finds no map entry, stores 1 and requests page 1;
     * success records totalPages, say 3. Each later non-refresh call reads the stored page and
     * pre-increments it, giving 2, then 3. The next call computes 4, which is more than 3, so no
     * request is sent. A refresh stores 1 again.
     */
    fun getOtherVideoCourse(typeCourse:Int,isRefresh:Boolean=false){
        mOtherPage = myOtherLearnMap[typeCourse] ?: 1
        // Only the video list is cleared here, since the scholarship list already received today's
        // courses in getScholarshipCourse before this call.
        if(typeCourse==VIDEO_COURSE&&isRefresh){
            mVideoCourseList.clear()
        }
        // The null check must use the map before it is written, because mOtherPage was already
        // defaulted to 1 above.
        if(myOtherLearnMap[typeCourse]==null){
            myOtherLearnMap[typeCourse] = mOtherPage
        }else{
            if(isRefresh){
                mOtherPage = 1
                myOtherLearnMap[typeCourse] = 1
            }else{
                myOtherLearnMap[typeCourse] = ++mOtherPage
            }
        }
        // With no recorded total, the limit is 1, so only page 1 passes until a response stores
        // the real count. The early return still calls finishedRefreshed so the UI stops its
        // indicator.
        if (mOtherPage>(myOtherMaxPageMap[typeCourse]?:1)){
            mOtherCallBack?.hasNoMoreData()
            mOtherCallBack?.finishedRefreshed()
            return
        }
        RequestParams()
            .setUrl(GlobalUrl.API_MY_OTHER_LEARN_LIST)
            .setMethod(RequestMethod.POST)
            .addParams("isScholarship", typeCourse)
            .addParams("page", mOtherPage)
            .addParams("limit", 1000)
            .setOnResponseClass(PlanLearnOtherBean::class.java)
            .setOnResponse(object : IResponseView<PlanLearnOtherBean>() {
                override fun onSuccess(data: PlanLearnOtherBean) {
                    // Each page is appended to the accumulated list, and the whole list, as the
                    // same instance, goes to updateOtherCourseData rather than just the new page.
                    when(typeCourse){
                        VIDEO_COURSE->{
                                mVideoCourseList.addAll(data.content)
                                mOtherCallBack?.updateOtherCourseData(mVideoCourseList)

                        }
                        SCHOLARSHIP_COURSE->{
                            mScholarshipCourseList.addAll(data.content)
                            mOtherCallBack?.updateOtherCourseData(mScholarshipCourseList)

                            }
                    }
                    mOtherCallBack?.finishedRefreshed()
                    // Stored after the listener calls; the next call to this method checks its
                    // page against this total.
                    myOtherMaxPageMap[typeCourse] = data.totalPages
                    Log.d(TAG, "getOtherVideoCourse $data")
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    super.onFailure(code, errorMsg)
                    mOtherCallBack?.finishedRefreshed()
                    mOtherCallBack?.showDataFailed(errorMsg)

                }
            })
            .request()
    }
    /**
     * 查询其他课程（非直播）innerdata
     */
    fun getOtherVideoCourse() {
        // nextPage2 counts the video pages loaded by getOtherVideoCourseMore.
        nextPage2 = 1
        // Separate from the typed path: it sends no limit, leaves mVideoCourseList and both page
        // maps untouched, and passes only this page's content.
        RequestParams()
            .setUrl(GlobalUrl.API_MY_OTHER_LEARN_LIST)
            .setMethod(RequestMethod.POST)
            .addParams("isScholarship", VIDEO_COURSE)
            .addParams("page", 1)
            .setOnResponseClass(PlanLearnOtherBean::class.java)
            .setOnResponse(object : IResponseView<PlanLearnOtherBean>() {
                override fun onSuccess(data: PlanLearnOtherBean) {
                    mOtherCallBack?.updateVideoCourseData(data.content)

                }

                override fun onFailure(code: Int, errorMsg: String) {
                    super.onFailure(code, errorMsg)
                    mOtherCallBack?.updateVideoCourseData(null)
                    mOtherCallBack?.showDataFailed(errorMsg)

                }
            })
            .request()
    }
    //更多其他课程
    fun getOtherVideoCourseMore(){
        RequestParams()
            .setUrl(GlobalUrl.API_MY_OTHER_LEARN_LIST)
            .setMethod(RequestMethod.POST)
            .addParams("isScholarship", VIDEO_COURSE)
            .addParams("page", ++nextPage2)
            .setOnResponseClass(PlanLearnOtherBean::class.java)
            .setOnResponse(object :IResponseView<PlanLearnOtherBean>(){
                override fun onSuccess(data: PlanLearnOtherBean) {
                    mOtherCallBack?.updateVideoCourseMore(data.content)

                }

                override fun onFailure(code: Int, errorMsg: String) {
                    super.onFailure(code, errorMsg)
                    nextPage2--
                    mOtherCallBack?.updateVideoCourseMore(null)
                    mOtherCallBack?.showDataFailed(errorMsg)

                }
            })
            .request()
    }

    /**
     * innerData
     */
    fun getOtherScholarCourse() {
        // Always page 1 with limit 1000, and the result goes through updateScholarCourseMore, the
        // same listener method the today-only overload uses.
        RequestParams()
            .setUrl(GlobalUrl.API_MY_OTHER_LEARN_LIST)
            .setMethod(RequestMethod.POST)
            .addParams("isScholarship", SCHOLARSHIP_COURSE)
            .addParams("page", 1)
            .addParams("limit", 1000)
            .setOnResponseClass(PlanLearnOtherBean::class.java)
            .setOnResponse(object : IResponseView<PlanLearnOtherBean>() {
                override fun onSuccess(data: PlanLearnOtherBean) {
                    mOtherCallBack?.updateScholarCourseMore(data.content)

                }

                override fun onFailure(code: Int, errorMsg: String) {
                    super.onFailure(code, errorMsg)
                    mOtherCallBack?.updateScholarCourseMore(null)
                    mOtherCallBack?.showDataFailed(errorMsg)

                }
            })
            .request()
    }

    /**
     * 获取回放课程
     */
    fun getReplayCourse(hasMore:Boolean=false) {
        // mReplayHasMore is checked only on load-more calls; a refresh skips it, clears the list
        // and resets the page to 0.
        if (hasMore && !mReplayHasMore) {
            mLiveCallBack?.noMoreReplayCourseData()
            return
        }
        if (!hasMore){
            mReplayCourseList.clear()
            mReplayPage=0
        }
        RequestParams()
            .setUrl(GlobalUrl.API_MY_BOOK_REPLAY_LIST)
            .setMethod(RequestMethod.GET)
            .addParams("page", ++mReplayPage)
            .addParams("limit", 10)
            .setOnResponseClass(LiveFeatureData::class.java)
            .setOnResponse(object : IResponseView<LiveFeatureData>() {
                override fun onSuccess(data: LiveFeatureData) {
                    super.onSuccess(data)
                    data.content?.let {
                        mReplayCourseList.addAll(it)
                        mLiveCallBack?.updateReplayCourseData(mReplayCourseList)
                        // Worked case: with totalElements 25, the flag stays true after pages 1
                        // and 2 (10 and 20 items) and becomes false after page 3 (25 items), so
                        // the next load-more only calls noMoreReplayCourseData. Null content
                        // leaves the flag unchanged.
                        mReplayHasMore = mReplayCourseList.size < data.totalElements
                    }
                    Log.d(TAG, "getLiveLookBack $data")

                }

                override fun onFailure(code: Int, errorMsg: String) {
                    super.onFailure(code, errorMsg)
                    // Undoes the pre-increment so the failed page is requested again next time.
                    mReplayPage--
                }
            })
            .request()
    }

    fun registerLearnTaskCallBack(callBack: PlanLearnTaskCallBack) {
        mCallBack = callBack
    }
    fun registerLearnLiveCallBack(callBack: PlanLearnLiveTaskCallBack) {
        mLiveCallBack = callBack
    }
    fun registerLearnOtherCallBack(callBack: PlanLearnOtherTaskCallBack) {
        mOtherCallBack = callBack
    }

    /**
     * Implemented by the week-plan screen; only getWeekCourse calls it.
     */
    interface PlanLearnTaskCallBack {
        fun showDataFailed(errorMsg: String)

        fun updateLiveCourseData(liveCourseList: List<LiveFeatureContent>)
    }
    /**
     * Receives booked live courses from getLiveCourse and getLiveCourseMore, and the accumulated
     * replay list from getReplayCourse.
     */
    interface PlanLearnLiveTaskCallBack {
        fun showDataFailed(errorMsg: String)
        fun noMoreReplayCourseData()

        fun updateLiveCourseData(liveCourseList: List<LiveFeatureContent>)
        fun updateLiveCourseMoreData(liveCourseList: List<LiveFeatureContent>)
        /**
         * 刷新回放课程
         */
        fun updateReplayCourseData(replayCourseList: List<LiveFeatureContent>)

        fun liveCourseFinishRefresh()
        fun liveCourseFinishLoadMore()
    }
    interface PlanLearnOtherTaskCallBack {
        fun hasNoMoreData()
        /**
         * Receives null when its request fails, so implementers must handle a null list.
         */
        fun updateScholarCourseMore(content: List<VideoCourse>?)
        fun showDataFailed(errorMsg: String)

        fun updateVideoCourseData(content: List<VideoCourse>?)

        fun updateVideoCourseMore(content: List<VideoCourse>?)
        /**
         * Called on success, on failure and when paging runs past the last page, so it can safely
         * end any refresh or load-more indicator.
         */
        fun finishedRefreshed()

        /**
         * Always receives the full accumulated list for one type, never a single page.
         */
        fun updateOtherCourseData(otherCourseList: List<VideoCourse>)
    }
}

/*
 * Issues the study-plan network requests for a plan screen. These cover calendar markers over a
 * window of 180 days either side of now, the plan list for one day, the published items for one
 * day, a weekly course count and a live-course detail. Each request is built with RequestParams
 * and sent with request(). Calendar, day-plan and day-publish results come back through the single
 * PlanMoreTaskCallBack set by registerMoreTaskCallBack, so it must be registered first or those
 * results are dropped. The week count and live detail go to a response view the caller passes in,
 * and published items are converted into multi-type list entities and cached per day.
 */
package com.prirodex.xuetang.plan.task

import android.graphics.Color
import android.util.Log

import com.haibin.calendarview.Calendar
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.live.bean.HomeLiveCourseDetailBean
import com.prirodex.xuetang.plan.bean.PlanCalenderBean
import com.prirodex.xuetang.plan.bean.PlanCourseCountRsp
import com.prirodex.xuetang.plan.bean.PlanCourseDetail
import com.prirodex.xuetang.plan.bean.PlanCourseRsp
import com.prirodex.xuetang.plan.bean.PlanPublishBean
import com.prirodex.xuetang.plan.bean.PlanPublishMultiEntity

/**
 * des:学习计划请求
 */
class PlanMoreTask :BaseModel() {

    /**
     * Builds a map of marked calendar days from the server and hands it to updateCalenderData. The
     * time argument is sent as strDate, and the startTime/endTime window added further down goes
     * in the same request.
     */
    fun getCalenderList(time:String,isRefreshMap:Boolean = false){
        val url = GlobalUrl.API_LEARN_PLAN_STATIC
        val requestParams = RequestParams().setUrl(url).setMethod(RequestMethod.POST)
            .addParams("strDate", time)
            .setOnResponseList(Array<PlanCalenderBean>::class.java)
            .setOnResponse(object : IResponseView<List<PlanCalenderBean>>() {
                /**
                 * 成功的回调
                 * @param planCalenderBeans
                 */
                override fun onSuccess(planCalenderBeans: List<PlanCalenderBean>) {
                    super.onSuccess(planCalenderBeans)
                    // A linked map keeps the server's order, and the key is the Calendar's own
                    // string form, so two entries for the same date collapse into one.
                    val mapData : MutableMap<String,Calendar>
                            = linkedMapOf()
                    for (entity in planCalenderBeans){
                        // Only entries flagged isHave become markers; days without that flag stay
                        // unmarked.
                        if (!entity.isHave){
                            continue
                        }
                        val calendar = Calendar()
                        // Year, month and day are each parsed separately from selectedDate with
                        // the year-month-day format, so selectedDate must match that format.
                        calendar.year = TimeUtil.getYear(entity.selectedDate, TimeUtil.dateFormatYMD)
                        calendar.month = TimeUtil.getMonth(entity.selectedDate, TimeUtil.dateFormatYMD)
                        calendar.day = TimeUtil.getDay(entity.selectedDate, TimeUtil.dateFormatYMD)
                        calendar.schemeColor = Color.RED//如果单独标记颜色、则会使用这个颜色
                        val key = calendar.toString()
                        mapData[key] = calendar
                    }
                    // With no callback registered, the map is built and then discarded.
                    mCallBack?.updateCalenderData(mapData)
                    Log.d("PlanMoreTask ", "getCalenderList $planCalenderBeans")
                }

                /**
                 * 请求失败
                 * @param errorMsg
                 */
                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                }
            })
               //从180天前开始
        val calenderStart = DateUtil.getLongToYYYY_MM_DD(System.currentTimeMillis() - 1000L * 60L * 60L * 24L*180L)
        //到180天后结束
        val calenderEnd = DateUtil.getLongToYYYY_MM_DD(System.currentTimeMillis()+ 1000L * 60L * 60L * 24L*180L)
        // Both bounds use Long arithmetic, since 1000L*60*60*24*180 is 15,552,000,000 ms and would
        // overflow an Int. They are added after setOnResponse but still before request(), so they
        // are sent.
        requestParams.addParams("startTime", calenderStart)
        requestParams.addParams("endTime", calenderEnd)
        requestParams.request()
    }

    /**
     * Unlike the calendar and day requests, the result goes straight to the caller's iResponseView
     * and no loading state is shown through mCallBack.
     */
    fun getWeekPlanCourseCount(day:String?,iResponseView: IResponseView<PlanCourseCountRsp>){
        val url = "/api/learnPlan/weekLearnPlanNum"
        val params =
            RequestParams().setMethod(RequestMethod.GET).setUrl(url)
                .setOnResponseClass(PlanCourseCountRsp::class.java)
                .setOnResponse(iResponseView)
        if (day != null) {
            // The day string is parsed once and that single date yields both bounds, so start and
            // end come from the same week.
            DateUtil.getDate(day).apply {
                params.addParams("startTime",DateUtil.getWeekStart(this))
                params.addParams("endTime",DateUtil.getWeekEnd(this))
            }
        }else{
            // With no day, null is passed straight to the week helpers, which then decide which
            // week is used.
            params.addParams("startTime",DateUtil.getWeekStart(null))
            params.addParams("endTime",DateUtil.getWeekEnd(null))
        }
        params.request()

    }


    //根据日期获取学习计划
    fun getPlanByDay(day:String){
        // Loading is shown here and hidden again in both the success and the failure branch.
        mCallBack?.showLoading()
        // Fetches page 1 with limit 1000, so a whole day is expected in one page; no further pages
        // are requested.
        RequestParams().setUrl(GlobalUrl.API_LEARN_PLAN_BY_DAY).setMethod(RequestMethod.POST)
            .addParams("day",day)
            .addParams("page",1)
            .addParams("limit",1000)
            .setOnResponseClass(PlanCourseRsp::class.java)
            .setOnResponse(object : IResponseView<PlanCourseRsp>(){
                override fun onSuccess(data: PlanCourseRsp) {
                    super.onSuccess(data)
                    // Passes on the nested content list of the response.
                    mCallBack?.updatePlanByData(data.data.content)
                    Log.d("PlanMoreTask ", "getPlanByDay $data")
                    mCallBack?.hideLoading()
                }
                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    mCallBack?.hideLoading()
                    // Null tells the UI that the day failed to load, and it is sent after loading
                    // is hidden.
                    mCallBack?.updatePlanByData(null)
                }
            }).request()
    }


    //获取发布计划
    private val mPublishDayMap by lazy {
        // Cache of converted publish lists keyed by the day string. A later load of the same day
        // replaces its entry, and nothing in this class removes entries.
        mutableMapOf<String,MutableList<PlanPublishMultiEntity>>()
    }
    fun getPlanPublishByDay(day:String){
        mCallBack?.showLoading()
        RequestParams().setUrl(GlobalUrl.API_PUBLISH_PLAN_BY_DAY).setMethod(RequestMethod.POST)
            .addParams("strDate",day)
            .addParams("page",1)
            .addParams("limit",1000)
            .setOnResponseClass(PlanPublishBean::class.java)
            .setOnResponse(object : IResponseView<PlanPublishBean>(){
                override fun onSuccess(data: PlanPublishBean) {
                    super.onSuccess(data)
                    mPublishDayMap[day] = publishDisposalData(data)
                    // The entry was stored just above, so this block runs on each success, and
                    // hideLoading sits inside it.
                    mPublishDayMap[day]?.let { listData->
                        mCallBack?.updatePlanPublishByData(listData)
                        mCallBack?.hideLoading()
                    }
                    Log.d("PlanMoreTask ", "getPlanPublishByDay $data")
                }
                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    // No update is sent on failure, so the UI keeps whatever list it showed
                    // before.
                    mCallBack?.hideLoading()
                }
            }).request()
    }


    //处理发布数据
    private fun publishDisposalData(publishBean: PlanPublishBean):MutableList<PlanPublishMultiEntity>{
        // Maps each content item, in order, to a list entity by courseType: 1 to LIVE_COURSE, 2 to
        // SCHOLARSHIP_COURSE, and 3 to a view type of 3 plus the article's cover_image_type. Items
        // of any other type are dropped.
        val publishDataList = mutableListOf<PlanPublishMultiEntity>()
        for (i in 0 until publishBean.content.size){
            val contentBean = publishBean.content[i]
            when (contentBean.courseType) {
                //直播课
                1 -> {
                    publishDataList.add(PlanPublishMultiEntity(PlanPublishMultiEntity.LIVE_COURSE, contentBean))
                }
                //录播课
                2 -> {
                    publishDataList.add(PlanPublishMultiEntity(PlanPublishMultiEntity.SCHOLARSHIP_COURSE, contentBean))
                }
                //文章
                3 -> {
                    val articleListData = contentBean.aritcle
                    // Example: an article with cover_image_type 2 gets view type 5.
                    val viewType =
                        3 + articleListData.cover_image_type
                    publishDataList.add(PlanPublishMultiEntity(viewType, contentBean))
                }
            }
        }
        return publishDataList
    }

    /**
     * 请求获取直播详情
     * 获取直播详情
     */
    fun getLiveCourseDetail(liveCourseId : String, iResponseView: IResponseView<HomeLiveCourseDetailBean>) {
        // liveCourseId is converted with toInt(), so a non-numeric id throws NumberFormatException
        // before the request is sent.
        RequestParams().setUrl(GlobalUrl.API_GET_LIVE_COURSE_DETAIL).setMethod(RequestMethod.GET)
            .setOnResponseClass(HomeLiveCourseDetailBean::class.java)
            .setOnResponse(iResponseView)
            .addParams("id", liveCourseId.toInt())
            .request()
    }

    /**
     * Single listener; registering again replaces the previous one.
     */
    private var mCallBack : PlanMoreTaskCallBack ?= null
    /**
     * Receives the results of the calendar, day-plan and day-publish requests, plus the loading
     * state around the latter two.
     */
    interface PlanMoreTaskCallBack{
        fun updateCalenderData(calendar:MutableMap<String,Calendar>)
        /**
         * Called with null when the day-plan request fails.
         */
        fun updatePlanByData(learnByDayList: List<PlanCourseDetail>?)
        fun updatePlanPublishByData(publishList:MutableList<PlanPublishMultiEntity>)
        fun showLoading()
        fun hideLoading()
    }
    fun registerMoreTaskCallBack(callBack: PlanMoreTaskCallBack){
        this.mCallBack = callBack
    }
}

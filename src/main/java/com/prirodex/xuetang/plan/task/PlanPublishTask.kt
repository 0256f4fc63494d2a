/*
 * Loads recent published plan items page by page, ten per page, into one growing list for the UI
 * in which each new date gets a header entity before its items. Calling getPublishList with
 * isRefresh resets the paging state, the list and the seen dates, and later calls with isLoadMore
 * append the next page. The page counter, total page count, list and date map are shared across
 * calls and responses, so the list sent to updatePublishData holds every page loaded since the
 * last refresh. Results and failures go through the callback set by
 * registerPlanPublishTaskCallback.
 */
package com.prirodex.xuetang.plan.task

import android.util.Log

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.plan.bean.PlanPublishBean
import com.prirodex.xuetang.plan.bean.PlanPublishMultiEntity

/**
 * des:发布计划的请求
 */
class PlanPublishTask:BaseModel() {

    //判断作为一个判断，表示页面所加载计划发布的数据的日期。
    private val mPushDateMap : MutableMap<String,String> by lazy {
        // Dates that already have a header in mPublishDataList; key and value are the same
        // formatted date string.
        mutableMapOf()
    }
    private val mPublishDataList by lazy {
        mutableListOf<PlanPublishMultiEntity>()
    }
    /**
     * Last page number requested, 0 before the first request.
     */
    private var mPublishPage : Int = 0
    /**
     * Starts at 1 so the first call passes the end check, then takes totalPages from each
     * response.
     */
    private var mPublishTotalPage : Int = 1
    fun getPublishList(isRefresh:Boolean,isLoadMore:Boolean){
        if (isRefresh){
            mPublishPage = 0
            mPublishDataList.clear()
            mPushDateMap.clear()
            mPublishTotalPage = 1
        }
        // Example: after a response with totalPages 3 and page 3 requested, 3 <= 3, so
        // hasNoMoreData is reported and nothing is sent.
        if (mPublishTotalPage<=mPublishPage){
            mCallBack?.hasNoMoreData()
            return
        }
        // The full loading view is shown only for a plain first load, not for a refresh or a
        // load-more.
        if (!isLoadMore && !isRefresh){
            mCallBack?.showLoadingView()
        }
        // requestPage equals the value the pre-increment below sends, so a failure can tell
        // whether the counter still points at this request.
        val requestPage = mPublishPage + 1
        RequestParams().setUrl(GlobalUrl.API_RECENT_PUBLISH_PLAN).setMethod(RequestMethod.POST)
            .addParams("page",++mPublishPage)
            .addParams("limit",10)
            .setOnResponseClass(PlanPublishBean::class.java)
            .setOnResponse(object : IResponseView<PlanPublishBean>(){
                override fun onSuccess(data: PlanPublishBean) {
                    super.onSuccess(data)
                    //这里处理数据，根据日期来添加移动数据。
                    publishDisposalData(data)
                    // The whole accumulated list is passed each time, not just this page, and
                    // totalPages is stored only after the UI update.
                    mCallBack?.updatePublishData(mPublishDataList,isRefresh)
                    mPublishTotalPage = data.totalPages
                    Log.d("PlanMoreTask ", "getPublishList $data")
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    // The counter steps back only if no later request has advanced it, so the same
                    // page can be requested again.
                    if (mPublishPage == requestPage) mPublishPage = requestPage - 1
                    mCallBack?.loadDataFailed(errorMsg)
                }
            }).request()
    }


    //处理发布数据
    private fun publishDisposalData(publish: PlanPublishBean) {
        for(i  in 0 until publish.content.size){
            val bean = publish.content[i]
            //添加数据之前，先添加一个日期时间
            val subStringDate = TimeUtil.getStringByFormat(bean.onlineTime, TimeUtil.dateFormatMDDot)
            // Example: items with the same date spread over pages 1 and 2 get one header, since
            // the seen-dates map is cleared only on refresh.
            if (mPushDateMap[subStringDate] == null){
                mPushDateMap[subStringDate] = subStringDate
                mPublishDataList.add(PlanPublishMultiEntity(PlanPublishMultiEntity.TYPE_TIME,bean,subStringDate))
            }

            val courseType = bean.courseType
            when(courseType){
                //直播课
                1->{
                    mPublishDataList.add(PlanPublishMultiEntity(PlanPublishMultiEntity.LIVE_COURSE,bean))
                }
                //录播课
                2->{
                    mPublishDataList.add(PlanPublishMultiEntity(PlanPublishMultiEntity.SCHOLARSHIP_COURSE,bean))
                }
                //文章
                3->{
                    val aritcle = bean.aritcle
                    // Article view type is 3 plus cover_image_type. Unknown course types add
                    // nothing here, though a header may already have been added for their date.
                    val viewType = 3+aritcle.cover_image_type
                    mPublishDataList.add(PlanPublishMultiEntity(viewType,bean))
                }
            }
        }
    }


    //处理事件监听
    private var mCallBack : PlanPublishTaskCallBack ? =null
    interface PlanPublishTaskCallBack{
        /**
         * isRefresh tells the UI whether the list was rebuilt from page 1.
         */
        fun updatePublishData(highPublishList:MutableList<PlanPublishMultiEntity>,isRefresh:Boolean = false)
        fun loadDataFailed(msg : String?)
        fun hasNoMoreData()
        fun showLoadingView()
    }
    fun registerPlanPublishTaskCallback(callBack: PlanPublishTaskCallBack){
        this.mCallBack = callBack
    }
}

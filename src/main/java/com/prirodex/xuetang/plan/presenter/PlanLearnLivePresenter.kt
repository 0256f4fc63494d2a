/*
 * Drives the live-course preview screen. List requests are delegated to PlanLearnTask, which
 * reports back through the PlanLearnLiveTaskCallBack methods this presenter implements, and each
 * callback is forwarded to the view. Course detail lookups take a separate path: the response
 * becomes a LiveCourseJumpBean posted on liveCourseStateLD, with null meaning no usable detail.
 * Before posting, a status of "0" is replaced by "1" once the course's start time has passed.
 */
package com.prirodex.xuetang.plan.presenter

import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.live.bean.HomeLiveCourseDetailBean
import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.plan.task.PlanLearnTask
import com.prirodex.xuetang.plan.view.PlanLearnLiveViewInterface
import com.prirodex.xuetang.publish.bean.LiveCourseJumpBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

import java.util.Calendar

/**
 * Description: 直播课程预告列表
 */

class PlanLearnLivePresenter(val mView: PlanLearnLiveViewInterface) :
    BaseKotlinPresenter<PlanLearnLiveViewInterface, PlanLearnTask>(mView),
    PlanLearnTask.PlanLearnLiveTaskCallBack {

    /**
     * After each detail lookup, observers receive either a jump bean or null; the LiveData itself
     * is created on first access.
     */
    val liveCourseStateLD: MutableLiveData<LiveCourseJumpBean> by lazy {
        MutableLiveData<LiveCourseJumpBean>()
    }

    init {
        // Registering in init means the task already has this presenter as its callback before any
        // list request is made.
        mModel?.registerLearnLiveCallBack(this)
    }

    override fun getModel(): PlanLearnTask? {
        return PlanLearnTask()
    }

    fun getLiveCourseList() {
        mModel?.getLiveCourse()
    }

    fun getLiveCourseMoreList() {
        mModel?.getLiveCourseMore()
    }

    fun getReplayCourseList() = mModel.getReplayCourse()

    override fun showDataFailed(errorMsg: String) {
    }

    override fun updateLiveCourseData(liveCourseList: List<LiveFeatureContent>) {
        mView?.updateLiveCourseData(liveCourseList)
    }

    override fun updateLiveCourseMoreData(liveCourseList: List<LiveFeatureContent>) {
        mView?.updateLiveCourseMoreData(liveCourseList)
    }

    override fun updateReplayCourseData(replayCourseList: List<LiveFeatureContent>) {
        // An empty replay list switches the view to its empty state instead of passing an empty
        // list on.
        if (replayCourseList.isNotEmpty()) {
            mView?.updateReplayCourseData(replayCourseList)
        } else {
            mView?.replayCourseShowEmpty()
        }
    }

    override fun noMoreReplayCourseData() {
        mView?.replayCourseFinishLoadMore()
    }

    override fun liveCourseFinishLoadMore() {
        mView?.liveCourseFinishLoadMore()
    }

    override fun liveCourseFinishRefresh() {
        mView?.liveCourseFinishRefresh()
    }

    fun getLiveCourseDetail(liveCourseId: String) {
        mModel.getLiveCourseDetail(liveCourseId, object : IResponseView<HomeLiveCourseDetailBean>() {
            override fun onSuccess(data: HomeLiveCourseDetailBean?) {
                if (data?.data == null) {
                    // Setting value directly requires this callback to run on the main thread.
                    liveCourseStateLD.value = null;
                } else {
                    // id and title must be present here; the !! operators throw otherwise.
                    val bean = LiveCourseJumpBean(id = data.data?.id!!, title = data.data?.title!!);
                    // A status of "0" is kept only while the start time is still ahead; e.g. a
                    // start of 10:00:00 checked at 10:00:05 yields "1".
                    if(data.data?.liveStatus == "0"){
                        if (isClassStart(data.data?.startTime)){
                            bean.liveStatus = "1"
                        }else{
                            bean.liveStatus = "0"
                        }
                    }else{
                        // Any other status is passed through unchanged and must not be null.
                        bean.liveStatus = data.data?.liveStatus!!
                    }
                    liveCourseStateLD.value = bean;
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                liveCourseStateLD.value = null;
            }
        })
    }

    /**
     * 判断直播课程是否已到开始时间
     */
    private fun isClassStart(liveCourseStartTime: String?): Boolean {
        // A missing start time counts as not started.
        if (liveCourseStartTime==null ) return false
        // The start time must match this pattern, e.g. 2000-01-01 10:00:00.
        val msTime = TimeUtil.date2TimeStampLong(liveCourseStartTime, "yyyy-MM-dd HH:mm:ss")
        val curTime = Calendar.getInstance().timeInMillis
        val i = msTime - curTime
        // Zero or negative means the start time is now or past; e.g. a start 5000 ms ago gives
        // -5000 and true.
        return i <= 0;
    }


}

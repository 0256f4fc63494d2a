/*
 * Bridges the plan calendar screen and PlanMoreTask. Request methods pass month, day and week
 * queries down to the task. The task answers through the callbacks that this presenter registers
 * in init, and those choose between a data view and an empty view. Week counts are the exception:
 * they return through an IResponseView created inline for each call. Loading state also comes from
 * the task and passes straight to the view.
 */
package com.prirodex.xuetang.plan.presenter

import com.haibin.calendarview.Calendar
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.plan.bean.PlanCourseCountRsp
import com.prirodex.xuetang.plan.bean.PlanCourseDetail
import com.prirodex.xuetang.plan.bean.PlanPublishMultiEntity
import com.prirodex.xuetang.plan.task.PlanMoreTask
import com.prirodex.xuetang.plan.view.PlanLearnMoreViewInterface
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class PlanLearnMorePresenter(mView: PlanLearnMoreViewInterface) :
        BaseKotlinPresenter<PlanLearnMoreViewInterface, PlanMoreTask>(mView), PlanMoreTask.PlanMoreTaskCallBack {

    val mView = mView as PlanLearnMoreViewInterface?

    init {
        // Runs at construction, so the task already holds this presenter as its callback before
        // any request method can be called.
        mModel.registerMoreTaskCallBack(this)
    }

    override fun getModel(): PlanMoreTask {
        return PlanMoreTask()
    }

    fun getCalenderList(monthYear: String, isRefreshMap: Boolean = false) {
        mModel.getCalenderList(monthYear, isRefreshMap)
    }

    fun getPlanByDay(day: String) {
        mModel.getPlanByDay(day)
    }

    /**
     * 获取周里面每天计划数量
     */
    fun getWeekPlanCourseCount(day: String? = null) {
        // A null day is passed through unchanged. The result goes to this inline listener, not to
        // the registered callback.
        mModel.getWeekPlanCourseCount(day, object : IResponseView<PlanCourseCountRsp>() {
            override fun onSuccess(data: PlanCourseCountRsp?) {
                // Only a response with non-null inner data updates the view. A null response or
                // null data leaves the view as it was, and hideLoading is not called.
                if (data?.data != null) {
                    mView?.updateWeekPlanCourseCount(data?.data!!.count)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // On failure the view only hides loading; code and errorMsg are not shown.
                mView?.hideLoading()
            }
        })
    }
    /**
     * 获取发布日历计划列表
     */
    fun getPlanPublishByDay(day: String) {
        mModel.getPlanPublishByDay(day)
    }

    override fun updateCalenderData(calenderMap: MutableMap<String, Calendar>) {
        mView?.updateCalenderData(calenderMap)
    }

    override fun updatePlanByData(learnByDayList: List<PlanCourseDetail>?) {
        // Null and empty lists are treated alike. Both null and an empty list lead to
        // showLearnMorePlanEmpty.
        if (learnByDayList.isNullOrEmpty()) {
            mView?.showLearnMorePlanEmpty()
        } else {
            mView?.updatePlanByDay(learnByDayList)
        }
    }

    override fun updatePlanPublishByData(publishByDayList: MutableList<PlanPublishMultiEntity>) {
        // The publish list type is non-null, so only emptiness is checked here.
        if (publishByDayList.isEmpty()) {
            mView?.showPublishMorePlanEmpty()
        } else {
            mView?.updatePlanPublishByDay(publishByDayList)
        }
    }

    override fun showLoading() {
        mView?.showLoading()
    }

    override fun hideLoading() {
        mView?.hideLoading()
    }
}

/*
 * Loads the paged plan-course list and the per-type course counts through PlanCourseModel and
 * hands the results to PlanCourseView. A page counter kept in this presenter is reset by a refresh
 * and advanced after each successful load, so refresh and load-more calls must use the same
 * instance to stay in step. Refresh results go to the view's refresh call, while load-more results
 * go to its separate load-more call.
 */
package com.prirodex.xuetang.plan.presenter

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.plan.bean.PlanCourseCountRsp
import com.prirodex.xuetang.plan.bean.PlanCourseRsp
import com.prirodex.xuetang.plan.task.CourseTypeEnum
import com.prirodex.xuetang.plan.task.PlanCourseListTypeEnum
import com.prirodex.xuetang.plan.task.PlanCourseModel
import com.prirodex.xuetang.plan.task.TimeLimitEnum
import com.prirodex.xuetang.plan.view.PlanCourseView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

/**
 * Description: 课程表-计划学习列表
 */
class PlanCoursePresenter(mView: PlanCourseView) :
    BaseKotlinPresenter<PlanCourseView, PlanCourseModel>(mView) {

    /**
     * Page size sent with every list request.
     */
    private var pageLimit: Int = 10
    /**
     * Next page to request, starting at 1.
     */
    private var page: Int = 1

    override fun getModel(): PlanCourseModel? {
        return PlanCourseModel()
    }

    @Synchronized
    fun getPlanCourseList(isRefresh:Boolean,source: PlanCourseListTypeEnum, courseTypeEnum: CourseTypeEnum, timeLimitEnum: TimeLimitEnum?)  {

        if (isRefresh) {//下拉刷新
            page = 1
        }

        mModel.getPlanCourseListByPlatform(source, courseTypeEnum, timeLimitEnum, page, pageLimit, object : IResponseView<PlanCourseRsp>() {
            override fun onSuccess(data: PlanCourseRsp?) {
                mView?.hideLoading()
                if (isRefresh) {//下拉刷新
                    mView?.refreshFinished()
                    // 99 is passed when the response or its code is missing.
                    mView?.refreshCourseList(data?.data?.content, data?.code ?: 99)
                } else {//上拉加载
                    mView?.loadMoreCourseList(data?.data?.content)
                }

                // Advanced only on success, so after a failure the same page is requested again;
                // e.g. a refresh requests page 1 and leaves page 2 for the next load-more.
                page += 1
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.hideLoading()

                if (isRefresh) {
                    mView?.refreshFinished()
                    mView?.showEmptyView(code)
                } else {
                    // A failed load-more still reaches the view as a null list, so the view can
                    // end its load-more state.
                    mView?.loadMoreCourseList(null)
                }
            }
        })

    }

    fun updatePlanCourseListCount(courseListTypeEnum: PlanCourseListTypeEnum,timeLimitEnum: TimeLimitEnum?) {
        mModel.getPlanCourseListTypeNum(courseListTypeEnum,timeLimitEnum,object : IResponseView<PlanCourseCountRsp>() {
            override fun onSuccess(data: PlanCourseCountRsp?) {
                // The view is only told about counts when the count payload is non-null.
                data?.data?.apply {
                    mView?.updatePlanListTypeCount(data?.data)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.hideLoading()
            }
        })
    }
}

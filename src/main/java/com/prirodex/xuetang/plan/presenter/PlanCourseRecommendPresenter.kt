/*
 * Fetches the platform-recommended and school-recommended course lists through PlanCourseModel and
 * sends each to its own refresh and empty-view calls on PlanCourseRecommendView. The two requests
 * differ only in the list type enum. Both methods share one page counter, which a refresh resets
 * to 1 and each success advances. Every request asks for page 1, with a size of pageLimit.
 */
package com.prirodex.xuetang.plan.presenter

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.plan.bean.PlanCourseRsp
import com.prirodex.xuetang.plan.task.CourseTypeEnum
import com.prirodex.xuetang.plan.task.PlanCourseListTypeEnum
import com.prirodex.xuetang.plan.task.PlanCourseModel
import com.prirodex.xuetang.plan.task.TimeLimitEnum
import com.prirodex.xuetang.plan.view.PlanCourseRecommendView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

/**
 * Description: 页面-推荐课程
 */

class PlanCourseRecommendPresenter(mView: PlanCourseRecommendView) :
    BaseKotlinPresenter<PlanCourseRecommendView, PlanCourseModel>(mView) {

    /**
     * Page size used by both list requests.
     */
    var pageLimit: Int = 10
    /**
     * Shared by both recommendation lists, so a successful load of one also advances it for the
     * other.
     */
    var page: Int = 1

    override fun getModel(): PlanCourseModel? {
        return PlanCourseModel()
    }

    fun getPlanCourseListByPlatform(isRefresh: Boolean) {
        if (isRefresh) {//下拉刷新
            page = 1
        }

        mModel.getPlanCourseListByPlatform(
            PlanCourseListTypeEnum.平台推荐学习列表,
            CourseTypeEnum.全部类型,
            TimeLimitEnum.全部,
            1,
            pageLimit,
            object : IResponseView<PlanCourseRsp>() {
                override fun onSuccess(data: PlanCourseRsp?) {
                    mView?.hideLoading()
                    // The platform list is replaced on every success, whether or not the call was
                    // a refresh.
                    mView?.refreshPlatformCourseList(data?.data?.content)
                    if (isRefresh) {//下拉刷新
                        // Only a refresh has a pull-to-refresh indicator to close.
                        mView?.refreshFinished()
                    }

                    page += 1
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    mView?.hideLoading()
                    mView?.showPlatformEmptyView(code)
                }
            })
    }

    fun getPlanCourseListBySchool(isRefresh: Boolean) {

        if (isRefresh) {//下拉刷新
            page = 1
        }

        mModel.getPlanCourseListByPlatform(
            PlanCourseListTypeEnum.学校推荐学习列表,
            CourseTypeEnum.全部类型,
            TimeLimitEnum.全部,
            1,
            pageLimit,
            object : IResponseView<PlanCourseRsp>() {
                override fun onSuccess(data: PlanCourseRsp?) {
                    mView?.hideLoading()
                    // A missing response or code is forwarded as 99.
                    mView?.refreshSchoolCourseList(data?.data?.content, data?.code ?: 99)

                    if (!(data?.data?.content.isNullOrEmpty())) {

                    } else {

                    }

                    if (isRefresh) {//下拉刷新
                        mView?.refreshFinished()
                    }

                    page += 1
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    mView?.hideLoading()
                    // On failure the school list shows its empty view with the error code.
                    mView?.showSchoolEmptyView(code)
                }
            })
    }
}

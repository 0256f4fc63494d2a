/*
 * Drives paging for the good-content list: it keeps the next page number, asks the model for that
 * page, and routes the response to the view as either a refresh or a load-more. A sequence counter
 * ties each response to its request, so only the newest request's callback reaches the view.
 * Cancelling a sync calls the model and, on a non-null result, removes that item from the view.
 */
package com.prirodex.xuetang.goodContent.presenter

import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.goodContent.model.GoodContentListModel
import com.prirodex.xuetang.goodContent.view.GoodContentListView
import com.prirodex.xuetang.plan.bean.PlanCourseRsp
import com.prirodex.xuetang.plan.task.GoodContentListTypeEnum
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

/**
 *  好内容列表
 */
class GoodContentListPresenter(mView: GoodContentListView) : BaseKotlinPresenter<GoodContentListView, GoodContentListModel>(mView) {
    private var page = 1
    /**
     * Incremented on every list request; callbacks compare their captured value against it, so a
     * slow earlier response is dropped once a newer request has started.
     */
    private var requestSeq = 0
    var pageLimit = 10
    override fun getModel(): GoodContentListModel {
        return GoodContentListModel()
    }

    /**
     * 获取好内容列表集合
     */
    @Synchronized
    fun getGoodContentList(
        isRefresh: Boolean,
        source: GoodContentListTypeEnum,
        userId: String,
        currentIdentityId: Int,
        isAuth: Int
    ) {
        // A refresh restarts from page 1; otherwise the page stored after the last success is
        // requested.
        if (isRefresh) {
            page = 1
        }
        val seq = ++requestSeq
        mModel.getGoodContentList(
            source,
            userId,
            currentIdentityId,
            isAuth,
            page,
            pageLimit,
            object : IResponseView<PlanCourseRsp>() {
                override fun onSuccess(data: PlanCourseRsp?) {
                    if (seq != requestSeq) return
                    mView?.hideLoading()
                    if (isRefresh) {
                        mView?.refreshFinished()
                        mView?.refreshCourseList(data?.data?.content, data?.data?.totalElements ?: 0)
                    } else {
                        mView?.loadMoreCourseList(data?.data?.content, data?.data?.totalElements ?: 0)
                    }
                    // The page advances only after success, so a failed load-more asks for the
                    // same page next time.
                    page++
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    if (seq != requestSeq) return
                    mView?.hideLoading()
                    if (isRefresh) {
                        mView?.refreshFinished()
                    } else {
                        mView?.loadMoreCourseList(null, 0)
                    }
                }
            })
    }

    /**
     * 课程取消同步
     */
    fun cancelSync(id: String?) {
        mModel.cancelSync(id, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                data?.let {
                    getView().removeItem(id)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
            }
        })
    }
}

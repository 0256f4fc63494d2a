/*
 * Pages video lists from AllVideoModel into an AllVideoView, using one page counter that
 * reloadVideoList, loadMoreArticleList and updateOrgLiveCourseList all read and advance. A reload
 * or refresh sets the counter to 1, and a later load-more asks for whatever page the counter has
 * reached, so a refresh is expected before load-more calls. Results come back through
 * IResponseView callbacks, and each path ends by telling the view that its refresh or load-more
 * has finished.
 */
package com.prirodex.xuetang.main.presenter

import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.main.bean.ArticleLiveFeatureBean
import com.prirodex.xuetang.main.model.AllVideoModel
import com.prirodex.xuetang.main.view.AllVideoView

/**
 * @function: 视频列表的加载与分页
 */
class AllVideoPresenter(mView: AllVideoView) : BasePresenter<AllVideoView, AllVideoModel>(mView) {
    /**
     * Next page to request, starting at 1. The video and org-course paths share it, so using both
     * on one presenter moves the same counter.
     */
    var currentPage = 1
    /**
     * Sent with every getAllVideoList request; updateOrgLiveCourseList does not use it.
     */
    var liveType = 0
    override fun getModel(): AllVideoModel {
        return AllVideoModel()
    }

    /**
     * Returns this so the type can be set and a load started in one chain.
     */
    fun setLiveType(liveType: Int): AllVideoPresenter {
        this.liveType = liveType
        return this
    }

    fun reloadVideoList() {
        currentPage = 1
        mModel.getAllVideoList(liveType, currentPage, object : IResponseView<ArticleLiveFeatureBean>() {
            override fun onSuccess(result: ArticleLiveFeatureBean?) {
                val isFinished = result?.data?.content == null || result.data?.content.isNullOrEmpty()
                // The first page always reaches the view; only a non-empty one moves the page to 2
                // for the next loadMore.
                mView?.refreshVideoList(result?.data?.content)
                mView?.refreshFinished()
                if (!isFinished) {
                    currentPage++
                }

            }

            // The view gets a null list and the page stays as it was.
            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.refreshVideoList(null)
                mView?.refreshFinished()
            }

        })
    }

    /**
     * Asks for the current page. loadMoreFinished(false) means an empty page came back; true means
     * a page was added or the request failed.
     */
    fun loadMoreArticleList() {
        mModel.getAllVideoList(liveType, currentPage, object : IResponseView<ArticleLiveFeatureBean>() {
            override fun onSuccess(result: ArticleLiveFeatureBean?) {
                // True for null data, null content or an empty list.
                val isFinished = result?.data?.content.isNullOrEmpty()
                if (isFinished) {
                    mView?.loadMoreFinished(false)
                } else {
                    mView?.loadMoreVideoList(result?.data!!.content)
                    mView?.loadMoreFinished(true)
                }
                // The page advances after any successful reply, even an empty one, so an empty
                // page 3 makes the next call ask for page 4.
                currentPage++
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // The page is not advanced, so the next call asks for the same page again.
                mView?.loadMoreFinished(true)
            }

        })
    }

    /**
     * @function: 更新机构直播课程列表
     * @param : isRefresh 是否刷新
     */
    fun updateOrgLiveCourseList(isRefresh: Boolean) {
        // With isRefresh the list restarts at page 1 and the result replaces it; without it the
        // current page is appended. For example, a refresh loads page 1 and leaves the counter at
        // 2, and the next call without refresh appends page 2.
        if (isRefresh) {
            currentPage = 1
        }
        mModel.getOrgLiveCourseList(currentPage, 2, object : IResponseView<ArticleLiveFeatureBean>() {
            override fun onSuccess(data: ArticleLiveFeatureBean?) {
                if (isRefresh) {
                    mView?.refreshVideoList(data?.data?.content)
                    mView?.refreshFinished()
                } else {
                    // In load-more mode the content goes to the view even when it is null or
                    // empty. Only non-null, non-empty content reports true to loadMoreFinished.
                    mView?.loadMoreVideoList(data?.data?.content)
                    if (data?.data != null && data.data?.content?.isEmpty() == false) {
                        mView?.loadMoreFinished(true)
                    } else {
                        mView?.loadMoreFinished(false)
                    }
                }
                currentPage++
            }

            // Shows errorMsg when there is one and leaves the page unchanged. refreshFinished is
            // called in both modes; loadMoreFinished(true) is called only in load-more mode.
            override fun onFailure(code: Int, errorMsg: String?) {
                if (errorMsg != null) {
                    WarningUtil.showWarning(mContext, errorMsg, false)
                }
                mView?.refreshFinished()
                if (!isRefresh) {
                    mView?.loadMoreFinished(true)
                }
            }
        })
    }
}

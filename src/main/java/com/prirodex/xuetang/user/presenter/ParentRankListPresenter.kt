/*
 * Loads a paged ranking list and the current user's own ranking for a ParentRankListView.
 * getUserRankListByType resets currentPage on refresh, requests that page from
 * ParentRankListlModel and sends the result either down the refresh path or down the load-more
 * path. getCurrentUserRankInfo is a separate single request whose failure shows a warning.
 */
package com.prirodex.xuetang.user.presenter

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.user.bean.ParentRankListRsp
import com.prirodex.xuetang.user.bean.USerRankInfoRsp
import com.prirodex.xuetang.user.model.ParentRankListlModel
import com.prirodex.xuetang.user.ui.activity.ParentRankListView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class ParentRankListPresenter(mView: ParentRankListView) : BaseKotlinPresenter<ParentRankListView, ParentRankListlModel>(mView) {
    /**
     * Page sent with the next list request; it is reset to 1 on refresh and raised after every
     * successful response, while failures leave it unchanged.
     */
    var currentPage = 1

    override fun getModel(): ParentRankListlModel {
        return ParentRankListlModel()
    }

    fun getUserRankListByType(isRefresh: Boolean, schoolId: Long,
                              type: Long, rankingType: Int) {
        if (isRefresh) {
            currentPage = 1
        }
        mModel.getRankListByType(schoolId, type, currentPage, rankingType, object :
                IResponseView<ParentRankListRsp>() {
            override fun onSuccess(result: ParentRankListRsp?) {
                mView?.hideLoading()
                if (isRefresh) {
                    mView?.refreshFinished()
                } else {
                    // True when data exists and its content is either non-empty or null; for
                    // example data holding an empty list reports false, meaning there is nothing
                    // more to load.
                    if (result?.data != null && result.data?.content?.isEmpty() != true) {
                        mView?.loadMoreFinished(true)
                    } else {
                        mView?.loadMoreFinished(false)
                    }
                }
                if (isRefresh) {
                    mView?.updateRankListByType(result?.data?.content)
                } else {
                    mView?.loadMoreRankListByType(result?.data?.content)
                }
                // Raised even when the page came back empty, so after a refresh of page 1 the next
                // load more asks for page 2.
                ++currentPage
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.hideLoading()
                if (isRefresh) {
                    mView?.showEmptyView()
                } else {
                    // A failed load more still reports true, so the view keeps offering more.
                    mView?.loadMoreFinished(true)
                }

            }
        })
    }

    fun getCurrentUserRankInfo(schoolId: Long, rankId: Long, rankingType: Int) {
        mModel.getCurrentUserRankInfo(schoolId, rankId, rankingType, object : IResponseView<USerRankInfoRsp>() {
            override fun onSuccess(result: USerRankInfoRsp?) {
                mView?.hideLoading()
                mView?.updateCurrentUserRankInfo(result?.data)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.updateCurrentUserRankInfo(null)
                // Falls back to a fixed message when the server gives none.
                WarningUtil.showWarning(mContext, errorMsg
                        ?: "获取当前用户排名异常")
            }
        })
    }
}

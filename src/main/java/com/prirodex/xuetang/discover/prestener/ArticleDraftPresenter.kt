/*
 * Drives the draft box list. updateDraftList pages through drafts with the currentPage counter,
 * and deleteDraftById deletes one draft and then removes its row. Refresh and load-more share one
 * request and differ only in whether the page resets to 1 and which view callbacks end the list
 * state.
 */
package com.prirodex.xuetang.discover.prestener

import android.text.TextUtils
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.discover.model.ArticleDraftModel
import com.prirodex.xuetang.discover.view.ArticleDraftView
import com.prirodex.xuetang.discover.bean.ArticleDraftListRsp
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

/**
 * 草稿箱界面 Presenter
 */
class ArticleDraftPresenter(mView: ArticleDraftView) : BaseKotlinPresenter<ArticleDraftView, ArticleDraftModel>(mView) {

    override fun getModel(): ArticleDraftModel {
        return ArticleDraftModel()
    }

    /**
     * A refresh loads page 1 and leaves this at 2; each load-more then asks for the current value
     * and adds one on success.
     */
    var currentPage = 1

    /**
     * 查询草稿列表消息刷新列表
     */
    fun updateDraftList(isRefresh: Boolean = true) {
        if (isRefresh) {
            currentPage = 1
        }
        mModel.getDraftList(currentPage, object : IResponseView<ArticleDraftListRsp>() {
            override fun onSuccess(result: ArticleDraftListRsp?) {
                mView?.hideLoading()
                if (isRefresh) {
                    mView?.refreshFinished()
                } else {
                    // A null content list makes this comparison false, so only a present but empty
                    // list reports that no more pages remain.
                    if (result?.data?.content?.isEmpty() == true) {
                        mView?.loadMoreFinished(false)
                    } else {
                        mView?.loadMoreFinished(true)
                    }
                }
                if (result?.data == null) {
                    return
                }
                if (isRefresh) {
                    mView?.refreshDraftList(result?.data?.content)
                } else {
                    mView?.loadMoreDraftList(result?.data?.content)
                }
                // Reached only when data is non-null, even if content is empty, so a failed
                // request retries the same page next time.
                currentPage++
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.hideLoading()
                if (isRefresh) {
                    mView?.refreshFinished()
                } else {
                    mView?.loadMoreFinished(true)
                }
            }

        })
    }

    fun deleteDraftById(id: Long) {
        mView?.showLoading()
        mModel.deleteMoment(id, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                mView?.hideLoading()
                // The row is removed by the id passed in once the model reports success.
                getView()?.deleteItemById(id)
                super.onSuccess(data)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                getView()?.hideLoading()
                if (!TextUtils.isEmpty(errorMsg)) {
                    WarningUtil.showWarning(mContext, errorMsg!!)
                }
                super.onFailure(code, errorMsg)
            }
        })
    }
}

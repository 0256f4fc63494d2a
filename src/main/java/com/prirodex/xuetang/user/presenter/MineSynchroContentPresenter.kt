/*
 * Backs the earnings detail list of synced content. refreshList and loadMoreList page through
 * MineSychroModel with a shared mPage cursor, and cacelSync cancels one item by id. Refresh sets
 * the cursor to 1 and moves it on whenever data arrives. Load-more moves it on only when the page
 * has content, so an empty page leaves it ready to ask again. Results go to SynchroContentView's
 * refresh, load-more and cancel callbacks.
 */
package com.prirodex.xuetang.user.presenter

import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.user.bean.SynchroContentBean
import com.prirodex.xuetang.user.model.MineSychroModel
import com.prirodex.xuetang.user.ui.fragment.SynchroContentView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

/**
 * 我的-我的同步-收益详情
 */

class MineSynchroContentPresenter(mContentView: SynchroContentView)
    : BaseKotlinPresenter<SynchroContentView, MineSychroModel>(mContentView) {
    /**
     * Number of the next page to request. After a refresh that returns data it is 2, and each
     * non-empty load-more adds 1.
     */
    private var mPage: Int = 1

    override fun getModel(): MineSychroModel {
        return MineSychroModel()
    }

    fun refreshList() {
        if (!isContextRun()) return
        mPage = 1
        mModel?.getSynchroContentList(mPage, object : IResponseView<SynchroContentBean>() {
            override fun onSuccess(bean: SynchroContentBean) {
                if (!isContextRun()) return
                bean.apply {
                    // Data present means page 1 is consumed, so the cursor moves to 2 even if
                    // content is empty.
                    if (data != null) {
                        ++mPage
                        mView?.refreshFinished(bean.data.content, "")
                    } else {
                        // With no data the view receives null, not an empty list, and the cursor
                        // returns to 1.
                        mView?.refreshFinished(null, "")
                        mPage = 1
                    }
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                mPage = 1
                mView?.refreshFinished(emptyList(), errorMsg)
            }

        })
    }

    /**
     * Requests page mPage without a reset, so it depends on an earlier refreshList.
     */
    fun loadMoreList() {
        mModel?.getSynchroContentList(mPage, object : IResponseView<SynchroContentBean>() {
            override fun onSuccess(bean: SynchroContentBean) {
                if (!isContextRun()) return

                bean.apply {
                    // There are three cases. No data gives the view an empty list. Empty content
                    // is passed on as returned and the cursor stays put. Otherwise the content is
                    // passed on and the cursor advances, e.g. from 3 to 4.
                    if (data == null) {
                        mView?.loadMoreFinished(emptyList(), "")
                    } else if (ListUtils.isEmpty(bean.data.content)) {
                        mView?.loadMoreFinished(bean.data.content, "")
                    } else {
                        ++mPage
                        mView?.loadMoreFinished(bean.data.content, "")
                    }
                }

            }

            override fun onFailure(code: Int, errorMsg: String) {
                if (!isContextRun()) return
                // A failure leaves mPage unchanged, so a retry asks for the same page.
                mView?.loadMoreFinished(emptyList(), errorMsg)
            }

        })
    }

    /**
     * Cancels sync for the item id, then reports success, or failure with its message, while the
     * host runs.
     */
    fun cacelSync(id: String) {
        mModel?.cacelSync(id, object : IResponseView<ResultData>() {
            override fun onSuccess(bean: ResultData) {
                if (!isContextRun()) return
                mView?.cacelSyncScuessFul()
            }

            override fun onFailure(code: Int, errorMsg: String) {
                if (!isContextRun()) return
                mView?.cacelSyncFail(errorMsg)
            }

        })
    }

}

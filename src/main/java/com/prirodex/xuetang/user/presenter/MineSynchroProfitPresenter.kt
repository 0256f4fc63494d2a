/*
 * Pages through a synchro profit list for a SynchroProfitView: refreshList starts again from page
 * one and loadMoreList fetches the next page. Both ask MineSychroModel for page mPage and report
 * back through refreshFinished or loadMoreFinished, passing an empty error string on success.
 * mPage is the only state they share, and each successful non-empty response moves it forward.
 */
package com.prirodex.xuetang.user.presenter

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.user.bean.SynchroProfitBean
import com.prirodex.xuetang.user.model.MineSychroModel
import com.prirodex.xuetang.user.ui.fragment.SynchroProfitView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class MineSynchroProfitPresenter(mPrifitView: SynchroProfitView) : BaseKotlinPresenter<SynchroProfitView, MineSychroModel>(mPrifitView) {

    /**
     * Next page to request; for example a refresh loads page 1 and leaves 2, and a loaded page 2
     * then leaves 3.
     */
    private var mPage = 1

    override fun getModel(): MineSychroModel {
        return MineSychroModel()
    }

    fun refreshList() {
        if (!isContextRun()) return
        mPage = 1
        mModel.getSynchroProfitList(mPage, object : IResponseView<SynchroProfitBean>() {
            override fun onSuccess(bean: SynchroProfitBean) {
                if (!isContextRun()) return
                // With non-null data, run advances the page, hands over its content and returns;
                // null data falls through to report a null list and reset the page.
                bean.data?.run {
                    mPage++
                    mView?.refreshFinished(content, "")
                    return
                }
                mView?.refreshFinished(null, "")
                mPage = 1
            }

            override fun onFailure(code: Int, errorMsg: String) {
                mPage = 1
                mView?.refreshFinished(listOf(), errorMsg)
            }
        })
    }

    fun loadMoreList() {
        mModel.getSynchroProfitList(mPage, object : IResponseView<SynchroProfitBean>() {
            override fun onSuccess(bean: SynchroProfitBean) {
                if (!isContextRun()) return
                // Null data or empty content leaves mPage unchanged, so a later load more asks for
                // the same page again.
                if (bean.data == null || ListUtils.isEmpty(bean.data.content)) {
                    mView?.loadMoreFinished(bean.data?.content, "")
                    return
                }
                mPage++
                mView?.loadMoreFinished(bean.data.content, "")
            }

            override fun onFailure(code: Int, errorMsg: String) {
                if (!isContextRun()) return
                mView?.loadMoreFinished(listOf(), errorMsg)
            }
        })
    }
}

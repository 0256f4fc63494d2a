/*
 * Loads the user's learning tasks page by page through MineFlowerTaskModel and hands each result
 * to the view: refresh goes to refreshFinished and load-more goes to loadMoreFinished, with an
 * empty error text on success. Both share mPage, the next page to request.
 */
package com.prirodex.xuetang.flower.presenter

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.flower.bean.MineFlowerTaskBean
import com.prirodex.xuetang.flower.model.MineFlowerTaskModel
import com.prirodex.xuetang.flower.view.MineFlowerTaskView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

/**
 * 学习任务presenter层
 */
class MineFlowerTaskPresenter(mView: MineFlowerTaskView) : BaseKotlinPresenter<MineFlowerTaskView, MineFlowerTaskModel>(mView) {
    /**
     * Advanced only after a page comes back non-empty. For example, refresh fetches page 1 and
     * leaves 2, so the next load-more asks for page 2 and then page 3.
     */
    private var mPage = 1
    override fun getModel(): MineFlowerTaskModel = MineFlowerTaskModel()

    /**
     * 刷新我的学习任务
     */
    fun refreshMineTaskList() {
        if (!isContextRun) {
            return
        }
        mPage = 1
        mModel.getMineTaskList(mPage, object : IResponseView<MineFlowerTaskBean>() {
            override fun onSuccess(bean: MineFlowerTaskBean) {
                if (!isContextRun) {
                    return
                }
                if (!ListUtils.isEmpty(bean.data?.content)) {
                    mPage++
                    mView?.refreshFinished(bean.data.content, "")
                } else {
                    // An empty first page, like a failure below, resets the counter so load-more
                    // starts again at page 1.
                    mView?.refreshFinished(emptyList(), "")
                    mPage = 1
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                mPage = 1
                mView?.refreshFinished(emptyList(), errorMsg)
            }
        })
    }


    /**
     * 加载更多学习任务
     */
    fun loadMoreMineTaskList() {
        mModel.getMineTaskList(mPage, object : IResponseView<MineFlowerTaskBean>() {
            override fun onSuccess(bean: MineFlowerTaskBean) {
                if (!isContextRun) {
                    return
                }
                if (!ListUtils.isEmpty(bean.data?.content)) {
                    mPage++
                    mView?.loadMoreFinished(bean.data.content, "")
                } else {
                    // An empty page leaves mPage unchanged, so another load-more asks for the same
                    // page again.
                    mView?.loadMoreFinished(emptyList(), "")
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                // Unlike the refresh failure path, this one checks isContextRun before calling the
                // view.
                if (!isContextRun) {
                    return
                }
                mView?.loadMoreFinished(emptyList(), errorMsg)
            }
        })
    }

}

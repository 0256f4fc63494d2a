/*
 * Pages through published plans with PlanPublishTask. It passes refresh and load-more flags down
 * and gets results back through the callback registered in init.
 */
package com.prirodex.xuetang.plan.presenter

import com.prirodex.xuetang.plan.bean.PlanPublishMultiEntity
import com.prirodex.xuetang.plan.task.PlanPublishTask
import com.prirodex.xuetang.plan.view.PlanPublishViewInterface
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class PlanPublishPresenter(mView: PlanPublishViewInterface) :
        BaseKotlinPresenter<PlanPublishViewInterface, PlanPublishTask>(mView), PlanPublishTask.PlanPublishTaskCallBack {

    val mView = mView as PlanPublishViewInterface?

    init {
        mModel?.registerPlanPublishTaskCallback(this)
    }

    override fun getModel(): PlanPublishTask {
        return PlanPublishTask()
    }

    fun getRecentPlan(isRefresh: Boolean = false, isLoadMore: Boolean = false) {
        mModel.getPublishList(isRefresh, isLoadMore)
    }

    override fun updatePublishData(publishDataList: MutableList<PlanPublishMultiEntity>, isRefresh: Boolean) {
        // A refresh result ends the refresh indicator before the list is updated. A load-more
        // result updates the list directly.
        if (isRefresh) {
            mView?.finishedRefresh()
        }
        mView?.updatePublishView(publishDataList)
    }

    override fun hasNoMoreData() {
        mView?.hasNoMoreData()
    }

    override fun loadDataFailed(msg: String?) {
        // On failure, loading is hidden and the message is not shown.
        mView?.hideLoading()
    }

    override fun showLoadingView() {

    }

}

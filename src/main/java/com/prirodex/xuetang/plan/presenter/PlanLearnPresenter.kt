/*
 * Asks PlanLearnTask for the week's live courses and shows them. The results return through the
 * callback registered in init.
 */
package com.prirodex.xuetang.plan.presenter

import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.plan.task.PlanLearnTask
import com.prirodex.xuetang.plan.view.PlanLearnViewInterface
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class PlanLearnPresenter(mView: PlanLearnViewInterface) :
        BaseKotlinPresenter<PlanLearnViewInterface, PlanLearnTask>(mView), PlanLearnTask.PlanLearnTaskCallBack {

    val mView = mView as PlanLearnViewInterface?

    init {
        mModel?.registerLearnTaskCallBack(this)
    }

    override fun getModel(): PlanLearnTask {
        return PlanLearnTask()
    }

    fun getCourseList() {
        mModel?.getWeekCourse()
    }

    override fun updateLiveCourseData(liveCourseList: List<LiveFeatureContent>) {
        // An empty list and a failed load both go to the private showEmptyView. The view therefore
        // cannot tell them apart, and errorMsg is discarded.
        if (liveCourseList.isNotEmpty()) {
            mView?.updateLiveCourseData(liveCourseList)
        } else {
            showEmptyView()
        }
    }

    override fun showDataFailed(errorMsg: String) {
        showEmptyView()
    }

    private fun showEmptyView() {
        mView?.showEmptyView()
    }

}

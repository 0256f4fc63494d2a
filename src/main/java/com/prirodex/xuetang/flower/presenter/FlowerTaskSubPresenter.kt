/*
 * Connects the task fragment to a FlowerTask for the daily task list and two kinds of limited-time
 * task lists, passing each list the task returns straight to the fragment. The presenter registers
 * as the task's sub callback in init and keeps no state of its own. Empty-view and no-more-data
 * signals are forwarded as they arrive.
 */
package com.prirodex.xuetang.flower.presenter

import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.common.utils.LogUtil
import com.prirodex.xuetang.flower.bean.FlowerDayTaskBean
import com.prirodex.xuetang.flower.bean.FlowerLimitTimeTaskBaseBean
import com.prirodex.xuetang.flower.model.FlowerTask
import com.prirodex.xuetang.flower.ui.fragment.FlowerBaseTaskFragment

class FlowerTaskSubPresenter(mTaskSubView: FlowerBaseTaskFragment) :
    BasePresenter<FlowerBaseTaskFragment, FlowerTask>(mTaskSubView),
    FlowerTask.FlowerSubCallback {

    init {
        mModel.registerSubCallBack(this)
    }

    override fun getModel(): FlowerTask {
        // Logs once for each task created through this method.
        LogUtil.LogD("taskdev", " FlowerTaskSubPresenter")
        return FlowerTask()
    }

    fun getEveryDayTask() {
        mModel.getEveryDayTaskList()
    }

    /**
     * refreshState defaults to false and is passed through unchanged.
     */
    fun getLimitTimeTask(refreshState:Boolean = false) {
        mModel.getLimitTimeTaskList(refreshState)
    }

    fun getNewLimitTimeTask() {
        mModel.getNewLimitTimeTaskList()
    }

    override fun updateEveryDayList(list: List<FlowerDayTaskBean>) {
        mView?.updateEveryDayList(list)
    }

    override fun updateLimitTimeList(list: List<FlowerLimitTimeTaskBaseBean>) {
        mView?.updateLimitTimeList(list)
    }

    override fun updateNewLimitTimeList(list: List<FlowerLimitTimeTaskBaseBean>) {
        mView?.updateNewLimitTimeList(list)
    }

    override fun showEmptyView() {
        mView?.showEmptyView()
    }

    override fun noMoreData() {
        mView?.noMoreData()
    }
}

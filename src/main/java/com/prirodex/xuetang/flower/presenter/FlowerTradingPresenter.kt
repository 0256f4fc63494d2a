/*
 * Loads flower income or payment records through a FlowerTradingRecordTask and passes the returned
 * lists and the end-of-data signal to the record view, showing and hiding loading on it.
 * Registering in init makes the presenter the task's trading callback.
 */
package com.prirodex.xuetang.flower.presenter

import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.flower.bean.FlowerTradingRecordBean
import com.prirodex.xuetang.flower.model.FlowerTradingRecordTask
import com.prirodex.xuetang.flower.view.FlowerTradingRecordViewInterface

class FlowerTradingPresenter(mFlowerRankView: FlowerTradingRecordViewInterface) :
    BasePresenter<FlowerTradingRecordViewInterface, FlowerTradingRecordTask>(mFlowerRankView),
    FlowerTradingRecordTask.FlowerTradingCallback {

    init {
        mModel.registerTradingCallBack(this)
    }

    override fun getModel(): FlowerTradingRecordTask {
        return FlowerTradingRecordTask()
    }

    /**
     * 获取收入(type为1)或支出记录列表
     */
    fun getFlowerTradingList(type: Int) {
       // Only the income constant selects income records; any other type value loads payment
       // records.
       if (type == FlowerTradingRecordTask.FLOWER_TRADING_INCOME ){
           mModel.getFlowerIncomeRecord()
       }else{
           mModel.getFlowerPayRecord()
       }
    }

    override fun showLoading() {
        mView?.showLoading(1)
    }

    override fun hideLoading() {
        mView?.hideLoading(1)

    }

    override fun updateFlowerTradingList(signList: List<FlowerTradingRecordBean>) {
        mView?.updateTradingList(signList)
    }

    override fun noMoreData() {
        mView?.showNoMoreData()
    }
}

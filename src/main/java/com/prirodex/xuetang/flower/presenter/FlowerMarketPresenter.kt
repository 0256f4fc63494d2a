/*
 * Forwards market screen requests (user flower count, exchange panel list, expiring flowers,
 * exchange records, order creation) to a FlowerMarketTask and hands its callback results back to
 * the view. The presenter registers itself as the task's callback in init, so each fetch method
 * only starts a request and the result arrives later through one of the override methods. The only
 * state kept is the last exchange-money list and a position index, and every view call goes
 * through mView?, so it is skipped when mView is null.
 */
package com.prirodex.xuetang.flower.presenter

import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.flower.bean.FlowerExchangeMoneyBean
import com.prirodex.xuetang.flower.bean.FlowerExpiredBean
import com.prirodex.xuetang.flower.bean.FlowerMarketContentBean
import com.prirodex.xuetang.flower.bean.FlowerMarketUserFlowerNumBean
import com.prirodex.xuetang.flower.model.FlowerMarketTask
import com.prirodex.xuetang.flower.view.FlowerMarketViewInterface

class FlowerMarketPresenter(mFlowerMarketView: FlowerMarketViewInterface) :
    BasePresenter<FlowerMarketViewInterface, FlowerMarketTask>(mFlowerMarketView),
    FlowerMarketTask.FlowerMarketCallback {

    /**
     * Holds the last list passed to updateExchangeMoney, null included; it is replaced, not
     * appended, even when isRefresh is false.
     */
    var exchangeMoneyList: List<FlowerExchangeMoneyBean>? = null
    var mExchangePosition = 0

    init {
        // Registers this presenter so the task's results come back through the overrides below.
        mModel.registerFlowerMarketCallBack(this)
    }

    override fun getModel(): FlowerMarketTask {
        return FlowerMarketTask()
    }

    /**
     * 获取用户花朵数量
     */
    fun getFlowerMarketFlowerNum() {
        mModel.getFlowerUserFlowerNum()
    }

    /**
     * 获取兑换面板列表
     */
    fun getFlowerMarketList(isRefresh: Boolean = false) {
        mModel.getFlowerMarketList(isRefresh)
    }

    /**
     * 获取到期分数
     */
    fun getFlowerExpired() {
        mModel.getFlowerExpired()
    }

    /**
     * 获取兑换记录列表
     */
    fun getFlowerExchangeList(isRefresh: Boolean = false) {
        mModel.getFlowerExchangeList(isRefresh)
    }

     /**
      * Passes the commodity id unchanged; the outcome is reported through the callback overrides.
      */
     fun exchangeMoneyOrderCreate (commodityId:String){
         mModel.exchangeMoneyOrderCreate(commodityId)
     }

    override fun showLoading() {
        mView?.showLoading(1)
    }

    override fun hideLoading() {
        mView?.hideLoading(1)

    }


    /**
     * The error message is dropped and the view gets an empty string for its empty view.
     */
    override fun loadDataError(errorMsg: String?) {
        mView?.showEmptyView("")
    }

    override fun updateFlowerNumber(numberBean: FlowerMarketUserFlowerNumBean) {
        mView?.updateMarketFlowerNum(numberBean)
    }

    override fun updateFlowerMarketList(signList: List<FlowerMarketContentBean>) {
       mView?.updateMarketList(signList)
    }

    override fun noMoreData(hasMoreData: Boolean) {
        mView?.showNoMoreData(hasMoreData)
    }

    override fun updateExpertFlower(bean: FlowerExpiredBean?) {
        mView?.updateExpertFlowerView(bean)
    }

    /**
     * The list is stored before the view is told, so exchangeMoneyList already matches what the
     * view shows when it reacts.
     */
    override fun updateExchangeMoney(data: List<FlowerExchangeMoneyBean>?, isRefresh: Boolean) {
        exchangeMoneyList =data
        mView?.updateExchangeMoneyView(data,isRefresh)
    }

    override fun flowerExchangeMoneySuccess() {
        mView?.flowerExchangeMoneySuccess()
    }

    override fun flowerExchangeMoneyFailed(code:Int, errorMsg: String?) {
        mView?.flowerExchangeMoneyFailed(code,errorMsg)
    }


}

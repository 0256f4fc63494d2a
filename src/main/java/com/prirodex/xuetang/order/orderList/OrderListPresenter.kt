/*
 * Passes order list requests from the view to the model and sends the model's callbacks back to
 * the view. The init block registers this presenter as the model's OrderCallBack, so list, delete
 * and cancel results come back through the overrides below. Those overrides choose between the
 * empty layout and the list, and hide the loading indicator. The user flower count request skips
 * the model and goes straight to a response handler supplied by the caller.
 */
package com.prirodex.xuetang.order.orderList

import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.flower.bean.FlowerMarketUserFlowerNumBean
import com.prirodex.xuetang.order.bean.OrderItemContent
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter
import java.util.ArrayList

class OrderListPresenter(mView: OrderListViewInterface) : BaseKotlinPresenter<OrderListViewInterface, OrderListModel>(mView), OrderListModel.OrderCallBack {
    /**
     * Gives this property's JVM getter the name getMView, so Java callers of getMView() get this
     * view reference.
     */
    @get:JvmName("getMView")
    val listView: OrderListViewInterface = mView

    override fun getModel(): OrderListModel {
        return OrderListModel()
    }

    init {
        // Hooks this presenter into the model as its callback, so model results reach the
        // overrides below.
        mModel.registerCallBack(this)
    }

    /**
     * 获取兑换记录列表
     */
    fun getOrderList(mUserType: Int, isRefresh: Boolean = false) {
        mModel.getOrderList(mUserType, isRefresh)
    }

    /**
     * 删除订单
     */
    fun deleteOrder(position: Int) {
        mModel.deleteOrder(position)
    }

    override fun updateOrderList(list: ArrayList<OrderItemContent>) {
        // An empty result shows the empty layout instead of an empty list, and loading is hidden
        // in both cases.
        if (list.size == 0) {
            mView?.showEmptyView()
        } else {
            mView?.updateOrderList(list)
        }
        mView?.hideLoading()
    }

    override fun deleteOrderResult(position: Int, success: Boolean) {
        mView?.deleteOrderResult(position, success)
        mView?.hideLoading()
    }

    fun cancelOrder(orderId: String) {
        mModel?.cancelOder(orderId)
    }


    override fun noMoreData() {
        mView?.noMoreData()
    }

    /**
     * The error message is not passed on, so a failure only stops the loading indicator.
     */
    override fun loadDataFail(errorMsg: String?) {
        mView?.hideLoading()
    }

    override fun showLoading() {
        mView?.showLoading()
    }

    override fun cancelOrderState(state: Boolean) {
        mView?.cancelOrder(state)
    }


    fun getUserFlowerCount(response: IResponseView<FlowerMarketUserFlowerNumBean>) {
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_MARKET_USER_FLOWER_NUM)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(FlowerMarketUserFlowerNumBean::class.java)
                .setOnResponse(response)
                .request()
    }

}

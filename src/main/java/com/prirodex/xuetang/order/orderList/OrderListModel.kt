/*
 * Loads the signed-in user's orders page by page from the order API, and sends delete and cancel
 * requests for orders. Across calls it keeps the accumulated list, the next page number, the
 * server's total and the last list type. One registered OrderCallBack gets every outcome; results
 * that arrive before registerCallBack are dropped. getOrderList must run before deleteOrder,
 * because delete looks up the order number in the list it built.
 */
package com.prirodex.xuetang.order.orderList

import android.util.Log

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.order.bean.CancelOrderBean
import com.prirodex.xuetang.order.bean.OrderItemBean
import com.prirodex.xuetang.order.bean.OrderItemContent

class OrderListModel : BaseModel() {

    /**
     * 订单总数
     */
    private var mTotalCount = 0

    /**
     * 上次的Type
     */
    private var mOldType = 1

    /**
     * 订单列表
     */
    private val mOrderList = ArrayList<OrderItemContent>()

    /**
     * 当前分页位置
     */
    private var mCurrentPage = 1

    /**
     * 是否第一次进入
     */
    private var mIsFirst = true

    /**
     * Receives results; updateOrderList is handed mOrderList itself, not a copy.
     */
    interface OrderCallBack {

        fun loadDataFail(errorMsg : String?)

        fun noMoreData()

        fun updateOrderList(list: ArrayList<OrderItemContent>)

        fun deleteOrderResult(position: Int, success: Boolean)

        fun showLoading()

        fun cancelOrderState(state:Boolean)


    }

    private var mCallBack: OrderListModel.OrderCallBack? = null

    /**
     * Replaces any earlier callback, since only one is kept.
     */
    fun registerCallBack(callback: OrderCallBack) {
        mCallBack = callback
    }

    /**
     * 0：我购买的订单 1：我卖出的订单
     */
    fun getOrderList(userType: Int , isRefresh:Boolean = false) {
        // The same type without refresh continues paging: once a load has finished and the list
        // holds at least totalElements items, nothing is requested. For example, with a total of
        // 23 and 20 loaded it fetches the next page; with 23 loaded it reports noMoreData.
        if (mOldType == userType && !isRefresh) {
            if (mTotalCount <= mOrderList.size && !mIsFirst) {
                mCallBack?.noMoreData()
                return
            }
        } else {
            // A new type or a refresh empties the list and restarts at page 1. mOldType starts at
            // 1, so a first call with type 1 skips this reset and uses the initial state.
            mOrderList.clear()
            mOldType = userType
            mIsFirst = true
            mCurrentPage = 1
        }

        mCallBack?.showLoading()

        val request = RequestParams()
        request.setUrl(GlobalUrl.API_ORDER_LIST)
               .setMethod(RequestMethod.GET)
               .addParams("userId", UserInfoUtil.getUserInfo().id)
               .addParams("userType", userType)
               .addParams("timeRange", 0)
               .addParams("page", mCurrentPage)
               .addParams("isDelete", 0)
               .addParams("limit", 10)
               .addParams("justSucAssessInfoOrder", 1)
               .addParams("justSucConsultInfoOrder", 1)
               .setOnResponseClass(OrderItemBean::class.java)
               .setOnResponse(object : IResponseView<OrderItemBean>() {
                   override fun onSuccess(data: OrderItemBean) {
                       super.onSuccess(data)
                       // The page number advances only on success, so a failed page is asked for
                       // again with the same number.
                       mCurrentPage++
                       val content = data.content
                       for (orderContentItem in content) {
                           // Type 1 orders are tagged in and any other type out, before they are
                           // appended.
                           orderContentItem.orderInfo.inOut = if (userType == 1) "in" else "out"//入、出账

                       }

                       mOrderList.addAll(data.content)
                       mCallBack?.updateOrderList(mOrderList)

                       // The total is refreshed on every page, so the end check uses the latest
                       // server count.
                       mTotalCount = data.totalElements
                       mIsFirst = false

                   }

                   override fun onFailure(code: Int, errorMsg: String?) {
                       super.onFailure(code, errorMsg)
                       Log.d("OrderList ", "errorMsg = " + errorMsg)
                       mCallBack?.loadDataFail(errorMsg)
                   }
               })


        // orderTypes is added after the handler but before request(), so it is still sent: "1,5"
        // for type 1, "1" otherwise.
        if (userType != 1) {
            request.addParams("orderTypes", "1")
        } else {
            request.addParams("orderTypes", "1,5")

        }

        request.request()


    }

    fun deleteOrder(position:Int) {

        mCallBack?.showLoading()

        // Needs a position inside the loaded list and an order with at least one item; the first
        // item's order number names the order.
        val orderNo = mOrderList[position].orderItems[0].orderNo

        val request = RequestParams()
        request.setUrl(GlobalUrl.API_ORDER_DELETE)
               .setMethod(RequestMethod.POST)
               .addParams("no", orderNo)
               .setOnResponseClass(String::class.java)
               .setOnResponse(object : IResponseView<String>() {
                   override fun onSuccess(data: String) {
                       super.onSuccess(data)

                       // Only the position and the outcome are reported; mOrderList is not changed
                       // here.
                       mCallBack?.deleteOrderResult(position,true)

                       Log.d("OrderList ", "data = " + data)

                   }

                   override fun onFailure(code: Int, errorMsg: String?) {
                       super.onFailure(code, errorMsg)

                       mCallBack?.deleteOrderResult(position,false)
                       Log.d("OrderList ", "errorMsg = " + errorMsg)

                   }
               }).request()

    }

    /**
     * No loading callback is fired here.
     */
    fun cancelOder(orderId: String) {

        val requestParams = RequestParams()
        requestParams.setUrl(GlobalUrl.API_ORDER_CANCEL)
                .setMethod(RequestMethod.POST)
                .addParams("no", orderId)
                .setOnResponseClass(CancelOrderBean::class.java)
                .setOnResponse(object : IResponseView<CancelOrderBean>() {
                    override fun onSuccess(data: CancelOrderBean?) {

                        // Counts as success only when a body arrived and its data flag is true; a
                        // failure reports false.
                        mCallBack?.cancelOrderState(data != null && data.data == true)

                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        mCallBack?.cancelOrderState(false)

                    }
                }).request()
    }
}

/*
 * Lists the callbacks the order list presenter uses to push list data, the end of paging, delete
 * and cancel results, and the empty state to the screen.
 */
package com.prirodex.xuetang.order.orderList

import com.prirodex.xuetang.order.bean.OrderItemContent
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView
import java.util.ArrayList

interface OrderListViewInterface : BaseKotlinView {


    /**
     * 更新订单列表数据
     */
    fun updateOrderList(list: ArrayList<OrderItemContent>)

    /**
     * 是否还有更多数据
     */
    fun noMoreData()

    /**
     * 删除订单的提示
     */
    fun deleteOrderResult(position: Int, success: Boolean)

    /**
     * 显示空布局页面
     */
    fun showEmptyView()


    //取消订单
    fun cancelOrder(state: Boolean)

}

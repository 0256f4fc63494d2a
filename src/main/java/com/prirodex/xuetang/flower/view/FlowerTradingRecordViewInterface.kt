/*
 * Callbacks a trading record page implements to receive records, show an empty message, or mark
 * that no more pages remain.
 */
package com.prirodex.xuetang.flower.view

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView
import com.prirodex.xuetang.flower.bean.FlowerTradingRecordBean

interface FlowerTradingRecordViewInterface : BaseView {

    fun showEmptyView(msg: String)

    fun updateTradingList(list: List<FlowerTradingRecordBean>)

    fun showNoMoreData()
}

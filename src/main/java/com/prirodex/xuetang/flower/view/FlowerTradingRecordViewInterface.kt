package com.prirodex.xuetang.flower.view

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView
import com.prirodex.xuetang.flower.bean.FlowerTradingRecordBean

interface FlowerTradingRecordViewInterface : BaseView {

    fun showEmptyView(msg: String)

    /**
     * The list may be null, and showNoMoreData takes no arguments.
     */
    fun updateTradingList(list: MutableList<FlowerTradingRecordBean>?)

    fun showNoMoreData()
}

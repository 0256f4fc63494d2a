/*
 * Callbacks a page implements to receive flower price options or to show an empty state with a
 * message.
 */
package com.prirodex.xuetang.flower.view

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView
import com.prirodex.xuetang.flower.bean.FlowerBuyBean

/**
 * 小红花购买相关页面view interface
 */
interface FlowerBuyViewInterface : BaseView {
    fun updateFlowerPriceList(list: List<FlowerBuyBean>)

    fun showEmptyView(msg: String)
}

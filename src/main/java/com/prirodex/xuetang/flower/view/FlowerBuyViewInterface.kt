package com.prirodex.xuetang.flower.view

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView
import com.prirodex.xuetang.flower.bean.FlowerBuyBean

/**
 * 小红花购买相关页面view interface
 */
interface FlowerBuyViewInterface : BaseView {
    /**
     * The price list may be null, so implementations must handle that case.
     */
    fun updateFlowerPriceList(list: MutableList<FlowerBuyBean>?)

    fun showEmptyView(msg: String)
}

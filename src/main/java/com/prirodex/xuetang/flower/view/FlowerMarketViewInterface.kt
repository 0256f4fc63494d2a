package com.prirodex.xuetang.flower.view

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView
import com.prirodex.xuetang.flower.bean.FlowerExchangeMoneyBean
import com.prirodex.xuetang.flower.bean.FlowerExpiredBean
import com.prirodex.xuetang.flower.bean.FlowerMarketContentBean
import com.prirodex.xuetang.flower.bean.FlowerMarketUserFlowerNumBean

/**
 * 小红花集市相关页面view interface
 */
interface FlowerMarketViewInterface : BaseView {

    fun updateExpertFlowerView(bean: FlowerExpiredBean?)

    fun updateMarketFlowerNum(flowerNum: FlowerMarketUserFlowerNumBean?)

    /**
     * The expired bean, flower count and market list may all be null, and implementations must
     * handle that.
     */
    fun updateMarketList(list: MutableList<FlowerMarketContentBean>?)

    fun showEmptyView(msg: String)

    fun updateExchangeMoneyView(data: MutableList<FlowerExchangeMoneyBean>, isRefresh: Boolean)

    /**
     * The flag says whether more data remains, despite the method name.
     */
    fun showNoMoreData(hasMoreData: Boolean)

    //兑换失败回调
    fun flowerExchangeMoneyFailed(code: Int, errorMsg: String)

    //兑换成功回调
    fun flowerExchangeMoneySuccess()

}

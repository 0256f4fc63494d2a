/*
 * Callbacks a market page implements to show expiring-flower info, the user's flower count, market
 * items, exchange-money records with paging state, an empty message, and the result of an
 * exchange.
 */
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

    /**
     * The bean is nullable, so the implementer must cope with having no data.
     */
    fun updateExpertFlowerView(bean: FlowerExpiredBean?)

    fun updateMarketFlowerNum(flowerNum: FlowerMarketUserFlowerNumBean)

    fun updateMarketList(list: List<FlowerMarketContentBean>)

    fun showEmptyView(msg: String)

    fun updateExchangeMoneyView(data: List<FlowerExchangeMoneyBean>?, isRefresh: Boolean)

    fun showNoMoreData(hasMoreData: Boolean)

    //兑换失败回调
    fun flowerExchangeMoneyFailed(code: Int, errorMsg: String?)

    //兑换成功回调
    fun flowerExchangeMoneySuccess()

}

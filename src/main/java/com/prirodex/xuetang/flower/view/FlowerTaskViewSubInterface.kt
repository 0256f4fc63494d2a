package com.prirodex.xuetang.flower.view

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView
import com.prirodex.xuetang.flower.bean.FlowerDayTaskBean
import com.prirodex.xuetang.flower.bean.FlowerLimitTimeTaskBaseBean

interface FlowerTaskViewSubInterface : BaseView {

    fun updateEveryDayList(list: MutableList<FlowerDayTaskBean>?)

    /**
     * Both limit-time callbacks take a read-only List and accept null, unlike the mutable
     * every-day list.
     */
    fun updateLimitTimeList(list: List<FlowerLimitTimeTaskBaseBean>?)

    fun updateNewLimitTimeList(list: List<FlowerLimitTimeTaskBaseBean>?)

    fun showEmptyView()

    fun noMoreData()
}

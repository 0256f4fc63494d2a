/*
 * Callbacks a task page implements to receive the daily task list and two limited-time task lists,
 * or to show the empty or no-more-data state.
 */
package com.prirodex.xuetang.flower.view

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView
import com.prirodex.xuetang.flower.bean.FlowerDayTaskBean
import com.prirodex.xuetang.flower.bean.FlowerLimitTimeTaskBaseBean

interface FlowerTaskViewSubInterface : BaseView {

    fun updateEveryDayList(list: List<FlowerDayTaskBean>)

    fun updateLimitTimeList(list: List<FlowerLimitTimeTaskBaseBean>)

    fun updateNewLimitTimeList(list: List<FlowerLimitTimeTaskBaseBean>)

    fun showEmptyView()

    fun noMoreData()
}

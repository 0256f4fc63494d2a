/*
 * Abstract base for task sub-pages. It creates a FlowerTaskSubPresenter bound to this fragment and
 * gives empty bodies for each list and no-more-data callback, so a subclass only overrides the
 * updates it uses.
 */
package com.prirodex.xuetang.flower.ui.fragment

import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment
import com.prirodex.xuetang.databinding.RecyclerviewContainerBinding
import com.prirodex.xuetang.flower.bean.FlowerDayTaskBean
import com.prirodex.xuetang.flower.bean.FlowerLimitTimeTaskBaseBean
import com.prirodex.xuetang.flower.presenter.FlowerTaskSubPresenter
import com.prirodex.xuetang.flower.view.FlowerTaskViewSubInterface

/**
 * @Description: 任务详情子页面Base
 */
abstract class FlowerBaseTaskFragment : BaseFragment<FlowerTaskSubPresenter,RecyclerviewContainerBinding>(), FlowerTaskViewSubInterface {
    override fun createPresenter(): FlowerTaskSubPresenter {
        return FlowerTaskSubPresenter(this)
    }

    override fun updateEveryDayList(list: List<FlowerDayTaskBean>) {

    }

    override fun updateLimitTimeList(list: List<FlowerLimitTimeTaskBaseBean>) {
    }

    override fun updateNewLimitTimeList(list: List<FlowerLimitTimeTaskBaseBean>) {
    }

    override fun noMoreData() {
    }
}

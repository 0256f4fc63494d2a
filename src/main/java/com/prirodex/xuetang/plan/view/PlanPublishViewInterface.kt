/*
 * Callbacks for published plan entries: a mutable list of mixed-type items, refresh finished, and
 * no more data.
 */
package com.prirodex.xuetang.plan.view

import com.prirodex.xuetang.plan.bean.PlanPublishMultiEntity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface PlanPublishViewInterface : BaseKotlinView {
    fun updatePublishView(publishDataList: MutableList<PlanPublishMultiEntity>)
    fun finishedRefresh()
    fun hasNoMoreData()
}

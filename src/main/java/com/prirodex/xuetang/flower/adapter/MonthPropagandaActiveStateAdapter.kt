/*
 * Hands each non-null MonthPropagandaStateActive to the MonthPropagandaActiveStateView in its row
 * through initData, and that view does all the drawing. A null item leaves the recycled row
 * unchanged.
 */
package com.prirodex.xuetang.flower.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.flower.bean.MonthPropagandaStateActive
import com.prirodex.xuetang.flower.widget.MonthPropagandaActiveStateView

class MonthPropagandaActiveStateAdapter
    : BaseQuickAdapter<MonthPropagandaStateActive, BaseViewHolder>(R.layout.adapter_month_propaganda_active_state) {

    override fun convert(helper: BaseViewHolder, item: MonthPropagandaStateActive?) {
        if (item == null) return
        val mpasView = helper.getView<MonthPropagandaActiveStateView>(R.id.mpasView)
        mpasView.initData(item)
    }
}

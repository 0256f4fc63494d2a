/*
 * Binds one year of publicity. It sets the year label and fills a nested three-column grid with
 * that year's months through a new MonthPropagandaFlowerItemAdapter. Tapping a month opens
 * MonthPropagandaActiveActivity with the year, month and checkStatus. The exception is a month
 * with checkStatus 3 that has not started, which only shows a toast.
 */
package com.prirodex.xuetang.flower.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.flower.bean.MonthPropagandaFlowerBean
import com.prirodex.xuetang.flower.bean.YearPropagandaFlowerBean
import com.prirodex.xuetang.flower.ui.activity.MonthPropagandaActiveActivity
import android.widget.TextView

class YearPropagandaFlowerAdapter
    : BaseQuickAdapter<YearPropagandaFlowerBean, BaseViewHolder>(R.layout.adapter_year_propaganda_flower) {

    override fun convert(helper: BaseViewHolder, item: YearPropagandaFlowerBean?) {
        if (item == null) return
        val rvYearActive = helper.getView<RecyclerView>(R.id.rvYearActive)
        val tvYear = helper.getView<TextView>(R.id.tvYear)
        tvYear.text = "${item.year}"
        // A new layout manager and inner adapter are created on every bind, so a recycled row
        // never keeps the previous year's months or click handler.
        rvYearActive.layoutManager = GridLayoutManager(mContext, 3)
        val adapter = MonthPropagandaFlowerItemAdapter()
        rvYearActive.adapter = adapter
        adapter.setNewData(item.monthList)
        // The lambda's adapter parameter is the inner month adapter and shadows the outer val, so
        // getItem reads the tapped month bean.
        adapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as MonthPropagandaFlowerBean
            // For example, checkStatus 3 with nowMonth 2 shows the not-started toast. checkStatus
            // 3 with nowMonth 1, or checkStatus 1 with nowMonth 2, opens the activity. Both launch
            // calls pass the same arguments.
            if (bean.checkStatus == 3) {
                if (bean.nowMonth== 2){
                    ToastUtils.showShortFailed(mContext,"活动未开始")
                }else {
                    MonthPropagandaActiveActivity.startAction(
                        mContext,
                        bean.year,
                        bean.month,
                        0,0,
                        bean.checkStatus
                    )
                }
            } else {
                MonthPropagandaActiveActivity.startAction(
                    mContext,
                    bean.year,
                    bean.month,
                    0,0,
                    bean.checkStatus
                )
            }
        }
    }
}

/*
 * Binds synced-profit rows the same way, with empty text or 0 for null fields. It registers no
 * child click targets.
 */
package com.prirodex.xuetang.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.user.bean.SynchroProfit

class SynchroProfitAdapter : BaseQuickAdapter<SynchroProfit, BaseViewHolder>(R.layout.adapter_mine_synchro_profit) {
    override fun convert(helper: BaseViewHolder, bean: SynchroProfit?) {
        helper.setText(R.id.tvAbstract,bean?.title?:"")
        helper.setText(R.id.tvPublishTime, "同步时间：" + (bean?.createdAt?:""))
        helper.setText(R.id.tv_profit_num,(bean?.profit ?: 0).toString() + "朵")
    }
}

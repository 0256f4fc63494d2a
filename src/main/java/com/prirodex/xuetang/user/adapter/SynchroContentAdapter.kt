/*
 * Binds synced content rows with a title, a sync time, and the profit followed by 朵. A null field
 * shows as empty text or 0.
 */
package com.prirodex.xuetang.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.user.bean.SynchroContent

class SynchroContentAdapter : BaseQuickAdapter<SynchroContent, BaseViewHolder>(R.layout.adapter_mine_synchro_content) {

    override fun convert(helper: BaseViewHolder, bean: SynchroContent?) {
        // Taps on the title and on tvCheckTeaPage go to the host's item-child click listener.
        helper.addOnClickListener(R.id.tvAbstract, R.id.tvCheckTeaPage)
        helper.setText(R.id.tvAbstract, bean?.title ?: "")
        helper.setText(R.id.tvPublishTime, "同步时间：" + (bean?.createdAt ?: ""))
        helper.setText(R.id.tv_profit_num, (bean?.profit ?: 0).toString() + "朵")
    }

}

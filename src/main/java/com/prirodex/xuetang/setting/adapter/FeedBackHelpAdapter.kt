/*
 * Binds each FeedBackChild to one row of adapter_feed_back_help, prefixing its questionName with a
 * 1-based number.
 */
package com.prirodex.xuetang.setting.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.setting.bean.FeedBackChild

class FeedBackHelpAdapter :
    BaseQuickAdapter<FeedBackChild, BaseViewHolder>(R.layout.adapter_feed_back_help) {
    override fun convert(helper: BaseViewHolder, item: FeedBackChild?) {
        helper.setText(
            R.id.tvContent, "${helper.position + 1}、" + (item?.questionName ?: "")
        )
    }
}

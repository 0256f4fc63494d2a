/*
 * Fills each parent statistics row from a CommonStatisticsBean: a labelled publish count and the
 * read, star and comment counts. Each field falls back to "0" when the bean or that field is null.
 */
package com.prirodex.xuetang.publish.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.statistics.bean.CommonStatisticsBean

class MePublicDataParentAdapter : BaseQuickAdapter<CommonStatisticsBean, BaseViewHolder>(R.layout.adapter_me_publish_data_parent) {
    override fun convert(helper: BaseViewHolder, bean: CommonStatisticsBean?) {
        helper.setText(R.id.tvCounts3, "发布数量 " + (bean?.childrenDynamicNum ?: "0"))
        helper.setText(R.id.tvStudyNum3, (bean?.childrenDynamicReadNum ?: "0"))
        helper.setText(R.id.tvPraiseNum3, (bean?.childrenDynamicStarNum ?: "0"))
        helper.setText(R.id.tvPurchaseNum3, (bean?.childrenDynamicCommentNum ?: "0"))

    }
}

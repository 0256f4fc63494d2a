/*
 * Extends the plan course adapter with one extra row type, -1, which shows a flower image whose
 * tap opens the main activity on tab 0. Every other item type is still rendered by the parent
 * adapter.
 */
package com.prirodex.xuetang.goodContent.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.prirodex.xuetang.R
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.plan.adapter.PlanCourseAdapter
import com.prirodex.xuetang.plan.bean.PlanCourseMultiEntity

/**
 *  好内容适配器
 */
class GoodContentAdapter(dataList: MutableList<PlanCourseMultiEntity>) : PlanCourseAdapter(dataList) {

    init {
        // Type -1 is registered here so the base adapter can inflate this layout for entities
        // whose itemType is -1.
        addItemType(-1, R.layout.adapter_good_content_flower_image)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        val data = item as PlanCourseMultiEntity
        when (data.itemType) {
            -1 -> {// 花朵图片
                helper.getView<ImageView>(R.id.good_content_flower_iv)
                    .setOnClickListener { NewMainActivity.StartAndSwitchTab(mContext, 0) }
            }
            else -> super.convert(helper, item)
        }
    }

}

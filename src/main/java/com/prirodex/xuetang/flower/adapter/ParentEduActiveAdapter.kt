/*
 * Binds one parent-education application per row. checkStatus picks the tag label and colour and
 * decides whether the flower icon and count are shown. The activity subject is the title and
 * createdAt is the date. A null item is not skipped: it binds like checkStatus 0, with an empty
 * title and date.
 */
package com.prirodex.xuetang.flower.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.view.TagTextView
import com.prirodex.xuetang.flower.bean.ParentEduActiveBean

/**
 * 家长教育申请
 */
class ParentEduActiveAdapter
    : BaseQuickAdapter<ParentEduActiveBean, BaseViewHolder>(R.layout.adapter_parent_edu_active) {

    override fun convert(helper: BaseViewHolder, item: ParentEduActiveBean?) {
        // The background and every visibility below are set on each bind, because rows are
        // recycled.
        helper.itemView.setBackgroundResource(R.drawable.shape_f5f5f5_c5)
        val tvTagView = helper.getView<TagTextView>(R.id.tagTv)
        val tvTime = helper.getView<TextView>(R.id.flowerDataTv)
        val ivFlower = helper.getView<ImageView>(R.id.ivFlower)
        val tvFlowerNum = helper.getView<TextView>(R.id.flowerNumTv)
        val textColor = Color.parseColor("#ffffff")
        val tagBgColor: Int
        val tagX: String

        // A null item or null status becomes 0, under review. Any value outside 0 to 2 also shows
        // under review. Only status 1, approved, shows the icon and "+N朵": flowerNum 4 gives
        // "+4朵", and a null flowerNum gives "+0朵". Status 2 uses the rejected label and colour.
        when (item?.checkStatus ?: 0) {
            0 -> {
                tagBgColor = Color.parseColor("#4A5CF7")
                tagX = "审核中"
                ivFlower.visibility = View.GONE
                tvFlowerNum.visibility = View.GONE
            }
            1 -> {
                tagBgColor = Color.parseColor("#4CBA97")
                tagX = "已通过"
                ivFlower.visibility = View.VISIBLE
                tvFlowerNum.visibility = View.VISIBLE
                tvFlowerNum.text = "+${item?.flowerNum ?: 0}朵"
            }
            2 -> {
                tagBgColor = Color.parseColor("#EE5151")
                tagX = "未通过"
                ivFlower.visibility = View.GONE
                tvFlowerNum.visibility = View.GONE
            }
            else -> {
                tagBgColor = Color.parseColor("#4A5CF7")
                tagX = "审核中"
                ivFlower.visibility = View.GONE
                tvFlowerNum.visibility = View.GONE
            }
        }
        tvTagView.setContentAndTag(
            item?.activitySubject ?: "", tagX, tagBgColor, textColor
        )
        tvTime.text = item?.createdAt ?: ""
    }
}

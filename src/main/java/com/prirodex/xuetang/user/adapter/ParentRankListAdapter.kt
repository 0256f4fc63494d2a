/*
 * Binds a parent ranking list. Each row shows a name, a value for the current dimension, an
 * avatar, an optional child description and, on itemType 0 rows, a rank number. The two setters
 * only store values, so rows already on screen keep their old text until they are rebound, for
 * example after notifyDataSetChanged.
 */
package com.prirodex.xuetang.user.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.user.bean.ParentRankMultiEntity

// 父母排行榜

class ParentRankListAdapter(dataList: List<ParentRankMultiEntity>) : BaseMultiItemQuickAdapter<ParentRankMultiEntity, BaseViewHolder>(dataList) {
    /**
     * 维度
     */
    private var valueType: Int = 0
    /**
     * 0 shows the child description line; any other value hides it.
     */
    private var identityTypeValue: Int = 0

    init {
        addItemType(2, R.layout.adapter_parent_ranklist_2)
        addItemType(3, R.layout.adapter_parent_ranklist_3)
        addItemType(0, R.layout.adapter_parent_ranklist)

        // Overrides the 0 default, so a fresh adapter shows learnDurationStr until setValueType is
        // called.
        valueType = 1
    }

    override fun convert(helper: BaseViewHolder, item: ParentRankMultiEntity?) {
        if (item == null) return
        helper.setText(R.id.tvName, item.info.userName)
        // Dimension 1 shows learnDurationStr and 2 shows the numeric value. Any other value leaves
        // tvValue as it was.
        when (valueType) {
            1 -> helper.setText(R.id.tvValue, item.info.learnDurationStr)
            2 -> helper.setText(R.id.tvValue, item.info.value.toString() + "")
        }
        var head = item.info.headImg
        // An empty headImg falls back to headImage.
        if (TextUtils.isEmpty(head)) {
            head = item.info.headImage
        }
        var gradeName = item.info.gradeName
        var className = item.info.className
        var relateName = item.info.relateName
        var childName = item.info.childName
        var childNickName = item.info.childNickName
        if (gradeName == null) gradeName = ""
        if (className == null) className = ""
        if (relateName == null) relateName = ""
        if (childName == null) childName = ""
        if (childNickName == null) childNickName = ""
        val tvDsc = helper.getView<TextView>(R.id.tvDsc)
        if (identityTypeValue == 0) {//子女年级+子女名字+关系
            // The emptiness test leaves out childNickName, so a row that has only a nickname stays
            // hidden. Example: grade "G", class "C", empty childName, nickname "N" and relation
            // "R" give "GC NR".
            if (StringUtil.isEmpty(gradeName) && StringUtil.isEmpty(className) && StringUtil.isEmpty(relateName) && StringUtil.isEmpty(childName)) {
                tvDsc.visibility = View.GONE
            } else {
                //子女名字为空时用昵称
                val relaName = if (StringUtil.isEmpty(childName)) childNickName else childName
                tvDsc.visibility = View.VISIBLE
                tvDsc.text = gradeName + className + " " + relaName + relateName
            }
        } else {
            tvDsc.visibility = View.GONE
        }
        GlideUtils.loadCircleImg(mContext, head, helper.getView<View>(R.id.ivHead) as ImageView, R.mipmap.default_avatar)
        // Only itemType 0 rows set tv_rank; this method sets no rank text on type 2 or 3 rows.
        if (item.itemType == 0) {
            helper.setText(R.id.tv_rank, item.info.rankingNum.toString() + "")

        }
    }

    fun setValueType(paramDimension: Int) {
        valueType = paramDimension
    }

    fun setIdentityType(identityType: Int) {
        identityTypeValue = identityType
    }

}

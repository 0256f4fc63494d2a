/*
 * Multi-select list of children, each row showing a name and an avatar. A tap flips the
 * ChildInfo's isChecked in place and repaints the check icon and background directly, without
 * rebinding. The owner reads the choice back with getSelectedChildren or getSelectedChildrenIds,
 * and setSelectAll sets every other child at once. The child named by uncheckableChildId ignores
 * taps and select-all, and when checked it shows the tvNowChild label instead of a check icon.
 */
package com.prirodex.xuetang.discover.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.discover.bean.ChildInfo

/**
 * 孩子被多选的adapter
 */

class ChildAvatarAdapter(dataList: List<ChildInfo>) : BaseQuickAdapter<ChildInfo, BaseViewHolder>(R.layout.item_children_avatar,dataList){

    /**
     * Stays -1 unless set. convert reads it at bind time, so rows already drawn only follow a new
     * value after a refresh.
     */
    var uncheckableChildId: Long = -1//不可被选择的孩子id

    override fun convert(helper: BaseViewHolder, item: ChildInfo?) {
        if (item == null){
            return
        }
        // Prefers headImage and falls back to head_image when headImage is null or empty.
        val headImage = if (TextUtils.isEmpty(item.headImage)) item.head_image else item.headImage
        helper.setText(R.id.tv_child_name_ca,item.nickName)
        GlideUtils.loadCircleImg(mContext,headImage,helper.getView(R.id.iv_avatar_mca),R.drawable.default_child_avatar)

        // Both branches set every view they touch, so a recycled row never keeps another child's
        // look.
        if (item.isChecked){
            helper.getView<RelativeLayout>(R.id.ll_container).setBackgroundResource(R.drawable.shape_773085_struck_f8f3f9_c2_5)
            // The locked child keeps the checked background but swaps the check mark for the
            // tvNowChild label.
            if (item.id == uncheckableChildId) {
                helper.getView<ImageView>(R.id.iv_checked).visibility = View.GONE
                helper.getView<TextView>(R.id.tvNowChild).visibility = View.VISIBLE
            }else {
                helper.getView<ImageView>(R.id.iv_checked).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tvNowChild).visibility = View.GONE
                helper.getView<ImageView>(R.id.iv_checked).setImageResource(R.drawable.icon_org_type_checked_a)
            }
        }else{
            helper.getView<TextView>(R.id.tvNowChild).visibility = View.GONE
            helper.getView<ImageView>(R.id.iv_checked).visibility = View.VISIBLE
            helper.getView<ImageView>(R.id.iv_checked).setImageResource(R.drawable.icon_org_type_check_not_a)
            helper.getView<RelativeLayout>(R.id.ll_container).setBackgroundResource(R.drawable.shape_solid_f8f3f9_2)
        }


        // The listener captures this item and is set again on every bind to follow view recycling.
        helper.itemView.setOnClickListener {
            //不可被选择的id
            if (item.id == uncheckableChildId){
                return@setOnClickListener
            }
            val ivChecked : ImageView = helper.getView(R.id.iv_checked)
            item.isChecked = !item.isChecked
            if (item.isChecked) {
                ivChecked.setImageResource(R.drawable.icon_org_type_checked_a)
                it.setBackgroundResource(R.drawable.shape_773085_struck_f8f3f9_c2_5)
            }else {
                ivChecked.setImageResource(R.drawable.icon_org_type_check_not_a)
                it.setBackgroundResource(R.drawable.shape_solid_f8f3f9_2)
            }
        }
    }

    /**
     * Returns a new list in data order, empty when nothing is checked. The uncheckable child is
     * included whenever its isChecked is true.
     */
    fun getSelectedChildren(): ArrayList<ChildInfo> {
        val list = arrayListOf<ChildInfo>()
        for (child in data) {
            if (child.isChecked) {
                list.add(child)
            }
        }
        return list
    }

    fun getSelectedChildrenIds(): ArrayList<Long> {
        val list = arrayListOf<Long>()
        for (child in data) {
            if (child.isChecked) {
                list.add(child.id)
            }
        }
        return list
    }

    //设置全选
    fun setSelectAll(isSelect:Boolean){
        // Leaves the uncheckable child's flag as it was, e.g. deselecting all keeps it checked if
        // it already was.
        for (i in data.indices){
            if (data[i].id != uncheckableChildId) data[i].isChecked = isSelect
            notifyDataSetChanged()
        }
    }
}

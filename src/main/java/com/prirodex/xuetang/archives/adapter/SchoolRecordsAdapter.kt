/*
 * Binds one card per school record: the school image, the school name with the stage name
 * highlighted after it, the enrollment years, and a nested list of rolls. Each bind builds a fresh
 * SchoolRollAdapter, hands it the record's stageId and rolls, and attaches an empty view whose add
 * button opens AddSchoolRollActivity. That button first copies the stageId into
 * AdapterUtil.stageId, a shared value that SchoolRollAdapter also writes, so the last click sets
 * it.
 */
package com.prirodex.xuetang.archives.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.InSchoolContent
import com.prirodex.xuetang.archives.ui.AddSchoolRollActivity
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider
import com.prirodex.xuetang.mainPage.view.TextViewRoundBgColorSpan

class SchoolRecordsAdapter : BaseQuickAdapter<InSchoolContent, BaseViewHolder>(R.layout.item_school_learning_records) {

    override fun convert(holder: BaseViewHolder, item: InSchoolContent) {
        GlideUtils.loadImage(
            mContext,
            item.schoolImage,
            holder.getView(R.id.img_school_icon),
            R.drawable.icon_school_default_avatar
        )
        // A blank or null stage name shows the school name alone, with no span.
        if (item.stageName.isNullOrBlank()) {
            holder.getView<TextView>(R.id.tv_school_info).text = item.schoolName
        } else {
            val shopInfo = "${item.schoolName}${item.stageName}"
            try {
                val spannableString = SpannableString(shopInfo)
                val span = TextViewRoundBgColorSpan(
                    mContext,
                    Color.parseColor("#EFDFF2"),
                    Color.parseColor("#773085"),
                    ScreenUtils.dip2px(mContext, 2.5f)
                )
                // The span covers only the appended stage name. With schoolName "ABC" and
                // stageName "XY", the text has length 5 and the span runs from 3 to 5.
                spannableString.setSpan(
                    span,
                    item.schoolName.length,
                    shopInfo.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                holder.getView<TextView>(R.id.tv_school_info).text = spannableString
            } catch (ex: Exception) {
                // Any failure while building the span falls back to the plain school name, so the
                // row still shows text.
                ex.printStackTrace()
                holder.getView<TextView>(R.id.tv_school_info).text = item.schoolName
            }
        }
        // A toTime of 0 picks the fixed label instead of a year followed by the graduation suffix.
        val title = if (item.toTime == 0L) {
            "至今"
        } else {
            "${item.toTime}年毕业"
        }
        holder.getView<TextView>(R.id.tv_school_time).text = "${item.fromTime}年入学 - $title"
        /**权限设置**/
        AdapterUtil.handleManager(holder.getView(R.id.ivMore))
        holder.getView<ImageView>(R.id.ivMore).setOnClickListener {
            AdapterUtil.showPopWindow(mContext,it,item)
        }

        /**权限设置**/

        val recyclerViewSchoolRoll = holder.getView<RecyclerView>(R.id.recyclerViewSchoolRoll)
        recyclerViewSchoolRoll.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        // A null roll list is replaced in the item itself with an empty one, so the nested adapter
        // always receives a list.
        if (item.rolls == null) {
            item.rolls = arrayListOf()
        }
        // Holders are recycled, so the nested RecyclerView may already carry a divider from an
        // earlier bind; the count check keeps dividers from stacking.
        if (recyclerViewSchoolRoll.itemDecorationCount == 0) recyclerViewSchoolRoll.addItemDecoration(
            LinearLayoutDivider(
                mContext,
                RecyclerView.VERTICAL,
                2,
                mContext.resources.getColor(R.color.color_eeeeee)
            )
        )
        val schoolRollAdapter = SchoolRollAdapter()
        // The stage id is set before the data arrives, so each roll row's menu click has it.
        schoolRollAdapter.setStageId(item.stageId)
        recyclerViewSchoolRoll.adapter = schoolRollAdapter
        schoolRollAdapter.setNewData(item.rolls)

        val emptyView =
            LayoutInflater.from(mContext).inflate(R.layout.empty_view_child_archives_rolls, recyclerViewSchoolRoll, false)
        schoolRollAdapter.emptyView = emptyView
        emptyView.findViewById<TextView>(R.id.tvAdd).let {
            /**权限设置**/
            AdapterUtil.handleManager(it)
            /**权限设置**/
            it.setOnClickListener {_->
                AdapterUtil.stageId = item.stageId
                AddSchoolRollActivity.startAct(mContext, item.childId,item.id)
            }
        }
    }
}

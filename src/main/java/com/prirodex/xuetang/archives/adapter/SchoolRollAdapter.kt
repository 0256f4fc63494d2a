/*
 * Binds one roll row inside a school record: grade and class, optional duties, the date range, a
 * menu button, an add-record button and a nested list shown by SchoolActiveAdapter. The stageId
 * given by SchoolRecordsAdapter is kept per adapter. It is copied into the shared
 * AdapterUtil.stageId only when the menu is tapped, just before the popup opens.
 */
package com.prirodex.xuetang.archives.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.Roll
import com.prirodex.xuetang.archives.ui.ChildSchoolDetailActivity
import com.prirodex.xuetang.common.utils.DateUtil

class SchoolRollAdapter : BaseQuickAdapter<Roll, BaseViewHolder>(R.layout.item_school_learning_records_roll) {
    private var stageId:String = ""

    fun setStageId(stageId: String) {
        this.stageId = stageId
    }

    override fun convert(holder: BaseViewHolder, item: Roll) {
        holder.getView<TextView>(R.id.tv_school_info).text = "${item.gradeName}${item.className}"
        // Empty or null duties hide the line. The other branch sets VISIBLE again because a
        // recycled holder may still be GONE from an earlier row.
        if (item.duties.isNullOrEmpty()) {
            holder.getView<TextView>(R.id.tv_school_class).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.tv_school_class).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_school_class).text = "${item.duties}"
        }
        // Any non-positive toTime counts as ongoing and shows the start date with a fixed label.
        // Otherwise both ends are formatted by DateUtil.longToDate.
        val title = if (item.toTime <= 0L) {
            DateUtil.longToDate(item.fromTime) + "- 至今"
        } else {
            "${DateUtil.longToDate(item.fromTime)}-${DateUtil.longToDate(item.toTime)}"
        }
        holder.getView<TextView>(R.id.tv_school_time).text = title

        /**权限设置**/
        AdapterUtil.handleManager(holder.getView(R.id.ivMore))
        holder.getView<ImageView>(R.id.ivMore).setOnClickListener {
            AdapterUtil.stageId = stageId
            AdapterUtil.showPopWindow(mContext,it,item)
        }
        /**权限设置**/

        val addRecord = holder.getView<TextView>(R.id.tvAdd)
        addRecord.text = "添加${item.gradeName}${item.className}学习记录"

        /**权限设置**/
        AdapterUtil.handleManager(addRecord)
        /**权限设置**/
        addRecord.setOnClickListener {  _->
            ChildSchoolDetailActivity.startAction(
                mContext,
                "10",
                item.childId,
                item.childSchoolId,
                item.id)

        }
        val recyclerViewActive = holder.getView<RecyclerView>(R.id.recyclerViewActive)
        recyclerViewActive.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        // With null records no adapter is built and null is assigned, which also drops any adapter
        // left on a recycled view.
        val adapter = item.records?.let { SchoolActiveAdapter(it) }
        recyclerViewActive.adapter = adapter
        adapter?.setNewData(item.records)
        val emptyView =
                LayoutInflater.from(mContext).inflate(R.layout.empty_view_child_archives_active, recyclerViewActive, false)
        // When records was null the ?. call skips, so no empty view is attached.
        adapter?.emptyView = emptyView

    }

}

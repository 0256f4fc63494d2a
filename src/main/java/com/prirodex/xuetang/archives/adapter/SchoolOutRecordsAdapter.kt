/*
 * Binds a list of TrainingContent into three row layouts keyed by item type. A type 1 row shows a
 * class header with icon, name and a date range, plus a popup menu. It also hosts a nested
 * RecyclerView that lists the item's trainingCourses through SchoolOutActiveAdapter and shows a
 * hint view when that list is empty. Types 2 and 3 are standalone award and activity rows, bound
 * much like SchoolOutActiveAdapter's rows, with null fields replaced by empty strings. Their edit
 * buttons send codes 21 and 22 and pass an empty string where SchoolOutActiveAdapter passes the
 * item id.
 */
package com.prirodex.xuetang.archives.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.TrainingContent
import com.prirodex.xuetang.archives.ui.ChildRecordAllEditActivity
import com.prirodex.xuetang.common.utils.GlideUtils

/**
 * 班级学习记录布局
 */
class SchoolOutRecordsAdapter(data: List<TrainingContent>?) :
    BaseMultiItemQuickAdapter<TrainingContent, BaseViewHolder>(
        data
    ) {
    /**
     * Only item types 1 to 3 are registered, each with its own layout.
     */
    init {
        addItemType(1, R.layout.item_school_out_learning_records)
        addItemType(2, R.layout.item_school_learning_records_award_alone)
        addItemType(3, R.layout.item_school_learning_records_active_alone)
    }

    override fun convert(holder: BaseViewHolder, item: TrainingContent) {
        //修改记录的显示,添加监听事件
        when (holder.itemViewType) {
            1 -> {
                // GlideUtils.loadImage gets the item's images string, the icon view and a default
                // drawable resource.
                GlideUtils.loadImage(
                    mContext,
                    item.images,
                    holder.getView(R.id.img_school_icon),
                    R.drawable.ic_default_head_portrait_org
                )
                holder.getView<TextView>(R.id.tvAcName).text = item.schoolName
                // handleDate2 receives both fromTime and toTime, unlike the single-date rows that
                // use handleDate.
                AdapterUtil.handleDate2(holder.getView(R.id.tvTime), item.fromTime, item.toTime)

                AdapterUtil.handleManager(holder.getView(R.id.ivMore))
                // The popup is anchored on the tapped view and receives the whole item.
                holder.getView<ImageView>(R.id.ivMore).setOnClickListener {
                    AdapterUtil.showPopWindow(mContext,it, item)
                }
                 holder.getView<TextView>(R.id.tvLearningProgress).run {
                     text = "添加孩子在培训班的学习记录"
                     AdapterUtil.handleManager(this)
                     setOnClickListener {
                    }
                }
                //修改子项的显示,添加监听事件
                holder.getView<RecyclerView>(R.id.recyclerViewSchoolRoll).run {
                    // A new layout manager and adapter are created on every bind, so a recycled
                    // row never keeps the nested list of a previous item.
                    layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                    // If trainingCourses is null, no adapter is built and the RecyclerView's
                    // adapter becomes null. The later ?. calls then do nothing, so no empty view
                    // appears either.
                    val schoolOutActiveAdapter = item.trainingCourses?.let { SchoolOutActiveAdapter(it) }
                    adapter = schoolOutActiveAdapter

                    //空布局
                    schoolOutActiveAdapter?.setNewData(item.trainingCourses)
                    // The empty view is inflated with the nested RecyclerView as parent but
                    // attachToRoot false, so it gets layout params without being added.
                    // setEmptyView then displays it when trainingCourses is an empty list.
                    val emptyView = LayoutInflater.from(this@SchoolOutRecordsAdapter.mContext)
                        .inflate(R.layout.empty_view_child_archives_active, this, false)
                    // The embedded newline splits the hint into two lines.
                    emptyView.findViewById<TextView>(R.id.tvHint).text = "您暂无记录在该培训班的活动\n快给孩子补充在培训班学习的记录吧"
                    schoolOutActiveAdapter?.setEmptyView(emptyView)
                }
            }
            2 -> {
                AdapterUtil.handleDate(holder.getView(R.id.tvTime), item.fromTime)
                holder.getView<TextView>(R.id.tv_school_class).text = item.awardRange
                holder.getView<TextView>(R.id.tvAward).text = item.schoolName

                // A null images value is turned into an empty string before it reaches
                // handleImageView.
                AdapterUtil.handleImageView(mContext, holder.getView(R.id.ivImage), item.images ?: "")
                //点击事件
                AdapterUtil.handleManager(holder.getView(R.id.tvDelete))
                AdapterUtil.handleManager(holder.getView(R.id.tvEdit))
                holder.getView<TextView>(R.id.tvDelete).setOnClickListener {
                    // A null id falls back to an empty string when passed to delete.
                    AdapterUtil.delete(mContext, item.id ?: "")
                }
                holder.getView<TextView>(R.id.tvEdit).setOnClickListener {
                    // Award rows send code 21, with childId defaulting to an empty string, and
                    // pass empty strings in both following positions.
                    ChildRecordAllEditActivity.startAction(
                        mContext,
                        21,
                        item.childId ?: "",
                        "",
                        "",
                        Gson().toJson(item)
                    )
                }
            }
            3 -> {
                holder.getView<TextView>(R.id.tvAcName).text = item.schoolName
                //完成时间
                AdapterUtil.handleDate(holder.getView(R.id.tvTime), item.fromTime)
                //活动记录
                holder.getView<TextView>(R.id.tvRecords).run {
                    // A null or empty record hides the TextView with GONE, and VISIBLE is set
                    // again so recycled rows show text.
                    if (item.activityRecord.isNullOrEmpty()) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        text = item.activityRecord
                    }
                }

                // A null images value becomes an empty string, as in the award row.
                AdapterUtil.handleImageView(mContext, holder.getView(R.id.ivImage), item.images ?: "")

                //管理
                AdapterUtil.handleManager(holder.getView(R.id.tvDelete))
                AdapterUtil.handleManager(holder.getView(R.id.tvEdit))
                //点击事件
                holder.getView<TextView>(R.id.tvDelete).setOnClickListener {
                    // A null id is passed as an empty string, matching the award row's delete.
                    AdapterUtil.delete(mContext, item.id ?: "")
                }
                holder.getView<TextView>(R.id.tvEdit).setOnClickListener {
                    // Activity rows send code 22, and the remaining arguments match the award
                    // row's edit call.
                    ChildRecordAllEditActivity.startAction(
                        mContext,
                        22,
                        item.childId ?: "",
                        "",
                        "",
                        Gson().toJson(item)
                    )
                }
            }

        }
    }
}

/*
 * Binds a list of TrainingCourses into two row layouts chosen by each item's type. For every row
 * it first hides the top connector line at the first position and the bottom one at the last, so
 * the lines join only neighbouring rows. Type 1 rows show name, date, an optional record text and
 * images, and type 2 rows show date, award range, name and images. Both types pass their delete
 * and edit buttons through AdapterUtil.handleManager. Edit opens ChildRecordAllEditActivity with a
 * numeric code, the child and item ids, an empty string and the item serialized to JSON by Gson.
 */
package com.prirodex.xuetang.archives.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.TrainingCourses
import com.prirodex.xuetang.archives.ui.ChildRecordAllEditActivity

/**
 * Only item types 1 and 2 are registered here, each mapped to its own layout; convert binds fields
 * for no other type.
 */
class SchoolOutActiveAdapter(data: List<TrainingCourses>) : BaseMultiItemQuickAdapter<TrainingCourses, BaseViewHolder>(data) {
    init {
        addItemType(1, R.layout.item_school_learning_records_active_and_progress)
        addItemType(2, R.layout.item_school_learning_records_award_and_progress)
    }

    override fun convert(holder: BaseViewHolder, item: TrainingCourses) {

        // With a single item, position 0 is also the last one, so both viewLine1 and viewLine3 end
        // up invisible.
        if (holder.position == 0) {
            holder.getView<View>(R.id.viewLine1).visibility = View.INVISIBLE
        } else {
            holder.getView<View>(R.id.viewLine1).visibility = View.VISIBLE
        }
        // Both branches set visibility because a recycled holder keeps the state of its previous
        // position; with 3 items, position 2 hides viewLine3 while positions 0 and 1 show it.
        if (holder.position == data.size - 1) {
            holder.getView<View>(R.id.viewLine3).visibility = View.INVISIBLE
        } else {
            holder.getView<View>(R.id.viewLine3).visibility = View.VISIBLE
        }

        when (holder.itemViewType) {
            1 -> {
                holder.getView<TextView>(R.id.tvAcName).text = item.schoolName
                //完成时间
                AdapterUtil.handleDate(holder.getView(R.id.tvTime), item.fromTime)
                //活动记录
                holder.getView<TextView>(R.id.tvRecords).run {
                    // A null or empty record collapses the TextView with GONE so it takes no
                    // space, and the else branch must restore VISIBLE for recycled rows.
                    if (item.activityRecord.isNullOrEmpty()) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        text = item.activityRecord
                    }
                }

                AdapterUtil.handleImageView(mContext, holder.getView(R.id.ivImage), item.images)
                //管理
                AdapterUtil.handleManager(holder.getView(R.id.tvDelete))
                AdapterUtil.handleManager(holder.getView(R.id.tvEdit))
                //点击事件
                holder.getView<TextView>(R.id.tvDelete).setOnClickListener {
                    AdapterUtil.delete(mContext,item.id)
                }
                // Edit for type 1 rows passes code 32, the item's childId and id, an empty string,
                // and the whole item as JSON.
                holder.getView<TextView>(R.id.tvEdit).setOnClickListener {
                    ChildRecordAllEditActivity.startAction(
                        mContext,
                        32,
                        item.childId,
                        item.id,
                        "",
                        Gson().toJson(item)
                    )
                }
            }
            2 -> {
                AdapterUtil.handleDate(holder.getView(R.id.tvTime),item.fromTime)
                // The award layout reuses its fields: awardRange goes into tv_school_class and
                // schoolName into tvAward.
                holder.getView<TextView>(R.id.tv_school_class).text = item.awardRange
                holder.getView<TextView>(R.id.tvAward).text = item.schoolName
                AdapterUtil.handleImageView(mContext,holder.getView(R.id.ivImage),item.images)


                AdapterUtil.handleManager(holder.getView(R.id.tvDelete))
                AdapterUtil.handleManager(holder.getView(R.id.tvEdit))
                //点击事件
                holder.getView<TextView>(R.id.tvDelete).setOnClickListener {
                    AdapterUtil.delete(mContext,item.id)
                }
                holder.getView<TextView>(R.id.tvEdit).setOnClickListener {
                    // Type 2 rows send code 31 instead of 32, and the other arguments match the
                    // type 1 edit.
                    ChildRecordAllEditActivity.startAction(
                        mContext,
                        31,
                        item.childId,
                        item.id,
                        "",
                        Gson().toJson(item)
                    )
                }


            }
        }
    }

}

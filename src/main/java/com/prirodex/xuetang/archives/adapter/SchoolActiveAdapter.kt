/*
 * Binds a child's school records as a vertical timeline with three row kinds, picked by view type:
 * score entries, awards and activities. Each row first shows or hides the connector lines above
 * and below it according to its position. It then fills its fields from the matching child object
 * of Record and wires the delete and edit buttons through AdapterUtil. For edits, it serialises
 * that object with Gson for ChildRecordAllEditActivity. Score rows also build a nested
 * three-column grid and stretch the middle connector once the grid has been laid out.
 */
package com.prirodex.xuetang.archives.adapter

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.Record
import com.prirodex.xuetang.archives.bean.Score
import com.prirodex.xuetang.archives.ui.ChildRecordAllEditActivity
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.ScreenUtils

class SchoolActiveAdapter: BaseMultiItemQuickAdapter<Record, BaseViewHolder> {

    constructor(data: List<Record>) : super(data) {
        addItemType(1, R.layout.item_school_learning_records_achievement_and_progress)
        addItemType(2, R.layout.item_school_learning_records_award_and_progress)
        addItemType(3, R.layout.item_school_learning_records_active_and_progress)
    }

    override fun convert(holder: BaseViewHolder, item: Record) {
        // The upper connector is hidden on the first row and the lower one on the last, so the
        // timeline does not stick out at either end; a single row hides both.
        if (holder.position == 0) {
            holder.getView<View>(R.id.viewLine1).visibility = View.INVISIBLE
        } else {
            holder.getView<View>(R.id.viewLine1).visibility = View.VISIBLE
        }

        if (holder.position == data.size - 1) {
            holder.getView<View>(R.id.viewLine3).visibility = View.INVISIBLE
        } else {
            holder.getView<View>(R.id.viewLine3).visibility = View.VISIBLE
        }

        when(holder.itemViewType) {
            1 -> {
                // A row whose score object is null returns here with only its connector lines set.
                if (null == item.learnScore) {
                    return
                }

                holder.getView<TextView>(R.id.tv_school_class).text = item.learnScore.name

                // scoreInfoJson is parsed again on every bind, and a fresh three-column grid
                // adapter is attached each time.
                val scoreInfoList = Gson().fromJson<List<Score>>(item.learnScore.scoreInfoJson, object : TypeToken<List<Score>>() {}.type)
                val recyclerView: RecyclerView = holder.getView(R.id.recyclerView)
                recyclerView.layoutManager = GridLayoutManager(mContext, 3)
                recyclerView.adapter = object : BaseQuickAdapter<Score, BaseViewHolder>(R.layout.item_score, scoreInfoList) {
                    override fun convert(helper: BaseViewHolder, item: Score?) {
                        // Each cell reads subject name, colon, score; a null item prints
                        // "null:null".
                        helper.getView<TextView>(R.id.tv_subject_score)?.text = "${item?.subjectName}:${item?.score}"
                    }
                }


                AdapterUtil.handleManager(holder.getView(R.id.tvDelete))
                AdapterUtil.handleManager(holder.getView(R.id.tvEdit))

                // Each row type passes its own fixed code to deleteRecords and its own fixed value
                // to startAction, along with that type's record object; score rows use 3 and 66.
                holder.getView<TextView>(R.id.tvDelete).setOnClickListener {
                    AdapterUtil.deleteRecords(mContext, item.learnScore.id.toString(), 3)
                }

                holder.getView<TextView>(R.id.tvEdit).setOnClickListener {
                    // Missing child, school and roll ids are sent as empty strings.
                    ChildRecordAllEditActivity.startAction(
                        mContext,
                        66,
                        item.learnScore.childId ?: "",
                        item.learnScore.childSchoolId ?: "",
                        item.learnScore.childSchRollId ?: "",
                        Gson().toJson(item.learnScore)
                    )
                }

                val viewLine: View = holder.getView(R.id.viewLine2)
                val layoutParams = viewLine.layoutParams
                // The middle connector spans the grid plus the name label and a 15 dp gap, with 20
                // dp more on the last row. For example, a 60 px label, dip2px results of 45 and
                // 60, and a 300 px grid give 300 + 60 + 45 + 60 = 465 px on the last row.
                var lastHeight = holder.getView<TextView>(R.id.tvName).height + ScreenUtils.dip2px(mContext, 15f)
                if (holder.position == data.size - 1) {
                    lastHeight += ScreenUtils.dip2px(mContext, 20f)
                }

                // The label height is read at bind time, but the grid height is only known after
                // layout, so the final height is set in a one-shot global layout callback.
                recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // 移除布局变化的监听，不然会被多次调用
                        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Assigning the params again makes the line lay out with its new height.
                        layoutParams.height = recyclerView.height + lastHeight
                        viewLine.layoutParams = layoutParams
                    }
                })
            }
            2 -> {
                // Award rows put the award scope in the class field and the award name below it,
                // and stop after the connectors when there is no award.
                if (null == item.award) {
                    return
                }
                holder.getView<TextView>(R.id.tv_school_class).text = item.award.awardScope
                holder.getView<TextView>(R.id.tvAward).text = item.award.name

                holder.getView<TextView>(R.id.tvTime).text = DateUtil.longToDate(item.award.occurTime)
                AdapterUtil.handleImageView(mContext, holder.getView(R.id.ivImage), item.award.image)

                AdapterUtil.handleManager(holder.getView<View>(R.id.tvDelete))
                AdapterUtil.handleManager(holder.getView<View>(R.id.tvEdit))
                holder.getView<TextView>(R.id.tvDelete).setOnClickListener {
                    AdapterUtil.deleteRecords(mContext, item.award.id.toString(), 2)
                }

                holder.getView<TextView>(R.id.tvEdit).setOnClickListener {
                    ChildRecordAllEditActivity.startAction(
                        mContext,
                        11,
                        item.award.childId ?: "",
                        item.award.childSchoolId ?: "",
                        item.award.childSchRollId ?: "",
                        Gson().toJson(item.award)
                    )
                }
            }
            3 -> {
                if (null == item.active) {
                    return
                }
                holder.getView<TextView>(R.id.tvName).text = item.active.name

                holder.getView<TextView>(R.id.tvTime).text = DateUtil.longToDate(item.active.occurTime)
                val tvRecord = holder.getView<TextView>(R.id.tvRecords)
                // With no activity text, the text view is set to GONE so it takes no space;
                // otherwise it is made visible again, because a recycled view may come from a row
                // that hid it.
                if (item.active.activeRecord.isNullOrEmpty()) {
                    tvRecord.visibility = View.GONE
                } else {
                    tvRecord.visibility = View.VISIBLE
                    tvRecord.text = item.active.activeRecord
                }

                AdapterUtil.handleImageView(mContext, holder.getView(R.id.ivImage), item.active.image)

                AdapterUtil.handleManager(holder.getView<View>(R.id.tvDelete))
                AdapterUtil.handleManager(holder.getView<View>(R.id.tvEdit))

                holder.getView<TextView>(R.id.tvDelete).setOnClickListener {
                    AdapterUtil.deleteRecords(mContext, item.active.id.toString(), 1)
                }

                holder.getView<TextView>(R.id.tvEdit).setOnClickListener {
                    ChildRecordAllEditActivity.startAction(
                        mContext,
                        12,
                        item.active.childId ?: "",
                        item.active.childSchoolId,
                        item.active.childSchRollId,
                        Gson().toJson(item.active)
                    )
                }
            }
        }
    }

}

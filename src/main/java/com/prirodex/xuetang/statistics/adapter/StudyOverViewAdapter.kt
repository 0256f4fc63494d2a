/*
 * A RecyclerView adapter that shows one StudyInfoBean per row, putting its studyNum, studyUnit and
 * studyTitle into three TextViews inflated from adapter_study_overview. The row count follows the
 * list passed to the constructor. The adapter holds that list by reference, so later changes to it
 * only appear after a notify call.
 */
package com.prirodex.xuetang.statistics.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.statistics.bean.StudyInfoBean

import android.view.View

/**
 * 学习概览adapter
 */
class StudyOverViewAdapter(private val studyInfoList: ArrayList<StudyInfoBean>) : RecyclerView.Adapter<StudyOverViewAdapter.StudyOverViewViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyOverViewViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_study_overview, parent, false)
        return StudyOverViewViewHolder(view)
    }

    override fun onBindViewHolder(holder: StudyOverViewViewHolder, position: Int) {
        holder.tvNum?.text = studyInfoList[position].studyNum
        holder.tvUnit?.text = studyInfoList[position].studyUnit
        holder.tvStudyName?.text = studyInfoList[position].studyTitle
    }

    override fun getItemCount(): Int {
        return studyInfoList.size
    }

    inner class StudyOverViewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The views are nullable because findViewById returns null when the layout lacks the id.
         * Binding then skips that view through the ?. call.
         */
        var tvNum: TextView? = itemView.findViewById(R.id.tvNum)
        var tvUnit: TextView? = itemView.findViewById(R.id.tvUnit)
        var tvStudyName: TextView? = itemView.findViewById(R.id.tvStudyName)
    }
}

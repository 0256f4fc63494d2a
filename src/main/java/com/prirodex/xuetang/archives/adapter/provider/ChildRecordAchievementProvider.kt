/*
 * Binds one achievement entry of a child's record: it fills the time, title, school and grade
 * texts, then rebuilds the score chips in a flow layout. It returns early if the entry, its school
 * learn record or its score block is null. Each chip is inflated from the score item layout, and
 * only entries whose score text is non-empty get one. The parent's convert sets the timeline lines
 * before this runs.
 */
package com.prirodex.xuetang.archives.adapter.provider

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.ContentNew
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.databinding.ItemScoreBinding
import com.prirodex.xuetang.mainPage.view.FlowLayout

class ChildRecordAchievementProvider(private val mContext: Context) :
    ChildRecordBaseProvider(mContext) {

    /**
     * Returns before touching any view when any of the three nested objects is missing, so a
     * recycled holder keeps whatever it showed last.
     */
    override fun setData(helper: BaseViewHolder, data: ContentNew?) {
        if (data == null) return
        val childSchoolLearnRecord = data.childSchoolLearnRecord ?: return
        val learnScore = childSchoolLearnRecord.learnScore ?: return

        helper.setText(R.id.tvTime, DateUtil.getYearMonthTimes(data.formatTime))
        helper.setText(R.id.tvTitle, learnScore.name ?: "")
        helper.setText(R.id.tvSchoolName, learnScore.schoolNameNew ?: "")
        helper.setText(R.id.tvGrade, learnScore.className ?: "")

        val flAchievement = helper.getView<FlowLayout>(R.id.flAchievement)
        // The holder is recycled, so chips from an earlier binding are removed before new ones are
        // added.
        flAchievement.removeAllViews()
        // Only subjects that have a score get an item
        learnScore.scoreInfos?.forEach {
            if (!it.score.isNullOrEmpty()) {
                // attachToRoot is false so that inflate returns the chip unattached, and addView
                // attaches it once.
                val itemBinding =
                    ItemScoreBinding.inflate(LayoutInflater.from(mContext), flAchievement, false)
                itemBinding.tvName.text = it.name ?: ""
                itemBinding.tvScore.text = it.score ?: ""
                flAchievement.addView(itemBinding.root)
            }
        }
        // Visibility depends on whether the score list itself is null or empty, not on how many
        // chips were added.
        if (learnScore.scoreInfos.isNullOrEmpty()) {
            flAchievement.visibility = View.GONE
        } else {
            flAchievement.visibility = View.VISIBLE
        }
    }
}

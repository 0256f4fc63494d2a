/*
 * Binds a training entry from the extracurricular part of a child's record. It formats a time
 * range from millisecond strings, sets a tagged title for the study state, loads pictures, and
 * shows the grade and training content. If data or its extracurricular object is null, nothing is
 * bound at all.
 */
package com.prirodex.xuetang.archives.adapter.provider

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.adapter.AdapterUtil
import com.prirodex.xuetang.archives.bean.ContentNew
import com.prirodex.xuetang.archives.view.TagTextView
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.StringUtil

class ChildRecordTrainProvider(private val mContext: Context) :
    ChildRecordBaseProvider(mContext) {


    override fun setData(helper: BaseViewHolder, data: ContentNew?) {
        data?.childExtracurricularLearn?.run {
            if (!StringUtil.isEmpty(fromTime)) {
                // fromTime holds digits as text; toLong throws on non-numeric content, and
                // longToDate formats the result.
                val fromTimeStr = DateUtil.longToDate(fromTime!!.toLong())
                // An empty toTime makes the range end with "今" instead of a date.
                val toTimeStr = if (StringUtil.isEmpty(toTime)) {
                    "今"
                } else {
                    DateUtil.longToDate(toTime!!.toLong())
                }
                // tvTime is cleared when fromTime is empty, so a recycled holder shows nothing
                // stale.
                helper.setText(R.id.tvTime, "$fromTimeStr" + "至" + toTimeStr)
            } else {
                helper.setText(R.id.tvTime, "")
            }
            val tagTextParent = helper.getView<TagTextView>(R.id.tvTitle)
            // The tag is set inside post, so it runs later on the view's message queue rather than
            // during this bind call.
            tagTextParent.post {
                // Only studyType 1 gets the "培训中" tag; null or any other value gets "已结束", each
                // with its own pair of colors.
                if (studyType != null && studyType == 1) {
                    //培训中
                    tagTextParent.setContentAndTag(
                        schoolName,
                        "培训中",
                        Color.parseColor("#1a28ab81"),
                        Color.parseColor("#ff28ab81")
                    )
                } else {
                    //已结束
                    tagTextParent.setContentAndTag(
                        schoolName,
                        "已结束",
                        Color.parseColor("#fff5f5f5"),
                        Color.parseColor("#ffaaaaaa")
                    )
                }
            }


            //图片列表
            val rvPicList = helper.getView<RecyclerView>(R.id.rvPicList)
            // The picture list uses the shared default width, and a null id is replaced by an
            // empty string.
            AdapterUtil.loadImageView(
                mContext,
                rvPicList,
                defaultImageWidth,
                imagesList,
                null,
                id ?: ""
            )
            helper.setText(R.id.tvGrade, className)

            val tvDes = helper.getView<TextView>(R.id.tvDes)
            // An empty trainingContent hides and clears the description, so a recycled holder
            // shows no stale text.
            if (StringUtil.isEmpty(trainingContent)) {
                tvDes.visibility = View.GONE
                tvDes.text = ""
            } else {
                tvDes.visibility = View.VISIBLE
                tvDes.text = trainingContent
            }
        }
    }
}

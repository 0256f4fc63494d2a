/*
 * Binds an award entry of a child's record, with a title that carries a range tag. When inSchool
 * is 1, it reads the award of the first record of the first roll and shows its school name.
 * Otherwise, it reads the extracurricular object and shows the school name only when
 * schoolNameReal is non-empty. In both branches, the award range text goes through
 * getAwardRangeTagContent before it becomes the tag beside the title, and pictures load through
 * AdapterUtil at the shared default width.
 */
package com.prirodex.xuetang.archives.adapter.provider

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.adapter.AdapterUtil
import com.prirodex.xuetang.archives.bean.ContentNew
import com.prirodex.xuetang.archives.view.TagTextView
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.StringUtil

class ChildRecordAwardProvider(private val mContext: Context) : ChildRecordBaseProvider(mContext) {

    override fun setData(helper: BaseViewHolder, data: ContentNew?) {
        // The time is bound first, so it shows even when the award lookup below returns early.
        helper.setText(R.id.tvTime, DateUtil.getYearMonthTimes(data?.formatTime))
        if (data?.inSchool == 1) {
            val childSchoolInfo = data.childSchoolInfo
            val record =
                childSchoolInfo?.rolls?.get(0)?.records?.get(0)?.award ?: return

            //奖项名称
            val tvTagAward = helper.getView<TagTextView>(R.id.tvTitle)
            // The tag is the award scope with a trailing two-character suffix removed by
            // getAwardRangeTagContent, for example "五星级比赛" to "五星级".
            tvTagAward.setContentAndTag(
                record.name,
                getAwardRangeTagContent(record.awardScope)
            )

            helper.setText(R.id.tvGrade, record.className ?: "")
            helper.setText(R.id.tvSchoolName, record.schoolName ?: "")
            // Both views are made visible explicitly, because the extracurricular branch may have
            // hidden them on this recycled holder.
            helper.getView<TextView>(R.id.tvSchoolName).visibility = View.VISIBLE
            helper.getView<ImageView>(R.id.imvSchool).visibility = View.VISIBLE
            val rvPicList = helper.getView<RecyclerView>(R.id.rvPicList)
            AdapterUtil.loadImageView(
                mContext,
                rvPicList,
                defaultImageWidth,
                record.imagesList,
                null,
                record.id ?: ""
            )
        } else {
            data?.childExtracurricularLearn?.run {
                val tvSchoolName = helper.getView<TextView>(R.id.tvSchoolName)
                val imgSchool = helper.getView<ImageView>(R.id.imvSchool)
                // An empty schoolNameReal hides both the name and its icon and clears the text;
                // otherwise, both are shown.
                if (StringUtil.isEmpty(schoolNameReal)) {
                    tvSchoolName.text = ""
                    tvSchoolName.visibility = View.GONE
                    imgSchool.visibility = View.GONE
                } else {
                    tvSchoolName.text = schoolNameReal
                    tvSchoolName.visibility = View.VISIBLE
                    imgSchool.visibility = View.VISIBLE
                }
                //奖项名称
                val tvTagAward = helper.getView<TagTextView>(R.id.tvTitle)
                tvTagAward.setContentAndTag(
                    schoolName ?: "",
                    getAwardRangeTagContent(awardRange.toString())
                )

                helper.setText(R.id.tvGrade, className ?: "")
                val rvPicList = helper.getView<RecyclerView>(R.id.rvPicList)
                AdapterUtil.loadImageView(
                    mContext,
                    rvPicList,
                    defaultImageWidth,
                    imagesList,
                    null,
                    id ?: ""
                )
            }
        }
    }

    /**
     * 获取奖项范围 tag 内容；如果奖项范围中包含“比赛”，去掉末尾两字，如“五星级比赛”，显示“五星级”
     */
    private fun getAwardRangeTagContent(awardRange: String = ""): String {
        // The check uses contains, but the cut always removes the last two characters. For
        // example, "五星级比赛" has length 5, so substring(0, 3) gives "五星级". An empty string skips the
        // check and is returned unchanged.
        return if (!StringUtil.isEmpty(awardRange) && awardRange.contains("比赛")) {
            awardRange.substring(0, awardRange.length - 2)
        } else {
            awardRange
        }
    }
}

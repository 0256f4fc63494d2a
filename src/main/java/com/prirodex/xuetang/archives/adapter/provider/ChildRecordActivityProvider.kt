/*
 * Binds an activity entry of a child's record, taking its data from one of two sources picked by
 * the inSchool flag. When inSchool is 1, the data comes from the first record of the first roll of
 * the school info; otherwise it comes from the extracurricular learn object. Both branches fill
 * the title, description, grade and picture list the same way and always hide the school name and
 * its icon. The time text is set first, so it shows even when a branch stops early.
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
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.StringUtil

class ChildRecordActivityProvider(private val mContext: Context) :
    ChildRecordBaseProvider(mContext) {


    /**
     * The time is set before the null checks, so it appears even when data is null or the record
     * lookup returns.
     */
    override fun setData(helper: BaseViewHolder, data: ContentNew?) {
        helper.setText(R.id.tvTime, DateUtil.getYearMonthTimes(data?.formatTime))
        // Only the value 1 selects the school branch; 0, null or any other value goes to the
        // extracurricular branch.
        if (data?.inSchool == 1) {
            val record =
                data.childSchoolInfo?.rolls?.get(0)?.records?.get(0)?.active ?: return
            helper.setText(R.id.tvTitle, record.name ?: "")


            val activeRecord = helper.getView<TextView>(R.id.tvDes)
            // The description is hidden and cleared when it is empty, so text from an earlier
            // binding never stays visible.
            if (StringUtil.isEmpty(record.activeRecord)) {
                activeRecord.visibility = View.GONE
                activeRecord.text = ""
            } else {
                activeRecord.visibility = View.VISIBLE
                activeRecord.text = record.activeRecord
            }

            val tvSchoolName = helper.getView<TextView>(R.id.tvSchoolName)
            val imgSchool = helper.getView<ImageView>(R.id.imvSchool)
            // School name and icon are hidden here regardless of the record, unlike the award
            // provider, which shows them.
            tvSchoolName.text = ""
            tvSchoolName.visibility = View.GONE
            imgSchool.visibility = View.GONE

            helper.setText(R.id.tvGrade, record.className ?: "")
            val rvPicList = helper.getView<RecyclerView>(R.id.rvPicList)
            // Pictures are sized from the base class's defaultImageWidth, which is 26% of the
            // screen width; the record id is passed as the last argument.
            AdapterUtil.loadImageView(
                mContext,
                rvPicList,
                defaultImageWidth,
                record.imagesList,
                null,
                record.id
            )
        } else {
            // Inside run, the unqualified names refer to the extracurricular object's fields; if
            // that object is null, no view besides the time is touched.
            data?.childExtracurricularLearn?.run {
                helper.setText(R.id.tvTitle, schoolName ?: "")

                val activeRecord = helper.getView<TextView>(R.id.tvDes)
                if (StringUtil.isEmpty(activityRecord)) {
                    activeRecord.visibility = View.GONE
                    activeRecord.text = ""
                } else {
                    activeRecord.visibility = View.VISIBLE
                    activeRecord.text = activityRecord
                }

                val tvSchoolName = helper.getView<TextView>(R.id.tvSchoolName)
                val imgSchool = helper.getView<ImageView>(R.id.imvSchool)
                tvSchoolName.text = ""
                tvSchoolName.visibility = View.GONE
                imgSchool.visibility = View.GONE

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
}

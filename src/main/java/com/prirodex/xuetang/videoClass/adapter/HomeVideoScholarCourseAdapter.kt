/*
 * Shows scholarship video courses in a RecyclerView, one card per HomeVideoCourseBean in the
 * constructor's list. onCreateViewHolder inflates the card, and the view holder looks up its child
 * views once. onBindViewHolder takes the bean at the position and passes it to bindData2View.
 * bindData2View fills the image, study count, title, teacher, source, scholarship line and day
 * count, then calls isFreeCourse for the price area and sets the click handler. Holders are
 * recycled, so each bind must overwrite or hide any view that shows course-specific content.
 */
package com.prirodex.xuetang.videoClass.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.view.CourseStringUtil
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils
import com.prirodex.xuetang.videoClass.view.OrdinaryPriceTextView

/**
 * The list is kept by reference and read on every bind and count, so after changing it the adapter
 * must be notified before the view updates.
 */
class HomeVideoScholarCourseAdapter(private val mCourseCatalogList: ArrayList<HomeVideoCourseBean>) : RecyclerView.Adapter<HomeVideoScholarCourseAdapter.HomeVideoCourseViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeVideoCourseViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.adapter_home_video_scholar_course_temp, parent, false)
        return HomeVideoCourseViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: HomeVideoCourseViewHolder, position: Int) {
        val homeVideoCourseBean = mCourseCatalogList[position]
        bindData2View(holder, homeVideoCourseBean)
    }

    /**
     * Runs on every bind, including recycled holders, so each text set here replaces whatever the
     * previous course left in that view.
     */
    private fun bindData2View(holder: HomeVideoCourseViewHolder, homeVideoCourseBean: HomeVideoCourseBean) {
        GlideUtils.loadImage(holder.itemView.context, homeVideoCourseBean.picture, holder.rivCourseIcon)

        holder.tvStudyNum?.text = "${homeVideoCourseBean.studyNumber}人学习过"
        holder.tvCourseTitle?.text = homeVideoCourseBean.title
        holder.tvCourseDesc?.let {
            it.text = "${homeVideoCourseBean.teacherInfo?.name}·${homeVideoCourseBean.teacherInfo?.title}"
        }
        // Uses darlingNickName unless it is null or empty, and only then falls back to the user's
        // nick_name.
        holder.tvLecturer?.let {

            it.text = buildString {
                append("来源：")
                if (!TextUtils.isEmpty(homeVideoCourseBean.darlingNickName)) {
                    append(homeVideoCourseBean.darlingNickName)
                } else {
                    append(homeVideoCourseBean.userInfo?.nick_name)
                }
            }
        }
        val incomeTypesList = homeVideoCourseBean.incomeTypes
        // Cleared first because a recycled holder could still hold an earlier course's scholarship
        // text, and the block below writes only when incomeTypes has at least one entry.
        holder.tvExpertName?.text = ""
        if (incomeTypesList != null) {
            if (incomeTypesList.size > 0) {
                // Only the first income type is shown, even when the list has several.
                val expertName = "学完可得${CourseStringUtil.getIncomeAmount(incomeTypesList[0]?.income)}元奖学金"
                val spannableString = SpannableString(expertName)
                val colorSpan = ForegroundColorSpan(Color.parseColor("#ff4000"))
                // The span starts after the four-character prefix and ends before the last three
                // characters; with amount "5" the text "学完可得5元奖学金" has length 9, so indices 4 to 6
                // colour "5元".
                spannableString.setSpan(colorSpan, 4, expertName.length - 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                holder.tvExpertName?.text = spannableString
            }
        }
        holder.tvCourseTotalSpeak?.text = "${homeVideoCourseBean.day}日课"
        isFreeCourse(homeVideoCourseBean, holder)
        // Set on each bind so the listener captures this row's bean; the purchase and scholarship
        // flags are true only for the exact string "1".
        holder.itemView.setOnClickListener {
            JumpCourseDetailUtils.jump2CourseDetail(it.context,
                    homeVideoCourseBean.isPurchase == "1",
                    homeVideoCourseBean.isScholarship == "1",
                    homeVideoCourseBean.id!!)
        }

    }

    /**
     * 是否免费课程
     */
    private fun isFreeCourse(detailBean: HomeVideoCourseBean, holder: HomeVideoCourseViewHolder) {
        // Free means a price that parses to 0.0, taken from presentPrice when that is non-empty
        // and from originalPrice otherwise. Free cards show the green label and hide both price
        // views, and paid cards hide the label and show tvCourseMoney. For example, presentPrice
        // "0.00" gives the free label, while presentPrice "" with originalPrice "19.9" shows the
        // original price.
        if (!detailBean.presentPrice.isNullOrEmpty()) {
            if (detailBean.presentPrice!!.toDouble() == 0.0) {
                holder.tvCourseCostType?.text = "免费课程"
                holder.tvCourseCostType?.visibility = View.VISIBLE
                holder.tvCourseCostType?.setBackgroundResource(R.drawable.shape_1a4cba97_c2_5)
                holder.tvCourseCostType?.setTextColor(Color.parseColor("#4CBA97"))

                holder.tvCourseMoney?.visibility = View.GONE
                holder.flOrdinary?.visibility = View.GONE
            } else {
                holder.tvCourseCostType?.visibility = View.GONE
                holder.tvCourseMoney?.visibility = View.VISIBLE
                holder.tvCourseMoney?.text = "￥${CourseStringUtil.getIncomeAmount(detailBean.presentPrice)}"
                holder.tvCourseOrdinaryMoney?.text = "￥${CourseStringUtil.getIncomeAmount(detailBean.originalPrice)}"
                holder.flOrdinary?.visibility = View.GONE
            }
        } else {
            //没有现价时，原价是0则为免费课程
            if (detailBean.originalPrice?.toDouble() == 0.0) {
                holder.tvCourseCostType?.text = "免费课程"
                holder.tvCourseCostType?.visibility = View.VISIBLE
                holder.tvCourseCostType?.setBackgroundResource(R.drawable.shape_1a4cba97_c2_5)
                holder.tvCourseCostType?.setTextColor(Color.parseColor("#4CBA97"))

                holder.tvCourseMoney?.visibility = View.GONE
                holder.flOrdinary?.visibility = View.GONE
            } else {
                holder.tvCourseCostType?.visibility = View.GONE

                holder.tvCourseMoney?.visibility = View.VISIBLE
                holder.flOrdinary?.visibility = View.GONE
                holder.tvCourseMoney?.text = "￥${CourseStringUtil.getIncomeAmount(detailBean.originalPrice)}"
            }
        }
    }

    override fun getItemCount(): Int {
        return mCourseCatalogList.size
    }

    /**
     * Each view is looked up once when the holder is created and is nullable, so binding skips any
     * id the layout lacks.
     */
    class HomeVideoCourseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rivCourseIcon: RoundedImageView? = itemView.findViewById(R.id.rivCourseIcon)
        var tvStudyNum: TextView? = itemView.findViewById(R.id.tvStudyNum)
        var tvCourseTitle: TextView? = itemView.findViewById(R.id.tvCourseTitle)
        var tvCourseDesc: TextView? = itemView.findViewById(R.id.tvCourseDesc)
        var tvLecturer: TextView? = itemView.findViewById(R.id.tvLecturer)
        var tvExpertName: TextView? = itemView.findViewById(R.id.tvExpertName)
        var tvCourseCostType: TextView? = itemView.findViewById(R.id.tvCourseCostType)
        var tvCourseTotalSpeak: TextView? = itemView.findViewById(R.id.tvCourseTotalSpeak)
        var tvCourseMoney: TextView? = itemView.findViewById(R.id.tvCourseMoney)
        var flOrdinary: FrameLayout? = itemView.findViewById(R.id.flOrdinary)
        var tvCourseOrdinaryMoney: OrdinaryPriceTextView? = itemView.findViewById(R.id.tvCourseOrdinaryMoney)
    }
}

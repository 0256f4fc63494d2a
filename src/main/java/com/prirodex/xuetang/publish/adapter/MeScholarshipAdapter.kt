/*
 * Shows a list of courses, one row per course, and lets each row open the course or report a long
 * press. onBindViewHolder fills a recycled row from the course at that position. It highlights the
 * scholarship amount, builds the teacher and source lines, and then hands the price area to
 * isFreeCourse. isFreeCourse chooses between setFreeCourseShow and setCostCourseShow. The list
 * passed to the constructor is read on each bind and count, so changes to it show only after the
 * adapter is notified.
 */
package com.prirodex.xuetang.publish.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.view.CourseStringUtil
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils
import com.prirodex.xuetang.videoClass.view.OrdinaryPriceTextView

class MeScholarshipAdapter(private val homeVideoCourseList: ArrayList<HomeVideoCourseBean>) : RecyclerView.Adapter<MeScholarshipAdapter.MeScholarshipViewHolder>() {
    /**
     * Set through setDeleteCallback. While it is null, a long press still returns true and is
     * consumed, but nothing else happens.
     */
    private var deleteCallback: ((position: Int, courseId: String) -> Unit)? = null

    inner class MeScholarshipViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivCourseCover: RoundedImageView? = itemView.findViewById(R.id.ivCourseCover)
        var tvCourseName: TextView? = itemView.findViewById(R.id.tvCourseName)
        var tvNameAddr: TextView? = itemView.findViewById(R.id.tvNameAddr)
        var tvStudyNum: TextView? = itemView.findViewById(R.id.tvStudyNum)
        var tvSource: TextView? = itemView.findViewById(R.id.tvSource)
        var tvMaxScholar: TextView? = itemView.findViewById(R.id.tvMaxScholar)
        var tvCostType: TextView? = itemView.findViewById(R.id.tvCostType)
        var tvDayNum: TextView? = itemView.findViewById(R.id.tvDayNum)
        var tvPriceNow: TextView? = itemView.findViewById(R.id.tvPriceNow)
        var tvPriceOriginal: OrdinaryPriceTextView? = itemView.findViewById(R.id.tvPriceOriginal)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeScholarshipViewHolder {
        return MeScholarshipViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_me_scholarship, parent, false))
    }

    override fun onBindViewHolder(holder: MeScholarshipViewHolder, position: Int) {
        val detailBean = homeVideoCourseList[position]
        GlideUtils.loadImage(holder.itemView.context, detailBean.picture, holder.ivCourseCover)

        holder.tvCourseName?.text = detailBean.title
        // The amount sits between a four-character prefix and a four-character suffix. For an
        // amount string "30", the text has length 10, so the span below covers indices 4 to 6,
        // which is exactly "30".
        val text = "学完可得${CourseStringUtil.getIncomeAmount(detailBean.incomeTypes?.getOrNull(0)?.income)}元奖学金"
        val spanbuilder = SpannableString(text)
        spanbuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#ff4000")), 4, text.length - 4,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        holder.tvMaxScholar?.text = spanbuilder

        val teacher = detailBean.teacherInfo
        // A null or blank title shows only the name. A null teacher shows an empty string.
        if (teacher?.title.isNullOrBlank()) {
            holder.tvNameAddr?.text = teacher?.name ?: ""
        } else {
            holder.tvNameAddr?.text = "${teacher?.name}·${teacher?.title}"
        }
        // A non-empty darlingNickName takes precedence. Otherwise the user's nick_name is shown,
        // or nothing after the label.
        holder.tvSource?.text = "来源：" + if (!TextUtils.isEmpty(detailBean.darlingNickName)) detailBean.darlingNickName else (detailBean.userInfo?.nick_name ?: "")
        holder.tvDayNum?.text = "${detailBean.day}日课"
        holder.tvStudyNum?.text = "${detailBean.studyNumber}人学习过"

        // Every branch sets the visibility of the price views and the cost tag. A recycled row
        // therefore never keeps the price layout of a previously bound course.
        isFreeCourse(detailBean, holder)

        // 点击事件
        holder.itemView.setOnClickListener {
            // The id is force-unwrapped when the row is tapped, not when it is bound. The two
            // flags are true only when the string is exactly "1".
            JumpCourseDetailUtils.jump2CourseDetail(
                it.context, detailBean.isPurchase == "1", detailBean.isScholarship == "1",
                detailBean.id!!
            )
        }

        holder.itemView.setOnLongClickListener {
            // The position is the one captured when this row was bound. Returning true consumes the
            // long press, so on release the click listener does not open the course.
            deleteCallback?.invoke(position, detailBean.id!!)
            return@setOnLongClickListener true
        }
    }

    fun setDeleteCallback(callback: ((position: Int, courseId: String) -> Unit)?) {
        this.deleteCallback = callback
    }

    //得到列表项数
    override fun getItemCount(): Int {
        return homeVideoCourseList.size
    }

    /**
     *  课程是否免费
     */
    private fun isFreeCourse(detailBean: HomeVideoCourseBean, holder: MeScholarshipViewHolder) {
        // presentPrice 优惠价, originalPrice 原价
        if (!detailBean.presentPrice.isNullOrEmpty()) {
            // A present price that parses to zero, such as "0" or "0.00", marks the course as free
            // even when an original price exists.
            if (detailBean.presentPrice!!.toDouble() == 0.0) {
                setFreeCourseShow(holder)
            } else {
                setCostCourseShow(holder)
                // For paid courses, only the current price is shown.
                holder.tvPriceOriginal?.visibility = View.GONE
                holder.tvPriceNow?.visibility = View.VISIBLE
                holder.tvPriceNow?.text = "￥" + CourseStringUtil.getIncomeAmount(detailBean.presentPrice)
                holder.tvPriceOriginal?.text = "￥" + CourseStringUtil.getIncomeAmount(detailBean.originalPrice)
            }
        } else { // 优惠价为空
            // When the present price is null or empty, the original price decides. A missing
            // original price counts as 0.0, so the course shows as free.
            if ((detailBean.originalPrice?.toDouble() ?: 0.0) == 0.0) {// 原价等于零免费
                setFreeCourseShow(holder)
            } else {// 收费课程
                setCostCourseShow(holder)
                holder.tvPriceOriginal?.visibility = View.GONE
                holder.tvPriceNow?.visibility = View.VISIBLE
                holder.tvPriceNow?.text = "￥" + CourseStringUtil.getIncomeAmount(detailBean.originalPrice)
            }
        }
    }

    /**
     *  收费课程
     */
    private fun setCostCourseShow(holder: MeScholarshipViewHolder) {
        // This only hides the free tag. Callers must set the visibility and text of the price
        // views themselves afterwards.
        holder.tvCostType?.visibility = View.GONE
    }

    /**
     *  免费课程
     */
    private fun setFreeCourseShow(holder: MeScholarshipViewHolder) {
        // A free course shows the tag in place of both prices.
        holder.tvCostType?.visibility = View.VISIBLE
        holder.tvPriceOriginal?.visibility = View.GONE
        holder.tvPriceNow?.visibility = View.GONE
    }
}

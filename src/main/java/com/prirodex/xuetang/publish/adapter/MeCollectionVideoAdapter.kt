/*
 * Binds a list of course beans to the rows of a RecyclerView of collected videos. Each row shows a
 * cover, title, introduction, presenter, source, lesson count and a free or paid price display.
 * onBindViewHolder fills each row from the bean at that position, then isFreeCourse parses the
 * price strings and picks setFreeCourseShow or setCostCourseShow. Tapping a row opens the course
 * detail screen, and a long press passes the position and id to whatever callback was set through
 * setDeleteCallback. The list is held by reference and read on every bind and size query.
 */
package com.prirodex.xuetang.publish.adapter

import android.graphics.Color
import android.text.TextUtils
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

/**
 * 创建一个收藏视频列表适配器
 */
class MeCollectionVideoAdapter(private val homeVideoCourseList: ArrayList<HomeVideoCourseBean>) :
    RecyclerView.Adapter<MeCollectionVideoAdapter.MeVideoViewHolder>() {


    /**
     * Stays null until setDeleteCallback is called. While it is null, a long press is still
     * consumed but does nothing.
     */
    private var deleteCallback: ((Int, String) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeVideoViewHolder {
        return MeVideoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_collection_me_video, parent, false))
    }

    override fun onBindViewHolder(holder: MeVideoViewHolder, position: Int) {

        val detailBean = homeVideoCourseList[position]
        //封面图
        GlideUtils.loadImage(holder.itemView.context, detailBean.picture, holder.rivCover)
        // 课程标题
        holder.tvCourseName?.text = detailBean.title
        // 描述
        holder.tvCourseDesc?.text = detailBean.introduction

        // Falls back to "--" when either teacherInfo or its name is null.
        holder.tvCourseTeacher?.text = "主讲人：" + (detailBean.teacherInfo?.name ?: "--")

        // 来源信息
        holder.tvSourceInfo?.text = if (!TextUtils.isEmpty(detailBean.darlingNickName)) {
            // A non-empty darlingNickName wins. Otherwise the user's nick name is used, and a null
            // there leaves the text empty.
            detailBean.darlingNickName
        } else {
            detailBean.userInfo?.nick_name
        }


        //判断课程类型价格
        isFreeCourse(detailBean, holder)
        // 课时数
        holder.tvCourseTotalSpeak?.text = "共" + detailBean.classNumber + "节"

        // 条目点击
        holder.itemView.setOnClickListener {
            // The flags count as true only for the exact string "1", so null or any other value is
            // false. id!! throws at click time if the bean has no id.
            JumpCourseDetailUtils.jump2CourseDetail(it.context, detailBean.isPurchase == "1", detailBean.isScholarship == "1", detailBean.id!!)
        }

        holder.itemView.setOnLongClickListener {
            // Hands over the position from bind time and the course id. Returning true consumes the
            // long press.
            deleteCallback?.invoke(position, detailBean.id!!)
            true
        }

    }

    /**
     * Passing null clears the callback, so later long presses are ignored.
     */
    fun setDeleteCallback(callback: ((Int, String) -> Unit)?) {
        this.deleteCallback = callback
    }

    override fun getItemCount(): Int {
        return homeVideoCourseList.size
    }


    /**
     * Every view reference is nullable, and each use goes through ?., so a view missing from the
     * layout is skipped rather than crashing the bind.
     */
    inner class MeVideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rivCover: RoundedImageView? = itemView.findViewById(R.id.rivCover)
        var tvCourseName: TextView? = itemView.findViewById(R.id.tvCourseName)
        var tvCourseDesc: TextView? = itemView.findViewById(R.id.tvCourseDesc)
        var tvCourseTeacher: TextView? = itemView.findViewById(R.id.tvCourseTeacher)
        var tvSourceInfo: TextView? = itemView.findViewById(R.id.tvSourceInfo)
        var tvCourseCostType: TextView? = itemView.findViewById(R.id.tvCourseCostType)
        var tvCourseTotalSpeak: TextView? = itemView.findViewById(R.id.tvCourseTotalSpeak)
        var tvCourseMoney: TextView? = itemView.findViewById(R.id.tvCourseMoney)
        var ordinaryPText: OrdinaryPriceTextView? = itemView.findViewById(R.id.ordinaryPText)
    }

    /**
     * Hides ordinaryPText first so a recycled row never keeps it visible. For example,
     * presentPrice "0" shows the free style, and "19.9" shows the paid style with ￥ plus
     * getIncomeAmount("19.9"). When presentPrice is empty and originalPrice is null, the value
     * becomes 0.0 and the row shows as free. A non-numeric price string throws
     * NumberFormatException.
     */
    private fun isFreeCourse(detailBean: HomeVideoCourseBean, videoHolder: MeVideoViewHolder) {
        videoHolder.ordinaryPText?.visibility = View.GONE
        if (!TextUtils.isEmpty(detailBean.presentPrice)) {
            val presentPriceDouble = java.lang.Double.valueOf(detailBean.presentPrice)
            if (presentPriceDouble == 0.0) {
                setFreeCourseShow(videoHolder)
            } else {
                setCostCourseShow(videoHolder)
                videoHolder.ordinaryPText?.visibility = View.GONE
                videoHolder.tvCourseMoney?.text = "￥" + CourseStringUtil.getIncomeAmount(detailBean.presentPrice)
                videoHolder.ordinaryPText?.text = "￥" + CourseStringUtil.getIncomeAmount(detailBean.originalPrice)
            }
        } else {
            val originalPriceDouble = detailBean.originalPrice?.let { java.lang.Double.parseDouble(it) } ?: 0.0
            if (originalPriceDouble == 0.0) {
                setFreeCourseShow(videoHolder)
            } else {
                setCostCourseShow(videoHolder)
                videoHolder.ordinaryPText?.visibility = View.GONE
                videoHolder.tvCourseMoney?.text = "￥" + CourseStringUtil.getIncomeAmount(detailBean.originalPrice)
            }

        }
    }

    /**
     * Sets the tag's text and colours but leaves the tag hidden, and shows the price view. Rows
     * are recycled, so each style sets every visibility it relies on.
     */
    private fun setCostCourseShow(videoHolder: MeVideoViewHolder) {
        videoHolder.tvCourseCostType?.text = "付费课程"
        videoHolder.tvCourseCostType?.visibility = View.GONE
        videoHolder.tvCourseCostType?.setBackgroundResource(R.drawable.shape_1affb426_c2_5)
        videoHolder.tvCourseCostType?.setTextColor(Color.parseColor("#ff4000"))
        videoHolder.tvCourseMoney?.visibility = View.VISIBLE

    }

    /**
     * Shows the green free tag and hides both price views.
     */
    private fun setFreeCourseShow(videoHolder: MeVideoViewHolder) {
        videoHolder.tvCourseCostType?.text = "免费课程"
        videoHolder.tvCourseCostType?.visibility = View.VISIBLE
        videoHolder.tvCourseCostType?.setBackgroundResource(R.drawable.shape_1a4cba97_c2_5)
        videoHolder.tvCourseCostType?.setTextColor(Color.parseColor("#4CBA97"))
        videoHolder.tvCourseMoney?.visibility = View.GONE
        videoHolder.ordinaryPText?.visibility = View.GONE
    }


}

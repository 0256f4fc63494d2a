/*
 * Binds a list of VideoCourse items to RecyclerView rows inflated from adapter_me_plan_video. Each
 * row gets a cover, study count, title, introduction, teacher, source and lesson count, and a tap
 * opens that course's detail page. isFreeCourse picks the price layout, then calls
 * setFreeCourseShow or setCostCourseShow to toggle the shared label and price views. Both the
 * price text and these visibilities are reset on every bind, because holders are recycled between
 * courses.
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
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.videoClass.view.CourseStringUtil
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils
import com.prirodex.xuetang.videoClass.view.OrdinaryPriceTextView

/**
 * The adapter keeps the list reference it is given, and getItemCount reads its live size, so the
 * caller must notify the adapter after changing the list.
 */
class MeVideoAdapter2(private val homeVideoCourseList:ArrayList<VideoCourse>):
    RecyclerView.Adapter<MeVideoAdapter2.MeVideoViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MeVideoViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return MeVideoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_me_plan_video, parent, false))
    }

    override fun onBindViewHolder(holder: MeVideoViewHolder, position: Int) {
        val detailBean = homeVideoCourseList[position]
        GlideUtils.loadImage(holder.itemView.context, detailBean.picture, holder.rivCover)
        holder.tvStudyNum?.text = "${detailBean.studyNumber}人学习过"
        holder.tvCourseName?.text = detailBean.title
        holder.tvCourseDesc?.text = detailBean.introduction
        holder.tvCourseTeacher?.text = "主讲人：${detailBean.teacherInfo?.name ?: "--"}"
        // The source prefers a non-empty darlingNickName, then userInfo's nick_name, then an empty
        // string.
        holder.tvSourceInfo?.text = "来源：${if (!TextUtils.isEmpty(detailBean.darlingNickName)) detailBean.darlingNickName else detailBean.userInfo?.nick_name ?: ""}"
        isFreeCourse(detailBean, holder)
        holder.tvCourseTotalSpeak?.text = "共${detailBean.classNumber}节"
        // The listener captures this bind's detailBean, so a recycled row opens the course it
        // currently shows.
        holder.itemView.setOnClickListener {
            JumpCourseDetailUtils.jump2CourseDetail(it.context, detailBean.id.toString())
        }
    }
    /**
     * presentPrice decides the layout when it is non-null and non-empty, otherwise originalPrice
     * decides. The if/else result inside let is Unit, which is non-null, so the elvis branch runs
     * only when presentPrice is null or empty.
     */
    private fun isFreeCourse(
        detailBean: VideoCourse,
        holder: MeVideoViewHolder
    ) {
        detailBean.presentPrice?.takeIf { it.isNotEmpty() }?.let {
            if (it.toDouble() == 0.toDouble()){
                setFreeCourseShow(holder)
            }else{
                setCostCourseShow(holder)
                holder.ordinaryPText?.visibility = View.VISIBLE
                holder.tvCourseMoney?.text =
                    "￥${detailBean.presentPrice?.let { CourseStringUtil.getIncomeAmount(it) }}"
                holder.ordinaryPText?.text =
                    "￥${CourseStringUtil.getIncomeAmount(detailBean.originalPrice)}"

            }
        } ?: (detailBean.originalPrice?.toDouble() ?: 0.0).let {
            // A null originalPrice counts as 0.0 and shows as free. For example, an empty
            // presentPrice with originalPrice "30" shows only tvCourseMoney, with ordinaryPText
            // hidden.
            if (it == 0.toDouble()){
                setFreeCourseShow(holder)
            }else{
                setCostCourseShow(holder)
                holder.ordinaryPText?.visibility = View.GONE
                holder.tvCourseMoney?.text = "￥${detailBean.originalPrice.let { CourseStringUtil.getIncomeAmount(it) }}"

            }
        }

    }
    /**
     * The paid layout makes tvCourseMoney visible. Callers set ordinaryPText visibility
     * themselves.
     */
    private fun setCostCourseShow(holder: MeVideoViewHolder) {
        holder.tvCourseCostType?.text = "付费课程"
        holder.tvCourseCostType?.visibility = View.GONE
        holder.tvCourseCostType?.setBackgroundResource(R.drawable.shape_1affb426_c2_5)
        holder.tvCourseCostType?.setTextColor(Color.parseColor("#ff4000"))
        holder.tvCourseMoney?.visibility = View.VISIBLE
    }

    private fun setFreeCourseShow(holder: MeVideoViewHolder) {
        holder.tvCourseCostType?.text = "免费课程"
        holder.tvCourseCostType?.visibility = View.VISIBLE
        holder.tvCourseCostType?.setBackgroundResource(R.drawable.shape_1a4cba97_c2_5)
        holder.tvCourseCostType?.setTextColor(Color.parseColor("#4CBA97"))
        holder.tvCourseMoney?.visibility = View.GONE
        // Hiding both price views keeps values from an earlier paid binding from showing on a free
        // row.
        holder.ordinaryPText?.visibility = View.GONE

    }

    override fun getItemCount() = homeVideoCourseList.size
    /**
     * findViewById returns null for an id the layout lacks, so every field is nullable and read
     * through safe calls.
     */
    inner class MeVideoViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        var rivCover: RoundedImageView? = itemView.findViewById(R.id.rivCover)
        var tvCourseName: TextView? = itemView.findViewById(R.id.tvCourseName)
        var tvStudyNum: TextView? = itemView.findViewById(R.id.tvStudyNum)
        var tvCourseDesc: TextView? = itemView.findViewById(R.id.tvCourseDesc)
        var tvCourseTeacher: TextView? = itemView.findViewById(R.id.tvCourseTeacher)
        var tvSourceInfo: TextView? = itemView.findViewById(R.id.tvSourceInfo)
        var tvCourseCostType: TextView? = itemView.findViewById(R.id.tvCourseCostType)
        var tvCourseTotalSpeak: TextView? = itemView.findViewById(R.id.tvCourseTotalSpeak)
        var tvCourseMoney: TextView? = itemView.findViewById(R.id.tvCourseMoney)
        var tvApproveState: TextView? = itemView.findViewById(R.id.tvApproveState)
        var ordinaryPText: OrdinaryPriceTextView? = itemView.findViewById(R.id.ordinaryPText)
        var vDivider: View? = itemView.findViewById(R.id.vDivider)
        var tvVideoLogo: TextView? = itemView.findViewById(R.id.tvVideoLogo)
    }
}

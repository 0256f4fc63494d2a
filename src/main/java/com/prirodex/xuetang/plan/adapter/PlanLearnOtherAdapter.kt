/*
 * Builds the course cards for a learning-plan list, in one of two layouts chosen once per adapter
 * by mType: ordinary video courses with teacher header, lesson count and price, or scholarship
 * courses with study status, reward amount, date range and an optional today's-lesson row. Callers
 * hand a list to updateOtherCourseData, which copies it into the adapter's own list and rebinds
 * everything. onBindViewHolder reads that list by position and sends each card to videoCourse or
 * scholarshipCourse. Clicks on a card, or on its today row, look the course up again in the same
 * list and report it through the callback registered with registerOtherCourseCallback.
 */
package com.prirodex.xuetang.plan.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.utils.UtilDpOrPx
import com.prirodex.xuetang.common.view.CircleImageView
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.videoClass.view.OrdinaryPriceTextView

/**
 * mType does two jobs: the holder's init hides or resizes views when it is 1 and otherwise applies
 * the video-style tweaks, while onBindViewHolder fills video content only when it is 0. So 0 and 1
 * are the two consistent modes.
 */
class PlanLearnOtherAdapter(private val mType: Int, val mContext: Context) :
    RecyclerView.Adapter<PlanLearnOtherAdapter.OtherCourseViewHolder>() {

    /**
     * Stays null until registerOtherCourseCallback is called; clicks before that are ignored
     * through the safe calls.
     */
    private var callBack: OtherCourseCallback? = null
    /**
     * Owned by the adapter and read both when binding and when handling clicks, so it must match
     * what the RecyclerView last saw.
     */
    private var otherCourseList: MutableList<VideoCourse> = mutableListOf()

    /**
     * The elements are copied into the adapter's own list, so later edits to the caller's list do
     * not show until this is called again. notifyDataSetChanged then rebinds every visible card.
     */
    fun updateOtherCourseData(otherCourseList: List<VideoCourse>) {
        this.otherCourseList.clear()
        this.otherCourseList.addAll(otherCourseList)
        notifyDataSetChanged()
    }

    /**
     * Looks every child view up once; type is the adapter's mType, so every holder from one
     * adapter is set up the same way.
     */
    inner class OtherCourseViewHolder(val mView: View, type: Int) :
        RecyclerView.ViewHolder(mView) {
        private val headerRl: RelativeLayout = mView.findViewById(R.id.plan_learn_other_title_rl)
        val headerIv: CircleImageView = mView.findViewById(R.id.plan_learn_other_title_iv)
        val headerNameTv: TextView = mView.findViewById(R.id.plan_learn_other_title_name_tv)
        val headerDescriptionTv: TextView = mView.findViewById(R.id.plan_learn_other_title_description_tv)
        val contentIv: RoundedImageView = mView.findViewById(R.id.learn_plan_other_other_iv)
        val courseNameTv: TextView = mView.findViewById(R.id.learn_plan_other_course_name_tv)
        val courseDescriptionTv: TextView = mView.findViewById(R.id.learn_plan_other_course_description_tv)
        val courseTimeTv: TextView = mView.findViewById(R.id.learn_plan_other_course_duration_tv)
        val courseLessonTv: TextView = mView.findViewById(R.id.learn_plan_other_lesson_tv)
        val coursePriceTv: TextView = mView.findViewById(R.id.learn_plan_other_course_price_tv)
        val peopleNumberTv: TextView = mView.findViewById(R.id.learn_plan_other_number_tv)
        val courseTypeTv: TextView = mView.findViewById(R.id.learn_plan_other_lesson_type_tv)
        val todayLearnLL: LinearLayout = mView.findViewById(R.id.learn_plan_other_course_today_ll)
        val todayLearnTv: TextView = mView.findViewById(R.id.learn_plan_other_course_today_type_tv)
        val courseTypeIv: ImageView = mView.findViewById(R.id.learn_plan_other_course_duration_iv)
        val scholarshipTv: TextView = mView.findViewById(R.id.learn_plan_other_course_money_tv)
        val originPriceTv: OrdinaryPriceTextView =
            mView.findViewById(R.id.learn_plan_other_course_origin_price_tv)
        val lessonTypeLL: LinearLayout = mView.findViewById(R.id.learn_plan_other_lesson_type_ll)
        val scholarshipTeacherTv: TextView = mView.findViewById(R.id.learn_plan_scholarship_teacher_tv)
        private val courseTodayLL: LinearLayout =
            mView.findViewById(R.id.learn_plan_other_course_today_ll)

        init {
            // Scholarship mode hides the teacher header and the learner count, and only here does
            // the today row get a click handler.
            if (type == 1) {
                headerRl.visibility = View.GONE
                peopleNumberTv.visibility = View.GONE
                courseTodayLL.setOnClickListener {
                    // layoutPosition is read when the click happens rather than captured at
                    // creation, so a recycled holder reports the course it currently shows.
                    val courseData = otherCourseList[layoutPosition]
                    callBack?.jumpToTodayCourse(courseData)
                }
            } else {
                // Video mode pushes the cover image down 10dp, where the header stays visible
                // above it, drops the scholarship badge set in init, and allows two lines of
                // description.
                val layoutParam = contentIv.layoutParams as ConstraintLayout.LayoutParams
                layoutParam.topMargin = UtilDpOrPx.dip2px(mContext, 10f)
                scholarshipTeacherTv.visibility = View.GONE
                courseDescriptionTv.setLines(2)
            }

            // The whole card reports a detail click and passes the holder's type so the receiver
            // can tell the two modes apart.
            mView.setOnClickListener {
                val courseData = otherCourseList[layoutPosition]
                callBack?.otherCourseDetail(courseData, type)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherCourseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.plan_learn_other_course_item, parent, false)
        return OtherCourseViewHolder(view, mType)
    }

    override fun onBindViewHolder(holder: OtherCourseViewHolder, position: Int) {
        val courseData = otherCourseList[position]
        if (mType == 0) {
            videoCourse(holder, courseData)
        } else {
            scholarshipCourse(holder, courseData)
        }
    }

    /**
     * Every view whose visibility or content varies is set on each bind, because holders are
     * recycled and would otherwise keep the previous course's state.
     */
    private fun videoCourse(holder: OtherCourseViewHolder, courseData: VideoCourse) {
        holder.todayLearnLL.visibility = View.GONE
        // Resets to the default avatar before the possible image load, so a recycled card never
        // shows the previous teacher while loading or when teacherInfo is null.
        holder.headerIv.setImageResource(R.drawable.default_avatar)
        courseData.teacherInfo?.let {
            GlideUtils.loadImage(
                holder.headerIv.context,
                it.headImage, holder.headerIv, R.drawable.default_avatar
            )
        }

        holder.headerNameTv.text = courseData.teacherInfo?.name ?: ""
        holder.headerDescriptionTv.text = courseData.teacherInfo?.title ?: ""

        holder.scholarshipTeacherTv.visibility=View.VISIBLE
        val nameLength = courseData.teacherInfo?.name?.length?:0
        // The badge shows the first character of the teacher's name followed by the word for
        // teacher; with a null or empty name it is hidden.
        if (nameLength>0){
            holder.scholarshipTeacherTv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_773085_c5025050))
            holder.scholarshipTeacherTv.setText("${courseData.teacherInfo?.name?.get(0)}老师")
            val drawable = mContext.getDrawable(R.mipmap.tag_expert)
            // setCompoundDrawables draws nothing without bounds, so they are set from the
            // drawable's minimum size with the height 2px shorter.
            drawable!!.setBounds(
                    0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight() - 2
            )
            holder.scholarshipTeacherTv.setCompoundDrawables(drawable, null, null, null)
        }else{
            holder.scholarshipTeacherTv.visibility=View.GONE
        }

        GlideUtils.loadImage(holder.contentIv.context, courseData.picture, holder.contentIv)
        holder.courseNameTv.text = courseData.title
        holder.courseDescriptionTv.text = courseData.introduction
        // Only a positive class count shows the "N lessons in total" tag; zero or below hides it.
        if (courseData.classNumber.toInt()>0){
            holder.courseLessonTv.visibility = View.VISIBLE
            holder.courseLessonTv.text = "共" + courseData.classNumber + "节"
            holder.courseLessonTv.setTextColor(mContext.getResources().getColor(R.color.color_4a5cf7))
            holder.courseLessonTv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_1a4a5cf7_c2_5))
        }else{
            holder.courseLessonTv.visibility = View.GONE
        }

        holder.peopleNumberTv.text = "${courseData.studyNumber}人学习过"
        holder.courseTimeTv.visibility = View.GONE
        holder.courseTypeTv.visibility = View.VISIBLE
        // Free courses show a free tag and no prices. Paid courses keep the tag INVISIBLE rather
        // than GONE, so its space stays in the layout.
        if (isFreeCourse(courseData)) {
            holder.courseTypeTv.visibility = View.VISIBLE
            holder.courseTypeTv.text = "免费课程"
            holder.courseTypeTv.setTextColor(mContext.getResources().getColor(R.color.color_4cba97))
            holder.courseTypeTv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_1a4cba97_c2_5))
            holder.originPriceTv.visibility = View.GONE
            holder.coursePriceTv.visibility = View.GONE
        } else {
            holder.courseTypeTv.visibility = View.INVISIBLE
            holder.courseTypeTv.setTextColor(mContext.getResources().getColor(R.color.color_ff4000))
            holder.courseTypeTv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_1affb426_c2_5))
            holder.courseTypeTv.text = "付费课程"
            // A null present price counts as "0", so it only shows the original price. Example:
            // original "99" with present null gives just "¥99"; present "49" gives "¥49" next to
            // the original "¥99".
            val presentPrice = courseData.presentPrice?:"0"
            if (presentPrice == "0") {
                holder.originPriceTv.visibility = View.GONE
                holder.coursePriceTv.visibility = View.VISIBLE
                holder.coursePriceTv.text = "¥" + courseData.originalPrice
            } else {
                holder.originPriceTv.visibility = View.VISIBLE
                holder.coursePriceTv.visibility = View.VISIBLE
                holder.coursePriceTv.text = "¥" + courseData.presentPrice
                holder.originPriceTv.text = "¥" + courseData.originalPrice
            }
        }
    }

    /**
     * Works on price strings, with null treated as "0". Traces: original null → free; original "0"
     * → free; original "99" with present "0" → free; original "99" with present null or "49" →
     * paid.
     */
    private fun isFreeCourse(courseData: VideoCourse): Boolean {
        val originalPrice = courseData.originalPrice?:"0"
        val presentPrice = courseData.presentPrice?:"0"
        if (originalPrice != "0") {
            if (presentPrice != "0") {
                return false
            } else {
                // Tells a present price that is really "0" (free) apart from one that was null and
                // only defaulted to "0" (paid).
                if (courseData.presentPrice.isNullOrEmpty()) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Reuses the video-mode views for other content: the description shows the teacher, the badge
     * shows study status, and the lesson tag shows a date range.
     */
    private fun scholarshipCourse(holder: OtherCourseViewHolder, course: VideoCourse) {
        GlideUtils.loadImage(holder.contentIv.context, course.picture, holder.contentIv)
        holder.courseNameTv.text = course.title
        holder.courseDescriptionTv.text = ""
        course.teacherInfo?.let {
            // Example: name "Li" with title "Lecturer" gives "Li·Lecturer"; with no title just
            // "Li".
            var teacherNameText = it.name ?: ""
            if (!it.title.isNullOrEmpty()) {
                teacherNameText += "·" + it.title
            }
            holder.courseDescriptionTv.text = teacherNameText
        }
        holder.courseTypeIv.visibility = View.GONE
        holder.scholarshipTeacherTv.visibility = View.VISIBLE
        val studyStatus = course.mycourseInfo?.studyStatus

        // Status "1" is studying, "2" finished, "3" expired; any other value or a missing status
        // shows "not studied".
        if (studyStatus!=null){
            when (studyStatus) {
                "1" -> {
                    holder.scholarshipTeacherTv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_4cba97_c5025050))
                    holder.scholarshipTeacherTv.setText("学习中")
                }
                "2" -> {//已学完
                    holder.scholarshipTeacherTv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_cccccc_c5025050))
                    holder.scholarshipTeacherTv.setText("已学完")
                }
                "3" -> {//已过期
                    holder.scholarshipTeacherTv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_aaaaaa_c5025050))
                    holder.scholarshipTeacherTv.setText("已过期")
                }
                else -> {//未学习
                    holder.scholarshipTeacherTv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bd1a2d_c5025050))
                    holder.scholarshipTeacherTv.setText("未学习")
                }
            }
        }else{
            holder.scholarshipTeacherTv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bd1a2d_c5025050))
            holder.scholarshipTeacherTv.setText("未学习")
        }

        // The reward amount is cleared first and only filled and made visible when income exists.
        holder.courseTimeTv.text = "学完可得奖学金"
        holder.scholarshipTv.text = ""
        course.mycourseInfo?.income?.let {
            holder.scholarshipTv.text = "¥" + it
            holder.scholarshipTv.visibility = View.VISIBLE
        }
        // courseTypeTv holds the plan's length in days here, e.g. "共30天" for 30 days.
        holder.courseTypeTv.text = "共" + course.day + "天"


        // Clears the padding, color and background that a lesson-count tag would carry, so the
        // date range reads as plain grey text.
        holder.courseLessonTv.setPadding(0, 0, 0, 0)
        holder.courseLessonTv.setTextColor(mContext.resources.getColor(R.color.color_666666))
        holder.courseLessonTv.setBackgroundColor(mContext.resources.getColor(R.color.transparent))

        // Each end is converted with toLong and formatted with dateFormat5; a missing end leaves
        // that side empty, so both missing yields just "-".
        holder.courseLessonTv.text = "${
            course.mycourseInfo?.startDate?.toLong()
                ?.let { TimeUtil.getStringByFormat(it, TimeUtil.dateFormat5) } ?: ""
        }-${
            course.mycourseInfo?.endDate?.toLong()
                ?.let { TimeUtil.getStringByFormat(it, TimeUtil.dateFormat5) } ?: ""
        }"

        if (course.isTodayCourse) {
            val layoutParams =
                holder.todayLearnLL.layoutParams as ConstraintLayout.LayoutParams
            // Places the today row under whichever of the cover image or lesson-type row reaches
            // lower. These bottoms come from the previous layout pass; before the first pass both
            // are 0 and the lesson-type row is chosen.
            if (holder.contentIv.bottom > holder.lessonTypeLL.bottom) {
                layoutParams.topToBottom = holder.contentIv.id
            } else {
                layoutParams.topToBottom = holder.lessonTypeLL.id
            }
            holder.todayLearnLL.visibility = View.VISIBLE
            // Shows the first catalog entry's title, or "no section info yet" when the list is
            // null or empty.
            holder.todayLearnTv.text = course.catalogs?.getOrNull(0)?.title?:"暂无小节信息"
        } else {
            holder.todayLearnLL.visibility = View.GONE
        }
        holder.originPriceTv.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        return otherCourseList.size
    }

    fun registerOtherCourseCallback(callback: OtherCourseCallback) {
        this.callBack = callback
    }

    /**
     * jumpToTodayCourse fires from the today row in mode 1, and otherCourseDetail fires from any
     * card click.
     */
    interface OtherCourseCallback {
        fun jumpToTodayCourse(videoBean: VideoCourse)
        fun otherCourseDetail(videoBean: VideoCourse, type: Int)
        fun otherCalenderDetail(videoBean: VideoCourse, type: Int)
    }
}

/*
 * Shows a day's plan items in a RecyclerView and picks a row layout from each item's courseType: 2
 * builds a video row, and any other value builds a live-course row. onBindViewHolder sends type 2
 * items to videoCourse or scholarshipCourse, depending on isScholarship, and sends type 1 items to
 * liveCourseView. Prices appear either as a yuan string or, when Constant.currentPayType is not 1,
 * as an amount scaled by Constant.currentPayRatio with an icon image span. setDayCourseData sets
 * the list, which getItemCount, getItemViewType, the binders and the holders' click listeners all
 * read. Clicks reach callers through the CourseCallback from registerCourseCallback or through the
 * lambda from setItemCallback.
 */
package com.prirodex.xuetang.plan.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.utils.Utils
import com.prirodex.xuetang.live.view.logoWidthHeight
import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.plan.bean.PlanLearnByDayContent
import com.prirodex.xuetang.videoClass.view.OrdinaryPriceTextView

/**
 * mContext supplies colours and drawables to the video and scholarship binders, while image
 * loading and span sizes use holder contexts and MyApplication.appContext.
 */
class PlanLearnMoreAdapter(val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setDayCourseData is called; while it is null, getItemCount reports 0 and binding
     * and clicks do nothing. The list is indexed by adapter position in getItemViewType and
     * onBindViewHolder, and by layoutPosition in the holder click listeners.
     */
    private var mCourseList: List<PlanLearnByDayContent>? = null
    /**
     * Receives detail requests from PublishMoreViewHolder and DayCourseHolder clicks; while it is
     * null, those clicks are ignored.
     */
    private var mCallBack: CourseCallback? = null
    /**
     * Set by setItemCallback and invoked with the live course id when a live row is clicked; the
     * row listener reads this field at click time, so a callback set after binding is still used.
     */
    private var itemCallback: ((liveId: Long) -> Unit)? = null
    /**
     * viewType is the item's courseType, or 0 when the list or item is null, as returned by
     * getItemViewType; only 2 gets the video layout, so 0 and 1 both inflate the live layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // 2: video course, otherwise live course
        if (viewType == 2) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.plan_publish_course_item, parent, false)
            viewHolder = PublishMoreViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.adapter_me_live_course,
                    parent,
                    false
                )
            viewHolder = MeLiveCourseViewHolder(view)
        }
        return viewHolder
    }

    /**
     * The casts rely on getItemViewType having used the same courseType: type 2 was given a
     * PublishMoreViewHolder and type 1 a MeLiveCourseViewHolder. An item whose courseType is
     * neither 1 nor 2 gets a live row, but nothing is bound to it, so a recycled holder keeps its
     * previous content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (mCourseList != null) {
            val courseBean = mCourseList!![position]
            if (courseBean != null) {
                when (courseBean.courseType) {
                    2 -> {
                        val videoBean = courseBean.videoCourse
                        // isScholarship 0 means an ordinary video row; any other value fills the
                        // same holder with the scholarship layout.
                        if (videoBean.isScholarship == 0) {
                            videoCourse(holder as PublishMoreViewHolder, videoBean)
                        } else {
                            scholarshipCourse(holder as PublishMoreViewHolder, videoBean)
                        }
                    }
                    1 -> {
                        liveCourseView(
                            holder as MeLiveCourseViewHolder,
                            courseBean.liveCourse
                        )
                    }
                }
            }
        }
    }

    /**
     * 直播
     */
    private fun liveCourseView(
        holder: MeLiveCourseViewHolder,
        liveFeatureContent: LiveFeatureContent
    ) {
        // Binds one live item into a possibly recycled holder, so text, colours and visibility are
        // written on each call rather than taken from the layout defaults.
        GlideUtils.loadImage(
            holder.itemView.context,
            liveFeatureContent.coverImage,
            holder.rivCover
        )
        // This count is written here, but tvApproveDesc is hidden again at the end of this method.
        holder.tvApproveDesc?.text = "${liveFeatureContent.totalUserPv}人学习过"
        holder.tvCourseName?.text = liveFeatureContent.title
        holder.tvCourseDesc?.text = "${liveFeatureContent.intro}"

        holder.vDivider?.visibility = View.INVISIBLE
        if (TextUtils.isEmpty(liveFeatureContent.teacherName)) {
            holder.tvCourseTeacher?.visibility = View.GONE
        } else {
            holder.tvCourseTeacher?.visibility = View.VISIBLE
            holder.tvCourseTeacher?.text = "主讲人：${liveFeatureContent.teacherName}"
        }
        // The source name falls back from darlingNickName to userDTO.nick_name and then to an
        // empty string, so a row never shows a recycled row's name.
        var name = liveFeatureContent.darlingNickName
        if (TextUtils.isEmpty(name)) {
            name =
                if (liveFeatureContent.userDTO != null) liveFeatureContent.userDTO?.nick_name ?: ""
                else ""
        }
        holder.tvSourceInfo?.text = name

        // Statuses 0, 1 and 3 use shape_ff4000_c5025050 as the badge background and status 2 uses
        // shape_aaaaaa_c5025050; 0 and 1 use the black clock and #333333 time text, while 2 and 3
        // use the gray clock and #aaaaaa. Only 1 and 3 show mVoicePlay: 1 loads the animated
        // drawable through Glide and 3 sets a static playback icon. Any other value leaves these
        // views as the recycled holder last had them.
        when (liveFeatureContent.liveStatus) {
            0 -> {//预约中
                holder.mVoicePlay?.visibility = View.GONE
                holder.tvLiveState?.text = "即将直播"
                holder.flLiveState?.setBackgroundResource(R.drawable.shape_ff4000_c5025050)
                holder.ivTimeClock?.setImageResource(R.mipmap.timer_clock_logo_black)
                holder.tvLiveStartTime?.setTextColor(Color.parseColor("#333333"))
            }
            1 -> {//直播中
                holder.mVoicePlay?.visibility = View.VISIBLE
                holder.tvLiveState?.text = "直播中"
                GlideUtils.loadImage(
                    holder.itemView.context,
                    R.drawable.gif_living,
                    holder.mVoicePlay
                )
                holder.flLiveState?.setBackgroundResource(R.drawable.shape_ff4000_c5025050)
                holder.ivTimeClock?.setImageResource(R.mipmap.timer_clock_logo_black)
                holder.tvLiveStartTime?.setTextColor(Color.parseColor("#333333"))
            }
            2 -> {//直播已结束
                holder.mVoicePlay?.visibility = View.GONE
                holder.tvLiveState?.text = "直播已结束"
                holder.flLiveState?.setBackgroundResource(R.drawable.shape_aaaaaa_c5025050)
                holder.ivTimeClock?.setImageResource(R.mipmap.timer_clock_logo_gray)
                holder.tvLiveStartTime?.setTextColor(Color.parseColor("#aaaaaa"))
            }
            3 -> {//有直播回看（回放）
                holder.mVoicePlay?.visibility = View.VISIBLE
                holder.mVoicePlay?.setImageResource(R.mipmap.live_playback_icon)
                holder.tvLiveState?.text = "直播回看"
                holder.flLiveState?.setBackgroundResource(R.drawable.shape_ff4000_c5025050)
                holder.ivTimeClock?.setImageResource(R.mipmap.timer_clock_logo_gray)
                holder.tvLiveStartTime?.setTextColor(Color.parseColor("#aaaaaa"))
            }
        }

        // Only an exact 0.0 counts as free and shows tvCourseCostType; any other value, negative
        // included, shows the formatted price.
        if (liveFeatureContent.price != 0.0) {
            holder.tvCourseCostType?.visibility = View.GONE
            holder.tvLiveMoney?.visibility = View.VISIBLE
            // The price goes through StringUtil.twoPointNum and becomes a string, which the yuan
            // branch shows directly and the other branch parses back into a float.
            val money = StringUtil.twoPointNum(liveFeatureContent.price.toFloat()).toString()
            // logoWidthHeight is a shared top-level value from the live view package; it is
            // computed as 16dp in pixels the first time it is found to be 0 and then reused as the
            // icon's width and height.
            if (logoWidthHeight == 0) {
                logoWidthHeight = ScreenUtils.dip2px(MyApplication.appContext, 16f)
            }
            // Pay type 1 prefixes ￥ and sizes the whole string with an AbsoluteSizeSpan; with dip
            // set to false the size is in pixels, so 18sp is converted first.
            if (Constant.currentPayType == 1) {
                val money1 = "￥$money"
                val spannableString = SpannableStringBuilder(money1)
                spannableString.setSpan(
                    AbsoluteSizeSpan(
                        ScreenUtils.sp2px(MyApplication.appContext, 18f),
                        false
                    ),
                    0, money1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                holder.tvLiveMoney?.text = spannableString
            } else {
                // Other pay types multiply the amount by Constant.currentPayRatio before
                // Utils.formatInteger, so a parsed amount of 2.5 with a ratio of 4 passes 10.0.
                // The leading three characters are then covered by the icon span.
                val money1 = "red " + Utils.formatInteger(money.toFloat() * Constant.currentPayRatio)
                val spannableString = SpannableStringBuilder(money1)
                spannableString.setSpan(
                    AbsoluteSizeSpan(
                        ScreenUtils.sp2px(MyApplication.appContext, 18f),
                        false
                    ),
                    0, money1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                val ssb = SpannableStringBuilder()
                ssb.append(spannableString)
                val drawable = MyApplication.appContext.getDrawable(R.mipmap.reward_red_flower_logo)
                drawable?.setBounds(0, 0, logoWidthHeight, logoWidthHeight)
                // The ImageSpan spans characters 0 to 3, so the icon is drawn in place of the word
                // red, followed by the space and the number, and it sits on the text baseline.
                ssb.setSpan(drawable?.let { ImageSpan(it, ImageSpan.ALIGN_BASELINE) }, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                holder.tvLiveMoney?.text = ssb
            }
        } else {
            holder.tvCourseCostType?.visibility = View.VISIBLE
            holder.tvLiveMoney?.visibility = View.GONE
        }

        holder.tvLiveStartTime?.text = TimeUtil.getStringByFormat(
            liveFeatureContent.startTime,
            "yyyy-MM-dd HH:mm"
        )
        // The listener is replaced on every bind, so a recycled row always reports the id of the
        // item it currently shows.
        holder.itemView.setOnClickListener {
            itemCallback?.invoke(liveFeatureContent.id)
        }

        // These four views are hidden for every live row in this adapter, after the text above has
        // been set.
        holder.tvApproveDesc?.visibility = View.GONE
        holder.tvCourseEdit?.visibility = View.GONE
        holder.tvCourseDelete?.visibility = View.GONE
        holder.vBottomBg?.visibility = View.GONE
    }

    /**
     * Passing null clears the callback, after which live row clicks do nothing.
     */
    fun setItemCallback(callback: ((liveId: Long) -> Unit)?) {
        itemCallback = callback
    }

    /**
     * startTime is parsed with dateFormatYMDHMS and reformatted twice: into a day part with
     * dateFormatMDDot and a time part with dateFormatHM.
     */
    private fun liveCourseView(holder: DayCourseHolder, liveCourse: LiveFeatureContent) {
        holder.dayTv.text = TimeUtil.getStringFormat(
            liveCourse.startTime,
            TimeUtil.dateFormatYMDHMS,
            TimeUtil.dateFormatMDDot
        )
        holder.hourTv.text = TimeUtil.getStringFormat(
            liveCourse.startTime,
            TimeUtil.dateFormatYMDHMS,
            TimeUtil.dateFormatHM
        )
        holder.courseNameTv.text = liveCourse.title
        if (TextUtils.isEmpty(liveCourse.teacherName)) {
            holder.teacherTv.visibility = View.GONE
        } else {
            holder.teacherTv.visibility = View.VISIBLE
            holder.teacherTv.text = "主讲人：${liveCourse.teacherName}"
        }

        holder.descriptionTv.visibility = View.VISIBLE
        holder.descriptionTv.text = liveCourse.intro
        holder.detailTv.text = "查看详情"
    }

    /**
     * Binds an ordinary video course into the holder that scholarshipCourse also fills, so it
     * restores views that scholarshipCourse changes: courseTypeIv is shown and scholarshipTv is
     * hidden. teacherTitleTv gets the teacher name, or an empty string without teacherInfo.
     */
    private fun videoCourse(holder: PublishMoreViewHolder, courseData: VideoCourse) {
        holder.teacherTitleTv.background =
            mContext.resources.getDrawable(R.drawable.shape_773085_c5025050)
        holder.teacherTitleTv.text = courseData.teacherInfo?.name ?: ""
        holder.courseTypeIv.visibility = View.VISIBLE
        holder.scholarshipTv.visibility = View.GONE
        GlideUtils.loadImage(holder.contentIv.context, courseData.picture, holder.contentIv)
        holder.courseNameTv.text = courseData.title
        holder.courseDescriptionTv.text = courseData.introduction
        if (courseData.classNumber.toInt() > 0) {
            holder.courseLessonTv.visibility = View.GONE
            holder.courseLessonTv.text = "共${courseData.classNumber}节"
            holder.courseLessonTv.setTextColor(mContext.resources.getColor(R.color.color_4a5cf7))
            holder.courseLessonTv.background =
                mContext.resources.getDrawable(R.drawable.shape_1a4a5cf7_c2_5)
        } else {
            holder.courseLessonTv.visibility = View.GONE
        }
        holder.peopleNumberTv.text = "${courseData.studyNumber}人学习过"
        // validityType 0 reads as no time limit; any other value is printed as it is after the
        // label.
        holder.courseTimeTv.text = if (courseData.validityType == 0) "课程周期：无期限" else "课程周期：${courseData.validityType}"
        holder.courseTypeTv.visibility = View.VISIBLE
        val price = courseData.presentPrice
        // A null presentPrice or one at or below zero marks the course free and hides both price
        // views; otherwise the original and present prices are both shown with the same currency
        // formatting used for live prices.
        if (price == null || price.toFloat() <= 0.0f) {
            holder.courseTypeTv.visibility = View.VISIBLE
            holder.courseTypeTv.text = "免费课程"
            holder.courseTypeTv.setTextColor(mContext.resources.getColor(R.color.color_4cba97))
            holder.courseTypeTv.background =
                mContext.resources.getDrawable(R.drawable.shape_1a4cba97_c2_5)
            holder.originPriceTv.visibility = View.GONE
            holder.coursePriceTv.visibility = View.GONE
        } else {
            holder.courseTypeTv.visibility = View.VISIBLE
            holder.courseTypeTv.setTextColor(mContext.resources.getColor(R.color.color_ff4000))
            holder.courseTypeTv.background =
                mContext.resources.getDrawable(R.drawable.shape_1affb426_c2_5)
            holder.courseTypeTv.text = "付费课程"
            holder.originPriceTv.visibility = View.VISIBLE
            val originPrice = courseData.originalPrice
            if (logoWidthHeight == 0) {
                logoWidthHeight = ScreenUtils.dip2px(MyApplication.appContext, 16f)
            }
            if (Constant.currentPayType == 1) {
                // The raw originalPrice is concatenated here without StringUtil.twoPointNum, so it
                // appears in whatever form its toString gives.
                val money1 = "￥$originPrice"
                val spannableString = SpannableStringBuilder(money1)
                spannableString.setSpan(
                    AbsoluteSizeSpan(
                        ScreenUtils.sp2px(MyApplication.appContext, 18f),
                        false
                    ),
                    0, money1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                holder.originPriceTv.text = spannableString
            } else {
                // The original price is multiplied by currentPayRatio, and the icon span then
                // covers the first three characters, as in liveCourseView.
                val money1 = "red " + Utils.formatInteger(originPrice.toFloat() * Constant.currentPayRatio)
                val spannableString = SpannableStringBuilder(money1)
                spannableString.setSpan(
                    AbsoluteSizeSpan(
                        ScreenUtils.sp2px(MyApplication.appContext, 18f),
                        false
                    ),
                    0, money1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                val ssb = SpannableStringBuilder()
                ssb.append(spannableString)
                val drawable = MyApplication.appContext.getDrawable(R.mipmap.reward_red_flower_logo)
                drawable?.setBounds(0, 0, logoWidthHeight, logoWidthHeight)
                ssb.setSpan(drawable?.let { ImageSpan(it, ImageSpan.ALIGN_BASELINE) }, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                holder.originPriceTv.text = ssb
            }
            holder.coursePriceTv.visibility = View.VISIBLE
            if (logoWidthHeight == 0) {
                logoWidthHeight = ScreenUtils.dip2px(MyApplication.appContext, 16f)
            }
            if (Constant.currentPayType == 1) {
                // The present price uses the same two formats; for example, with currentPayType 1
                // and a price of 12.5 the text is ￥12.5 at 18sp.
                val money1 = "￥$price"
                val spannableString = SpannableStringBuilder(money1)
                spannableString.setSpan(
                    AbsoluteSizeSpan(
                        ScreenUtils.sp2px(MyApplication.appContext, 18f),
                        false
                    ),
                    0, money1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                holder.coursePriceTv.text = spannableString
            } else {
                val money1 = "red " + Utils.formatInteger(price.toFloat() * Constant.currentPayRatio)
                val spannableString = SpannableStringBuilder(money1)
                spannableString.setSpan(
                    AbsoluteSizeSpan(
                        ScreenUtils.sp2px(MyApplication.appContext, 18f),
                        false
                    ),
                    0, money1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                val ssb = SpannableStringBuilder()
                ssb.append(spannableString)
                val drawable = MyApplication.appContext.getDrawable(R.mipmap.reward_red_flower_logo)
                drawable?.setBounds(0, 0, logoWidthHeight, logoWidthHeight)
                ssb.setSpan(drawable?.let { ImageSpan(it, ImageSpan.ALIGN_BASELINE) }, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                holder.coursePriceTv.text = ssb
            }
        }
    }

    /**
     * 奖学金项目
     */
    private fun scholarshipCourse(holder: PublishMoreViewHolder, course: VideoCourse) {
        // Binds a scholarship course into the same holder as videoCourse: teacherTitleTv becomes a
        // study-status badge, courseTypeTv shows the day count and courseLessonTv shows a date
        // range, while courseTypeIv and originPriceTv are hidden.
        GlideUtils.loadImage(holder.contentIv.context, course.picture, holder.contentIv)
        holder.courseNameTv.text = course.title
        // Cleared first so that a row without teacherInfo shows no recycled description. With a
        // title the text is name·title, so name A and title B give A·B, and a null name leaves
        // only ·B.
        holder.courseDescriptionTv.text = ""
        val teacherInfo = course.teacherInfo
        if (null != teacherInfo) {
            holder.courseDescriptionTv.text = if (TextUtils.isEmpty(teacherInfo.title)) {
                teacherInfo.name
            } else {
                "${teacherInfo.name ?: ""}${"·"}${teacherInfo.title}"
            }
        }
        holder.courseTypeIv.visibility = View.GONE
        holder.teacherTitleTv.visibility = View.VISIBLE
        // studyStatus is compared as a string; a null mycourseInfo, a null status or any value
        // other than 1, 2 or 3 falls to the default not-studied badge.
        when (course.mycourseInfo?.studyStatus) {
            "1" -> {//学习中
                holder.teacherTitleTv.background =
                    mContext.resources.getDrawable(R.drawable.shape_4cba97_c5025050)
                holder.teacherTitleTv.text = "学习中"
            }
            "2" -> {//已学完
                holder.teacherTitleTv.background =
                    mContext.resources.getDrawable(R.drawable.shape_cccccc_c5025050)
                holder.teacherTitleTv.text = "已学完"
            }
            "3" -> {//已过期
                holder.teacherTitleTv.background =
                    mContext.resources.getDrawable(R.drawable.shape_aaaaaa_c5025050)
                holder.teacherTitleTv.text = "已过期"
            }
            else -> { //未学习
                holder.teacherTitleTv.background =
                    mContext.resources.getDrawable(R.drawable.shape_bd1a2d_c5025050)
                holder.teacherTitleTv.text = "未学习"
            }
        }
        holder.courseTimeTv.text = "学完可得奖学金"
        // The amount is set and shown only when income is non-null. With null income,
        // scholarshipTv is left empty.
        holder.scholarshipTv.text = ""
        course.mycourseInfo?.income?.let {
            val souce = "￥$it"
            val ssb = SpannableStringBuilder(souce)
            ssb.setSpan(
                AbsoluteSizeSpan(
                    ScreenUtils.sp2px(MyApplication.appContext, 18f),
                    false
                ),
                0, souce.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            holder.scholarshipTv.text = ssb
            holder.scholarshipTv.visibility = View.VISIBLE
        }
        holder.courseTypeTv.text = "共${course.day}天"
        // The lesson view is restyled as color_666666 text on a transparent background, replacing
        // the tag styling that videoCourse applies to this view.
        holder.courseLessonTv.setTextColor(mContext.resources.getColor(R.color.color_666666))
        holder.courseLessonTv.setBackgroundColor(mContext.resources.getColor(R.color.transparent))
        // Builds start-end from the mycourseInfo dates, each converted to Long and formatted with
        // dateFormat5; a missing side becomes empty, so with both missing the text is only a dash.
        holder.courseLessonTv.text = StringBuilder().append(
            course.mycourseInfo?.startDate?.let {
                TimeUtil.getStringByFormat(it.toLong(), TimeUtil.dateFormat5)
            } ?: ""
        ).append("-").append(
            course.mycourseInfo?.endDate?.let {
                TimeUtil.getStringByFormat(it.toLong(), TimeUtil.dateFormat5)
            } ?: ""
        ).toString()
        holder.originPriceTv.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        return if (mCourseList != null) mCourseList!!.size else 0
    }

    /**
     * Returns the item's courseType, or 0 when the list or item is null; onCreateViewHolder treats
     * only the value 2 specially.
     */
    override fun getItemViewType(position: Int): Int {
        return mCourseList?.get(position)?.courseType ?: 0
    }

    /**
     * Keeps the passed list reference itself and sends no change notification, so later changes to
     * that list are read directly at bind and click time.
     */
    fun setDayCourseData(courseList: List<PlanLearnByDayContent>) {
        this.mCourseList = courseList
    }

    /**
     * Only one callback is kept; registering again replaces the previous one.
     */
    fun registerCourseCallback(callback: CourseCallback) {
        this.mCallBack = callback
    }

    /**
     * Within this adapter, PublishMoreViewHolder clicks call videoCourseDetail for both ordinary
     * and scholarship rows, and DayCourseHolder clicks call liveCourseDetail.
     */
    interface CourseCallback {
        fun videoCourseDetail(videoBean: VideoCourse)
        fun liveCourseDetail(liveCourse: LiveFeatureContent)
        fun scholarshipCalenderDetail(videoBean: VideoCourse)
    }

    /**
     * Holder for the day-plan live layout filled by the DayCourseHolder overload of
     * liveCourseView; its views are looked up once, on construction.
     */
    inner class DayCourseHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val dayTv = mView.findViewById<TextView>(R.id.learn_plan_live_warn_day_tv)
        val hourTv = mView.findViewById<TextView>(R.id.learn_plan_live_warn_hour_tv)
        val detailTv = mView.findViewById<TextView>(R.id.learn_plan_live_warn_detail_tv)
        val courseNameTv = mView.findViewById<TextView>(R.id.learn_plan_live_warn_course_name_tv)
        val teacherTv = mView.findViewById<TextView>(R.id.learn_plan_live_warn_teacher_tv)
        val descriptionTv = mView.findViewById<TextView>(R.id.learn_plan_live_description_tv)

        init {
            // The position is read at click time through layoutPosition so it matches the row's
            // current place, and both the list and the callback are checked for null since either
            // may be unset.
            mView.setOnClickListener {
                if (mCourseList != null) {
                    val courseBean = mCourseList!![layoutPosition]
                    if (courseBean != null && mCallBack != null) {
                        mCallBack!!.liveCourseDetail(courseBean.liveCourse)
                    }
                }
            }
        }
    }

    /**
     * Shared by ordinary video rows and scholarship rows; each binder sets the views it relies on,
     * so a holder recycled between the two kinds does not carry their text over.
     */
    inner class PublishMoreViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        val contentIv = mView.findViewById<RoundedImageView>(R.id.plan_publish_content_iv)
        val courseNameTv: TextView = mView.findViewById(R.id.plan_publish_name_tv)
        val courseDescriptionTv: TextView = mView.findViewById(R.id.plan_publish_description_tv)
        val teacherTitleTv: TextView = mView.findViewById(R.id.plan_publish_teacher_tv)
        val courseTimeTv: TextView = mView.findViewById(R.id.plan_publish_source_tv1)
        val scholarshipTv: TextView = mView.findViewById(R.id.plan_publish_scholarship_tv2)
        val sourceTv3: TextView = mView.findViewById(R.id.plan_publish_source_tv3)
        val courseTypeTv: TextView = mView.findViewById(R.id.plan_publish_type_tv)
        val courseLessonTv: TextView = mView.findViewById(R.id.plan_publish_lesson_tv)
        val coursePriceTv: TextView = mView.findViewById(R.id.plan_publish_price_tv)
        val peopleNumberTv: TextView = mView.findViewById(R.id.plan_publish_number_tv)
        val courseTypeIv: ImageView = mView.findViewById(R.id.plan_publish_duration_iv)
        val originPriceTv: OrdinaryPriceTextView =
            mView.findViewById(R.id.plan_publish_origin_price_tv)

        init {
            // Sends videoCourse whatever its isScholarship value, indexing the list by
            // layoutPosition at click time.
            mView.setOnClickListener {
                if (mCourseList != null) {
                    val courseBean = mCourseList!![layoutPosition]
                    if (courseBean != null && mCallBack != null) {
                        mCallBack?.videoCourseDetail(courseBean.videoCourse)
                    }
                }
            }
        }
    }

    /**
     * 直播
     */
    inner class MeLiveCourseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Every view field is nullable and accessed with ?. in liveCourseView, so an id missing
         * from the inflated layout leaves its field null and the matching setter is skipped.
         */
        var rivCover: RoundedImageView? = null//封面
        var tvCourseName: TextView? = null//标题
        var tvCourseDesc: TextView? = null //介绍
        var tvCourseTeacher: TextView? = null //老师
        var tvSourceInfo: TextView? = null //来源
        var tvApproveDesc: TextView? = null //认证描述
        var tvCourseEdit: TextView? = null //编辑
        var tvCourseDelete: TextView? = null //删除
        var vBottomBg: View? = null //底部背景
        var vDivider: View? = null //分割线

        var ivTimeClock: ImageView? = null//时间图标
        var tvLiveStartTime: TextView? = null//开始时间
        var tvLiveMoney: TextView? = null//价格
        var tvCourseCostType: TextView? = null//免费
        var mVoicePlay: ImageView? = null//直播状态图标
        var tvLiveState: TextView? = null//直播状态
        /**
         * Receives the badge background chosen from liveStatus in liveCourseView.
         */
        var flLiveState: LinearLayout? = null

        init {
            rivCover = itemView.findViewById(R.id.rivCover)
            tvCourseName = itemView.findViewById(R.id.tvCourseName)
            tvCourseDesc = itemView.findViewById(R.id.tvCourseDesc)
            tvCourseTeacher = itemView.findViewById(R.id.tvCourseTeacher)
            tvSourceInfo = itemView.findViewById(R.id.tvSourceInfo)
            tvApproveDesc = itemView.findViewById(R.id.tvApproveDesc)
            tvCourseEdit = itemView.findViewById(R.id.tvCourseEdit)
            tvCourseDelete = itemView.findViewById(R.id.tvCourseDelete)
            vBottomBg = itemView.findViewById(R.id.vBottomBg)
            vDivider = itemView.findViewById(R.id.vDivider)
            ivTimeClock = itemView.findViewById(R.id.ivTimeClock)
            tvLiveStartTime = itemView.findViewById(R.id.tvLiveStartTime)
            tvLiveMoney = itemView.findViewById(R.id.tvLiveMoney)
            tvCourseCostType = itemView.findViewById(R.id.tvCourseCostType)
            // mVoicePlay is looked up by the ivPlayBack id and shows either the live animation or
            // the playback icon.
            mVoicePlay = itemView.findViewById(R.id.ivPlayBack)
            tvLiveState = itemView.findViewById(R.id.tvLiveState)
            flLiveState = itemView.findViewById(R.id.flLiveState)
        }
    }

}

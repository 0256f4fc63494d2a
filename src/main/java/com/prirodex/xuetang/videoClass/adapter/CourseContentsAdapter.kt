/*
 * Binds a flat list of course entries to a RecyclerView, where each entry's itemType picks one of
 * three row layouts: a title header, a course content row, or a today's-course row.
 * onBindViewHolder sends each holder to a bind method for its layout. That method reads the
 * entry's myLeanInfo fields (isStudy, status, percent, incomeAmout) to choose a status label, an
 * icon or a progress view, and a scholarship line whose amount is colored with a span. Content and
 * today rows then get a click listener from jumpPlayerPager, which opens CoursePlayerVideoActivity
 * only if the adapter-wide expiredState and a per-row playable flag allow it.
 */
package com.prirodex.xuetang.videoClass.adapter

import android.graphics.Color
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.videoClass.bean.CourseCatalogsBean
import com.prirodex.xuetang.videoClass.ui.activity.CoursePlayerVideoActivity
import com.prirodex.xuetang.videoClass.view.CourseStringUtil
import com.prirodex.xuetang.videoClass.view.PlayerProgressView

/**
 * catalogList is read on every count, type and bind call, so it is the single source for row count
 * and row types. courseId is sent with every player launch, and expiredState is checked on every
 * click, so an expiredState of "3" blocks playback for all rows.
 */
class CourseContentsAdapter(
    val catalogList: ArrayList<CourseCatalogsBean>,
    val courseId: String,
    val expiredState: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Stays null for any viewType other than 0, 1 or -1. The !! on the return then throws a
        // NullPointerException, so every itemType in catalogList must be one of those three
        // values.
        var contentHolder: RecyclerView.ViewHolder? = null
        when (viewType) {
            0 -> {
                //目录
                contentHolder = CourseCatalogViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.challenge_course_detail_adapter,
                        parent,
                        false
                    )
                )
            }
            1 -> {
                //内容
                contentHolder = CourseContentsViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_course_contents,
                        parent,
                        false
                    )
                )
            }
            -1 -> {
                //今日课程
                contentHolder = TodayCourseContentsViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_today_course_contents,
                        parent,
                        false
                    )
                )
            }
        }
        return contentHolder!!
    }

    /**
     * Every entry, headers included, is one row, so positions map directly onto catalogList
     * indexes.
     */
    override fun getItemCount(): Int {
        return catalogList.size
    }


    /**
     * The bean's itemType is passed through unchanged and becomes the viewType that
     * onCreateViewHolder switches on.
     */
    override fun getItemViewType(position: Int): Int {
        return catalogList[position].itemType
    }

    /**
     * The bind path is chosen by the holder's class, not by itemType again, so it always matches
     * the layout inflated for that view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val coursesBean: CourseCatalogsBean = catalogList[position]
        if (holder is CourseContentsViewHolder) {
            operateCourseContent(holder, coursesBean, position)
        } else if (holder is CourseCatalogViewHolder) {
            // The catalog bind casts the row's root view to TextView, so the header layout's root
            // must be a TextView or binding throws a ClassCastException.
            operateCourseCatalog(holder, coursesBean, position)
        } else if (holder is TodayCourseContentsViewHolder) {
            operateTodayCourse(holder, coursesBean, position)
        }
    }

    /**
     * 跳转播放器
     */
    private fun jumpPlayerPager(view: View, childCourseId: String, isCanPlay: Boolean) {
        // Setting the listener replaces any listener left from an earlier bind of this recycled
        // view. The checks run at click time, and the expiry check comes first, so a locked row
        // whose course has expired shows the expiry message, not the not-yet-available one.
        view.setOnClickListener { view1 ->
            if (expiredState == "3") {
                Toast.makeText(view1.context, "该视频已过期", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (!isCanPlay) {
                Toast.makeText(view1.context, "该视频未到学习时间", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Launches with the adapter's courseId and this row's id. The row id is the value
            // passed in, which callers take from the bean with !!.
            CoursePlayerVideoActivity.startAction(
                view.context,
                courseId,
                childCourseId
            )
        }
    }

    /**
     * 今日课程
     */
    private fun operateTodayCourse(
        holder: TodayCourseContentsViewHolder,
        courseCatalogsBean: CourseCatalogsBean,
        position: Int
    ) {
        // Today rows ignore status except in the first branch below. The description text is
        // chosen first, and the player label is then set again for every case further down.
        holder.tvCourseName?.text = courseCatalogsBean.title
        // Both isStudy and status must be "1" for this branch to win. It is checked before
        // percent, so such a row shows the earned-scholarship text even when percent is "0". This
        // branch sets no player label itself.
        if (courseCatalogsBean.myLeanInfo?.isStudy == "1" && courseCatalogsBean.myLeanInfo?.status == "1") {
            val freePrice =
                "已获得奖学金" + CourseStringUtil.getIncomeAmount(courseCatalogsBean.myLeanInfo?.incomeAmout) + "元"
            // The prefix 已获得奖学金 is 6 characters, so the span from 6 to the end colors only the
            // amount and 元. If getIncomeAmount returns "12.5", the text has 11 characters and the
            // span runs from 6 to 11.
            val freePriceStyle = SpannableString(freePrice)
            //0-6
            freePriceStyle.setSpan(
                ForegroundColorSpan(Color.parseColor("#ff4000")),
                6,
                freePrice.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            holder.tvCourseDesc?.text = freePriceStyle
        } else if (courseCatalogsBean.myLeanInfo?.percent == "100") {
            holder.tvPlayerDesc?.text = "已学完"
            val finish =
                "已获得奖学金" + CourseStringUtil.getIncomeAmount(courseCatalogsBean.myLeanInfo?.incomeAmout) + "元"
            val finishStyle = SpannableString(finish)
            //0-6
            finishStyle.setSpan(
                ForegroundColorSpan(Color.parseColor("#ff4000")),
                6,
                finish.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            holder.tvCourseDesc?.text = finishStyle
        } else if (courseCatalogsBean.myLeanInfo?.percent == "0") {
            holder.tvPlayerDesc?.text = "未学习"
            val middle =
                "学完可获得奖学金" + CourseStringUtil.getIncomeAmount(courseCatalogsBean.myLeanInfo?.incomeAmout) + "元"
            // The prefix 学完可获得奖学金 is 8 characters, so the span start of 8 lands on the first
            // character of the amount.
            val middleStyle = SpannableString(middle)
            //0-8
            middleStyle.setSpan(
                ForegroundColorSpan(Color.parseColor("#ff4000")),
                8,
                middle.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            holder.tvCourseDesc?.text = middleStyle
        } else {
            // A null myLeanInfo or percent reaches this branch and, through string concatenation,
            // shows the text "null" in the label.
            holder.tvPlayerDesc?.text = "已学" + courseCatalogsBean.myLeanInfo?.percent + "%"
            val middle =
                "继续学完可获得奖学金" + CourseStringUtil.getIncomeAmount(courseCatalogsBean.myLeanInfo?.incomeAmout) + "元"
            // The prefix 继续学完可获得奖学金 is 10 characters, so the span starts right after it, at the
            // amount.
            val middleStyle = SpannableString(middle)
            //0-10
            middleStyle.setSpan(
                ForegroundColorSpan(Color.parseColor("#ff4000")),
                10,
                middle.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            holder.tvCourseDesc?.text = middleStyle
        }
        // Sets the player label in every case, including the first branch above, which sets none,
        // so the label always follows percent alone.
        if (courseCatalogsBean.myLeanInfo?.percent == "100") {
            holder.tvPlayerDesc?.text = "已学完"
        } else if (courseCatalogsBean.myLeanInfo?.percent == "0") {
            holder.tvPlayerDesc?.text = "未学习"
        } else {
            holder.tvPlayerDesc?.text = "已学" + courseCatalogsBean.myLeanInfo?.percent + "%"
        }
        // Unlike content rows, today rows always hide the icon and show the progress view,
        // whatever the percent.
        holder.ivCoursePlayer?.visibility = View.INVISIBLE
        holder.ppvPlayerProgress?.visibility = View.VISIBLE
        // A null percent falls back to "0". Integer.parseInt throws NumberFormatException for text
        // that is not a plain integer, such as "50.5", which would fail the bind.
        val percent: String = courseCatalogsBean.myLeanInfo?.percent ?: "0"
        // Below API 23 the progress value is not set, so a recycled view keeps whatever value it
        // last showed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.ppvPlayerProgress?.setProgressValue(Integer.parseInt(percent))
        }
        // Today rows are always playable, subject only to the expiry check, and the bean's id must
        // be non-null or the !! throws.
        jumpPlayerPager(holder.itemView, courseCatalogsBean.id!!, true)
    }

    /**
     * 当前课程的目录
     */
    private fun operateCourseCatalog(
        holder: CourseCatalogViewHolder,
        courseCatalogsBean: CourseCatalogsBean,
        position: Int
    ) {
        (holder.itemView as TextView).text = courseCatalogsBean.title
    }

    /**
     * 当前课程的内容
     */
    private fun operateCourseContent(
        holder: CourseContentsViewHolder,
        courseCatalogsBean: CourseCatalogsBean,
        position: Int
    ) {
        // Content rows are the only rows whose look depends on both isStudy and status, with
        // percent refining the unlocked cases.
        holder.tvCourseName?.text = courseCatalogsBean.title
        // A missing myLeanInfo or a null status counts as "1", so only an explicit "2" hides the
        // description.
        val status: String = courseCatalogsBean.myLeanInfo?.status ?: "1"
        // INVISIBLE keeps the description's space in the layout. The branches below still write
        // its text, which shows again if the row is rebound with another status.
        if (status == "2") {
            holder.tvCourseDesc?.visibility = View.INVISIBLE
        } else {
            holder.tvCourseDesc?.visibility = View.VISIBLE
        }
        // For an isStudy outside "0", "1" and "2" (including null), the icon, progress, texts and
        // click listener left from a recycled row are cleared.
        when (courseCatalogsBean.myLeanInfo?.isStudy) {
            "0" -> {
                //不可学习的状态
                when (status) {
                    "1" -> {
                        // Only the isStudy "0" cases set the icon's image; all other cases change
                        // only its visibility.
                        holder.ivCoursePlayer?.visibility = View.VISIBLE
                        holder.ppvPlayerProgress?.visibility = View.GONE
                        holder.ivCoursePlayer?.setImageResource(R.mipmap.video_lock_state_icon)
                        holder.tvPlayerDesc?.text = "未开始"
                        // Locked rows show 学完可获得奖学金 followed by the amount. The prefix is 8
                        // characters, so a span start of 8 colors just the amount and 元.
                        val nomaler =
                            "学完可获得奖学金" + CourseStringUtil.getIncomeAmount(courseCatalogsBean.myLeanInfo?.incomeAmout) + "元"
                        val nomalerStyle = SpannableString(nomaler)
                        //0-8
                        nomalerStyle.setSpan(
                            ForegroundColorSpan(Color.parseColor("#ff4000")),
                            8,
                            nomaler.length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        holder.tvCourseDesc?.text = nomalerStyle
                    }
                    "2" -> {
                        holder.ivCoursePlayer?.visibility = View.VISIBLE
                        holder.ppvPlayerProgress?.visibility = View.GONE
                        holder.ivCoursePlayer?.setImageResource(R.mipmap.video_lock_state_icon)
                        holder.tvPlayerDesc?.text = "未开始"
                        val freeze =
                            "学完可获得奖学金" + CourseStringUtil.getIncomeAmount(courseCatalogsBean.myLeanInfo?.incomeAmout) + "元"
                        val freezeStyle = SpannableString(freeze)
                        //0-6
                        freezeStyle.setSpan(
                            ForegroundColorSpan(Color.parseColor("#ff4000")),
                            6,
                            freeze.length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        holder.tvCourseDesc?.text = freezeStyle
                    }
                }
                // The listener is set for every isStudy "0" row, including a status other than "1"
                // or "2", which otherwise leaves the icon, progress and texts from the previous
                // bind. Clicking shows the not-yet-available message unless the course has
                // expired.
                jumpPlayerPager(holder.itemView, courseCatalogsBean.id!!, false)
            }
            "1" -> {
                //可学习的状态
                when (status) {
                    "1" -> {
                        // The progress value is set before the percent check, even in the cases
                        // below that hide the progress view.
                        val percent: String = courseCatalogsBean.myLeanInfo?.percent ?: "0"
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            holder.ppvPlayerProgress?.setProgressValue(Integer.parseInt(percent))
                        }
                        // A percent of "0" or "100" shows the icon and hides the progress view.
                        // Any other value shows the progress view and an "已学N%" label, so "45"
                        // gives 已学45%.
                        if (courseCatalogsBean.myLeanInfo?.percent == "0") {
                            //已学习0%
                            holder.tvPlayerDesc?.text = "未学习"
                            holder.ivCoursePlayer?.visibility = View.VISIBLE
                            holder.ppvPlayerProgress?.visibility = View.INVISIBLE
                        } else {
                            if (courseCatalogsBean.myLeanInfo?.percent == "100") {
                                holder.tvPlayerDesc?.text = "已学完"
                                holder.ivCoursePlayer?.visibility = View.VISIBLE
                                holder.ppvPlayerProgress?.visibility = View.INVISIBLE
                            } else {
                                holder.ivCoursePlayer?.visibility = View.INVISIBLE
                                holder.ppvPlayerProgress?.visibility = View.VISIBLE

                                holder.tvPlayerDesc?.text =
                                    "已学" + courseCatalogsBean.myLeanInfo?.percent + "%"
                            }
                        }
                        // For this isStudy and status pair, the description always reads as
                        // already earned, whatever the percent.
                        val normal =
                            "已获得奖学金" + CourseStringUtil.getIncomeAmount(courseCatalogsBean.myLeanInfo?.incomeAmout) + "元"
                        val normalStyle = SpannableString(normal)
                        //0-6
                        normalStyle.setSpan(
                            ForegroundColorSpan(Color.parseColor("#ff4000")),
                            6,
                            normal.length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        holder.tvCourseDesc?.text = normalStyle
                    }
                    "2" -> {
                        val percent: String = courseCatalogsBean.myLeanInfo?.percent ?: "0"
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            holder.ppvPlayerProgress?.setProgressValue(Integer.parseInt(percent))
                        }
                        var freeze =
                            "学完可获得奖学金" + CourseStringUtil.getIncomeAmount(courseCatalogsBean.myLeanInfo?.incomeAmout) + "元"
                        if (courseCatalogsBean.myLeanInfo?.percent == "0") {
                            //已学习0%
                            holder.ivCoursePlayer?.visibility = View.VISIBLE
                            holder.ppvPlayerProgress?.visibility = View.INVISIBLE
                            holder.tvPlayerDesc?.text = "未学习"
                        } else {
                            if (courseCatalogsBean.myLeanInfo?.percent == "100") {
                                holder.tvPlayerDesc?.text = "已学完"
                                holder.ivCoursePlayer?.visibility = View.VISIBLE
                                holder.ppvPlayerProgress?.visibility = View.INVISIBLE
                                freeze =
                                    "已获得奖学金" + CourseStringUtil.getIncomeAmount(courseCatalogsBean.myLeanInfo?.incomeAmout) + "元"
                            } else {
                                holder.ivCoursePlayer?.visibility = View.INVISIBLE
                                holder.ppvPlayerProgress?.visibility = View.VISIBLE
                                holder.tvPlayerDesc?.text =
                                    "已学" + courseCatalogsBean.myLeanInfo?.percent + "%"
                                freeze =
                                    "继续学完可获得奖学金" + CourseStringUtil.getIncomeAmount(courseCatalogsBean.myLeanInfo?.incomeAmout) + "元"
                            }
                        }
                        // One span start of 6 is used for all three possible texts here.
                        val freezeStyle = SpannableString(freeze)
                        //0-6
                        freezeStyle.setSpan(
                            ForegroundColorSpan(Color.parseColor("#ff4000")),
                            6,
                            freeze.length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        holder.tvCourseDesc?.text = freezeStyle
                    }
                }
                // Both statuses under isStudy "1" are playable, and so is any other status value,
                // which skips the inner when.
                jumpPlayerPager(holder.itemView, courseCatalogsBean.id!!, true)
            }
            "2" -> {
                //可学习的状态
                when (status) {
                    "1" -> {
                        // These visibilities are defaults. Each percent branch below sets them
                        // again, so only the in-between case keeps them unchanged.
                        holder.ivCoursePlayer?.visibility = View.INVISIBLE
                        holder.ppvPlayerProgress?.visibility = View.VISIBLE
                        val percent: String = courseCatalogsBean.myLeanInfo?.percent ?: "0"
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            holder.ppvPlayerProgress?.setProgressValue(Integer.parseInt(percent))
                        }
                        // Same percent split as the isStudy "1" rows, but here each percent case
                        // also picks its own description text.
                        if (courseCatalogsBean.myLeanInfo?.percent == "100") {
                            //已学完
                            holder.tvPlayerDesc?.text = "已学完"
                            holder.ivCoursePlayer?.visibility = View.VISIBLE
                            holder.ppvPlayerProgress?.visibility = View.INVISIBLE
                            val finish =
                                "已获得奖学金" + CourseStringUtil.getIncomeAmount(courseCatalogsBean.myLeanInfo?.incomeAmout) + "元"
                            val finishStyle = SpannableString(finish)
                            //0-6
                            finishStyle.setSpan(
                                ForegroundColorSpan(Color.parseColor("#ff4000")),
                                6,
                                finish.length,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            holder.tvCourseDesc?.text = finishStyle
                        } else if (courseCatalogsBean.myLeanInfo?.percent == "0") {
                            //已学习0%
                            holder.tvPlayerDesc?.text = "未学习"
                            holder.ivCoursePlayer?.visibility = View.VISIBLE
                            holder.ppvPlayerProgress?.visibility = View.INVISIBLE
                            // 学完可获得奖学金 is 8 characters, so coloring starts at the amount.
                            val middle =
                                "学完可获得奖学金" + CourseStringUtil.getIncomeAmount(courseCatalogsBean.myLeanInfo?.incomeAmout) + "元"
                            val middleStyle = SpannableString(middle)
                            //0-8
                            middleStyle.setSpan(
                                ForegroundColorSpan(Color.parseColor("#ff4000")),
                                8,
                                middle.length,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            holder.tvCourseDesc?.text = middleStyle
                        } else {
                            holder.ivCoursePlayer?.visibility = View.INVISIBLE
                            holder.ppvPlayerProgress?.visibility = View.VISIBLE
                            holder.tvPlayerDesc?.text =
                                "已学" + courseCatalogsBean.myLeanInfo?.percent + "%"
                            // 继续学完可获得奖学金 is 10 characters. With an amount of "3", the text is 12
                            // characters and the span runs from 10 to 12.
                            val normal =
                                "继续学完可获得奖学金" + CourseStringUtil.getIncomeAmount(courseCatalogsBean.myLeanInfo?.incomeAmout) + "元"
                            val normalStyle = SpannableString(normal)
                            //0-10
                            normalStyle.setSpan(
                                ForegroundColorSpan(Color.parseColor("#ff4000")),
                                10,
                                normal.length,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            holder.tvCourseDesc?.text = normalStyle
                        }
                    }
                    "2" -> {
                        val percent: String = courseCatalogsBean.myLeanInfo?.percent ?: "0"
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            holder.ppvPlayerProgress?.setProgressValue(Integer.parseInt(percent))
                        }
                        var freeze =
                            "学完可获得奖学金" + CourseStringUtil.getIncomeAmount(courseCatalogsBean.myLeanInfo?.incomeAmout) + "元"
                        if (courseCatalogsBean.myLeanInfo?.percent == "0") {
                            //已学习0%
                            holder.ivCoursePlayer?.visibility = View.VISIBLE
                            holder.ppvPlayerProgress?.visibility = View.INVISIBLE
                            holder.tvPlayerDesc?.text = "未学习"
                        } else {
                            if (courseCatalogsBean.myLeanInfo?.percent == "100") {
                                holder.tvPlayerDesc?.text = "已学完"
                                holder.ivCoursePlayer?.visibility = View.VISIBLE
                                holder.ppvPlayerProgress?.visibility = View.INVISIBLE
                                freeze =
                                    "已获得奖学金" + CourseStringUtil.getIncomeAmount(courseCatalogsBean.myLeanInfo?.incomeAmout) + "元"
                            } else {
                                holder.ivCoursePlayer?.visibility = View.INVISIBLE
                                holder.ppvPlayerProgress?.visibility = View.VISIBLE
                                holder.tvPlayerDesc?.text =
                                    "已学" + courseCatalogsBean.myLeanInfo?.percent + "%"
                                freeze =
                                    "继续学完可获得奖学金" + CourseStringUtil.getIncomeAmount(courseCatalogsBean.myLeanInfo?.incomeAmout) + "元"
                            }
                        }
                        val freezeStyle = SpannableString(freeze)
                        //0-6
                        freezeStyle.setSpan(
                            ForegroundColorSpan(Color.parseColor("#ff4000")),
                            6,
                            freeze.length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        holder.tvCourseDesc?.text = freezeStyle
                    }

                }
                // Rows with isStudy "2" are playable like those with "1". Only "0" passes false.
                jumpPlayerPager(holder.itemView, courseCatalogsBean.id!!, true)
            }
            else -> {
                holder.ivCoursePlayer?.visibility = View.INVISIBLE
                holder.ppvPlayerProgress?.visibility = View.INVISIBLE
                holder.tvPlayerDesc?.text = ""
                holder.tvCourseDesc?.text = ""
                holder.itemView.setOnClickListener(null)
            }
        }
    }


    /**
     * The header row needs no view lookups, because the bind method writes its title straight into
     * the root view.
     */
    inner class CourseCatalogViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    /**
     * Each view is looked up once per inflated row and kept for later binds. If the layout lacks
     * an id, findViewById returns null, and the ?. calls in the bind methods then skip that view.
     */
    inner class CourseContentsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tvCourseName: TextView? = null
        var tvCourseDesc: TextView? = null
        var ivCoursePlayer: ImageView? = null
        var tvPlayerDesc: TextView? = null
        var ppvPlayerProgress: PlayerProgressView? = null
        var ivInvalidState: ImageView? = null

        init {
            tvCourseName = itemView.findViewById(R.id.tvCourseName)
            tvCourseDesc = itemView.findViewById(R.id.tvCourseDesc)
            ivCoursePlayer = itemView.findViewById(R.id.ivCoursePlayer)
            tvPlayerDesc = itemView.findViewById(R.id.tvPlayerDesc)
            ppvPlayerProgress = itemView.findViewById(R.id.ppvPlayerProgress)
            ivInvalidState = itemView.findViewById(R.id.ivInvalidState)
        }
    }

    /**
     * Looks up the same ids as the content holder except ivInvalidState, so both row layouts must
     * use these ids for the bind methods to find their views.
     */
    inner class TodayCourseContentsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        var tvCourseName: TextView? = null
        var tvCourseDesc: TextView? = null
        var ivCoursePlayer: ImageView? = null
        var tvPlayerDesc: TextView? = null
        var ppvPlayerProgress: PlayerProgressView? = null

        init {
            tvCourseName = itemView.findViewById(R.id.tvCourseName)
            tvCourseDesc = itemView.findViewById(R.id.tvCourseDesc)
            ivCoursePlayer = itemView.findViewById(R.id.ivCoursePlayer)
            tvPlayerDesc = itemView.findViewById(R.id.tvPlayerDesc)
            //播放状态
            ppvPlayerProgress = itemView.findViewById(R.id.ppvPlayerProgress)
        }
    }

}

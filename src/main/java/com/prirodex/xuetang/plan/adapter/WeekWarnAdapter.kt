/*
 * A RecyclerView adapter that shows each LiveFeatureContent as a reminder row with its day, hour,
 * an optional speaker line, the title and an action label. setWeekWarnData keeps the list
 * reference as passed, and this class never calls a notify method, so callers refresh the view
 * themselves after setting or changing the list. Tapping the action label sends the row's item to
 * the callback set by registerWarnCallBack. isPastTime is checked again at tap time, so the flag
 * sent can differ from the label shown if the start time passed while the row was on screen.
 */
package com.prirodex.xuetang.plan.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.main.bean.LiveFeatureContent

class WeekWarnAdapter : RecyclerView.Adapter<WeekWarnAdapter.WeekWarnHolder>() {

    /**
     * Null until setWeekWarnData is called; while null the adapter reports zero rows and binds
     * nothing.
     */
    private var mCourseList: MutableList<LiveFeatureContent>? = null
    /**
     * Optional; taps made before a callback is registered do nothing.
     */
    private var mCallBack: PlanLearnWarnCallBack? = null


    /**
     * startTime is parsed as dateFormatYMDHMS, then shown twice: as month-day in dayTv and as
     * hour-minute in hourTv.
     */
    override fun onBindViewHolder(holder: WeekWarnHolder, position: Int) {
        if (mCourseList != null) {
            val bean = mCourseList?.get(position)
            bean?.let {
                holder.dayTv.text =
                    TimeUtil.getStringFormat(it.startTime, TimeUtil.dateFormatYMDHMS, TimeUtil.dateFormatMDDot)
                holder.hourTv.text =
                    TimeUtil.getStringFormat(it.startTime, TimeUtil.dateFormatYMDHMS, TimeUtil.dateFormatHM)
                // Holders are recycled, so the else branch must set VISIBLE again for a holder
                // last used by a row without a speaker.
                if (TextUtils.isEmpty(it.teacherName)) {
                    holder.teacherTv.visibility = View.GONE
                } else {
                    holder.teacherTv.visibility = View.VISIBLE
                    holder.teacherTv.text = "主讲人：${it.teacherName}"
                }
                holder.courseNameTv.text = it.title
                // A course counts as past when the device clock is later than its startTime. Past
                // courses show the detail label; others show the sign-in label.
                if (isPastTime(it.startTime, TimeUtil.getCurrentDate(TimeUtil.dateFormatYMDHMS))) {
                    //已过时
                    holder.detailTv.text =
                        holder.detailTv.context.resources.getText(R.string.jump_detail)
                } else {
                    holder.detailTv.text =
                        holder.detailTv.context.resources.getText(R.string.sign_in)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Returns 0 while no list is set.
        return if (mCourseList != null) mCourseList?.size!! else 0
    }

    /**
     * The third argument is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekWarnHolder {
        return WeekWarnHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.plan_learn_live_course_warn_item, parent, false)
        )
    }

    /**
     * Declared inner so the click listener can read the adapter's list and callback.
     */
    inner class WeekWarnHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val dayTv: TextView = mView.findViewById(R.id.learn_plan_live_warn_day_tv)

        val hourTv: TextView = mView.findViewById(R.id.learn_plan_live_warn_hour_tv)

        val courseNameTv: TextView = mView.findViewById(R.id.learn_plan_live_warn_course_name_tv)

        val teacherTv: TextView = mView.findViewById(R.id.learn_plan_live_warn_teacher_tv)

        val detailTv: TextView = mView.findViewById(R.id.learn_plan_live_warn_detail_tv)

        val line: View = mView.findViewById(R.id.learn_plan_live_warn_line)

        /**
         * The listener is set once per holder and reads layoutPosition on each tap, so it always
         * acts on the row the holder shows now.
         */
        init {
            line.visibility = View.VISIBLE
            detailTv.setOnClickListener {
                if (mCourseList != null) {
                    val bean = mCourseList?.get(layoutPosition)
                    bean?.let {
                        // The past flag is computed from the clock at tap time, not taken from the
                        // label shown.
                        mCallBack?.jumpToDetail(
                            it,
                            isPastTime(
                                it.startTime,
                                TimeUtil.getCurrentDate(TimeUtil.dateFormatYMDHMS)
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Later changes the caller makes to this same list appear on the next bind.
     */
    fun setWeekWarnData(courseList: MutableList<LiveFeatureContent>) {
        this.mCourseList = courseList
    }

    interface PlanLearnWarnCallBack {
        fun jumpToDetail(bean: LiveFeatureContent, isPastTime: Boolean)
    }


    /**
     * 比较是否是已经过的时间
     * @param startTime 直播/回放开始的时间
     * @param updateTime 当前时间
     * @return 是不是已经过的时间，如果是，返回真
     */
    private fun isPastTime(startTime: String, updateTime: String): Boolean {
        // Both strings are parsed with the same format, so the two timestamps compare directly.
        val mLiveStartTime = TimeUtil.date2TimeStampLong(startTime, TimeUtil.dateFormatYMDHMS)
        val mCurrentTime = TimeUtil.date2TimeStampLong(updateTime, TimeUtil.dateFormatYMDHMS)
        // Equal times count as not past: start 10:00:00 and current time 10:00:00 give false.
        return mCurrentTime > mLiveStartTime
    }

    /**
     * Replaces any earlier callback; only one listener is held.
     */
    fun registerWarnCallBack(callBack: PlanLearnWarnCallBack) {
        this.mCallBack = callBack
    }
}

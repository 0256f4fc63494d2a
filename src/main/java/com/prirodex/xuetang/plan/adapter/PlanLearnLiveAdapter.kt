/*
 * Fills a RecyclerView from a list of live-course entries, drawn either as upcoming live rows or
 * as replay rows. setLiveData stores the list. Binding and both click listeners read that same
 * list by position. Clicks go to the callback set through registerWarnCallBack, so that callback
 * and the data should be in place before rows are tapped.
 */
package com.prirodex.xuetang.plan.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.LogUtil
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.main.bean.LiveFeatureContent

/**
 * The type passed here fixes the row layout for every position, so one adapter instance never
 * mixes live and replay rows.
 */
class PlanLearnLiveAdapter(val type: Int = LIVE_COURSE) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setLiveData is called, and the adapter reports zero rows while it is null.
     */
    private var mCourseList: List<LiveFeatureContent>? = null
    private var mCallBack: PlanLearnLiveCallBack? = null

    companion object {
        const val LIVE_COURSE = 0X1
        const val REPLAY_COURSE = 0X2
    }


    /**
     * Only REPLAY_COURSE selects the replay layout; LIVE_COURSE or any other value inflates the
     * live layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == REPLAY_COURSE) {
            holder = ReplayViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.plan_learn_replay_course_item,
                    parent, false))
        } else {
            holder = LiveCourseHolder(LayoutInflater.from(parent.context).inflate(R.layout.plan_learn_live_course_item,
                    parent, false))
        }
        return holder
    }

    /**
     * Binding does nothing when the list is unset or the entry at this position is null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        mCourseList?.let { it[position]?.run {
            when (holder) {
                is LiveCourseHolder -> {
                    // Both labels come from the same startTime: one is reformatted to month.day
                    // and the other to hour:minute.
                    holder.dayTv.text = TimeUtil.getStringFormat(startTime, TimeUtil.dateFormatYMDHMS, TimeUtil.dateFormatMDDot)
                    holder.hourTv.text = TimeUtil.getStringFormat(startTime, TimeUtil.dateFormatYMDHMS, TimeUtil.dateFormatHM)
                    holder.courseNameTv.text = title
                    val teacherNameS = teacherName
                    if (TextUtils.isEmpty(teacherName)) {
                        holder.teacherTv.visibility = View.GONE
                    } else {
                        holder.teacherTv.visibility = View.VISIBLE
                        holder.teacherTv.text = "主讲人：$teacherNameS"
                    }
                    GlideUtils.loadImage(holder.descriptionIv.context, coverImage, holder.descriptionIv)
                    val darlingNickName = darlingNickName
                    // The organiser label prefers a non-empty darlingNickName, then the user's
                    // nick_name, then an empty string.
                    holder.orgTv.text = if (TextUtils.isEmpty(darlingNickName)) userDTO?.nick_name ?: "" else darlingNickName

                    // "Started" is judged against the device clock.
                    // That choice decides whether the action text reads jump_detail or sign_in.
                    if (isPastTime(startTime, TimeUtil.getCurrentDate(TimeUtil.dateFormatYMDHMS))) {
                        //已经开始，点击跳转到观看页面
                        holder.detailTv.text = holder.detailTv.context.resources.getText(R.string.jump_detail)
                    } else {
                        //未开始。跳转详情签到
                        holder.detailTv.text = holder.detailTv.context.resources.getText(R.string.sign_in)
                    }
                }
                is ReplayViewHolder -> {
                    // This reads the list again by the same position, so the replay fields come
                    // from the same entry as the outer lookup.
                    this@PlanLearnLiveAdapter.mCourseList?.let {
                        it[position]?.run {
                            holder.courseNameTv.text = title
                            if (TextUtils.isEmpty(teacherName)) {
                                holder.teacherTv.visibility = View.GONE
                            } else {
                                holder.teacherTv.visibility = View.VISIBLE
                                holder.teacherTv.text = "主讲人：$teacherName"
                            }
                            GlideUtils.loadImage(holder.descriptionIv.context, coverImage, holder.descriptionIv)
                            holder.orgTv.text = if (TextUtils.isEmpty(darlingNickName)) userDTO?.nick_name
                                    ?: "" else darlingNickName
                            val duration = liveDuration
                            // liveDuration is divided by 60 for a minute count, and any fraction
                            // is dropped: 5400 shows 90 and 150 shows 2.
                            holder.durationTv.text = "时长：${(duration / 60).toInt()}分钟"
                        }
                    }
                }
                else -> {}
            }
        }}
    }

    override fun getItemCount(): Int {
        return mCourseList?.size ?: 0
    }

    /**
     * Returning the constructor type for every position is what ties the whole adapter to a single
     * holder class.
     */
    override fun getItemViewType(position: Int): Int {
        return type
    }


    /**
     * This only replaces the reference and does not notify the RecyclerView, so the caller has to
     * trigger a refresh for the new rows to appear.
     */
    fun setLiveData(courseList: List<LiveFeatureContent>) {
        mCourseList = courseList
    }

    /**
     * 判断startTime是否在currentTime前面，如果在后面就是未开始，如果在前面就是已开始
     */
    private fun isPastTime(startTime: String, currentTime: String): Boolean {
        // Both strings must be in the year-month-day-hour-minute-second format, because both are
        // parsed with that one pattern.
        val startTimeL = TimeUtil.date2TimeStampLong(startTime, TimeUtil.dateFormatYMDHMS)
        val currentTimeL = TimeUtil.date2TimeStampLong(currentTime, TimeUtil.dateFormatYMDHMS)
        // The comparison is strict, so a start time equal to currentTime counts as not yet started.
        return currentTimeL > startTimeL
    }

    inner class LiveCourseHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val dayTv: TextView = mView.findViewById(R.id.learn_plan_live_day_tv)
        val hourTv: TextView = mView.findViewById(R.id.learn_plan_live_hour_tv)
        val descriptionIv: RoundedImageView = mView.findViewById(R.id.learn_plan_live_iv)
        val courseNameTv: TextView = mView.findViewById(R.id.learn_plan_live_course_name_tv)
        val teacherTv: TextView = mView.findViewById(R.id.learn_plan_live_teacher_tv)
        val orgTv: TextView = mView.findViewById(R.id.learn_plan_live_org_tv)

        val detailTv: TextView = mView.findViewById(R.id.learn_plan_live_type_tv)

        /**
         * The listener is attached once per holder. It looks up the entry at click time through
         * layoutPosition, so a recycled holder reports the row it currently shows.
         */
        init {
            detailTv.setOnClickListener {
                mCourseList?.let {
                    val content = it[layoutPosition]
                    if (content != null) {
                        // Nothing happens unless registerWarnCallBack has set a callback.
                        mCallBack?.jumpToDetail(content)
                    }
                }
            }
        }
    }

    inner class ReplayViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val durationTv: TextView = mView.findViewById(R.id.learn_plan_replay_duration_tv)
        val descriptionIv: RoundedImageView = mView.findViewById(R.id.learn_plan_replay_iv)
        val courseNameTv: TextView = mView.findViewById(R.id.learn_plan_replay_course_name_tv)
        val teacherTv: TextView = mView.findViewById(R.id.learn_plan_replay_teacher_tv)
        val orgTv: TextView = mView.findViewById(R.id.learn_plan_replay_org_tv)

        val replayTv: TextView = mView.findViewById(R.id.learn_plan_warn_replay_type_tv)

        init {
            replayTv.setOnClickListener {
                // This debug line reads the list with get before the null-entry check that guards
                // the callback below.
                LogUtil.LogD("dev", "mCourseList =  position$layoutPosition ${mCourseList?.get(layoutPosition)}")
                mCourseList?.let {
                    val content = it[layoutPosition]
                    if (content != null) {
                        // Replay rows route to jumpToReplayDetail and live rows to jumpToDetail,
                        // so each callback method only ever gets entries of its adapter's type.
                        mCallBack?.jumpToReplayDetail(content)
                    }
                }
            }
        }
    }


    /**
     * Only one callback is kept, and a later call replaces the earlier one for every row.
     */
    fun registerWarnCallBack(callBack: PlanLearnLiveCallBack) {
        this.mCallBack = callBack
    }

    interface PlanLearnLiveCallBack {
        fun jumpToDetail(bean: LiveFeatureContent)
        fun jumpToReplayDetail(bean: LiveFeatureContent)
    }
}

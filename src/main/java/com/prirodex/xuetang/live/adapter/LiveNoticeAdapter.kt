/*
 * Renders live courses as cards and sends taps on them either back to the owner or into a course
 * page. The owner first hands over the course list, then may set a booking callback, the current
 * course id and a jump record. Each of these is read when a tap happens, not when the row is
 * bound, so a later call to a setter applies to rows already on screen. Each row's liveStatus
 * picks the label and background of the detail button, and for status "0" it also shows a badge
 * with the booking count and may enable the booking action.
 */
package com.prirodex.xuetang.live.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.live.bean.HomeLiveCourseBean
import com.prirodex.xuetang.live.bean.JumpRecordBean
import com.prirodex.xuetang.live.ui.manager.Jump2LiveCourseUtil

import java.util.Calendar

/**
 * The adapter only reads homeLiveCourseList, so the owner must change the list and notify the
 * adapter itself.
 */
class LiveNoticeAdapter(private val homeLiveCourseList: ArrayList<HomeLiveCourseBean>) : RecyclerView.Adapter<LiveNoticeAdapter.LiveCourseViewHolder>() {

    /**
     * This callback receives the row's roomId, or an empty string when roomId is null, and the
     * adapter position the row had when it was bound.
     */
    private var noticeLiveCallback: ((String,Int) -> Unit)? = null
    private var jumpRecordBean: JumpRecordBean? = null
    /**
     * A row whose id equals this value ignores taps, so its own course page is not opened again.
     */
    private var currentCourseId = ""

    fun setNoticeLiveCallback(noticeLiveCallback: ((String, Int) -> Unit)?) {
        this.noticeLiveCallback = noticeLiveCallback
    }

    fun setCurrentCourseId(currentCourseId: String) {
        this.currentCourseId = currentCourseId
    }

    fun setLiveCourseInfo(jumpRecordBean: JumpRecordBean?) {
        this.jumpRecordBean = jumpRecordBean
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveCourseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return LiveCourseViewHolder(inflater.inflate(R.layout.adapter_other_live_course, parent, false))
    }

    override fun onBindViewHolder(holder: LiveCourseViewHolder, position: Int) {
        val homeLiveCourseBean = homeLiveCourseList[position]
        // The last two drawables are passed to GlideUtils for the loading and the failed states.
        GlideUtils.loadImage(holder.itemView.context,homeLiveCourseBean.coverImage, holder.ivVideoCover, R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)

        // The start time is parsed with TimeUtil.dateFormatYMDHMS and shown with the "MM-dd"
        // pattern, so only the month and the day reach the card.
        val startTimeStr = TimeUtil.getStringFormat(homeLiveCourseBean.startTime, TimeUtil.dateFormatYMDHMS, "MM-dd")
        if (homeLiveCourseBean.teacherName.isNullOrEmpty()) {
            holder.tvTeacherDate?.text = "$startTimeStr"
        } else {
            // With a teacher name the line reads "name | MM-dd", and without one it shows the date
            // alone.
            holder.tvTeacherDate?.text ="${homeLiveCourseBean.teacherName} | $startTimeStr"
        }

        holder.tvLiveCourseTitle?.text = "${homeLiveCourseBean.title}"
        // A missing userDTO or nick_name leaves the label blank instead of showing "null".
        holder.tvSchoolName?.text = homeLiveCourseBean.userDTO?.nick_name ?: ""
        // The badge is hidden by default and shown again only in the status "0" branch, so a
        // recycled row cannot keep it.
        holder.llLiveState?.visibility = View.GONE
        // A reused holder must not keep the booking handler of the row it showed before, and the
        // button stays unclickable so that taps on it reach the row.
        holder.tvDetail?.setOnClickListener(null)
        holder.tvDetail?.isClickable = false


        // A status outside "0" to "3" sets no button text and no row listener here.
        when (homeLiveCourseBean.liveStatus) {
            "0" -> {

                if (homeLiveCourseBean.isAppointment == "true") {
                    holder.tvDetail?.text = "已预约"
                    holder.tvDetail?.setBackgroundResource(R.drawable.shape_773085_solid_alpha50_c2_5)
                } else {
                    holder.tvDetail?.text = "预约"
                    holder.tvDetail?.setBackgroundResource(R.drawable.shape_773085_solid_c2_5)
                    // Setting a listener makes the button clickable again, so in the unbooked case
                    // it takes the tap itself and the row handler below does not run.
                    holder.tvDetail?.setOnClickListener {
                        noticeLiveCallback?.invoke(homeLiveCourseBean.roomId?:"",position)
                    }
                }

                holder.llLiveState?.visibility = View.VISIBLE
                holder.llLiveState?.setBackgroundResource(R.drawable.shape_000000_c0_50_0_0_50)
                // The badge text puts appointmentCount before the suffix, so a count of 12 gives
                // "12人预约".
                holder.tvLiveState?.text = "${homeLiveCourseBean.appointmentCount}人预约"
                holder.itemView.setOnClickListener {
                    if (currentCourseId == homeLiveCourseBean.id) return@setOnClickListener
                    // Only an Activity context can start the course page, so a tap from any other
                    // context does nothing in this branch.
                    if (it.context is Activity) {
                        val activity = it.context as Activity
                        // jumpRecordBean is read here at tap time, so the value from the latest
                        // setLiveCourseInfo call is the one passed on.
                        Jump2LiveCourseUtil.jumpToLiveCourseFinished(activity, homeLiveCourseBean.id?:"", jumpRecordBean = jumpRecordBean)
                    }
                }
            }
            "1" -> {
                holder.tvDetail?.text = "直播中"
                holder.tvDetail?.setBackgroundResource(R.drawable.shape_773085_solid_c2_5)
                holder.itemView.setOnClickListener {
                    if (currentCourseId == homeLiveCourseBean.id) return@setOnClickListener
                    // Unlike status "0", this branch casts the context directly and does not check
                    // its type first.
                    val activity = it.context as Activity
                    Jump2LiveCourseUtil.jumpToLiveCourseFinished(activity, homeLiveCourseBean.id?:"", jumpRecordBean = jumpRecordBean)
                }
            }
            "2" -> {
                holder.tvDetail?.text = "已结束"
                holder.tvDetail?.setBackgroundResource(R.drawable.shape_773085_solid_c2_5)
                holder.itemView.setOnClickListener {
                    if (currentCourseId == homeLiveCourseBean.id) return@setOnClickListener
                    val activity = it.context as Activity
                    Jump2LiveCourseUtil.jumpToLiveCourseFinished(activity, homeLiveCourseBean.id?:"", jumpRecordBean = jumpRecordBean)
                }
            }
            "3" -> {
                holder.tvDetail?.text = "回放"
                holder.tvDetail?.setBackgroundResource(R.drawable.shape_773085_solid_c2_5)
                holder.itemView.setOnClickListener {
                    if (currentCourseId == homeLiveCourseBean.id) return@setOnClickListener
                    val activity = it.context as Activity
                    Jump2LiveCourseUtil.jumpToLiveCourseFinished(activity, homeLiveCourseBean.id?:"", jumpRecordBean = jumpRecordBean)
                }
            }
        }
    }

    /**
     * 当前时间是否已经开始上课
     */
    private fun isClassStart(liveCourseStartTime: String?): Boolean {
        return if (liveCourseStartTime == null) {
            false
        } else {
            // The start time is parsed with the "yyyy-MM-dd HH:mm:ss" pattern and becomes a
            // millisecond timestamp.
            val timeStamp = TimeUtil.date2TimeStampLong(liveCourseStartTime, "yyyy-MM-dd HH:mm:ss")
            val status = timeStamp - Calendar.getInstance().timeInMillis
            // If the start is 5000 ms after the current time, the difference is 5000 and the
            // result is false. A start exactly at the current time or earlier gives true.
            status <= 0
        }
    }

    override fun getItemCount(): Int {
        return homeLiveCourseList.size
    }

    /**
     * The views are looked up once per holder. The casts allow null, so a layout without one of
     * these ids leaves that field null, and every use in onBindViewHolder goes through ?. and
     * skips it.
     */
    inner class LiveCourseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivVideoCover: ImageView? = null
        var tvTeacherDate: TextView? = null
        var tvLiveCourseTitle: TextView? = null
        var tvSchoolName: TextView? = null
        var tvDetail: TextView? = null
        var llLiveState: LinearLayout? = null
        var tvLiveState: TextView? = null

        init {
            ivVideoCover = itemView.findViewById<View>(R.id.ivVideoCover) as ImageView?
            tvTeacherDate = itemView.findViewById<View>(R.id.tvTeacherDate) as TextView?
            tvLiveCourseTitle = itemView.findViewById<View>(R.id.tvLiveCourseTitle) as TextView?
            tvSchoolName = itemView.findViewById<View>(R.id.tvSchoolName) as TextView?
            tvDetail = itemView.findViewById<View>(R.id.tvDetail) as TextView?
            llLiveState = itemView.findViewById<View>(R.id.llLiveState) as LinearLayout?
            tvLiveState = itemView.findViewById<View>(R.id.tvLiveState) as TextView?

        }
    }
}

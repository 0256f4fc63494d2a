/*
 * Shows a course catalog as a RecyclerView list that mixes plain title rows with playable video
 * rows, choosing each row's layout from the bean's itemType. Binding a video row styles it from
 * its today flag, selection flag, duration and study info, and records the selected bean as the
 * one currently playing. Tapping an unlocked video row moves the selection flag from the old bean
 * to the tapped one, rebinds the whole list, then tells the registered listener so the player can
 * switch. The beans in catalogList are changed in place, so the adapter and its caller share that
 * selection state.
 */
package com.prirodex.xuetang.videoClass.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.aliyun.player.alivcplayerexpand.util.TimeFormater
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.videoClass.bean.CourseCatalogsBean

/**
 * catalogList is read by position in both getItemViewType and onBindViewHolder, so its order and
 * size must not change without a matching notify call.
 */
class CoursePlayerVideoAdapter(val catalogList: ArrayList<CourseCatalogsBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: OnVideoPlayerChangeListener? = null
    /**
     * Set during binding to whichever bean has isSelected 1, and by the click handlers; it is the
     * bean whose flag a tap clears before another is selected.
     */
    private var currentPlayingCourse: CourseCatalogsBean? = null
    /**
     * -1 marks a size not yet converted; onCreateViewHolder converts each once from dp to pixels,
     * using the first parent's context.
     */
    private var radius = -1
    private var paddingLeft = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (radius == -1) {
            radius = ScreenUtils.dip2px(parent.context, 2.5f)
        }
        if (paddingLeft == -1) {
            paddingLeft = ScreenUtils.dip2px(parent.context, 17f)
        }
        var viewHolder: RecyclerView.ViewHolder? = null
        // View type 0 inflates a catalog title row and 1 a video row; any other type leaves
        // viewHolder null, so the !! on return throws.
        when (viewType) {
            0 -> {
                val inflate = LayoutInflater.from(parent.context).inflate(R.layout.adapter_video_contents2, parent, false)
                viewHolder = CourseCataLogsViewHolder(inflate)
            }
            1 -> {
                val inflate = LayoutInflater.from(parent.context).inflate(R.layout.adapter_course_player_video, parent, false)
                viewHolder = CoursePlayerVideoViewHolder(inflate)
            }
        }
        return viewHolder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = catalogList[position]
        if (holder is CourseCataLogsViewHolder) {
            // The catalog layout's root view is cast to TextView, so that layout must have a
            // TextView as its root.
            val textView = holder.itemView as TextView
            // Background, text and padding are all set again on every bind because holders are
            // recycled between rows.
            textView.setBackgroundResource(R.color.white)
            textView.text = bean.title
            textView.setPadding(0, 0, paddingLeft, 0)
        } else if (holder is CoursePlayerVideoViewHolder) {
            val playerViewHolder = holder
            // Hidden first so only a bean with isTodayCourse 1 shows the today icon; values -1 and
            // 1 otherwise style the row alike.
            playerViewHolder.tvTodayCourseIcon?.setVisibility(View.GONE)
            when (bean.isTodayCourse) {
                -1 -> {
                    playerViewHolder.tvCourseName?.setText(bean.title)
                    playerViewHolder.tvCourseName?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_333333))
                    playerViewHolder.ivPlaying?.setVisibility(View.GONE)
                }
                1 -> {
                    playerViewHolder.tvCourseName?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_333333))
                    playerViewHolder.tvTodayCourseIcon?.setVisibility(View.VISIBLE)
                    playerViewHolder.tvCourseName?.setText(bean.title.toString())
                    playerViewHolder.ivPlaying?.setVisibility(View.GONE)
                }
            }

            // Runs after the today styling, so a selected row's highlight color and playing
            // animation override it.
            if (bean.isSelected == 1) {
                currentPlayingCourse = bean
                playerViewHolder.tvCourseName?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_773085))
                playerViewHolder.ivPlaying?.setVisibility(View.VISIBLE)
                GlideUtils.loadImage(playerViewHolder.ivPlaying?.context, R.mipmap.course_play_state_gif, playerViewHolder.ivPlaying)
            } else {
                playerViewHolder.tvCourseName?.setText(bean.title)
                playerViewHolder.tvCourseName?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_333333))
                playerViewHolder.ivPlaying?.setVisibility(View.GONE)
            }

            // Duration is shown only when both video and its videoTime are non-null; an empty
            // string shows zero-duration text, and any other value is parsed as a Double for
            // TimeFormater.formatMs2, so a non-numeric string throws NumberFormatException.
            val videoTime = bean.video
            if (videoTime != null) {
                val videoTotalTime = videoTime.videoTime
                if (videoTotalTime != null) {
                    if (videoTotalTime.isEmpty()) {
                        playerViewHolder.tvVideoTotalTime?.setText("00分00秒")
                    } else {
                        playerViewHolder.tvVideoTotalTime?.setText(TimeFormater.formatMs2(java.lang.Double.valueOf(videoTotalTime)!!))
                    }
                }
            }

            val course_status = bean.myLeanInfo?.status
            // isStudy drives the lock icon, the progress label and tap behaviour; the click
            // listener is reassigned on every bind so a recycled view never keeps the previous
            // bean's handler.
            when (bean.myLeanInfo?.isStudy) {
                "0" -> {
                    // Locked rows show the lock icon and a tap only shows a toast, never changing
                    // the selection.
                    playerViewHolder.tvStudyState?.setText("未学习")
                    playerViewHolder.ivLockState?.setVisibility(View.VISIBLE)
                    holder.itemView.setOnClickListener {
                        Toast.makeText(it.context, "该视频未到学习时间", Toast.LENGTH_SHORT).show()
                    }
                }
                "1" -> {
                    // percent is compared as text: "0" shows the not-studied label, "100" the
                    // finished label, and any other value is inserted into a percentage label,
                    // e.g. "45" yields 已学45%.
                    if (bean.myLeanInfo?.percent == "0") {
                        playerViewHolder.tvStudyState?.setText("未学习")
                    } else if (bean.myLeanInfo?.percent == "100") {
                        playerViewHolder.tvStudyState?.setText("已学完")
                    } else {
                        playerViewHolder.tvStudyState?.setText("已学" + bean.myLeanInfo?.percent + "%")
                    }
                    playerViewHolder.ivLockState?.setVisibility(View.GONE)
                    holder.itemView.setOnClickListener {
                        // Tapping the row that is already playing does nothing; the match is by
                        // id, not by reference.
                        if (currentPlayingCourse?.id == bean.id) return@setOnClickListener
                        // The old flag is cleared and the new one set before notifyDataSetChanged,
                        // so the rebind highlights only the tapped row; the listener is told
                        // afterwards.
                        currentPlayingCourse?.isSelected = 0
                        bean.isSelected = 1
                        currentPlayingCourse = bean
                        notifyDataSetChanged()
                        if (listener != null) {
                            listener!!.onVideoPlayerChange(bean)
                        }
                    }
                }
                "2" -> {
                    // Status "2" shows progress and switches videos exactly as status "1" does.
                    if (bean.myLeanInfo?.percent == "0") {
                        playerViewHolder.tvStudyState?.setText("未学习")
                    } else if (bean.myLeanInfo?.percent == "100") {
                        playerViewHolder.tvStudyState?.setText("已学完")
                    } else {
                        playerViewHolder.tvStudyState?.setText("已学" + bean.myLeanInfo?.percent + "%")
                    }
                    playerViewHolder.ivLockState?.setVisibility(View.GONE)
                    holder.itemView.setOnClickListener {
                        if (currentPlayingCourse?.id == bean.id) return@setOnClickListener
                        currentPlayingCourse?.isSelected = 0
                        bean.isSelected = 1
                        currentPlayingCourse = bean
                        notifyDataSetChanged()
                        if (listener != null) {
                            listener!!.onVideoPlayerChange(bean)
                        }
                    }
                }
                else -> {
                    // Any other or missing isStudy value clears the label, hides the lock and
                    // removes the click listener, so the row cannot be tapped.
                    playerViewHolder.tvStudyState?.setText("")
                    playerViewHolder.ivLockState?.setVisibility(View.GONE)
                    holder.itemView.setOnClickListener(null)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return catalogList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The returned itemType must be 0 or 1 to match the layouts inflated in
        // onCreateViewHolder.
        val bean = catalogList[position]
        return bean.itemType
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setVideoChangeListener(listener: OnVideoPlayerChangeListener) {
        this.listener = listener
    }

    //目录
    inner class CourseCataLogsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    //教学视频
    inner class CoursePlayerVideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up once in init; the fields are nullable and every use in binding
         * goes through a safe call, so a layout without one of these ids simply skips that update.
         */
        var tvCourseName: TextView? = null
        var ivPlaying: ImageView? = null
        var tvVideoTotalTime: TextView? = null
        var tvStudyState: TextView? = null
        var ivLockState: ImageView? = null
        var tvTodayCourseIcon: ImageView? = null
        var vDivider: View? = null

        init {
            tvCourseName = itemView.findViewById(R.id.tvCourseName)
            ivPlaying = itemView.findViewById(R.id.ivPlaying)
            tvVideoTotalTime = itemView.findViewById(R.id.tvVideoTotalTime)
            tvStudyState = itemView.findViewById(R.id.tvStudyState)
            ivLockState = itemView.findViewById(R.id.ivLockState)
            tvTodayCourseIcon = itemView.findViewById(R.id.tvTodayCourseIcon)
            vDivider = itemView.findViewById(R.id.vDivider)
        }
    }
}

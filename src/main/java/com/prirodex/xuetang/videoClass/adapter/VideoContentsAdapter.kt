/*
 * Displays a course catalog in a RecyclerView, where each CourseCatalogsBean's itemType picks
 * either a plain title header or a lesson row. Lesson rows show the title, a formatted duration, a
 * study-state label and, depending on jumpType and the lesson's start and end times, a lock or
 * today icon. One shared index, playingVideo, marks the highlighted row. Tapping a row either
 * shows an expiry toast or posts the bean on the default EventBus, then moves the highlight there
 * and rebinds the whole list.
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
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.videoClass.bean.CourseCatalogsBean
import org.greenrobot.eventbus.EventBus

class VideoContentsAdapter(val arrayList: ArrayList<CourseCatalogsBean>, val jumpType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Position of the row drawn as playing, with a purple title and the animation icon shown. It
     * starts at 0, is replaced by the first lesson row bound, then by each tap.
     */
    private var playingVideo = 0
    /**
     * Cleared on the first lesson-row bind, so playingVideo is taken from a bind only once. For
     * example, if row 0 is a header and row 1 is the first lesson bound, the highlight starts on
     * row 1.
     */
    private var isFirstItem = true
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        // itemType 0 inflates the header layout and 1 the lesson row. Any other type leaves
        // viewHolder null, so the !! below throws a NullPointerException.
        when (viewType) {
            0 -> viewHolder = VideoContentsViewHolder2(LayoutInflater.from(parent.context).inflate(R.layout.adapter_video_contents2, parent, false))
            1 -> viewHolder = VideoContentsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_video_contents_content, parent, false))
            else -> {
            }
        }
        return viewHolder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = arrayList[position]
        when (holder) {
            is VideoContentsViewHolder -> {
                if (isFirstItem) {
                    isFirstItem = false
                    playingVideo = position
                }
                holder.tvCourseName?.setText(bean.title)
                // The row 0 choice is overwritten by the playing branch and again by the
                // unconditional hide further down.
                if (position == 0) {
                    holder.tvStudyState?.setVisibility(View.GONE)
                } else {
                    holder.tvStudyState?.setVisibility(View.VISIBLE)
                }
                if (playingVideo == position) {
                    holder.ivPlayerState?.setVisibility(View.VISIBLE)
                    holder.tvStudyState?.setVisibility(View.GONE)
                    holder.vDivider1?.setVisibility(View.GONE)
                    holder.tvCourseName?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_773085))
                } else {
                    holder.ivPlayerState?.setVisibility(View.GONE)
                    holder.vDivider1?.setVisibility(View.VISIBLE)
                    holder.tvStudyState?.setVisibility(View.VISIBLE)
                    holder.tvCourseName?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_333333))
                }
                if (bean.video?.videoTime != null) {
                    if (bean.video?.videoTime!!.isEmpty()) {
                        holder.tvPlayerTimer?.setText("00分00秒")
                    } else {
                        holder.tvPlayerTimer?.setText(TimeFormater.formatMs2(bean.video?.videoTime!!.toDouble()))
                    }
                }
                if (bean.video?.isFinish != null) {
                    if ("1" == bean.video?.isFinish) {
                        holder.tvStudyState?.setText("已学完")
                    } else {
                        holder.tvStudyState?.setText("未学习")
                    }
                }
                // With jumpType 0 both icons stay hidden, since the time check below runs only for
                // other jump types.
                if (jumpType == 0) {
                    holder.ivLockVideo?.setVisibility(View.GONE)
                    holder.ivTodayCourse?.setVisibility(View.GONE)
                }

                if (bean.video?.startTime.isNullOrEmpty() || bean.video?.endTime.isNullOrEmpty()) {
                    holder.ivLockVideo?.setVisibility(View.GONE)
                    holder.ivTodayCourse?.setVisibility(View.GONE)
                } else {
                    if (jumpType != 0) {
                        // Both times are non-empty here and must parse as Long. A result of -1
                        // shows no icon, 0 the today icon and 1 the lock icon. Any other value
                        // leaves the icons as a recycled view had them.
                        val j = TimeUtil.isStartVideo(bean.video?.startTime!!.toLong(), bean.video?.endTime!!.toLong())
                        when (j) {
                            -1 -> {
                                holder.ivLockVideo?.setVisibility(View.GONE)
                                holder.ivTodayCourse?.setVisibility(View.GONE)
                            }
                            0 -> {
                                holder.ivLockVideo?.setVisibility(View.GONE)
                                holder.ivTodayCourse?.setVisibility(View.VISIBLE)
                            }
                            1 -> {
                                holder.ivLockVideo?.setVisibility(View.VISIBLE)
                                holder.ivTodayCourse?.setVisibility(View.GONE)
                            }
                            else -> {
                            }
                        }

                    }
                }
                // Whatever the branches above chose, every lesson row ends with its divider and
                // study-state label hidden.
                holder.vDivider1?.setVisibility(View.GONE)
                holder.tvStudyState?.setVisibility(View.GONE)
                // The listener captures this bind's position, and notifyDataSetChanged rebinds
                // every row so each listener and highlight is refreshed. The highlight moves even
                // when the expiry toast is shown instead of posting the bean.
                holder.itemView.setOnClickListener { view ->
                    //如果视频已过期，弹出提示
                    if ("2" == bean.myLeanInfo?.status) {
                        Toast.makeText(view.context, "该视频已过期", Toast.LENGTH_SHORT).show()
                    } else {
                        //其他状态，发送数据
                        EventBus.getDefault().post(bean)
                    }
                    playingVideo = position
                    notifyDataSetChanged()
                }
            }
            is VideoContentsViewHolder2 -> {
                // The header layout's root view is cast to TextView; a root of another type would
                // throw ClassCastException.
                val itemView = holder.itemView as TextView
                itemView.setText(bean.title)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {

        // onCreateViewHolder handles only 0 and 1, so every bean's itemType must be one of these.
        return arrayList[position].itemType
    }


    override fun getItemCount(): Int {

        return arrayList.size
    }

    inner class VideoContentsViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView)
    /**
     * Views are looked up once per holder. A field stays null if the layout lacks its id, and the
     * safe calls in onBindViewHolder then skip it.
     */
    inner class VideoContentsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvCourseName: TextView? //课程名字
        var ivPlayerState //动画图片
                : ImageView? = null
        var tvPlayerTimer //运行时间
                : TextView? = null
        var tvStudyState //学习状态
                : TextView? = null
        var ivLockVideo: ImageView? = null
        var ivTodayCourse: ImageView? = null
        var vDivider1: View?

        init {
            tvCourseName = itemView.findViewById(R.id.tvCourseName)
            ivPlayerState = itemView.findViewById(R.id.ivPlayerState)
            tvPlayerTimer = itemView.findViewById(R.id.tvPlayerTimer)
            tvStudyState = itemView.findViewById(R.id.tvStudyState)
            ivLockVideo = itemView.findViewById(R.id.ivLockVideo)
            ivTodayCourse = itemView.findViewById(R.id.ivTodayCourse)
            vDivider1 = itemView.findViewById(R.id.vDivider1)
        }
    }

}

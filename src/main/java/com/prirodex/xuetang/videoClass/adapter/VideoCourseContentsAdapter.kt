/*
 * A RecyclerView adapter that lists a course catalogue. Rows with viewType 0 show only a title,
 * and rows with viewType 1 show a lesson with its title, play-state icon and duration. The styling
 * of a lesson row depends on jumpType, on the bean's lookAt, and on whether its position equals
 * playingVideo. Clicking a lesson either shows an expiry toast, or updates playingVideo, redraws
 * every row and posts the bean on the default EventBus for subscribers.
 */
package com.prirodex.xuetang.videoClass.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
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
import com.prirodex.xuetang.mainPage.view.TextViewRoundBgColorSpan
import com.prirodex.xuetang.videoClass.bean.CourseCatalogsBean

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

/**
 * Beans are read straight from arrayList by position, so each bean's itemType must be 0 or 1 for
 * its row to be created.
 */
class VideoCourseContentsAdapter(val arrayList: ArrayList<CourseCatalogsBean>,
                                 jumpTypeTemp:Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The span is built lazily in setCourseWatchType and then shared by every row's label.
     */
    private var roundBgColorSpan: TextViewRoundBgColorSpan? = null

    /**
     * This is the adapter position of the highlighted row. The value -1 matches no position, so no
     * row is highlighted.
     */
    var playingVideo = -1
    /**
     * When jumpType is 2, the lookAt lock is ignored in both binding and clicking.
     */
    var jumpType =jumpTypeTemp

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var vh: RecyclerView.ViewHolder? = null
        when (viewType) {
            0 -> vh = VideoContentsViewHolder2(LayoutInflater.from(parent.context).inflate(R.layout.adapter_video_contents2, parent, false))
            1 -> vh = VideoContentsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_video_course_contents, parent, false))
        }
        // A viewType other than 0 or 1 leaves vh null, so the !! throws.
        return vh!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean: CourseCatalogsBean = arrayList[position]
        if (holder is VideoContentsViewHolder) {
            if (jumpType ==2){
                holder.tvCourseName?.text = bean.title
                if (playingVideo == position) {
                    GlideUtils.loadImage(holder.ivPlayerState?.context, R.mipmap.course_play_state_gif, holder.ivPlayerState)
                    holder.tvCourseName?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_773085))
                } else {
                    holder.ivPlayerState?.setImageResource(R.mipmap.video_course_can_play_logo)
                    holder.tvCourseName?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_333333))
                }
            }else{
                val stopStudy = 1
                // lookAt is compared as text, and only "1" locks the row. Null or any other value
                // counts as learnable.
                if (bean.lookAt != stopStudy.toString()) {
                    //可学习
                    if (playingVideo == position) {
                        //正在播放
                        GlideUtils.loadImage(holder.ivPlayerState?.context, R.mipmap.course_play_state_gif, holder.ivPlayerState)
                        holder.tvCourseName?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_773085))
                        holder.tvCourseName?.text = bean.title
                    } else {
                        holder.ivPlayerState?.setImageResource(R.mipmap.video_course_can_play_logo)
                        holder.tvCourseName?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_333333))
                        // Only learnable rows that are not playing, outside jumpType 2, get the
                        // appended label. The !! throws if tv_course_name is not found.
                        setCourseWatchType(holder.tvCourseName!!, bean.title ?: "")
                    }
                } else {
                    //不可学习
                    holder.tvCourseName?.text = bean.title
                    holder.tvCourseName?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_333333))
                    holder.ivPlayerState?.setImageResource(R.mipmap.video_course_locked_logo)
                }
            }
            // A null videoTime skips the timer assignment. An empty string shows a zero duration.
            val videoTime: String? = bean.video?.videoTime
            if (videoTime != null) {
                if (videoTime.isEmpty()) {
                    holder.tvPlayerTimer?.text = "00分00秒"
                } else {
                    holder.tvPlayerTimer?.text = TimeFormater.formatMs2(videoTime.toDouble())
                }
            }
            holder.itemView.setOnClickListener {
                // A status of "2" stops the click at the toast, so nothing is highlighted or
                // posted.
                if("2" == bean.myLeanInfo?.status){
                    Toast.makeText(it.context,"该视频已过期",Toast.LENGTH_SHORT).show()
                }else {
                    val stopStudy = 1
                    // The condition mirrors the binding rule: rows that are unlocked, or any row
                    // when jumpType is 2, become the highlighted row.
                    if (bean.lookAt != stopStudy.toString() || jumpType == 2) {
                        playingVideo = position
                        // A full refresh rebinds both the previously highlighted row and the new
                        // one.
                        notifyDataSetChanged()
                    }
                    // The bean is posted even when the row is locked and playingVideo stays
                    // unchanged.
                    EventBus.getDefault().post(bean)
                }
            }
        } else if (holder is VideoContentsViewHolder2) {
            (holder.itemView as TextView).text = bean.title
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The returned value selects the holder in onCreateViewHolder. A null itemType throws
        // here.
        return arrayList[position].itemType!!
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    inner class VideoContentsViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class VideoContentsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvCourseName = itemView.findViewById<TextView>(R.id.tv_course_name)
        var ivPlayerState = itemView.findViewById<ImageView>(R.id.ivPlayerState)
        var tvPlayerTimer = itemView.findViewById<TextView>(R.id.tvPlayerTimer)
    }

    private fun setCourseWatchType(textView: TextView, title: String) {
        //标题后追加试看标签
        if (null == roundBgColorSpan) {
            roundBgColorSpan =
                TextViewRoundBgColorSpan(textView.context, Color.parseColor("#ECEEFE"), Color.parseColor("#4A5CF7"), ScreenUtils.dip2px(textView.context, 3f))
            roundBgColorSpan?.setTextFontSize(textView.context.resources.getDimension(R.dimen.sp_11))
            roundBgColorSpan?.setTextSpace(ScreenUtils.dip2px(textView.context, 4f))
            roundBgColorSpan?.setInnerSpaceWidth(ScreenUtils.dip2px(textView.context, 4f))
        }
        // For example, the title "Lesson 1" has 8 characters, so the string has 10 and the span
        // covers indices 8 to 10. That is exactly the two appended characters.
        val ssb = SpannableString("${title}试看")
        ssb.setSpan(roundBgColorSpan, title.length, title.length + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = ssb
    }
}

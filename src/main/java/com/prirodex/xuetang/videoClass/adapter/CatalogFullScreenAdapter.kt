/*
 * Shows a course's catalog in a RecyclerView with two row kinds, chosen by each bean's itemType:
 * plain text rows (type 0) and lesson rows (type 1). A lesson row has one of three states: locked,
 * currently playing or unlocked but idle. The adapter remembers the playing lesson in
 * currentPlayingCourse while binding. Tapping an idle lesson moves the selection flags, posts that
 * bean on the default EventBus and rebinds every row so the styling follows the new flags.
 */
package com.prirodex.xuetang.videoClass.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.videoClass.bean.CourseCatalogsBean
import org.greenrobot.eventbus.EventBus

class CatalogFullScreenAdapter(val catalogList: ArrayList<CourseCatalogsBean>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only while binding a row with isSelected == 1, or in a click. It stays null until the
     * selected row has been bound, and then the click handler's reset of the old selection does
     * nothing.
     */
    var currentPlayingCourse: CourseCatalogsBean? = null//当前在播放的课程

    /**
     * The view type is the bean's itemType. Any value other than 0 or 1 throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                0 -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_video_contents2, parent, false)
                    CourseCataLogsViewHolder(view)
                }
                1 -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_catalogs_full_screen, parent, false)
                    CatalogFullScreenViewHolder(view)
                }
                else -> {
                    throw NullPointerException()
                }
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = catalogList[position]
        if (holder is CourseCataLogsViewHolder) {
            // The type-0 layout's root must itself be a TextView. Colour, background and start
            // margin are reset on every bind because recycled views keep earlier styling.
            val tv = holder.itemView as TextView
            tv.text = bean.title
            tv.setTextColor(Color.parseColor("#ffffff"))
            tv.setBackgroundResource(R.color.transparent)
            val params: RecyclerView.LayoutParams = tv.layoutParams as RecyclerView.LayoutParams
            params.marginStart = 0
        }else if (holder is CatalogFullScreenViewHolder) {
            val tvTitle = holder.tvTitle
            val ivPlayState = holder.ivPlayState

            tvTitle?.text = bean.title

            //当前课程
            if (bean.myLeanInfo?.isStudy == "0") {//未解锁
                ivPlayState?.visibility = View.VISIBLE
                ivPlayState?.setImageResource(R.mipmap.video_lock_state_icon)
                tvTitle?.setTextColor(Color.parseColor("#aaaaaa"))
                // Each branch sets or clears the click listener because a recycled holder would
                // otherwise keep the listener from its previous row.
                holder.itemView.setOnClickListener {
                    Toast.makeText(it.context, "该课程还没有解锁", Toast.LENGTH_SHORT).show()
                }
            } else if (bean.isSelected == 1) {//正在学习的课程
                currentPlayingCourse = bean
                ivPlayState?.visibility = View.VISIBLE
                tvTitle?.setTextColor(Color.parseColor("#ff4000"))
                ivPlayState?.setImageResource(R.mipmap.player_dynamics_state_icon)
                // Tapping the lesson that is already playing does nothing.
                holder.itemView.setOnClickListener(null)
            } else {//已解锁,但没在学习
                tvTitle?.setTextColor(Color.parseColor("#aaaaaa"))
                ivPlayState?.visibility = View.GONE
                // The new row is flagged before the old one is unflagged and the pointer is moved.
                // notifyDataSetChanged then rebinds every row, so colours and icons follow the
                // updated isSelected values.
                holder.itemView.setOnClickListener {
                    bean.isSelected = 1
                    currentPlayingCourse?.isSelected = 0
                    currentPlayingCourse = bean
                    EventBus.getDefault().post(bean)
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getItemCount(): Int = catalogList.size

    override fun getItemViewType(position: Int) = catalogList[position].itemType

    inner class CatalogFullScreenViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView? = itemView.findViewById(R.id.tvTitle)
        var ivPlayState: ImageView? = itemView.findViewById(R.id.ivPlayState)
    }

    inner class CourseCataLogsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }
}

/*
 * Binds the day's flower tasks to RecyclerView rows. Each row gets an icon looked up by task code,
 * the task name, a reward label, a row of tick images and an action button. updateData supplies
 * the list and redraws every row, and a listener set through registerTaskCallBack receives the
 * bean when the button of an unfinished task is tapped. finishCount sets how many ticks are red,
 * taskCount pads the rest with gray ones, and the button style depends on whether the two are
 * equal.
 */
package com.prirodex.xuetang.flower.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.databinding.FlowerEveryDayTaskItemBinding
import com.prirodex.xuetang.flower.bean.FlowerDayTaskBean

class FlowerEveryDayTaskAdapter(val mContext: Context) : RecyclerView.Adapter<FlowerEveryDayTaskAdapter.EveryDayViewHolder>() {

    /**
     * Stays null until updateData runs, so getItemCount reports 0 and no row is bound before then.
     */
    private var mDayTaskList: List<FlowerDayTaskBean>? = null
    /**
     * Read only inside the button click listener, so taps do nothing until registerTaskCallBack
     * has run.
     */
    private var mCallBack: TaskCallBackListener? = null
    /**
     * Keys are task codes compared with FlowerDayTaskBean.code. Codes without an entry show no
     * icon.
     */
    private var imageMap: MutableMap<String, Int> = mutableMapOf()
    /**
     * Horizontal padding for the active button, read once from resources so each bind reuses it.
     */
    private val dp15 = mContext.resources.getDimension(R.dimen.dp_15).toInt()

    /**
     * Codes are matched as whole strings, so "61" and "62" are separate keys and neither matches
     * "6".
     */
    init {
        imageMap["4"] = R.mipmap.ic_flower_task_invite_friend //邀请好友
        imageMap["5"] = R.mipmap.ic_flower_task_attention //关注好友
        imageMap["61"] = R.mipmap.ic_flower_task_publish_article //社区发文
        imageMap["62"] = R.mipmap.ic_flower_task_publish_dynamic //社区发图文
        imageMap["71"] = R.mipmap.ic_flower_task_read_article//学习文章
        imageMap["72"] = R.mipmap.ic_flower_task_comment//评论
        imageMap["73"] = R.mipmap.ic_flower_task_thumb_up //点赞
        imageMap["74"] = R.mipmap.ic_flower_task_transmit //转发
        imageMap["75"] = R.mipmap.ic_flower_task_share_course //分享课程
        imageMap["76"] = R.mipmap.ic_flower_task_learn_course //播放课程
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EveryDayViewHolder {
        return EveryDayViewHolder(FlowerEveryDayTaskItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: EveryDayViewHolder, position: Int) {
        // Safe to index because getItemCount returns 0 while the list is null.
        val dayTaskBean = mDayTaskList?.get(position)

        dayTaskBean?.let {
            // On a miss the drawable is cleared, so a recycled holder does not keep the icon of
            // the row it showed before.
            imageMap[it.code]?.let { resId -> holder.binding.flowerEverydayTaskIv.setImageResource(resId) }
                ?: holder.binding.flowerEverydayTaskIv.setImageDrawable(null)
            holder.binding.flowerEveryDayTaskTitleTv.text = it.name
            // Code "76" gets a per-two-minutes suffix: a flowerCount of 5 shows "+5/2分钟", while
            // other codes show "+5".
            val countString = if (it.code == "76") {
                String.format("+%d/2分钟", it.flowerCount)
            } else {
                String.format("+%d", it.flowerCount)
            }
            holder.binding.flowerEveryDayTaskAddTv.text = countString

            // recycled holders still carry the ticks of the previous bind
            holder.binding.flowerEveryDayTaskFl.removeAllViews()

            // One red tick for each finished run; a finishCount of zero or less adds none.
            if (it.finishCount > 0) {
                for (i in 1..it.finishCount) {
                    val ivGreen = ImageView(mContext)
                    ivGreen.setImageResource(R.drawable.ic_white_tick_bg_red)
                    holder.binding.flowerEveryDayTaskFl.addView(ivGreen)
                }
            }

            // The first row hides the finished label and the tick row, although its ticks are
            // still added below.
            if (position > 0) {
                holder.binding.tvFinished.visibility = View.VISIBLE
                holder.binding.flowerEveryDayTaskFl.visibility = View.VISIBLE
            } else {
                holder.binding.tvFinished.visibility = View.GONE
                holder.binding.flowerEveryDayTaskFl.visibility = View.GONE
            }

            // Gray ticks fill up to taskCount. With taskCount 3 and finishCount 1 the row shows
            // one red and two gray ticks. When finishCount is at least taskCount the range is
            // empty.
            for (j in it.finishCount + 1..it.taskCount) {
                val ivGray = ImageView(mContext)
                ivGray.setImageResource(R.drawable.ic_white_tick_bg_gray)
                holder.binding.flowerEveryDayTaskFl.addView(ivGray)
            }

            val buttonStr: String
            // Any mismatch counts as unfinished, including a finishCount above taskCount.
            if (it.finishCount != it.taskCount) {
                holder.binding.flowerEveryDayTaskRightTv.background = mContext.resources.getDrawable(R.drawable.shape_ee5151_c25)
                holder.binding.flowerEveryDayTaskRightTv.setPadding(dp15, 0, dp15, 0)
                holder.binding.flowerEveryDayTaskRightTv.setTextColor(mContext.resources.getColor(R.color.white))
                // The listener captures the bean of this bind, and each rebind replaces it, so a
                // tap reports the task the row shows now.
                holder.binding.flowerEveryDayTaskRightTv.setOnClickListener { _ ->
                    mCallBack?.onTaskClicked(it)
                }
                buttonStr = when (it.code) {
                    "4" -> "立即邀请"
                    "61", "62" -> "去发布"
                    else -> "去完成"
                }
            } else {
                holder.binding.flowerEveryDayTaskRightTv.background = mContext.resources.getDrawable(R.color.transparent)
                holder.binding.flowerEveryDayTaskRightTv.setPadding(0, 0, 0, 0)
                // Clearing the listener keeps a recycled, rewarded row from firing the click of
                // the task it showed before.
                holder.binding.flowerEveryDayTaskRightTv.setOnClickListener(null)
                holder.binding.flowerEveryDayTaskRightTv.setTextColor(mContext.resources.getColor(R.color.color_ee5151))
                buttonStr = "奖励已发放"
            }
            holder.binding.flowerEveryDayTaskRightTv.text = buttonStr
        }
    }

    /**
     * Keeps the caller's list as it is and redraws every row.
     */
    fun updateData(list: List<FlowerDayTaskBean>) {
        this.mDayTaskList = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mDayTaskList?.size ?: 0
    }

    class EveryDayViewHolder(val binding: FlowerEveryDayTaskItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun registerTaskCallBack(listener: TaskCallBackListener) {
        this.mCallBack = listener
    }

    interface TaskCallBackListener {
        fun onTaskClicked(task: FlowerDayTaskBean)
    }
}

/*
 * Shows a list of cycle tasks supplied at construction. Each row gets a title, a subtitle and an
 * icon chosen from configData.taskType, and a tap opens CycleTaskDetailActivity for the task's id.
 * The adapter has no update method, so a caller that changes cycleTaskList must notify the adapter
 * itself.
 */
package com.prirodex.xuetang.flower.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.cycletask.bean.CycleTaskBean
import com.prirodex.xuetang.cycletask.ui.CycleTaskDetailActivity

class FlowerCycleTimeTaskAdapter(val cycleTaskList: ArrayList<CycleTaskBean>) : RecyclerView.Adapter<FlowerCycleTimeTaskAdapter.FlowerCycleTimeTaskVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlowerCycleTimeTaskVH {
        return FlowerCycleTimeTaskVH(LayoutInflater.from(parent.context).inflate(R.layout.item_flower_cycle_time_task, parent, false))
    }

    override fun onBindViewHolder(holder: FlowerCycleTimeTaskVH, position: Int) {

        val bean = cycleTaskList[position]
        // When configData is null, both the title and the content receive null text.
        holder.tvTitle.text = bean.configData?.title
        holder.tvContent.text = bean.configData?.subTitle
        // taskType is matched as a string. "8" and any other value, including null, clear the icon
        // so a recycled row does not keep the previous task's logo.
        when (bean.configData?.taskType) {
            "1" -> {    //图文消息logo
                holder.ivLogo.setImageResource(R.mipmap.cycle_task_list_article_logo)
            }
            "2" -> {    //家园共育logo
                holder.ivLogo.setImageResource(R.mipmap.cycle_task_list_dynamic_logo)
            }
            "3" -> {    //视频课
                holder.ivLogo.setImageResource(R.mipmap.cycle_task_list_video_course_logo)
            }
            "4" -> {    //直播课
                holder.ivLogo.setImageResource(R.mipmap.cycle_task_list_live_course_logo)
            }
            "5" -> {    //图文问诊logo
                holder.ivLogo.setImageResource(R.mipmap.cycle_task_list_img_consult_logo)
            }
            "6" -> {    //电话问诊logo
                holder.ivLogo.setImageResource(R.mipmap.cycle_task_list_phone_consult_logo)
            }
            "7" -> {    //线下问诊logo
                holder.ivLogo.setImageResource(R.mipmap.cycle_task_list_offline_consult_logo)
            }
            "9" -> {    //孩子动态logo
                holder.ivLogo.setImageResource(R.mipmap.cycle_task_list_child_dynamic_logo)
            }
            "10" -> {   //家长结课logo
                holder.ivLogo.setImageResource(R.mipmap.cycle_task_list_parent_finished_consult_logo)
            }
            else -> holder.ivLogo.setImageDrawable(null)
        }
        // The listener is replaced on every bind so it captures this position's bean. A null
        // configData or id passes an empty string as the id.
        holder.itemView.setOnClickListener {
            CycleTaskDetailActivity.startAct(it.context, bean.configData?.id.orEmpty())
        }
    }

    override fun getItemCount() = cycleTaskList.size

    /**
     * Each view is looked up once per holder and reused across binds.
     */
    inner class FlowerCycleTimeTaskVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivLogo: ImageView = itemView.findViewById(R.id.ivLogo)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTaskName)
        val tvContent: TextView = itemView.findViewById(R.id.tvTaskContent)
    }
}

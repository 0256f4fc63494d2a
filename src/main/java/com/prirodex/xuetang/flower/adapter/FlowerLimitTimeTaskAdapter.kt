/*
 * Shows limited-time tasks in a RecyclerView with two row layouts. Each item's newOrOldLimit value
 * picks the layout: 0 for FlowerLimitTimeTaskBean rows and 1 for FlowerLimitTimeTaskNewBean rows.
 * The caller fills the shared list through updateData and registers one LimitTaskCallBackListener.
 * Each holder's click handlers look up the bean at the clicked row in that list and pass it to the
 * listener. Binding maps reward types and task codes to fixed labels, button styles and icons.
 */
package com.prirodex.xuetang.flower.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.databinding.AdapterNewLimitTimeTaskItemBinding
import com.prirodex.xuetang.databinding.FlowerLimitTimeTaskItemBinding
import com.prirodex.xuetang.flower.bean.FlowerLimitTimeTaskBaseBean
import com.prirodex.xuetang.flower.bean.FlowerLimitTimeTaskBean
import com.prirodex.xuetang.flower.bean.FlowerLimitTimeTaskNewBean

class FlowerLimitTimeTaskAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The backing list that binding and every holder's click handler read. It stays null until the
     * first updateData, and while null the adapter shows zero rows.
     */
    private var mLimitTimeList: MutableList<FlowerLimitTimeTaskBaseBean>? = null

    /**
     * Only one listener is kept, so a later registerTaskCallBack replaces the earlier one. While
     * it is null, clicks do nothing.
     */
    private var mCallBack: LimitTaskCallBackListener? = null

    inner class LimitTimeViewHolder internal
    constructor(val binding: FlowerLimitTimeTaskItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.flowerEveryDayTaskRightTv.setOnClickListener(View.OnClickListener {
                // layoutPosition indexes the shared list, so the bean is the one drawn in this row
                // right now.
                val bean = mLimitTimeList?.get(layoutPosition)
                bean?.let {
                    mCallBack?.onTaskClicked(it)
                }
            })
        }
    }

    inner class NewLimitTimeViewHolder internal
    constructor(val binding: AdapterNewLimitTimeTaskItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // A click on tvGoComplete reports onTaskClicked, while a click on the rest of the row
            // reports onTaskRuleClicked with the same bean.
            binding.tvGoComplete.setOnClickListener {
                val bean = mLimitTimeList?.get(layoutPosition)
                bean?.let {
                    mCallBack?.onTaskClicked(it)
                }
            }
            binding.root.setOnClickListener {
                val bean = mLimitTimeList?.get(layoutPosition)
                bean?.let {
                    mCallBack?.onTaskRuleClicked(it)
                }
            }
        }
    }

    /**
     * viewType comes from getItemViewType. Only 0 and 1 create a holder; any other value leaves
     * holder null, and the !! on return throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        when (viewType) {
            0 -> {
                val binding = FlowerLimitTimeTaskItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = LimitTimeViewHolder(binding)
            }
            1 -> {
                val binding = AdapterNewLimitTimeTaskItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = NewLimitTimeViewHolder(binding)
            }
        }
        return holder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LimitTimeViewHolder) {
            // Rows of view type 0 must hold a FlowerLimitTimeTaskBean, or this cast throws.
            val bean = mLimitTimeList?.get(position) as FlowerLimitTimeTaskBean
            holder.binding.flowerLimitTimeTaskTitleTv.text = bean.title
            // rewardType values 1 to 7 each pick a fixed label. Any other value leaves the type
            // text empty.
            var type = ""
            when(bean.rewardType){
                1 -> type = "点赞"
                2 -> type = "评论"
                3 -> type = "转发"
                4 -> type = "阅读"
                5 -> type = "报名"
                6 -> type = "学习"
                7 -> type = "购买"
            }
            // businessType 4 gets its own button label, and every other value gets the default
            // one.
            val go = if (bean.businessType == 4) "去阅读" else "去完成"
            holder.binding.flowerEveryDayTaskRightTv.text = go
            holder.binding.flowerLimitTimeTaskTypeTv.text = type
            // For example, a reward of 5 shows as "+5".
            holder.binding.flowerLimitTimeTaskCountTv.text = String.format("+%d", bean.reward)
        } else if (holder is NewLimitTimeViewHolder) {
            // Rows of view type 1 must hold a FlowerLimitTimeTaskNewBean, or this cast throws.
            val bean = mLimitTimeList?.get(position) as FlowerLimitTimeTaskNewBean
            holder.binding.tvTaskTitle.text = bean.taskName
            holder.binding.tvTaskDesc.text = bean.taskTitle
            // The remark appears only for task code 603 with roleAuthStatus 1. Otherwise it is set
            // to GONE, so a recycled row does not keep an earlier remark.
            if (bean.taskCode == 603 && bean.roleAuthStatus == 1) {
                holder.binding.tvRemark.visibility = View.VISIBLE
                holder.binding.tvRemark.text = "剩余${bean.surplusDays}天，已入驻${bean.userNum}人"
            } else {
                holder.binding.tvRemark.visibility = View.GONE
            }

            // These defaults are reset on every bind, so recycled views lose earlier styling. Only
            // task codes 601 or 602 with roleAuthStatus 1 change the background and text color.
            var bgResource = R.drawable.shape_ee5151_c25
            var textColor = Color.parseColor("#ffffff")
            var stateDesc = "去完成"
            when (bean.taskCode) {
                // For codes 601 and 602 the label follows roleAuthStatus. For example, status 2
                // keeps the default style with its own label, and a null or unlisted status falls
                // to the else label.
                601, 602 //去认证
                -> when (bean.roleAuthStatus) {
                    0 //审核中
                    -> stateDesc = "审核中"
                    1 //已通过
                    -> {
                        stateDesc = "已通过"
                        bgResource = R.drawable.shape_ee5151_c25_alpha_10
                        textColor = Color.parseColor("#EE5151")
                    }
                    2 //未通过
                    -> {
                        stateDesc = "未通过"
                    }
                    else -> {
                        stateDesc = "去认证"
                    }
                }
                603 //去邀请
                -> {
                    stateDesc = "去邀请"
                }
                604, 605 //去完成
                -> {
                    stateDesc = "去完成"
                }
                606, 607//去申请
                -> {
                    stateDesc = "去申请"
                }
                else -> {
                    stateDesc = "去认证"
                }
            }
            holder.binding.tvGoComplete.text = stateDesc
            holder.binding.tvGoComplete.setBackgroundResource(bgResource)
            holder.binding.tvGoComplete.setTextColor(textColor)

            // The icon depends on the task code. For 602 it also depends on whether taskName
            // equals a fixed string. Code 601 and unlisted codes share the else icon.
            val resId = when (bean.taskCode) {
                602
                -> {
                    if ("教师资质认证" == bean.taskName) {
                        R.mipmap.icon_task_teacher_auth
                    } else {
                        R.mipmap.icon_educational_expert_auth
                    }
                }
                603
                -> {
                    R.mipmap.icon_invite_parents_join_school
                }
                604
                -> {
                    R.mipmap.icon_monthly_promotional_activities
                }
                605
                -> {
                    R.mipmap.icon_parent_education_activities
                }
                606
                -> {
                    R.mipmap.icon_excellence_award_fund
                }
                607
                -> {
                    R.mipmap.icon_education_promotion_fund
                }
                else ->{
                    R.mipmap.icon_unit_qualification_certification
                }
            }
            holder.binding.ivTask.setImageResource(resId)

        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return mLimitTimeList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // A null newOrOldLimit falls back to view type 0.
        return mLimitTimeList?.get(position)?.newOrOldLimit ?: 0
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list are not
     * seen until updateData runs again. notifyDataSetChanged then redraws every row.
     */
    fun updateData(list: List<FlowerLimitTimeTaskBaseBean>) {
        if (mLimitTimeList == null) {
            mLimitTimeList = ArrayList()
        }
        mLimitTimeList?.clear()
        mLimitTimeList?.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Receives the bean of the clicked row from the holders' click handlers.
     */
    interface LimitTaskCallBackListener {
        fun onTaskClicked(task: FlowerLimitTimeTaskBaseBean)

        fun onTaskRuleClicked(task: FlowerLimitTimeTaskBaseBean)
    }

    fun registerTaskCallBack(listener: LimitTaskCallBackListener) {
        mCallBack = listener
    }
}

/*
 * Shows a reward dialog that cannot be cancelled, with the flower count earned, and sends the user
 * on to a task screen. The cycleType passed to the constructor decides both what initData shows
 * and which activity the main button opens: 1 opens MineFlowerTaskActivity, and any other value
 * opens FlowerTaskActivity. Both buttons call the optional listener and then dismiss.
 */
package com.prirodex.xuetang.common.utils

import android.annotation.SuppressLint
import android.app.Activity
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseDialog
import com.prirodex.xuetang.databinding.LayoutOperationDialog2Binding
import com.prirodex.xuetang.flower.ui.activity.FlowerTaskActivity
import com.prirodex.xuetang.flower.ui.activity.MineFlowerTaskActivity

class OperationDialog2(mContext: Activity, private val cycleType: Int, val flowerNum: String) : BaseDialog<LayoutOperationDialog2Binding>(mContext) {
    @SuppressLint("SetTextI18n")
    override fun initData() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Only cycleType 1 replaces the title, progress text, icon and button label; any other
        // value keeps what the layout already shows.
        if(cycleType == 1){
            mBinding.tvTaskTitle.text = "恭喜获得"
            mBinding.tvTaskProgress.text = "周期任务奖励"
            mBinding.ivBeAboutTo.setImageResource(R.mipmap.cycle_task_be_about_to_logo2)
            mBinding.tvGoLook.text = "开心收下"
        }
        // flowerNum is shown as given with a plus sign in front, so "5" is shown as "+5".
        mBinding.tvGetFlowerNum.text = "+$flowerNum"
        mBinding.tvGoLook.setOnClickListener {
            if(cycleType == 1){
                MineFlowerTaskActivity.startAction(it.context)
            }else{
                FlowerTaskActivity.startAction(it.context)
            }
            onFinishedClickListener?.onFinishedClick()
            dismiss()
        }
        mBinding.ivClose.setOnClickListener {
            onFinishedClickListener?.onFinishedClick()
            dismiss()
        }
    }

    private var onFinishedClickListener: OnFinishedClickListener? = null
    /**
     * Returns this so the call can be chained after the constructor. Passing null clears the
     * listener, so clicks then only dismiss.
     */
    fun setFinishedClickListener(onFinishedClickListener: OnFinishedClickListener?): OperationDialog2 {
        this.onFinishedClickListener = onFinishedClickListener
        return this
    }

    interface OnFinishedClickListener {
        fun onFinishedClick()
    }
}

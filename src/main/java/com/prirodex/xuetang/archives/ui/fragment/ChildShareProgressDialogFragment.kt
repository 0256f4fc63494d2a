/*
 * Shows a non-cancelable progress dialog whose percentage is simulated by a one-hour countdown
 * that ticks every second. convertView binds the views and starts the timer. Each tick raises
 * progressNum until setCloseDialog sets loadSuccess. Two ticks later the dialog shows 100% and
 * dismisses itself. setErrorCloseDialog, onDestroyView and the timer's own onFinish all end the
 * countdown, so ticks stop updating views once the dialog is closing.
 */
package com.prirodex.xuetang.archives.ui.fragment

import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.common.utils.GlideUtils

/**
 *
 * description :分享进度弹窗
 *
 */
class ChildShareProgressDialogFragment : BaseDlgFrag() {

    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Counts ticks after loadSuccess became true; the dialog closes when it reaches 2.
     */
    private var successDelayTime = 0 // 默认成功延时次数
    private var loadSuccess = false
    private var progressNum: Int = 0

    private var tvProgress: TextView? = null
    private var ivProgress: ImageView?=null
    private var popUpdateProgress: ProgressBar?=null

    companion object{
        fun getInstance(): ChildShareProgressDialogFragment {
            return ChildShareProgressDialogFragment()
        }
    }
    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {

        setMAnimStyle(R.style.bottom_in_bottom_out)
        setShowBottom(false)
        tvProgress = holder.getView(R.id.tvProgress)
        ivProgress = holder.getView(R.id.ivProgress)
        popUpdateProgress = holder.getView(R.id.popUpdateProgress)
        GlideUtils.loadImage(context, R.drawable.icon_eva_under_analysis,ivProgress)
        setOutCancel(false)
        startTimer()
    }

    /**
     * 启动倒计时器
     */
    private fun startTimer() {
        stopTimer()
        // 1000L * 60 * 60 is 3,600,000 ms, one hour of one-second ticks, so onFinish only
        // dismisses if nothing closed the dialog within that hour.
        mCountDownTimer = object : CountDownTimer(1000L * 60 * 60, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (!loadSuccess) {
                    // Math.random() is in [0, 1), so the step before truncation is in [1, 3). For
                    // example, 10 + 2.7 = 12.7 becomes 12, so each step adds 1 or 2. Once
                    // progressNum reaches 90, later ticks set it to 90.
                    progressNum = if (progressNum < 90){
                        (progressNum + (1 + Math.random() * 2)).toInt()
                    }else{
                        90
                    }

                    popUpdateProgress?.progress = progressNum
                    tvProgress?.setText("${progressNum}%")
                } else {
                    // 加载成功后再等两次计时才显示100%并关闭弹窗
                    successDelayTime += 1
                    // With one-second ticks this shows 100% about two seconds after
                    // setCloseDialog.
                    if (successDelayTime == 2) {
                        tvProgress?.setText("100%")
                        stopTimer()
                        dismiss()
                    }
                }
            }

            override fun onFinish() {
                // The timer has already ended, so the reference is cleared without cancel.
                mCountDownTimer = null
                dismiss()
            }
        }.start()
    }

    /**
     * 销毁倒计时器
     */
    private fun stopTimer() {
        // Safe to call repeatedly: a second call finds the field null and does nothing.
        if (null != mCountDownTimer) {
            mCountDownTimer?.cancel()
            mCountDownTimer = null
        }
    }

    /**
     * Only sets the flag. The dialog closes later, from the timer's ticks.
     */
    fun setCloseDialog() {
        loadSuccess = true
    }

    /**
     * The failure path closes at once, without the two-tick delay or showing 100%.
     */
    fun setErrorCloseDialog() {
        stopTimer()
        dismiss()
    }

    override fun onDestroyView() {
        stopTimer()
        super.onDestroyView()
    }

    override fun setUpLayoutId(): Int {
        return R.layout.fragment_child_share_progress_dialog
    }
}

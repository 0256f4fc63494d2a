/*
 * Turns a purchase result code on the playback screen into feedback. Code 0 opens a confirm dialog
 * that offers to buy more flowers, code 1 shows a success toast and then calls the activity's
 * buyLiveCourseSuccess, and code 2 shows a failure toast. Any other code does nothing.
 */
package com.prirodex.xuetang.live.ui.activity

import android.view.View

import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.flower.ui.activity.FlowerBuyActivity
import com.prirodex.xuetang.R

/** 购买观看结果处理 */
private class LivePlayBackBuyResultHandler(val activity: LivePlayBackActivity):(Int) -> Unit {
    override fun invoke(buyState: Int) {
        when (buyState) {
            0 -> {//小红花余额不足
                // The dialog cannot be cancelled, so the user must tap one of the two buttons, and
                // each button closes the dialog itself through this@apply.
                ConfirmDlg(activity).apply {
                    setDlgParam(ConfirmDlg.DlgParamBuilder()
                        .setTitle("小红花余额不足")
                        .setDesc("可通过做任务或购买获取小红花哦~")
                        .setTitleColor(activity.resources.getColor(R.color.color_333333))
                        .setCancelable(false)
                        .setRightClick("去购买") {_:View -> FlowerBuyActivity.startAction(activity)//跳转购买小红花界面
                            this@apply.dismiss()
                        }
                        .setLeftClick("取消") {_:View -> this@apply.dismiss() }
                        .build())
                }.show()
            }
            1 -> {//购买成功
                ToastUtils.showShortSuccess(activity, "购买成功！")
                activity.buyLiveCourseSuccess() //购买直播课程成功
            }
            2 -> ToastUtils.showShortFailed(activity, "购买失败，请重试")
        }
    }
}

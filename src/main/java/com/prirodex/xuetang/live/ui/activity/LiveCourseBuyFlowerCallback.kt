/*
 * Reacts to the outcome of sending or buying red flowers on the live page. State 0 shows a dialog
 * that cannot be dismissed by back or outside touch and offers to buy flowers. State 1 shows a
 * success toast and then calls buyLiveCourseSuccess on the activity. State 2 shows a failure
 * toast.
 */
package com.prirodex.xuetang.live.ui.activity

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.flower.ui.activity.FlowerBuyActivity

/*
* 直播页小红花不足，送小红花失败购买小红花时，点击即可购买小红花页面的回调状态
* 返回状态值：0-余额不足，1-购买成功，2-购买失败
* */
internal class LiveCourseBuyFlowerCallback(private val activity: LiveCourseActivity) : (Int) -> Unit {

    override fun invoke(state: Int) {
        when(state){
            0 -> {
                val confirmDlg= ConfirmDlg(activity)
                confirmDlg.setDlgParam(
                    ConfirmDlg
                        .DlgParamBuilder()
                        .setTitle("小红花余额不足")
                        .setDesc("可通过做任务或购买获取小红花哦~")
                        .setTitleColor(activity.resources.getColor(R.color.color_333333))
                        .setCancelable(false)
                        .setRightClick("去购买") {
                            // Opens the flower purchase page before closing the dialog. The dialog
                            // can only be closed through its two buttons.
                            buyFlower()
                            confirmDlg.dismiss()
                        }
                        .setLeftClick("取消") {
                            confirmDlg.dismiss()
                        }
                        .build()
                )
                confirmDlg.show()
            }
            1 -> {
                ToastUtils.showShortSuccess(activity, "购买成功！")
                activity.buyLiveCourseSuccess()
            }
            // Any state other than 0, 1 or 2 matches no branch and does nothing.
            2 -> ToastUtils.showShortFailed(activity, "购买失败，请重试")
        }
    }

    private fun buyFlower() {
        FlowerBuyActivity.startAction(activity)
    }
}

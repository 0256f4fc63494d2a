/*
 * Payment-result callback for ConsultPictureLaunchActivity. Loading is hidden first either way;
 * success then continues the consult and failure shows a toast.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import com.prirodex.xuetang.common.utils.PayManager
import com.prirodex.xuetang.common.utils.ToastUtils

/**
 * 支付是否成功，成功的话继续发送咨询消息
 */
internal class ConsultPictureLaunchActivityAddDataObserveCallback1(private val activity: ConsultPictureLaunchActivity) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        with(activity) {
            hideLoading()
            if (isSuccess) {//支付成功
                this.commissionRate = PayManager.commissionRate
                // A null consultNumber is sent as an empty string, and nothing is sent if
                // mPresenter is null.
                this.mPresenter?.sendMessage(consultNumber ?: "")
            } else {//支付失败
                ToastUtils.showShortFailed(this, " 购买失败，请重试！")
            }
        }
    }
}

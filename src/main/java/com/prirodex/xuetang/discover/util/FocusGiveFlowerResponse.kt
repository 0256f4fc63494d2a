/*
 * Reports the result of a flower gift. Success shows a confirmation and forwards the bean,
 * possibly null, to the callback; failure opens a dialog or shows a warning.
 */
package com.prirodex.xuetang.discover.util

import android.text.TextUtils
import com.prirodex.xuetang.archives.view.CallBackFlowerNum
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.mainPage.bean.GiveFlowerBean

/**
 * 给关注界面的动态赠送小红花回调
 */
class FocusGiveFlowerResponse(private val util: MomentListUtil, private val callBackFlowerNum: CallBackFlowerNum) :
    IResponseView<GiveFlowerBean>() {
    override fun onSuccess(data: GiveFlowerBean?) {
        WarningUtil.showWarning(util.mContext, "赠送成功", true)
        callBackFlowerNum.setCallBackFlowerNum(data)
    }

    override fun onFailure(code: Int, errorMsg: String?) {
        // Code 100201 opens the not-enough-flowers dialog. Any other code shows the server
        // message, or a default text when that message is null or empty.
        if (code == 100201) {
            util.showNotEnoughFlowerDlg()
        } else {
            WarningUtil.showWarning(util.mContext, if (TextUtils.isEmpty(errorMsg)) "赠送失败" else errorMsg!!)
        }
    }
}

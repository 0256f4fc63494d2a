/*
 * Handles the reply to posting a moment comment. On success it posts the returned comment to the
 * default EventBus and, when the reply grants flowers, shows the flower dialog. Every success,
 * even one with a null reply or null data, then hides the keyboard for etView and dismisses the
 * popup. A failure only shows a short toast with the message.
 */
package com.prirodex.xuetang.discover.util

import android.view.View
import android.widget.PopupWindow

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.discover.bean.MomentCommentRsp
import com.prirodex.xuetang.flower.util.GetFlowerUtil

import org.greenrobot.eventbus.EventBus

class MomentCommentCallback(private val util: MomentListUtil,
                            private val etView: View,
                            private val popupWindow: PopupWindow?) : IResponseView<MomentCommentRsp>() {

    override fun onSuccess(rsp: MomentCommentRsp?) {
        rsp?.data?.let { comment ->
            //评论成功
            EventBus.getDefault().post(comment)
            if (comment.flowersCount > 0) {
                GetFlowerUtil.showFlowerDialog(util.mContext, comment.flowersCount)
            }
        }
        KeyboardUtils.hideKeyboard(util.mContext, etView)
        popupWindow?.dismiss()
    }

    override fun onFailure(code: Int, errorMsg: String?) {
        ToastUtils.showShortFailed(errorMsg)
    }
}

/*
 * Handles the server reply after a comment is posted on a moment. On success it posts the returned
 * comment data on EventBus and shows a flower dialog when the comment earned flowers. It then
 * hides the keyboard for the input view and dismisses the popup.
 */
package com.prirodex.xuetang.discover.util

import android.view.View
import android.widget.PopupWindow
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.discover.bean.MomentCommentRsp
import com.prirodex.xuetang.flower.util.GetFlowerUtil
import org.greenrobot.eventbus.EventBus

/**
 * 发表动态评论的回调
 */
class ChildCommentResponse(
    private val util: MomentListUtil,
    private val etView: View,
    private val popupWindow: PopupWindow?
) : IResponseView<MomentCommentRsp>() {
    override fun onSuccess(rsp1: MomentCommentRsp?) {
        //更新评论列表
        val momentCommentRsp = rsp1?.data
        // Keyboard hiding and popup dismissal run even when the reply carries no data. A failure
        // does none of this.
        if (momentCommentRsp != null) {
            EventBus.getDefault().post(momentCommentRsp)
            // 评论获得了小红花时弹窗提示
            if (momentCommentRsp.flowersCount > 0) {
                GetFlowerUtil.showFlowerDialog(util.mContext, momentCommentRsp.flowersCount)
            }
        }

        // 隐藏键盘
        KeyboardUtils.hideKeyboard(util.mContext, etView)

        // 消失popWindow
        popupWindow?.dismiss()
    }

    override fun onFailure(code: Int, errorMsg: String?) {
    }
}

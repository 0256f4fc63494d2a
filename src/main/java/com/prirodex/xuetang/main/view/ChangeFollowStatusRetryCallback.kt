/*
 * Handles a follow-status reply in the same way as ChangeFollowStatusCallback, but never opens a
 * flower dialog. A reply with code 0 and non-null data posts an EBMomentStatus event with type 0,
 * the school id and the current newStatus value. Any other reply, or a failure, shows a warning.
 */
package com.prirodex.xuetang.main.view

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.main.bean.AddFollowResultParentBean

import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.EventBus

class ChangeFollowStatusRetryCallback(
    private val fragment: RecommendFragment,
    private val schoolId: Long,
    private val newStatus: Ref.IntRef
) : IResponseView<AddFollowResultParentBean>() {

    override fun onSuccess(response: AddFollowResultParentBean?) {
        // The flag is cleared first, so it is reset before the event or the warning is produced.
        fragment.isOperateCare = false
        if (response != null && response.code == 0 && response.data != null) {
            EventBus.getDefault().post(
                EBMomentStatus().setType(0).setUserId(schoolId).setFocusStatus(newStatus.element)
            )
        } else {
            WarningUtil.showWarning("操作失败，请重试")
        }
    }

    override fun onFailure(code: Int, errorMsg: String?) {
        fragment.isOperateCare = false
        WarningUtil.showWarning("操作失败，请重试")
        super.onFailure(code, errorMsg)
    }
}

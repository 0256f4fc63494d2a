/*
 * Handles the server reply to a follow or unfollow request on a school made from
 * RecommendFragment. A reply with code 0 and a non-null data body posts an EBMomentStatus event
 * with type 0, the school id and the new focus status, and may then show a flower dialog. Any
 * other reply, or a failure, shows a warning. Both paths reset the fragment's isOperateCare flag
 * once the reply is handled.
 */
package com.prirodex.xuetang.main.view

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.flower.util.GetFlowerUtil
import com.prirodex.xuetang.main.bean.AddFollowResultParentBean

import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.EventBus

class ChangeFollowStatusCallback(
    private val fragment: RecommendFragment,
    private val schoolId: Long,
    private val newStatus: Ref.IntRef
) : IResponseView<AddFollowResultParentBean>() {

    override fun onSuccess(data: AddFollowResultParentBean?) {
        if (data != null && data.code == 0 && data.data != null) {
            EventBus.getDefault().post(
                EBMomentStatus().setType(0).setUserId(schoolId).setFocusStatus(newStatus.element)
            )
            // A missing count is treated as 0, so the dialog opens only for a positive count: 3
            // shows it, while 0 or null does not.
            val flowerCount = data.data?.flowersCount ?: 0
            if (flowerCount > 0) {
                GetFlowerUtil.showFlowerDialog(fragment.requireActivity(), flowerCount)
            }
        } else {
            WarningUtil.showWarning("操作失败，请重试")
        }
        fragment.isOperateCare = false
    }

    override fun onFailure(code: Int, errorMsg: String?) {
        WarningUtil.showWarning("操作失败，请重试")
        super.onFailure(code, errorMsg)
        fragment.isOperateCare = false
    }
}

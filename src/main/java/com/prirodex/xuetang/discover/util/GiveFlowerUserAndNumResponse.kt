/*
 * Turns a reply listing flower givers and a flower count into a thumb-up EBMomentStatus for the
 * moment identified by businessId, and posts it on EventBus.
 */
package com.prirodex.xuetang.discover.util

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.discover.bean.GiveFlowerUserAndNumParent
import org.greenrobot.eventbus.EventBus

class GiveFlowerUserAndNumResponse(private val businessId: Long) :
    IResponseView<GiveFlowerUserAndNumParent>() {
    override fun onSuccess(data: GiveFlowerUserAndNumParent?) {
        // A missing reply or payload gives a count of 0 and a null user list, but the event is
        // still posted.
        val giveFlowersNum = data?.data?.giveFlowersNum ?: 0
        val status = EBMomentStatus()
        status.setType(EBMomentStatus.TYPE_THUMB_UP).setMomentId(businessId).setCountPlus(giveFlowersNum)
        status.userLikeList = data?.data?.giveFlowersUserList
        EventBus.getDefault().post(status)
    }
}

/*
 * Receives the result of a flower gift and writes the new flower count and giver list back into
 * the held moment. It then posts a thumb-up EBMomentStatus carrying them on EventBus. A null
 * result changes nothing.
 */
package com.prirodex.xuetang.discover.util

import com.prirodex.xuetang.archives.view.CallBackFlowerNum
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.discover.bean.MomentInfoRsp
import com.prirodex.xuetang.mainPage.bean.GiveFlowerBean
import org.greenrobot.eventbus.EventBus

/**
 * 动态赠送小红花后的回调
 */
class ThumbUpFlowerCallback(private val moment: MomentInfoRsp) : CallBackFlowerNum {
    override fun setCallBackFlowerNum(giveFlowerBean: GiveFlowerBean?) {
        if (giveFlowerBean != null) {
            moment?.let {
                // A null count is stored and sent as 0.
                it.giveFlowersNum = giveFlowerBean.giveFlowersNum ?: 0
            }
            moment.giveFlowersUser = giveFlowerBean.giveFlowersUser
            val flowersNum = giveFlowerBean.giveFlowersNum ?: 0
            val ebMomentStatus =
                EBMomentStatus()
            ebMomentStatus.setType(EBMomentStatus.TYPE_THUMB_UP).setMomentId(moment.id).setCountPlus(flowersNum)
            // The event reuses the same list object that the moment now holds.
            ebMomentStatus.userLikeList = moment.giveFlowersUser
            // 直接更新赠送小红花的数字
            EventBus.getDefault().post(ebMomentStatus)
        }
    }
}

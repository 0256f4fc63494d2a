/*
 * Issues two requests for the invite-parents feature and hands each parsed result straight to the
 * caller's IResponseView. The class keeps no state of its own.
 */
package com.prirodex.xuetang.flower.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.flower.bean.ActiveOrRewardRuleBean
import com.prirodex.xuetang.flower.bean.InviteParentsTaskBean

class InviteParentsTaskModel : BaseModel() {

    fun getInviteParentsTask(iResponseView: IResponseView<InviteParentsTaskBean>) {
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_INVITE_PARENT_ACTIVE)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(InviteParentsTaskBean::class.java)
                .setOnResponse(iResponseView).request()
    }

    /**
     * Sends the caller's taskCode string as the only parameter and parses the reply as an
     * ActiveOrRewardRuleBean.
     */
    fun getInviteParentsRuleDesc(taskCode: String, iResponseView: IResponseView<ActiveOrRewardRuleBean>) {
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_ACTIVE_REWARD_RULE)
                .addParams("taskCode", taskCode)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ActiveOrRewardRuleBean::class.java)
                .setOnResponse(iResponseView).request()
    }

}

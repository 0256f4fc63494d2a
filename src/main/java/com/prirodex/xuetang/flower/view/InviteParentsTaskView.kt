package com.prirodex.xuetang.flower.view

import com.prirodex.xuetang.flower.bean.InviteParentsTaskBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface InviteParentsTaskView : BaseKotlinView {

    /**
     * Success delivers the bean; failure delivers only a message.
     */
    fun inviteParentsTaskSuccess(inviteParentsTaskBean: InviteParentsTaskBean?)

    fun inviteParentsTaskFailed(errMsg: String?)
}

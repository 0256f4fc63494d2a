/*
 * Fetches the invite-parents task and its rule description through an InviteParentsTaskModel. The
 * task result goes straight to the view's success or failure method, while the rule description is
 * published through a lazily created LiveData for observers. Unlike the other presenters here, it
 * passes a callback object with each request instead of registering itself on the model.
 */
package com.prirodex.xuetang.flower.presenter

import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.flower.bean.ActiveOrRewardRuleBean
import com.prirodex.xuetang.flower.bean.InviteParentsTaskBean
import com.prirodex.xuetang.flower.model.InviteParentsTaskModel
import com.prirodex.xuetang.flower.view.InviteParentsTaskView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

/**
 * mView is nullable, so every view call below is skipped when it is null.
 */
class InviteParentsTaskPresenter(val mView: InviteParentsTaskView?) :
    BaseKotlinPresenter<InviteParentsTaskView, InviteParentsTaskModel>(mView) {

    override fun getModel() = InviteParentsTaskModel()

    fun getInviteParentsTask() {
        model.getInviteParentsTask(object :IResponseView<InviteParentsTaskBean>(){
            override fun onSuccess(data: InviteParentsTaskBean?) {
                mView?.inviteParentsTaskSuccess(data)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.inviteParentsTaskFailed(errorMsg)
            }

        })
    }

    //获取邀请家长规则
    val inviteParentsRuleLD by lazy { MutableLiveData<ActiveOrRewardRuleBean>() }

    fun getInviteParentsRuleDesc(taskCode: String) {
        model.getInviteParentsRuleDesc(taskCode, object : IResponseView<ActiveOrRewardRuleBean>() {
            override fun onSuccess(data: ActiveOrRewardRuleBean?) {
                inviteParentsRuleLD.value = data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // A failure sets null, so observers cannot tell it from a success with no data.
                inviteParentsRuleLD.value = null
            }
        })
    }
}

/*
 * Handles the result of a purchase: it hides the loading view, then either records the purchase
 * and sends the consult message, or shows a short "purchase failed, please retry" toast.
 */
package com.prirodex.xuetang.discover.fragment

import com.prirodex.xuetang.common.utils.PayManager
import com.prirodex.xuetang.common.utils.ToastUtils

class AddDataObserveCallback1(private val fragment : RecExpertByProblemFragment) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        fragment.hideLoading()
        if(it){
            if (fragment.isCommitState){
                // Clearing the flag first means the buy status is saved once per commit.
                fragment.isCommitState = false
                fragment.mPresenter?.saveQuestionGoodsBuyStatus()
            }
            fragment.commissionRate = PayManager.commissionRate
            fragment.mPresenter?.sendMessage(fragment.consultNumber?:"")
        }else{
            ToastUtils.showShortFailed(fragment.requireContext(), " 购买失败，请重试！")
        }
    }
}

/*
 * Response callback for a flower-giving request typed to GiveFlowerBean; both onSuccess and
 * onFailure have empty bodies, so no state changes on either outcome.
 */
package com.prirodex.xuetang.mainPage.presenter

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.mainPage.bean.GiveFlowerBean

//点击给他人送花
class ClickOtherPeopleGiveFlowerCallback : IResponseView<GiveFlowerBean>() {

    override fun onSuccess(data: GiveFlowerBean) {
    }

    override fun onFailure(code: Int, errorMsg: String?) {
    }

}

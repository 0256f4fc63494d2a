/*
 * Response callback for a report request typed to a nullable ResultData; onSuccess and onFailure
 * both have empty bodies, so neither outcome changes any state.
 */
package com.prirodex.xuetang.mainPage.presenter

import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView

//主页点击上报到后台隐藏红点
 class ReportHideRedPointCallback : IResponseView<ResultData>() {

    override fun onSuccess(data: ResultData?) {
    }

    override fun onFailure(code: Int, errorMsg: String?) {
    }

}

/*
 * Publishes the result of a background-change request to the presenter's modifyMainPagerBGLD: the
 * url given at construction on success, null on failure. Assigning value calls setValue, which
 * requires the main thread.
 */
package com.prirodex.xuetang.mainPage.presenter

import com.prirodex.xuetang.common.net.request.IResponseView

//修改主页背景请求结果回调处理
class UpdatePersonCompleteCallback(private val presenter: MainPagerPresenter, private val url:String) : IResponseView<Any>() {
    override fun onSuccess(data: Any) {
        presenter.modifyMainPagerBGLD.value =url
    }

    override fun onFailure(code: Int, errorMsg: String?) {
        // A null value signals failure to observers, since success always stores the url.
        presenter.modifyMainPagerBGLD.value =null
    }
}

/*
 * Writes the outcome of an avatar-change request into the presenter's modifyPersonHeaderImgLD,
 * using the constructor's url on success and null on failure. Assigning value calls setValue, so
 * the callbacks must run on the main thread.
 */
package com.prirodex.xuetang.mainPage.presenter

import com.prirodex.xuetang.common.net.request.IResponseView

//修改主页头像请求结果回调处理
class UpdatePersonHeaderCompleteCallback(private val presenter: MainPagerPresenter, private val url: String) : IResponseView<Any>() {

    override  fun onSuccess(data :Any) {

    presenter.modifyPersonHeaderImgLD.value = url
    }

    override fun onFailure(code: Int, errorMsg: String?) {
        // Observers treat null as failure because success always stores the url.
        presenter.modifyPersonHeaderImgLD.value =null
    }
}

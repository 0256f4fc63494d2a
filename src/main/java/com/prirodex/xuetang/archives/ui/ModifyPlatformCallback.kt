/*
 * Handles the result of a platform-modify request for ChildArchivesFragment: on success it shows a
 * toast and asks the presenter to reload the child detail, and on failure it shows the error
 * message.
 */
package com.prirodex.xuetang.archives.ui

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ToastUtils

/**
 * 修改平台的结果回调
 */
class ModifyPlatformCallback(private val fragment: ChildArchivesFragment) : IResponseView<Any>() {
    override fun onSuccess(data: Any) {
        super.onSuccess(data)
        ToastUtils.showShortSuccess("修改成功")
        fragment.mPresenter?.getChildDetail(fragment.childBean?.childId!!) //重新请求刷新数据
    }

    override fun onFailure(code: Int, errorMsg: String?) {
        ToastUtils.showShortFailed(fragment.mContext, errorMsg)
    }
}

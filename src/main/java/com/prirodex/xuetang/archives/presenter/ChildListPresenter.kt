/*
 * Fetches the user's child list and removes a friend's child through ChildListModel, reporting
 * results to a ChildListFragmentView reference that may be null.
 */
package com.prirodex.xuetang.archives.presenter

import com.prirodex.xuetang.archives.model.ChildListModel
import com.prirodex.xuetang.archives.view.ChildListFragmentView
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.mainPage.bean.MineOrFriendChildBean

class ChildListPresenter(mView: ChildListFragmentView?) : BasePresenter<ChildListFragmentView, ChildListModel>(mView) {
    override fun getModel(): ChildListModel {
        return ChildListModel()
    }

    /**
     * type defaults to 1 when omitted. Neither callback checks isContextRun, so delivery relies
     * only on the null-checked view reference.
     */
    fun getMyChildList(userId: String, type: Int? = 1) {
        model.getMyChildList(userId, type, object : IResponseView<MineOrFriendChildBean>() {
            override fun onSuccess(bean: MineOrFriendChildBean?) {
                // Passes bean?.data, so the view receives null when the body or its data is
                // missing.
                view?.onGetChildListSuccess(bean?.data)
            }

            override fun onFailure(code: Int, errorMsg: String) {
                view?.onGetChildListFail(errorMsg)
            }
        })
    }

    fun removeFriendChild(childId: String) {
        // Removal is done by calling setSeeChildArchivesState. On success the view is notified
        // first and the success toast follows, and both are skipped once the context has stopped
        // running.
        model.setSeeChildArchivesState(childId, object : IResponseView<ResultData>() {
            override fun onSuccess(bean: ResultData?) {
                if (!isContextRun) return
                view?.delFriendChildSuccess()
                ToastUtils.showShortSuccess(mContext, "移除成功")
            }

            override fun onFailure(code: Int, errorMsg: String) {
                if (!isContextRun) return
                // On failure only a toast is shown, and the view gets no callback.
                ToastUtils.showShortFailed(mContext, "移除失败")
            }
        })
    }

}

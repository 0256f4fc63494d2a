/*
 * Loads page 1 of the user's cards of a given type and passes them to MineCardListView through
 * refreshFinished. On success the error string is empty; on failure it is the server message. Each
 * call resets mPage to 1 before requesting.
 */
package com.prirodex.xuetang.scholarshipCard.presenter

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.scholarshipCard.bean.MineCardList
import com.prirodex.xuetang.scholarshipCard.bean.MineCardListBean
import com.prirodex.xuetang.scholarshipCard.model.MineCardListModel
import com.prirodex.xuetang.scholarshipCard.view.MineCardListView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class MineCardListPresenter(mView: MineCardListView) : BaseKotlinPresenter<MineCardListView, MineCardListModel>(mView) {

    private var mPage = 1

    override fun getModel(): MineCardListModel {
        return MineCardListModel()
    }

    /**
     * 刷新我的卡片列表
     */
    fun refreshMineCardList(type: Int){
        if (!isContextRun())
            return
        mPage = 1
        mModel.getMineCardList(type, mPage, object : IResponseView<MineCardListBean>() {
            override fun onSuccess(bean: MineCardListBean) {
                if (!isContextRun())
                    return
                if (!ListUtils.isEmpty(bean.data)) {
                    // After a non-empty page mPage becomes 2, the next page to request. An empty
                    // page or a failure leaves it at 1.
                    mPage++
                    addDataListType(type, bean.data)
                    mView?.refreshFinished(bean.data, "")
                } else {
                    mView?.refreshFinished(bean.data, "")
                    mPage = 1
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                mPage = 1
                mView?.refreshFinished(emptyList(), errorMsg)
            }
        })
    }

    /**
     * A null list is ignored. Items are changed in place, so the list passed to the view already
     * carries the tags.
     */
    private fun addDataListType(type: Int, data: List<MineCardList>?) {
        data?.forEach {
            it.itemType = type
        }
    }
}

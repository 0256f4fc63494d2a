/*
 * Fetches the user's card count through MineCardListModel and reports it to MineCardCountView.
 */
package com.prirodex.xuetang.scholarshipCard.presenter

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.scholarshipCard.bean.MineCardCountBean
import com.prirodex.xuetang.scholarshipCard.model.MineCardListModel
import com.prirodex.xuetang.scholarshipCard.view.MineCardCountView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class MineCardCountPresenter(mView: MineCardCountView) : BaseKotlinPresenter<MineCardCountView, MineCardListModel>(mView) {
    override fun getModel(): MineCardListModel {
        return MineCardListModel()
    }

    /**
     * 获取我的卡片数量
     */
    fun getMyCardCount(){
        // No request is made when isContextRun() is false. Success checks it again, because the
        // screen may have gone while the request was in flight. Failure is passed on without that
        // check.
        if (!isContextRun())
            return
        mModel.getMyCardCount(object : IResponseView<MineCardCountBean>() {

            override fun onSuccess(bean: MineCardCountBean) {
                if (!isContextRun())
                    return
                mView?.getMyCardCountSuc(bean)
            }

            override fun onFailure(code: Int, errorMsg: String) {
                mView?.getMyCardCountFailed(errorMsg)
            }
        })
    }
}

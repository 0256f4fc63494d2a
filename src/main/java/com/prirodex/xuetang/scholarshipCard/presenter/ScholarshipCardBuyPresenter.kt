/*
 * Requests the scholarship cards on sale through ScholarshipCardBuyModel and gives the view the
 * content list taken from the nested response.
 */
package com.prirodex.xuetang.scholarshipCard.presenter

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.scholarshipCard.bean.CardDefinitionBean
import com.prirodex.xuetang.scholarshipCard.model.ScholarshipCardBuyModel
import com.prirodex.xuetang.scholarshipCard.view.ScholarshipCardBuyView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class ScholarshipCardBuyPresenter(mView: ScholarshipCardBuyView) : BaseKotlinPresenter<ScholarshipCardBuyView, ScholarshipCardBuyModel>(mView) {

    override fun getModel(): ScholarshipCardBuyModel {
        return ScholarshipCardBuyModel()
    }

    fun getScholarCardListForPurchase(){
        // Always requests page 1. If the data or content level is missing, the view gets null. A
        // missing failure message is replaced by a fixed default.
        mModel.getScholarCardListForPurchase(1, object : IResponseView<CardDefinitionBean>() {
            override fun onSuccess(data: CardDefinitionBean?) {
                mView.loadScholarshipCard(data?.data?.content)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mView.loadScholarshipCardFail(errorMsg ?: "请求失败")
            }
        })
    }
}

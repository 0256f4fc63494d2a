/*
 * Sends activation-screen card requests to CardActivationModel and passes each result to
 * CardActivationView. Each method makes one request with an anonymous callback. On success the
 * view gets the payload as received, which may be null. On failure the view's matching failure
 * method is called. Neither method checks isContextRun, before the request or in the callbacks.
 */
package com.prirodex.xuetang.scholarshipCard.presenter

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.scholarshipCard.bean.CardDefinition
import com.prirodex.xuetang.scholarshipCard.bean.MineCardList
import com.prirodex.xuetang.scholarshipCard.model.CardActivationModel
import com.prirodex.xuetang.scholarshipCard.view.CardActivationView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class CardActivationPresenter(mView: CardActivationView) : BaseKotlinPresenter<CardActivationView, CardActivationModel>(mView) {

    private var page = 1

    override fun getModel(): CardActivationModel {
        return CardActivationModel()
    }

    /**
     * On failure the view gets a fixed default message when the server gives none, so
     * activationScholarshipCardFailed never receives null.
     */
    fun activeCard(cardNumber: String) {
        mModel.activeCard(cardNumber, object : IResponseView<MineCardList>() {
            override fun onSuccess(data: MineCardList?) {
                mView.activationScholarshipCardSuc(data)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mView.activationScholarshipCardFailed(errorMsg ?: "请求失败")
            }
        })
    }

    fun getDetailCardDefineBeforePurchase(cardNumber: String) {
        mModel.getDefinitionByCardNo(cardNumber, object : IResponseView<CardDefinition>() {
            override fun onSuccess(data: CardDefinition?) {
                mView.loadScholarshipCardDetail(data)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mView.loadScholarshipCardDetailFail(errorMsg)
            }
        })
    }
}

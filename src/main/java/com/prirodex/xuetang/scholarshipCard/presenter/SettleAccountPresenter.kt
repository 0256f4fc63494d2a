/*
 * Runs the scholarship-card checkout requests. Each public method hands its input to
 * SettleAccountModel with an anonymous IResponseView, then sends success to one SettleAccountView
 * callback and failure to its paired callback. The presenter keeps no request state, so the view
 * decides which call comes next.
 */
package com.prirodex.xuetang.scholarshipCard.presenter

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.scholarshipCard.bean.CardDefinition
import com.prirodex.xuetang.scholarshipCard.model.SettleAccountModel
import com.prirodex.xuetang.scholarshipCard.view.SettleAccountView
import com.prirodex.xuetang.videoClass.bean.CreateOrderParentBean
import com.prirodex.xuetang.videoClass.bean.OrderPreSearchParentBean
import com.prirodex.xuetang.videoClass.bean.WXPayInfoParentBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter
import java.util.HashMap

class SettleAccountPresenter(mView: SettleAccountView) : BaseKotlinPresenter<SettleAccountView, SettleAccountModel>(mView){

    var mAvailableCount = 1 //可用额度
    var commodityNum = 1 //要购买的数量

    override fun getModel(): SettleAccountModel {
        return SettleAccountModel()
    }

    /**
     * Success passes the possibly null bean through unchanged. A null error message becomes a
     * fixed fallback text, because cardPrePayFailed takes a non-null String.
     */
    fun preQuery(params: HashMap<String, Any>) {
        mModel.preQuery(params, object : IResponseView<OrderPreSearchParentBean>(){
            override fun onSuccess(data: OrderPreSearchParentBean?) {
                mView.cardPrePaySuc(data)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mView.cardPrePayFailed(errorMsg ?: "请求失败")
            }

        })
    }

    fun createPayOrder(params: HashMap<String, Any>) {
        mModel.createPayOrder(params, object : IResponseView<CreateOrderParentBean>() {
            override fun onSuccess(data: CreateOrderParentBean?) {
                mView.cardCreateOrderSuc(data)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mView.cardCreateOrderFailed(errorMsg ?: "请求失败")
            }

        })
    }

    /**
     * Unlike the other order calls, this takes only an order number string, not a parameter map.
     */
    fun getWxPayInfo(orderNum: String) {
        mModel.getWxPayInfo(orderNum, object : IResponseView<WXPayInfoParentBean>(){
            override fun onSuccess(data: WXPayInfoParentBean?) {
                mView.getAppPaySuc(data)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mView.getAppPayFail(errorMsg ?: "请求失败")
            }

        })
    }

    fun getDetailCardDefineBeforePurchase(cardDefinitionId: String) {
        mModel.getDefinitionByCardNo(cardDefinitionId, object : IResponseView<CardDefinition>() {
            // This success override takes a non-null CardDefinition, unlike the nullable beans in
            // the other callbacks, and forwards it directly.
            override fun onSuccess(data: CardDefinition) {
                mView.loadScholarshipCardDetail(data)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // No fallback text is used here: a null message reaches the view as null, which
                // its nullable parameter allows.
                mView.loadScholarshipCardDetailFail(errorMsg)
            }

        })
    }
}

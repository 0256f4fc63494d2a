/*
 * Presenter for the refund form: it creates a ConsultApplyRefundModel, forwards order lookups and
 * refund submissions to it, and publishes each result in its own LiveData, with null standing for
 * failure.
 */
package com.prirodex.xuetang.chat.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.chat.model.ConsultApplyRefundModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.order.bean.OrderItemContent
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class ConsultApplyRefundPresenter(mContext: AppCompatActivity) : BaseKotlinLiveDataPresenter<ConsultApplyRefundModel>(mContext) {
    override fun getModel(): ConsultApplyRefundModel {
        return ConsultApplyRefundModel()

    }

    /**
     * Receives the order, or null on any failure, so observers must handle null.
     */
    val orderInfoLD: MutableLiveData<OrderItemContent> = MutableLiveData()

    fun getOrderInfo(orderNo: String) {
        model.getOrderInfo(orderNo, object : IResponseView<OrderItemContent>() {
            override fun onSuccess(data: OrderItemContent?) {
                // setValue is used here, so the model must call back on the main thread.
                orderInfoLD.value = data
            }

            override fun onFailure(code: Int, errorMsg: String) {
                orderInfoLD.value = null
            }
        })
    }

    /**
     * Set to the server result on success and to null on failure.
     */
    val postRefundReasonLD: MutableLiveData<ResultData> = MutableLiveData()

    fun postRefundReason(orderNo: String, reason: String, desc: String) {
        model.postRefundReason(orderNo, reason, desc, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                postRefundReasonLD.value = data
            }

            override fun onFailure(code: Int, errorMsg: String) {
                // Once the context is no longer running, a failure leaves the LiveData untouched
                // and shows no toast.
                if (!isContextRun) {
                    return
                }
                postRefundReasonLD.value = null
                ToastUtils.showShortFailed(mContext, errorMsg)
            }

        })
    }
}

/*
 * Fetches the evaluation equity state for an order and publishes it in equityStateLD. On success
 * it posts the bean's data field, which may itself be null. On failure it posts null, so observers
 * see the same value for a failed request and for a response without data.
 */
package com.prirodex.xuetang.evaluating.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.evaluating.bean.ChildEvaEquityState
import com.prirodex.xuetang.evaluating.bean.ChildEvaEquityStateBean
import com.prirodex.xuetang.evaluating.model.CheckEvaluationEquityModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class CheckEvaluationEquityPresenter(mContext: AppCompatActivity) : BaseKotlinLiveDataPresenter<CheckEvaluationEquityModel>(mContext) {

    val equityStateLD = MutableLiveData<ChildEvaEquityState?>()

    override fun getModel(): CheckEvaluationEquityModel {
        return CheckEvaluationEquityModel()
    }

    fun getEvaEquityState(orderNo: String){
        mModel.getEvaEquityState(orderNo,object : IResponseView<ChildEvaEquityStateBean>(){
            override fun onSuccess(data: ChildEvaEquityStateBean?) {
                equityStateLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // The error code and message are discarded, so observers only see null.
                equityStateLD.value = null
            }
        })
    }
}

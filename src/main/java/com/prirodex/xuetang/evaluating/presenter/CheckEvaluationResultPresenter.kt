/*
 * Loads two kinds of evaluation result data through CheckEvaluationResultModel: candidate schools
 * for a province and stage, and the assessment detail for an id. Each request has its own
 * LiveData. Success posts the bean's data field and failure posts null, with no toast and no check
 * on context state.
 */
package com.prirodex.xuetang.evaluating.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.evaluating.bean.EvaDetail
import com.prirodex.xuetang.evaluating.bean.EvaDetailBean
import com.prirodex.xuetang.evaluating.bean.EvaResultSchoolBean
import com.prirodex.xuetang.evaluating.model.CheckEvaluationResultModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

import java.util.ArrayList

class CheckEvaluationResultPresenter(mContext: AppCompatActivity) : BaseKotlinLiveDataPresenter<CheckEvaluationResultModel>(mContext) {
    /**
     * Holds the school names from the latest getChildSchool response, or null.
     */
    val childResultSchoolLD = MutableLiveData<ArrayList<String>?>()
    /**
     * Holds the detail from the latest getAssessInfo response. It is null after a failure or when
     * the response carries no data.
     */
    val getAssessInfoLD = MutableLiveData<EvaDetail?>()

    override fun getModel(): CheckEvaluationResultModel {
       return CheckEvaluationResultModel()
    }
    fun getChildSchool(province:String,stage:String){
        mModel.getChildSchool(province,stage,object :IResponseView<EvaResultSchoolBean>(){
            override fun onSuccess(data: EvaResultSchoolBean?) {
                childResultSchoolLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // The error code and message are dropped, so only null reaches observers.
                childResultSchoolLD.value = null
            }
        })
    }
    fun getAssessInfo(id:String){
        mModel.getAssessInfo(id,object : IResponseView<EvaDetailBean>(){
            override fun onSuccess(data: EvaDetailBean?) {
                getAssessInfoLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // As with the school list, the error details are discarded here.
                getAssessInfoLD.value = null
            }
        })
    }
}

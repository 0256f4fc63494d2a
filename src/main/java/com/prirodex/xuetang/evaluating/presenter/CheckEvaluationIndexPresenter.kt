/*
 * Supports the evaluation entry screen. It maps a selected grade to a school stage, supplies grade
 * options from the model, and loads residence provinces into residenceProvinceLD, where null means
 * the request failed or returned no data.
 */
package com.prirodex.xuetang.evaluating.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.evaluating.bean.EvaResidenceProvinceBean
import com.prirodex.xuetang.evaluating.model.CheckEvaluationIndexModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

import java.util.ArrayList

class CheckEvaluationIndexPresenter(mContext: AppCompatActivity) : BaseKotlinLiveDataPresenter<CheckEvaluationIndexModel>(mContext) {

    val residenceProvinceLD = MutableLiveData<ArrayList<String>?>()


    /**
     * Returns the stage that follows the selected grade. Each of the six primary grades gives 初中,
     * each of the three junior grades gives 高中, and 学龄前 or any other value gives 小学. For example,
     * 初三 yields 高中.
     */
    fun getStage(selState: String):String {
        return when (selState) {
            "一年级","二年级","三年级","四年级","五年级","六年级" -> "初中"
            "初一","初二","初三" -> "高中"
            "学龄前" -> "小学"
            else -> "小学"
        }
    }

    /**
     * Delegates straight to the model, and the list comes back synchronously.
     */
    fun getChildAttendGrade():ArrayList<String>{
        return mModel.getChildAttendGrade()
    }

    override fun getModel(): CheckEvaluationIndexModel {
       return CheckEvaluationIndexModel()
    }

    fun getResidenceProvince() {
        mModel.getResidenceProvince(object : IResponseView<EvaResidenceProvinceBean>() {
            override fun onSuccess(data: EvaResidenceProvinceBean?) {
                residenceProvinceLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // A failure posts null, the same value as a success whose bean has no data.
                residenceProvinceLD.value = null
            }
        })
    }

}

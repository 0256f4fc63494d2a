/*
 * Fetches the study record list through ThreeMonthStudyRecordModel and publishes the result in
 * threeMonthStudyRecordLD for observers to read. getThreeMonthStudyRecord starts the request, and
 * its callback writes either the list or null into that LiveData.
 */
package com.prirodex.xuetang.statistics.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.statistics.bean.ThreeMonthStudyRecordBean
import com.prirodex.xuetang.statistics.bean.ThreeMonthStudyRecordParent
import com.prirodex.xuetang.statistics.model.ThreeMonthStudyRecordModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class ThreeMonthStudyRecordPresenter(mContext: AppCompatActivity) : BaseKotlinLiveDataPresenter<ThreeMonthStudyRecordModel>(mContext) {

    /**
     * Created on first access and holds the latest result, a list or null.
     */
    val threeMonthStudyRecordLD by lazy {
        MutableLiveData<ArrayList<ThreeMonthStudyRecordBean>>()
    }

    override fun getModel(): ThreeMonthStudyRecordModel {
        return ThreeMonthStudyRecordModel()
    }

    //查询学习记录
    fun getThreeMonthStudyRecord() {
        mModel.getThreeMonthStudyRecord(object : IResponseView<ThreeMonthStudyRecordParent>() {
            override fun onSuccess(data: ThreeMonthStudyRecordParent?) {
                threeMonthStudyRecordLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String) {
                // Both a failure and a success with no body post null, so observers cannot tell
                // the two cases apart by value alone.
                threeMonthStudyRecordLD.value = null
            }
        })
    }
}

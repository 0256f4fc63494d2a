/*
 * Exposes one cycle task's detail to a screen as LiveData. getCycleTaskDetail asks
 * CycleTaskDetailModel for the task, then posts the inner CycleTaskBean into mCycleTaskDetailLD
 * for observers.
 */
package com.prirodex.xuetang.cycletask.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.cycletask.bean.CycleTaskBean
import com.prirodex.xuetang.cycletask.bean.CycleTaskDetailParent
import com.prirodex.xuetang.cycletask.model.CycleTaskDetailModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class CycleTaskDetailPresenter(mContext: AppCompatActivity) :BaseKotlinLiveDataPresenter<CycleTaskDetailModel>(mContext){
    override fun getModel(): CycleTaskDetailModel? = CycleTaskDetailModel()

    /**
     * 获取任务详情
     */
    val mCycleTaskDetailLD : MutableLiveData<CycleTaskBean> = MutableLiveData()
    fun getCycleTaskDetail(taskId: String){
        mModel.getCycleTaskDetail(taskId,object : IResponseView<CycleTaskDetailParent>() {
            override fun onSuccess(data: CycleTaskDetailParent?) {
                // Uses setValue, which LiveData requires on the main thread. A null response or
                // null inner data posts null.
                mCycleTaskDetailLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // Failures also post null, so an observer sees the same value for a failed request
                // as for a response with no data.
                mCycleTaskDetailLD.value = null
            }
        })
    }
}

/*
 * Submits a child's evaluation answers and exposes the answer and upload data held by
 * CheckEvaEditContentModel. Results reach the screen through commitEvaAnswerLD, which is set to
 * true after a successful submit and false after a failure, each with a toast. Callbacks that
 * arrive after the context has stopped running are ignored.
 */
package com.prirodex.xuetang.evaluating.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.evaluating.bean.ChildEvaUploadData
import com.prirodex.xuetang.evaluating.model.CheckEvaEditContentModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class CheckEvaEditContentPresenter(mContext: AppCompatActivity) :BaseKotlinLiveDataPresenter<CheckEvaEditContentModel>(mContext) {

    val commitEvaAnswerLD = MutableLiveData<Boolean?>()

    /**
     * Cached copy of the model's upload data, filled lazily by uploadData.
     */
    private var evaUploadData:List<ChildEvaUploadData>?=null

    override fun getModel(): CheckEvaEditContentModel {
        return CheckEvaEditContentModel()
    }

    /**
     * Read from the model on every access; this value is not cached.
     */
    val answerList: List<List<ChildEvaUploadData>>
        get() = mModel.getAnswerList()

    val uploadData: List<ChildEvaUploadData>
        get() {
            // ListUtils.isEmpty decides whether to refill the cache. If the model returns an empty
            // list, the model is called again on the next access.
            if (ListUtils.isEmpty(evaUploadData)){
                evaUploadData = mModel.getUploadData()
            }
            return evaUploadData!!
        }

    fun commitEvaAnswer(orderNo:String?,content: String){
        mModel.commitEvaAnswer(orderNo,content,object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                // Once the context is no longer running, the LiveData and the toast are left
                // alone.
                if (!isContextRun()) {
                    return
                }
                commitEvaAnswerLD.value = true
                ToastUtils.showShortSuccess(mContext,"提交成功")
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (!isContextRun()) {
                    return
                }
                commitEvaAnswerLD.value = false
                // Uses a fixed failure message when the server gives none.
                ToastUtils.showShortFailed(mContext,errorMsg?:"提交失败")
            }

        })
    }
}

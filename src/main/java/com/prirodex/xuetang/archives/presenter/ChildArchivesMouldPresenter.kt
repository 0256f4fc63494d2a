/*
 * Presenter that loads a list of mould items and asks for a PDF conversion through
 * ChildArchivesMouldModel, publishing each outcome on a LiveData instead of calling back into a
 * view. getMouldList posts the list, or null on failure, to mouldLD. convertPdf posts 0 on success
 * or the failure code to convertPdfLD, and shows a toast on the way.
 */
package com.prirodex.xuetang.archives.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.archives.bean.ChildArchivesMouldBean
import com.prirodex.xuetang.archives.model.ChildArchivesMouldModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class ChildArchivesMouldPresenter(mContext: AppCompatActivity) :
    BaseKotlinLiveDataPresenter<ChildArchivesMouldModel>(mContext) {

    override fun getModel(): ChildArchivesMouldModel? {
        return ChildArchivesMouldModel()
    }

    /**
     * Observers get null for a failed load, so a null value means failure and an empty list means
     * there were no items.
     */
    val mouldLD: MutableLiveData<List<ChildArchivesMouldBean>?> = MutableLiveData<List<ChildArchivesMouldBean>?>()

    /**
     * Holds 0 after a successful conversion, otherwise the failure code, so observers branch on
     * the number.
     */
    val convertPdfLD: MutableLiveData<Int> = MutableLiveData<Int>()

    fun getMouldList() {
        // When mModel is null, no request is sent and mouldLD never changes.
        mModel?.getMouldList(object : IResponseView<List<ChildArchivesMouldBean>>() {
            override fun onSuccess(t: List<ChildArchivesMouldBean>?) {
                mouldLD.value = t
            }

            override fun onFailure(code: Int, message: String?) {
                mouldLD.value = null
            }
        })
    }

    fun convertPdf(id: String) {
        mModel?.convertPdf(id, object : IResponseView<ResultData>() {
            override fun onSuccess(t: ResultData?) {
                //防止网络回来时，页面已销毁
                if (!isContextRun) {
                    return
                }
                convertPdfLD.value = 0
                ToastUtils.showShortSuccess(mContext, "兑换成功")
            }

            override fun onFailure(code: Int, message: String?) {
                //防止网络回来时，页面已销毁
                if (!isContextRun) {
                    return
                }
                // Code 100201 gets no failure toast but is still posted below, so the observer
                // decides how to handle it; any other code shows the server message, or a default
                // text when the message is null.
                if (code != 100201) {
                    ToastUtils.showShortFailed(mContext, message ?: "请求失败")
                }
                convertPdfLD.value = code
            }
        })
    }
}

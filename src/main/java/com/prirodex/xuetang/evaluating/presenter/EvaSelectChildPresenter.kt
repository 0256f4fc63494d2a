/*
 * Loads the current user's children for the evaluation child picker and publishes the list in
 * getMyChildListLD. Success posts the bean's data. Failure posts null and shows a toast with the
 * server message or a fixed fallback. Both callbacks return early once the context is no longer
 * running, leaving the LiveData unchanged.
 */
package com.prirodex.xuetang.evaluating.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.evaluating.model.EvaSelectChildModel
import com.prirodex.xuetang.mainPage.bean.MineOrFriendChild
import com.prirodex.xuetang.mainPage.bean.MineOrFriendChildBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

import java.util.ArrayList

class EvaSelectChildPresenter(mContext: AppCompatActivity):BaseKotlinLiveDataPresenter<EvaSelectChildModel>(mContext) {

    val getMyChildListLD = MutableLiveData<ArrayList<MineOrFriendChild>?>()

    override fun getModel(): EvaSelectChildModel {
        return EvaSelectChildModel()
    }



    /**
     * Takes no arguments because the model reads the user id itself.
     */
    fun getMyChildList() {
        mModel.getMyChildList(object : IResponseView<MineOrFriendChildBean?>() {
            override fun onSuccess(data: MineOrFriendChildBean?) {
                if (!isContextRun()) {
                    return
                }
                // The value is null when either the bean or its list is null, and observers cannot
                // tell these cases apart.
                getMyChildListLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (!isContextRun()) {
                    return
                }
                getMyChildListLD.value = null
                ToastUtils.showShortFailed(mContext, errorMsg ?: "请求失败")
            }

        })
    }
}

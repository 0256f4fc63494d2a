/*
 * Connects ChangeAccountModel to the UI: getUserAccountList starts the request and publishes the
 * outcome to mUserAccountListLD for observers.
 */
package com.prirodex.xuetang.login.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.login.bean.ChangeAccountBean
import com.prirodex.xuetang.login.bean.ChangeAccountParent
import com.prirodex.xuetang.login.model.ChangeAccountModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class ChangeAccountPresenter(mContext: AppCompatActivity) : BaseKotlinLiveDataPresenter<ChangeAccountModel>(mContext) {

    /**
     * Holds null after a failure and also when the reply or its data is null, so observers cannot
     * tell these cases apart.
     */
    val mUserAccountListLD = MutableLiveData<java.util.ArrayList<ChangeAccountBean>>()

    fun getUserAccountList(userPhones: String) {
        mModel.getUserAccountList(userPhones, object : IResponseView<ChangeAccountParent>() {
            override fun onSuccess(data: ChangeAccountParent?) {
                // LiveData setValue must run on the main thread, so this relies on the callback
                // being delivered there.
                mUserAccountListLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mUserAccountListLD.value = null
            }
        })
    }

    override fun getModel(): ChangeAccountModel {
        // Returns a new model on every call.
        return ChangeAccountModel()
    }
}

/*
 * Ties the empty MyAccountModel to a LiveData-based presenter built on an activity, and adds no
 * requests of its own.
 */
package com.prirodex.xuetang.account.presenter

import androidx.appcompat.app.AppCompatActivity

import com.prirodex.xuetang.account.model.MyAccountModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class MyAccountPresenter(
        mContext: AppCompatActivity
) : BaseKotlinLiveDataPresenter<MyAccountModel>(mContext) {

    /**
     * Each call returns a new model instance.
     */
    override fun getModel(): MyAccountModel {
        return MyAccountModel()
    }
}

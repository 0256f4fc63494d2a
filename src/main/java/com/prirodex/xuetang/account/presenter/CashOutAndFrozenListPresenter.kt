/*
 * Ties the empty CashOutAndFrozenListModel to a LiveData-based presenter built on an activity, and
 * adds no requests of its own.
 */
package com.prirodex.xuetang.account.presenter

import androidx.appcompat.app.AppCompatActivity

import com.prirodex.xuetang.account.model.CashOutAndFrozenListModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class CashOutAndFrozenListPresenter(
        mContext: AppCompatActivity
) : BaseKotlinLiveDataPresenter<CashOutAndFrozenListModel>(mContext) {

    /**
     * Each call returns a new model instance.
     */
    override fun getModel(): CashOutAndFrozenListModel {
        return CashOutAndFrozenListModel()
    }
}

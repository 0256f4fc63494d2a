/*
 * Supplies the bottom pager of the school main page with a new SchoolMainPagerBottomModel and adds
 * no LiveData or requests beyond what BaseKotlinLiveDataPresenter provides.
 */
package com.prirodex.xuetang.mainPage.presenter

import androidx.appcompat.app.AppCompatActivity
import com.prirodex.xuetang.mainPage.model.SchoolMainPagerBottomModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class SchoolMainPagerBottomPresenter(mContext: AppCompatActivity) : BaseKotlinLiveDataPresenter<SchoolMainPagerBottomModel>(mContext) {

    override fun getModel(): SchoolMainPagerBottomModel {
        return SchoolMainPagerBottomModel()
    }

}

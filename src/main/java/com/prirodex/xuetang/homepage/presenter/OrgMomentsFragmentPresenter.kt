/*
 * Presenter for IOrgMomentsFragment that only supplies an OrgMomentsModel and makes no requests of
 * its own.
 */
package com.prirodex.xuetang.homepage.presenter

import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.homepage.model.OrgMomentsModel
import com.prirodex.xuetang.homepage.ui.iview.IOrgMomentsFragment

class OrgMomentsFragmentPresenter(mView: IOrgMomentsFragment) : BasePresenter<IOrgMomentsFragment, OrgMomentsModel>(mView) {


    override fun getModel(): OrgMomentsModel {
        return OrgMomentsModel()
    }
}

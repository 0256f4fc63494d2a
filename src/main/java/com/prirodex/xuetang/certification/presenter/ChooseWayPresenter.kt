/*
 * Binds a ChooseWayView to the base presenter and supplies the model type it works with.
 */
package com.prirodex.xuetang.certification.presenter

import com.prirodex.xuetang.certification.model.ChooseWayModel
import com.prirodex.xuetang.certification.view.ChooseWayView
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter

class ChooseWayPresenter(mView: ChooseWayView) : BasePresenter<ChooseWayView, ChooseWayModel>(mView) {

    /**
     * Builds a fresh ChooseWayModel on every call and keeps no cached instance.
     */
    override fun getModel(): ChooseWayModel {
        return ChooseWayModel()
    }
}

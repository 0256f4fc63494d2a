/*
 * Connects an IndependentCertificationView to the generic base presenter, fixing
 * IndependentCertificationModel as the model type it uses.
 */
package com.prirodex.xuetang.certification.presenter

import com.prirodex.xuetang.certification.model.IndependentCertificationModel
import com.prirodex.xuetang.certification.view.IndependentCertificationView
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter

class IndependentCertificationPresenter(mView: IndependentCertificationView) : BasePresenter<IndependentCertificationView, IndependentCertificationModel>(mView) {

    /**
     * Each call creates a separate IndependentCertificationModel instead of reusing an earlier
     * one.
     */
    override fun getModel(): IndependentCertificationModel {
        return IndependentCertificationModel()
    }
}

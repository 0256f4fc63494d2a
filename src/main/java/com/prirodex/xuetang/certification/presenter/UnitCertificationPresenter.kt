/*
 * Binds a UnitCertificationView to the base presenter and supplies UnitCertificationModel as the
 * model it uses.
 */
package com.prirodex.xuetang.certification.presenter

import com.prirodex.xuetang.certification.model.UnitCertificationModel
import com.prirodex.xuetang.certification.view.UnitCertificationView
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter

class UnitCertificationPresenter(mView: UnitCertificationView) : BasePresenter<UnitCertificationView, UnitCertificationModel>(mView) {

    /**
     * Every call constructs a new UnitCertificationModel.
     */
    override fun getModel(): UnitCertificationModel {
        return UnitCertificationModel()
    }
}

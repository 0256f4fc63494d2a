/*
 * Attaches a QualificationView to the base presenter and sets QualificationModel as its model.
 */
package com.prirodex.xuetang.certification.presenter

import com.prirodex.xuetang.certification.model.QualificationModel
import com.prirodex.xuetang.certification.view.QualificationView
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter

class QualificationPresenter(mView: QualificationView) : BasePresenter<QualificationView, QualificationModel>(mView) {

    /**
     * Creates a fresh QualificationModel each time it is called.
     */
    override fun getModel(): QualificationModel {
        return QualificationModel()
    }
}

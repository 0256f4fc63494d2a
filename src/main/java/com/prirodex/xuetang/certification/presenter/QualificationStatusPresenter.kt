/*
 * Joins a QualificationStatusView with the base presenter and makes QualificationStatusModel its
 * model type.
 */
package com.prirodex.xuetang.certification.presenter

import com.prirodex.xuetang.certification.model.QualificationStatusModel
import com.prirodex.xuetang.certification.view.QualificationStatusView
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter

class QualificationStatusPresenter(mView: QualificationStatusView) : BasePresenter<QualificationStatusView, QualificationStatusModel>(mView) {

    /**
     * Hands back a new QualificationStatusModel on every call, never a shared one.
     */
    override fun getModel(): QualificationStatusModel {
        return QualificationStatusModel()
    }
}

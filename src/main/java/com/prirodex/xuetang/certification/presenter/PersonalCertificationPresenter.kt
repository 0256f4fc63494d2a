/*
 * Links a PersonalCertificationView to the base presenter and provides PersonalCertificationModel
 * as its model type.
 */
package com.prirodex.xuetang.certification.presenter

import com.prirodex.xuetang.certification.model.PersonalCertificationModel
import com.prirodex.xuetang.certification.view.PersonalCertificationView
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter

/**
 * Unlike several other presenters here, the view may be null, and it passes straight to the base
 * constructor.
 */
class PersonalCertificationPresenter(mView: PersonalCertificationView?) : BasePresenter<PersonalCertificationView, PersonalCertificationModel>(mView) {

    /**
     * Builds a new model on each call and holds no state of its own.
     */
    override fun getModel(): PersonalCertificationModel {
        return PersonalCertificationModel()
    }
}

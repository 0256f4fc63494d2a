/*
 * Pairs a ModifyCertificationView with the base presenter and names ModifyCertificationModel as
 * its model.
 */
package com.prirodex.xuetang.certification.presenter

import com.prirodex.xuetang.certification.model.ModifyCertificationModel
import com.prirodex.xuetang.certification.view.ModifyCertificationView
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter

/**
 * The view parameter may be null here and is handed on unchanged to the base constructor.
 */
class ModifyCertificationPresenter(mView: ModifyCertificationView?) : BasePresenter<ModifyCertificationView, ModifyCertificationModel>(mView) {

    /**
     * Returns a newly built model on each call.
     */
    override fun getModel(): ModifyCertificationModel {
        return ModifyCertificationModel()
    }
}

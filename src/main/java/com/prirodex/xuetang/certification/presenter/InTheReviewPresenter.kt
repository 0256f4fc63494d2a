/*
 * Ties an InTheReviewView to the shared base presenter and gives it an InTheReviewModel as its
 * model.
 */
package com.prirodex.xuetang.certification.presenter

import com.prirodex.xuetang.certification.model.InTheReviewModel
import com.prirodex.xuetang.certification.view.InTheReviewView
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter

class InTheReviewPresenter(mView: InTheReviewView) : BasePresenter<InTheReviewView, InTheReviewModel>(mView) {

    /**
     * Returns a new model on each call, so no model state carries over between calls.
     */
    override fun getModel(): InTheReviewModel {
        return InTheReviewModel()
    }
}

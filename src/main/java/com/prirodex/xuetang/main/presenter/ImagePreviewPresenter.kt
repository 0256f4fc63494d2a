/*
 * Ties ImagePreviewView to a new ImagePreviewModel and adds no requests of its own.
 */
package com.prirodex.xuetang.main.presenter

import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.common.base.viewbinging_base.BaseView
import com.prirodex.xuetang.main.model.ImagePreviewModel
import com.prirodex.xuetang.main.view.ImagePreviewView

@Suppress("UNCHECKED_CAST")
class ImagePreviewPresenter(mView: ImagePreviewView) : BasePresenter<ImagePreviewView, ImagePreviewModel>(mView) {

    /**
     * Builds a fresh model on every call rather than caching one.
     */
    override fun getModel(): ImagePreviewModel {
        return ImagePreviewModel()
    }


}

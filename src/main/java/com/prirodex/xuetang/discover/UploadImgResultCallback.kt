/*
 * Receives picked images, wraps each as LocalMedia2 while reusing any that already are one, and
 * hands only the first to the article presenter's uploadMedia.
 */
package com.prirodex.xuetang.discover

import com.luck.picture.lib.entity.LocalMedia
import com.prirodex.xuetang.common.camera.MyResultCallback
import com.prirodex.xuetang.common.picture.LocalMedia2
import com.prirodex.xuetang.discover.prestener.PublishArticlePresenter

class UploadImgResultCallback(private val activity: PublishArticleActivity) : MyResultCallback() {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        //结果回调
        if (result == null || result.isEmpty()) {
            // A null or empty pick ends here, so no upload starts.
            return
        }
        val images = ArrayList<LocalMedia2>()
        for (localMedia in result) {
            images.add(localMedia as? LocalMedia2 ?: LocalMedia2(localMedia))
        }
        (activity.mPresenter as PublishArticlePresenter).uploadMedia(images[0], false)
    }
}

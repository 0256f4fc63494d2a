/*
 * Receives picked videos, wraps each as LocalMedia2 while reusing any that already are one, and
 * passes only the first to the article presenter's uploadMedia.
 */
package com.prirodex.xuetang.discover

import com.luck.picture.lib.entity.LocalMedia
import com.prirodex.xuetang.common.camera.MyResultCallback
import com.prirodex.xuetang.common.picture.LocalMedia2
import com.prirodex.xuetang.discover.prestener.PublishArticlePresenter

class UploadVideoResultCallback(private val activity: PublishArticleActivity) : MyResultCallback() {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null or empty pick returns early and nothing is uploaded.
        if (result == null || result.isEmpty()) {
            return
        }
        //结果回调
        val videos = ArrayList<LocalMedia2>()
        for (localMedia in result) {
            videos.add(localMedia as? LocalMedia2 ?: LocalMedia2(localMedia))
        }
        (activity.mPresenter as PublishArticlePresenter).uploadMedia(videos[0], false)
    }
}

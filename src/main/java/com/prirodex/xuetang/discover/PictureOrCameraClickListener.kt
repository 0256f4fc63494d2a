/*
 * Forwards the picture-or-camera dialog's two choices to the publishing activity's openPicture and
 * openCamera methods.
 */
package com.prirodex.xuetang.discover

import com.prirodex.xuetang.archives.ui.fragment.PictureAndCameraDialogFragment

class PictureOrCameraClickListener(private val activity: PublishMomentsActivity) : PictureAndCameraDialogFragment.SelectClickListener {

    override fun onPictureClick() {
        activity.openPicture()
    }

    override fun onCameraClick() {
        activity.openCamera()
    }
}

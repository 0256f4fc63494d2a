/*
 * Callbacks a view implements to show a media item's upload progress and status, and whether a
 * save or update succeeded.
 */
package com.prirodex.xuetang.flower.view

import com.prirodex.xuetang.common.picture.LocalMedia2
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface AddOrEditActiveSubmitView : BaseKotlinView {

    fun updateVideoProgress(media: LocalMedia2, hint: String?, percent: Double)

    fun updateMediaStatus(media: LocalMedia2)

    fun saveOrUpdateFailed(errMsg: String)

    fun saveOrUpdateSuccess()
}

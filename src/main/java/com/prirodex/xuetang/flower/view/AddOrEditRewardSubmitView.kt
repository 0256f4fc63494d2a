/*
 * Callbacks a view implements to learn whether a save or update succeeded.
 */
package com.prirodex.xuetang.flower.view

import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface AddOrEditRewardSubmitView : BaseKotlinView {
    fun saveOrUpdateSuccess()
    fun saveOrUpdateFailed(errMsg: String)
}

/*
 * Callbacks a view implements to receive the monthly activity state bean or an error message.
 */
package com.prirodex.xuetang.flower.view

import com.prirodex.xuetang.flower.bean.MonthPropagandaStateActiveBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface MonthPropagandaActiveView : BaseKotlinView {

    fun getActiveSuccess(activeBean: MonthPropagandaStateActiveBean)

    fun getActiveFailed(errMsg: String)
}

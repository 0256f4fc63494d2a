/*
 * Calls a presenter may make on its page: loading display, host Activity.
 */
package com.prirodex.xuetang.videoClass.ui.base

import android.app.Activity

interface BaseKotlinView {
    fun showLoading()
    fun hideLoading()
    fun provideActivity(): Activity
}

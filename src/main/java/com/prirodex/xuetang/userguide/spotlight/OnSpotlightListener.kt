package com.prirodex.xuetang.userguide.spotlight

/**
 * 聚焦层显示时监听
 *
 */
interface OnSpotlightListener {

    /**
     * 显示开始时
     */
    fun onStarted()

    /**
     * 显示结束后
     */
    fun onEnded()
}

package com.prirodex.xuetang.userguide.spotlight

/**
 * 聚焦时目标监听
 *
 */
interface OnTargetListener {

    /**
     * 目标显示开始位置
     */
    fun onStarted()

    /**
     * 目标显示结束位置
     */
    fun onEnded()
}

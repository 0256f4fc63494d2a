/*
 * No-argument callback signalling that the video has been prepared and is playing normally.
 */
package com.prirodex.xuetang.videoClass.manager

/**
 *
 *  视频正常播放的监听回调
 */
interface OnVideoPreparedListener {
    fun onVideoPrepared()
}

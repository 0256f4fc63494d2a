/*
 * Single callback that delivers playback progress to implementers as one Int value.
 */
package com.prirodex.xuetang.videoClass.manager

/**
 *
 *  播放的进度回调接口
 */
interface OnVideoPlayerProgressListener {
    fun onProgress(minius: Int)
}

/*
 * Single no-argument callback for playback completion; implementers receive no extra state.
 */
package com.prirodex.xuetang.videoClass.manager

/**
 *
 *  播放完成的回调接口
 */
interface OnVideoCompletionListener {

    fun onVideoCompletion()

}

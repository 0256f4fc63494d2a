/*
 * No-argument callback signalling that the preview portion of a video has finished.
 */
package com.prirodex.xuetang.videoClass.manager

/**
 *
 *  试看完结回调的接口
 */
interface OnVideoPreviewFinishedListener {

    fun onVideoPreviewFinished()
}

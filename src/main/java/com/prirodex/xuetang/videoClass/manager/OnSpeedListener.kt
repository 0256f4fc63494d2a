/*
 * Callback reporting a playback speed change, with the new speed passed as a String.
 */
package com.prirodex.xuetang.videoClass.manager

interface OnSpeedListener {
    fun onSpeedChange(speed: String)
}

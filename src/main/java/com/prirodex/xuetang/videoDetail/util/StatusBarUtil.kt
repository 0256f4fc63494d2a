package com.prirodex.xuetang.videoDetail.util

import android.content.Context

/**
 * Status bar helpers for the video detail screens.
 */
object StatusBarUtil {

    /** The height of the status bar in pixels, 0 when the system has none. */
    @JvmStatic
    fun getStatusHeight(context: Context?): Int {
        if (context == null) return 0
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}

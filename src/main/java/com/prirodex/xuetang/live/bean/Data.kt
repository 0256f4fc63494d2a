/*
 * Image record where width, height and url have no defaults and url is read-only.
 */
package com.prirodex.xuetang.live.bean

data class Data(
        var width: Int,
        var height: Int,
        val url: String
)

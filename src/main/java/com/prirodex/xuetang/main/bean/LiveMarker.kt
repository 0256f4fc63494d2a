/*
 * Holds a single count value, carried as LiveMarkerRsp's data.
 */
package com.prirodex.xuetang.main.bean

data class LiveMarker(
    val count: Int
)

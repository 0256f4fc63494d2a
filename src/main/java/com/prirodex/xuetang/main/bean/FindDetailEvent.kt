/*
 * type and position must be given, id defaults to an empty string and is_care to -1, and is_care
 * is the only field that can be changed later.
 */
package com.prirodex.xuetang.main.bean

data class FindDetailEvent(
        val type: Int,
        val position: Int,
        val id: String = "",
        var is_care: Int = -1
)

/*
 * Pairs an id with a problem name, both defaulting to "".
 */
package com.prirodex.xuetang.discover.bean

data class ConsultProblemInfo(
    val id : String? = "",
    val problemName : String? = ""
)

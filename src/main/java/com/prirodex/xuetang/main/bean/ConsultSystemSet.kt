/*
 * Data holder for two nullable Int settings, each defaulting to 0 when omitted.
 */
package com.prirodex.xuetang.main.bean

data class ConsultSystemSet(
        val expertListPopupRecommend: Int? = 0,
        val homePagePopupCharity: Int? = 0
)

/*
 * Carries a single integer type code, compared by value.
 */
package com.prirodex.xuetang.publish.bean

data class RefreshNoticeBean(val type:Int)

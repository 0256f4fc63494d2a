/*
 * Carries a single integer count in totalNum.
 */
package com.prirodex.xuetang.discover.bean

data class TotalBumBean(

        val totalNum:Int
)

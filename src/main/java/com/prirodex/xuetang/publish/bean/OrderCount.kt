/*
 * Pairs an integer count with a time string, with value-based equality.
 */
package com.prirodex.xuetang.publish.bean

data class OrderCount(val count:Int,val time: String)

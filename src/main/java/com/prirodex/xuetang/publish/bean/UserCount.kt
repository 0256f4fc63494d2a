/*
 * Pairs an integer count with a time string, the same shape as OrderCount.
 */
package com.prirodex.xuetang.publish.bean

data class UserCount(val count:Int,val time: String)

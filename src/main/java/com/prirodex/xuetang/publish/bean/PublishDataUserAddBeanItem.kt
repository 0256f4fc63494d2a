/*
 * Pairs a type string with a mutable list of count-and-time entries.
 */
package com.prirodex.xuetang.publish.bean

data class PublishDataUserAddBeanItem(val type:String,val userCounts:MutableList<UserCount>)

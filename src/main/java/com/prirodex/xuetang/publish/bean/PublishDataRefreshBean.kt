/*
 * Carries one non-null count, kept as a string rather than a number.
 */
package com.prirodex.xuetang.publish.bean

data class PublishDataRefreshBean(val publishCounts:String)

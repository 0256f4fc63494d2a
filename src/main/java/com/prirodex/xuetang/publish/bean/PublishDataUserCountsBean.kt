/*
 * Bundles three non-null integer counts, compared by value as a data class.
 */
package com.prirodex.xuetang.publish.bean

data class PublishDataUserCountsBean(val fansNum:Int,val parentNum:Int,val teacherNum:Int)

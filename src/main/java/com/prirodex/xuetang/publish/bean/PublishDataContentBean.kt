/*
 * Groups a title string with a mutable, caller-modifiable list of content items.
 */
package com.prirodex.xuetang.publish.bean

data class PublishDataContentBean(val itemTitle:String,val contentList:MutableList<PublishDataContentItem>)

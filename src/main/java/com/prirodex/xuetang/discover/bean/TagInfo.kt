/*
 * Tag with a fixed id and deletable flag; ischeck and name can change.
 */
package com.prirodex.xuetang.discover.bean

data class TagInfo(val can_delete: Boolean, val id: String, var ischeck: Boolean, var name: String)

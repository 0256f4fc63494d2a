/*
 * Holds the avatar URL, time and content of one consult entry; only the avatar can be reassigned.
 */
package com.prirodex.xuetang.discover.bean

data class LeftRightConsultInfo(var userHeaderUrl: String? , val time: String?, val content: String?)

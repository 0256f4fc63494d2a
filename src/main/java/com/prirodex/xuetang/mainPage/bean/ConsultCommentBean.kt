/*
 * Wraps an optional list of ConsultComment records, null unless supplied.
 */
package com.prirodex.xuetang.mainPage.bean

data class ConsultCommentBean(
   val content: List<ConsultComment>? = null
)

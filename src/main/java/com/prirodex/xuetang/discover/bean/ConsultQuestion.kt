/*
 * Holds a consult question's text, creation time and status, which defaults to 1.
 */
package com.prirodex.xuetang.discover.bean

data class ConsultQuestion(
        val questionContent: String?,
        val status: Int? = 1,
        val createdAt: String?
)

/*
 * Wraps a nullable, mutable list of ConsultMail entries, defaulting to null.
 */
package com.prirodex.xuetang.chat.bean

data class ConsultMailList(
        val content: MutableList<ConsultMail>? = null
)

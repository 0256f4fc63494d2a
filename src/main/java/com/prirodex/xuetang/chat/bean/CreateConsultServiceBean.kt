/*
 * Carries one integer consultation type as an immutable value.
 */
package com.prirodex.xuetang.chat.bean

data class CreateConsultServiceBean(
        val type: Int
)

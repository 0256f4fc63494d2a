/*
 * Describes one consult-time choice, whose nullable string fields default to empty strings.
 */
package com.prirodex.xuetang.chat.bean

data class ChoiceConsultTimeBean(var id: String? = "",
                                 var descInfo: String? = "",
                                 var num: String? = "",
                                 var sort: String? = "",
                                 var selected: Boolean = false)

/*
 * Immutable value holding one courseId; data class equality compares only courseId.
 */
package com.prirodex.xuetang.evaluating.bean

data class EvaGiftBagRefreshBean(val courseId: String)

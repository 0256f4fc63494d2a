/*
 * Immutable holder for the single boolean result of a password check.
 */
package com.prirodex.xuetang.videoClass.bean

data class CheckPassword(
    val checkPasswordResult: Boolean
)

/*
 * Immutable single-field holder; checkPayPasswordResult is its only value, never null.
 */
package com.prirodex.xuetang.videoClass.bean

data class CheckPayPassword(
    val checkPayPasswordResult: Boolean
)

/*
 * Wraps a single string result, so equality and copy follow that one value.
 */
package com.prirodex.xuetang.flower.bean

data class FlowerExpiredBean(val resultData: String)

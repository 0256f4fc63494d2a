package com.prirodex.xuetang.user.bean

/**
 * 提供一个消息的黑点
 *
 */
 data class MainConsultTabDot(val imgText: Int,
                                   val phone: Int,
                                   val offline: Int,
                                   val all: Int)

/*
 * Holds one chat message: sender, text, message type and image size.
 */
package com.prirodex.xuetang.live.bean

/**
 * Sizes and messageType default to 0, and only messageId may be null.
 */
data class ChatBean(
        var messageId: String? = "",
        var headIcon: String = "",
        var userName: String = "",
        var content: String = "",
        var fromUser: String = "",
        var messageType: Int = 0,
        var imageHeight: Int = 0,
        var imageWidth: Int = 0)

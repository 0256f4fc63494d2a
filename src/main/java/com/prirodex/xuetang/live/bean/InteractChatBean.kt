package com.prirodex.xuetang.live.bean

/**
 * A message of a live course's interaction chat.
 */
typealias InteractChatBean = ChatBean

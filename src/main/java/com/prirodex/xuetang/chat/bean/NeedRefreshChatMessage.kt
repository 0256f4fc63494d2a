package com.prirodex.xuetang.chat.bean

/**
 * The default type 0 matches neither listed case, so set it explicitly.
 */
class NeedRefreshChatMessage(var type: Int = 0) //1专家修改价格 2退出聊天线程

package com.prirodex.xuetang.mainPage.bean

/**
 * 更新首页消息列表图标
 */
class RefreshMessageChange(val type: Int)

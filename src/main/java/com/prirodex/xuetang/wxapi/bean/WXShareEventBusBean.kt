package com.prirodex.xuetang.wxapi.bean

/**
 *@Description: 微信分享事件
 */
class WXShareEventBusBean {
}

package com.prirodex.xuetang.chat.bean

/**
 * isOpenAuth: true 开启 false 关闭
 */
class ConsultSetStateEvent(val consultType: Int,//1 视频 2电话 3公益
                           val isOpenAuth: Boolean
)

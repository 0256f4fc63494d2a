package com.prirodex.xuetang.mainPage.bean

/**
 * 需要上一页刷新的数据
 */
class NeedRefreshPreviousPageBean(
    val type: Int,//做对型各界,0第1层直接跳转到第3层，所以需要刷新第2层级个界面，1/2,刷新是1层或者2层当前界面
    val position: Int
)

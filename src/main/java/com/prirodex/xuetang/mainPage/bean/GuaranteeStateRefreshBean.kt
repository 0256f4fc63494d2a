package com.prirodex.xuetang.mainPage.bean

/**
刷新担保状态的事件类
 */
class GuaranteeStateRefreshBean

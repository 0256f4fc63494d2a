package com.prirodex.xuetang.user.bean

/**
 *  刷新相关的
 */

class MineRefreshBean

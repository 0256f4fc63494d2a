package com.prirodex.xuetang.user.bean

/**
 * 线下一对一更新bean
 */

data class ConsultOfflineOneToOneRefreshBean(val id: String?, val meetStartTime: String?, val meetPlace: String?)

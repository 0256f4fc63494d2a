package com.prirodex.xuetang.certification.bean

/**
 * 刷新已认证已阅读状态
 */
data class RefreshUserReadOfficialLetterState(val readSelectStatus : Boolean = true)

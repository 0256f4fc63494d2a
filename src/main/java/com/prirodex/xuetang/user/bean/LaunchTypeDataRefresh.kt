package com.prirodex.xuetang.user.bean

/**
 * 刷新发起问诊数据
 *
 */
 data class LaunchTypeDataRefresh(val goodType: Int
                                     )

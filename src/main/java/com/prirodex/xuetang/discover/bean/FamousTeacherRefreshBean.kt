/*
 * Carries a single careStatus integer and, unlike FamousTeacherBean, does not extend ResultData.
 */
package com.prirodex.xuetang.discover.bean

data class FamousTeacherRefreshBean(
    val careStatus: Int
)

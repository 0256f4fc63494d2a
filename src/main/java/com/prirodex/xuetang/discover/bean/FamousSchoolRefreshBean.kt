/*
 * Carries a single careStatus integer and, unlike FamousSchoolBean, does not extend ResultData.
 */
package com.prirodex.xuetang.discover.bean

data class FamousSchoolRefreshBean(
    val careStatus: Int
)

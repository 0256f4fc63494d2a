/*
 * Wraps one integer type; instances with equal types compare equal.
 */
package com.prirodex.xuetang.user.bean

data class MineConsultDotRefresh (
    /**
     * 类型
     */
    val type: Int
    )

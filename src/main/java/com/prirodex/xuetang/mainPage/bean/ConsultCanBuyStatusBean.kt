/*
 * Carries one nullable status flag, and a missing status defaults to 0, the value meaning purchase
 * is allowed.
 */
package com.prirodex.xuetang.mainPage.bean

data class ConsultCanBuyStatusBean(
        val status: Int? = 0 // 是否可以购买 0可以购买1不可以购买
)

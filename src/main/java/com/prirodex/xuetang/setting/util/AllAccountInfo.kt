/*
 * Holds one entry of the account-switch list, and identity rests on userId alone. Since t is the
 * only constructor property, the generated copy() and component1() cover only t.
 */
package com.prirodex.xuetang.setting.util

/**
 * 功能描述：  所有切换账号数据源
 */
data class AllAccountInfo(var t: String) {
    override fun toString(): String {
        return "AllAccountInfo(t='$t', userId='$userId', HeadImg='$HeadImg', name='$name', nick_name='$nick_name', tokenKey='$tokenKey', user_info='$user_info')"
    }

    //用户id
    var userId: String = ""
    var HeadImg: String = ""
    var name: String = ""
    var nick_name: String = ""
    var tokenKey: String = ""
    var user_info: String = ""

    /**
     * Entries with the same userId are equal even when t, tokenKey or names differ, so sets or
     * distinct() keep one entry per user.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AllAccountInfo

        if (userId != other.userId) return false

        return true
    }

    override fun hashCode(): Int {
        return userId.hashCode()
    }
}

/*
 * Read-only child name, age and sex, all nullable Strings that default to empty.
 */
package com.prirodex.xuetang.user.bean

data class ConsultChildInfo (
        val childName:String?="",
        val childAge:String?="",
        val childSex:String?=""

)

/*
 * Holds three nullable, mutable string fields; each may be reassigned later, including to null.
 */
package com.prirodex.xuetang.mainPage.bean

data class MemberIdentityBean(
        var familyMemberTypeId: String? = "",
        var memberType: String? = "",
        var typeName: String? = "")

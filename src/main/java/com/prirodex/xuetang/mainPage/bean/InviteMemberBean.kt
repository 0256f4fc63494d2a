/*
 * Wraps a single result string that starts empty rather than null.
 */
package com.prirodex.xuetang.mainPage.bean

class InviteMemberBean{
    var result: String? = ""
}

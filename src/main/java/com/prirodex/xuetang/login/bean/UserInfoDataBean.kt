/*
 * Pairs a nullable UserInfoBean with a nullable token string, both starting null.
 */
package com.prirodex.xuetang.login.bean

class UserInfoDataBean {
    var user: UserInfoBean? = null
    var token: String? = null
}

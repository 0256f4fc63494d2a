/*
 * Gathers one login's users, tokens, failure count, wx code data and phone or SMS inputs.
 */
package com.prirodex.xuetang.login.bean

import java.io.Serializable

/**
 * Serializable; its strings default to empty except wx_code_key, which starts null.
 */
data class LoginRespNew(
    var user_infos: ArrayList<UserInfoNew>? = null,
    // 正常token
    var token : String? = "",
    var wx_code_key: String? = null,
    var login_fail_count: Int = 0,
    var wx_code_user_info: LoginResp.WXCodeUserInfo? = null,
    var phoneNumber: String? = "", // 三方登陆用的
    var phone: String? = "",        // 验证码登陆
    var sms_code: String? = "",  // 验证码登陆
    var phone_token : String? = "" // 三方登陆拿到的用的token
) : Serializable

/*
 * Holds a user's account security flags as nullable Strings defaulting to null, with data-class
 * value equality and copy.
 */
package com.prirodex.xuetang.login.bean

data class SecurityBean(
    var is_set_password: String?=null,//是否设置密码
    var user_id: String?=null,//用户id
    var is_bind_user_phone: String?=null,//是否绑定手机号
    var is_set_pay_password: String?=null,//是否设置支付密码
    var is_bind_unionid: String?=null,//是否绑定微信
    var is_real_auth: String?=null,//是否实名认证
)

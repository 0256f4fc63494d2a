/*
 * Holds a user's profile as mutable nullable String fields, each defaulting to an empty string
 * rather than null, so a no-argument construction yields all-empty values. Coded values such as
 * account type, sex, lock status and registration method are kept as strings, and the inline
 * comments give their meanings. Implementing Serializable lets instances go through Java object
 * serialization.
 */
package com.prirodex.xuetang.login.bean

import java.io.Serializable

/**
 * As a plain class rather than a data class, equals and hashCode compare identity, so two
 * instances with identical fields are not equal. The defaults are empty strings, but null can
 * still be passed in or assigned, so readers should check for both null and empty.
 */
class UserInfoNew(
    var area_name: String? = "",
    var account_type: String? = "",//认证类型:1:个人,2:组织,3:学校
    var describe_info: String? = "",
    var push_id: String? = "",
    var subject: String? = "",
    var dutuies_name: String? = "",
    var province: String? = "",
    var register_client_type: String? = "",//注册设备 1:pc
    var role_type_default: String? = "",//默认角色类别
    var freeze_remark: String? = "",
    var id: String? = "",
    var area: String? = "",
    var lock_status: String? = "",//锁定状态,1:正常0:锁定
    var register_client_ip: String? = "",//注册设备ip
    var openid: String? = "",
    var background_img: String? = "",
    var is_publish_content: String? = "",//是否已发布内容
    var user_number: String? = "",
    var province_name: String? = "",
    var freeze_status: String? = "",
    var registerStyle: String? = "",//注册方式，0-平台自注册，1-手机注册；2-后台创建；3-批量导入；4-微信注册；5-支付宝注册
    var full_name: String? = "",
    var user_real_auth_status: String? = "",//用户实名认证状态
    var inviterId: String? = "",//邀请人
    var nick_name: String? = "",//昵称
    var company_name: String? = "",
    var subject_name: String? = "",
    var position: String? = "",
    var birthday: String? = "",
    var unionid: String? = "",
    var registerRoleType: String? = "",//注册身份,0:学生 1：老师 3：家长 4：机构 5：学校
    var city: String? = "",
    var created_at: String? = "",
    var school_image: String? = "",
    var address_detail: String? = "",
    var is_import: String? = "",
    var city_name: String? = "",
    var auth_name: String? = "",
    var updated_at: String? = "",
    var feature: String? = "",
    var user_phone: String? = "",
    var invitation_template: String? = "",
    var workYears: String? = "",
    var role_type: String? = "",//当前角色类别
    var register_device_model: String? = "",//注册设备型号
    var message_notice_not_disturb: String? = "",//消息通知免打扰
    var head_img: String? = "",//头像
    var sex: String? = "",//性别 0：女，1：男
    var dutuies: String? = "",
    var auth_info: String? = "",
    var inviterName: String? = "",//邀请人名称
    var role_tag: String? = "",
    var admin_name: String? = "",
    var message_social_not_disturb: String? = "",//社交免打扰
    var org_role_type: String? = ""
) : Serializable

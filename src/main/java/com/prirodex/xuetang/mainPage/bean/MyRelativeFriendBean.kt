/*
 * Holds a user profile as a flat set of nullable String properties named in snake_case. The only
 * nested object is user_role, of type UserRoleBean. MyContentList reaches it through
 * targetUserDTO, so each relationship entry carries the other user's whole profile. Status and
 * flag values such as sex, freeze_status, lock_status and read_status are kept as strings, not
 * numbers.
 */
package com.prirodex.xuetang.mainPage.bean

/**
 * Every property except user_role defaults to an empty string, and user_role defaults to null.
 * Code reading these fields should handle both empty and null values.
 */
class MyRelativeFriendBean(

        var id: String? = "",
        var user_number: String? = "",
        var user_phone: String? = "",
        var nick_name: String? = "",
        var full_name: String? = "",
        var admin_name: String? = "",
        var head_img: String? = "",
        var background_img: String? = "",
        var openid: String? = "",
        var unionid: String? = "",
        var password: String? = "",
        var pay_password: String? = "",
        var sex: String? = "",
        var account_type: String? = "",
        var auth_info: String? = "",
        var birthday: String? = "",
        var describe_info: String? = "",
        var province: String? = "",
        var city: String? = "",
        var area: String? = "",
        var province_name: String? = "",
        var city_name: String? = "",
        var area_name: String? = "",
        var address_detail: String? = "",
        var push_id: String? = "",
        var register_device_model: String? = "",
        var register_client_type: String? = "",
        var register_client_ip: String? = "",
        var is_publish_content: String? = "",
        var freeze_status: String? = "",
        var freeze_remark: String? = "",
        var lock_status: String? = "",
        var user_real_auth_status: String? = "",
        var created_at: String? = "",
        var updated_at: String? = "",
        var is_import: String? = "",
        var invitation_template: String? = "",
        var company_name: String? = "",
        var position: String? = "",
        var role_type: String? = "",
        var role_type_default: String? = "",
        var org_role_type: String? = "",
        var school_image: String? = "",
        var dutuies: String? = "",
        var subject: String? = "",
        var is_care: String? = "",
        var user_role: UserRoleBean? = null,
        var feature: String? = "",
        var dutuies_name: String? = "",
        var subject_name: String? = "",
        var role_tag: String? = "",
        var message_notice_not_disturb: String? = "",
        var message_social_not_disturb: String? = "",
        var read_status: String? = "",
        var school_name: String? = ""

)

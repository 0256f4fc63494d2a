package com.prirodex.xuetang.user.bean

/**
 * @数据描述:关注学校与机构
 */
//这个是学校机构 ：account_type 1 学校 2机构
data class FollowSchoolAndOrgan(
        val account_type: Int,//账号类型 1学校 2机构 3用户
        val address_detail: String,
        val admin_name: String,
        val all_role_tag: List<String>,
        val area: String,
        val area_name: String,
        val auth_info: String,
        val background_img: String,
        val birthday: String,
        val city: String,
        val city_name: String,//地区区域
        val company_name: String,//学校名称
        val created_at: Long,
        val describe_info: String,//学校描述
        val dutuies: String,
        val dutuies_name: String,
        val feature: String,
        val freeze_remark: String,
        val freeze_status: Int,
        val full_name: String,
        val head_img: String,//头像
        val id: String,
        val invitation_template: String,
        var is_care: Int,//是否关注 0：没关注 1：我关注（好友条件）2：互为关注 4：关注我 5:其他用户，用于判断沟通
        val is_import: Int,
        val is_publish_content: Int,
        val lock_status: Int,
        var message_notice_not_disturb: Int = 0,
        var message_social_not_disturb: Int = 0,
        var orgMsgNum: Int = 0,//消息数
        val nick_name: String,
        val openid: String,
        val org_role_type: Int,
        val parentNum: String,
        val position: String,
        val province: String,
        val province_name: String,
        val push_id: String,
        val register_client_ip: String,
        val register_client_type: Int,
        val register_device_model: String,
        val role_tag: String,
        val role_type: Int,
        val role_type_default: Int,
        val school_image: String,//学校载图
        val sex: Int,
        val subject: String,
        val subject_name: String,
        val teacherNum: String,
        val unionid: String,
        val updated_at: Long,
        val user_number: String,
        val user_phone: String,
        val user_real_auth_status: Int,
        val user_role: UserRole
)

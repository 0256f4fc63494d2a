package com.prirodex.xuetang.login.bean

/**
 * 用户信息
 */
data class UserInfoBean(
        //地区名称
        var area_name: String? = null,
        //账户类型
        var account_type: String? = null,
        //描述信息
        var describe_info: String? = null,
        //推送id
        var push_id: String? = null,
        //科目
        var subject: String? = null,
        //职务名称
        var dutuies_name: String? = null,
        var password: String? = null,
        //省地址
        var province: String? = null,
        //注册客户端类型
        var register_client_type: String? = null,
        //角色默认类型
        var role_type_default: String? = null,
        //冻结原因
        var freeze_remark: String? = null,
        //id
        var id: String? = null,
        //地区
        var area: String? = null,
        //锁定状态
        var lock_status: String? = null,
        //注册客户端ip
        var register_client_ip: String? = null,
        //openid
        var openid: String? = null,
        //背景图
        var background_img: String? = null,
        //是否发布内容
        var is_publish_content: String? = null,
        //用户编号
        var user_number: String? = null,
        //省名称
        var province_name: String? = null,
        //冻结状态
        var freeze_status: String? = null,
        //全名
        var full_name: String? = null,
        //用户实名认证状态
        var user_real_auth_status: String? = null,
        //昵称
        var nick_name: String? = null,
        //公司名称
        var company_name: String? = null,
        //科目名称
        var subject_name: String? = null,
        //职位
        var position: String? = null,
        //生日
        var birthday: String? = null,
        //unionid
        var unionid: String? = null,
        //市地址
        var city: String? = null,
        //创建时间
        var created_at: String? = null,
        //学校图片
        var school_image: String? = null,
        //地址详情
        var address_detail: String? = null,
        //是否导入
        var is_import: String? = null,
        //市名称
        var city_name: String? = null,
        //更新时间
        var updated_at: String? = null,
        //特征
        var feature: String? = null,
        //用户手机号
        var user_phone: String? = null,
        //邀请模板
        var invitation_template: String? = null,
        //角色类型
        var role_type: String? = null,
        //注册设备型号
        var register_device_model: String? = null,
        //通知消息免打扰
        var message_notice_not_disturb: String? = null,
        //头像
        var head_img: String? = null,
        //性别
        var sex: String? = null,
        //职务
        var dutuies: String? = null,
        //用户认证信息
        var auth_info: String? = null,
        //角色标签
        var role_tag: String? = null,
        //管理员名称
        var admin_name: String? = null,
        //社交消息免打扰
        var message_social_not_disturb: String? = null,
        //组织角色类型
        var org_role_type: String? = null,
        //是否关注
        var is_care: Int,
        //安全信息
        var security_info: SecurityBean? = null
)

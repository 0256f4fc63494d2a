package com.prirodex.xuetang.mainPage.bean

/**
 * auth_status and role_type are strings while certStyle is an Int, so compare them with strings
 * such as "2". The "" default matches no listed status. Role_type values "1", "6", "7", "8" and
 * "9" all mean teacher.
 */
data class CertificationInfoBean(var user_id: String? = "",        //用户id
                                 var auth_type: String? = "",      //认证类型
                                 var certStyle: Int = 0,          // 证件类型 1/2/3/4= 身份证/营业执照/教师证/教育机构
                                 var auth_status: String? = "",    //认证状态 1 审核中 2 审核通过 3 认证失败
                                 var reason: String? = "",        //拒绝原因
                                 var license_img: String? = "",    //认证图片
                                 var license_name: String? = "",   //认证名称
                                 var license_number: String? = "", //身份证/ 营业执照号码/教育机构名称
                                 var role_type: String? = "",      //1 6 7 8 9老师 2学生 3 家长
                                 var status_desc: String? = "",       //'1'=>'审核中', '2'=>'认证通过', '3'=>'认证失败',
                                 var updated_at: String? = "",       //提交审核时间
                                 var adminBkImage: String? = "",    // 身份证背面
                                 var adminFtImage: String? = "",    //身份证正面
                                var adminName: String? = "",      //管理员名称
                                var adminNumber: String? = ""    //管理员身份证
)

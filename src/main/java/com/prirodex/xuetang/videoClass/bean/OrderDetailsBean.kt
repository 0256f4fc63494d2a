/*
 * Holds the details of one order as immutable Kotlin data classes with no behaviour. An
 * OrderDetailsBean pairs an apply record, which carries audit fields, with the order record. The
 * order record in turn embeds a UserInfo. Every property is a non-null val with no default, so
 * each value must be supplied when building an instance.
 */
package com.prirodex.xuetang.videoClass.bean

/**
 * The data class modifier supplies equals, hashCode, copy and toString, and these compare both
 * nested records field by field.
 */
data class OrderDetailsBean(
    val orderApply: OrderApply,
    val orderInfo: OrderInfo
) {
    /**
     * Here userId is a Long, while OrderInfo.userId is a String, so matching the two records needs
     * a conversion.
     */
    data class OrderApply(
        val userId: Long,
        val orderNo: String,
        val type: Int,
        val auditId: Int,
        val auditName: String,
        val auditAt: String,
        val applyStatus: Int,
        val auditReason: String,
        val status: Int,
        val isDelete: Int,
        val createdAt: String,
        val updatedAt: String
    )

    /**
     * The only non-primitive field is userInfo, which refers to the sibling nested class UserInfo
     * declared inside the same outer bean.
     */
    data class OrderInfo(
        val amount: Int,
        val canRefund: Int,
        val createdAt: String,
        val discountAmount: Int,
        val id: Int,
        val inOut: String,
        val isDelete: Int,
        val no: String,
        val originPrice: Int,
        val payAmount: Int,
        val payNo: String,
        val payType: Int,
        val pno: String,
        val sellerId: String,
        val source: Int,
        val status: Int,
        val thirdNo: String,
        val type: Int,
        val updatedAt: String,
        val userId: String,
        val userInfo: UserInfo,
        val userRole: Int,
        val payAt: String,
        val flowerCount: Long
    )

    /**
     * Unlike the other records, these properties keep snake_case names. Because all_role_tag is
     * typed List<Any>, its elements need a cast before use.
     */
    data class UserInfo(
        val account_type: Int,
        val address_detail: String,
        val admin_name: String,
        val all_role_tag: List<Any>,
        val area: String,
        val area_name: String,
        val auth_info: String,
        val background_img: String,
        val birthday: String,
        val city: String,
        val city_name: String,
        val company_name: String,
        val created_at: Long,
        val describe_info: String,
        val dutuies: String,
        val dutuies_name: String,
        val feature: String,
        val freeze_remark: String,
        val freeze_status: Int,
        val full_name: String,
        val head_img: String,
        val id: String,
        val invitation_template: String,
        val is_import: Int,
        val is_publish_content: Int,
        val lock_status: Int,
        val message_notice_not_disturb: Int,
        val message_social_not_disturb: Int,
        val nick_name: String,
        val openid: String,
        val org_role_type: Int,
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
        val school_image: String,
        val sex: Int,
        val subject: String,
        val subject_name: String,
        val unionid: String,
        val updated_at: Long,
        val user_number: String,
        val user_phone: String,
        val user_real_auth_status: Int
    )
}

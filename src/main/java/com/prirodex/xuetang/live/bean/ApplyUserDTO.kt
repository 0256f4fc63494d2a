/*
 * Holds one user record as a flat set of properties whose snake_case names are kept as they stand.
 */
package com.prirodex.xuetang.live.bean

/**
 * Every parameter has a default, so the class can be built with no arguments; is_care alone is an
 * Int, defaulting to 0 instead of null.
 */
data class ApplyUserDTO(
        var area_name: String? = null,
        var role_type: String? = null,
        var head_img: String? = null,
        var province_name: String? = null,
        var role_tag: String? = null,
        var dutuies_name: String? = null,
        var city_name: String? = null,
        var role_type_default: String? = null,
        var nick_name: String? = null,
        var subject_name: String? = null,
        var user_phone: String? = null,
        var id: String? = null,
        var org_role_type: String? = null,
        var is_care:Int?=0)

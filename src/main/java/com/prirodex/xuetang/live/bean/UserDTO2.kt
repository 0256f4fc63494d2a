/*
 * Holds one user's profile fields as nullable strings, each defaulting to empty so an instance can
 * be built with no arguments.
 */
package com.prirodex.xuetang.live.bean

data class UserDTO2(
        var area_name: String? = "",
        var role_tag: String? = "",
        var dutuies_name: String? = "",
        var city_name: String? = "",
        var nick_name: String? = "",
        var head_img: String? = "",
        var subject_name: String? = "",
        var id: String? = "",
        var province_name: String? = ""
)

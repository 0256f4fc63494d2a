package com.prirodex.xuetang.user.bean

/**
 *实体类
 */

data class SignInListBean(
    val continueDays: Int,
    val currentSignCount: Int,
    val userSignInListDTOList: List<UserSignInListDTO>
)

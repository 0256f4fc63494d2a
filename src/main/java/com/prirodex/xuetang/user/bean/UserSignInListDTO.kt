/*
 * Holds one day's name, flower count and sign-in state, stored as an Int.
 */
package com.prirodex.xuetang.user.bean

data class UserSignInListDTO(
    val dayName: String,
    val flowersCount: Int,
    val isSignIn: Int,
)

package com.prirodex.xuetang.order.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 购买方
 */
@Parcelize
data class UserOrderInfo(
        val nick_name: String,
        val head_img: String,
        var id: String? = "",
        var role_type: String? = "",
        var role_type_default:String? = ""
) : Parcelable

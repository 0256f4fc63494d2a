package com.prirodex.xuetang.order.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 卖方信息
 */
@Parcelize
data class SellerOrderInfo(
        val describe_info: String,
        val head_img: String,
        val nick_name: String,
        val id: String,
        var role_type: String? = "",
        var role_type_default: String? = ""
) : Parcelable

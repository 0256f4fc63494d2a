/*
 * Holds goods details and a price.
 */
package com.prirodex.xuetang.discover.bean

/**
 * goodsType defaults to 1, while isCharity and price have no defaults.
 */
data class ConsultGoodsInfo(
    val goodsType : Int? = 1,
    val durationDescribe : String? = "",
    val goodsContent : String? = "",
    val userId : String? = "",
    val id : String? = "",
    val isCharity : Int?,
    val price: Int
)

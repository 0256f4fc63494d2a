/*
 * Pairs an optional ConsultGoodsInfo with profile fields, tags and a price; most text fields
 * default to empty strings, and the rate strings default to "0".
 */
package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.user.bean.MyUserInfoBean

/**
 * Only selectState is a var, so it can change after construction; tags, price and the nullable
 * buyNum and goodsInfo must be passed explicitly.
 */
data class ConsultBuyByProblemInfo(
    val goodsInfo : ConsultGoodsInfo?,
    val userId : String? = "",
    val nickName : String? = "",
    val headImg : String? = "",
    val tags : List<MyUserInfoBean.UserTagBean>,
    val id : String? = "",
    val orgName : String? = "",
    val position : String? = "",
    val buyNum : Int?,
    val replyRate : String? = "0",
    val appraiseRate : String? = "0",
    val price: Int,
    var selectState: Boolean = false
)

/*
 * Holds one recommended expert's profile, location, tags and lowest consult info, with every
 * property nullable and given a default so the class can be built with no arguments.
 */
package com.prirodex.xuetang.main.bean

/**
 * Counts such as buyNum and goodsContent are strings that default to "0", while tags and
 * consultLowestInfo default to null.
 */
data class RecommendChatExpertBean(
    var id: String? = "",
    var navigateId: String? = "",
    var userId: String? = "",
    var sort: String? = "",
    val consultLowestInfo: ConsultLowestInfo? = null,
    var nickName: String? = "",
    var headImg: String? = "",
    var buyNum: String? = "0",
    var goodsContent: String? = "0",
    val appraiseRate: Float? = 0f,
    var gradeNum: String? = "",
    var orgName: String? = "",
    var position: String? = "",
    var describeInfo: String? = "",
    val provinceCode: String? = "",
    val provinceName: String? = "",
    val cityCode: String? = "",
    val cityName: String? = "",
    var tags: ArrayList<ExpertTagsBean>? = null
)

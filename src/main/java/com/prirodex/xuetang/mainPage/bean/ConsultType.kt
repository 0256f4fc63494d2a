/*
 * Holds one goods or consultation record for a list, and implements MultiItemEntity so that a
 * multi-type list adapter can pick each row's layout from layoutType. All properties are nullable
 * and have defaults, so an instance can be built with no arguments.
 */
package com.prirodex.xuetang.mainPage.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The val fields stay fixed after construction, while the var fields, layoutType among them, can
 * be reassigned later.
 */
data class ConsultType (

    var layoutType: Int? = 0,
    val goodsType:Int? = 1,//商品类型
    val id: String? = "",
    val goodsContent: String? = "",//商品名称
    val duration: String? = "",//时长
    val durationDescribe: String? = "",//时长描述
    val actStartTime: String? = "",//活动开始时间
    val actEndTime: String? = "",//活动结束时间
    val charityStartTime: String? = "",//公开课开始时间
    val charityEndDate: String? = "",
    val price: Int? = 0,
    val actualPrice: Int? = 0,
    val buyNum: String? = "",
    val appraiseRate: Float? = 0.0F,
    val address: String? = "",
    val actAddress: String? = "",
    val enrollNum: Int? = 0,
    val maxNum: Int? = 0,
    val isCharity: Int? = 0,
    val showHomePage: Int? = 0,
    val isEndStatus: Int? = 0,

    var userId: String? = "",
    var purchaseLimit: Int? = -1,
    var scheduleTime: String? = "",
    var expertPhone: String? = "",
    var provinceCode: String? = "",
    var cityCode: String? = "",
    var provinceName: String? = "",
    var cityName: String? = "",
    var enrollStartTime: String? = "",
    var enrollEndTime: String? = "",
    var createdAt: String? = "",
    var updatedAt: String? = "",
    var isDelete: Int? = -1,
    var sort: Int? = -1,
    var enrollStatus: Int? = -1,




    var targetUser: String? = "",
    var detail: String? = "",
    var detailImage: String? = ""


)  : MultiItemEntity{
    /**
     * Returns the layout key that the multi-type adapter uses to choose this item's view.
     */
    override fun getItemType(): Int {
        // With the default of 0 this returns 0, but if layoutType has been set to null, the !!
        // throws a NullPointerException.
        return layoutType!!
    }

}

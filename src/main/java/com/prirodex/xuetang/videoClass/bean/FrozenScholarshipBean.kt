package com.prirodex.xuetang.videoClass.bean

/**
 * @param failReason 失败原因
 */
data class FrozenScholarshipBean(

        var type : Int?=0,

        var orderId : String?="",

        var orderNo : String?="",

        var goodsName : String?="",

        var goodsId :String?="",

        var courseDay : String?="",

        var studyType : String?="",

        var freezeAmount : Int?=0,

        var todayFreezeAmount : Int?=0,

        var freezeStatus : String?="",

        var cashOutStatus : String?="",

        var failReason : String?="",

        var purchaseDay : String?="",

        var unFreezeDay : String?="",

        var cashOutDay : String?="",

        var frozenType : Int=0,
        var frozenScholarC :String="",

        var cashOutAmount : Int?=0


)

package com.prirodex.xuetang.chat.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 咨询收费项目（商品）。id 为 "-1" 的是列表末尾的“添加”占位项；价格单位为分。
 */
@Parcelize
data class ConsultProductBean(
        var id: String? = null,
        var goodsType: Int? = null,          //1：图文咨询 2：电话咨询 3、4：线下咨询
        var goodsContent: String? = null,    //商品名称
        var price: Int? = null,              //价格（分）
        var actualPrice: Int? = null,        //实付价格，0 表示免费
        var showHomePage: Int? = null,       //1：在首页展示
        var duration: Int? = null,           //期限/通话时长/课程时长
        var durationDescribe: String? = null,
        var isCharity: Int? = null,          //1：公益
        var charityStatus: Int? = null,      //2：公益已关闭
        var charityStartTime: String? = null,
        var charityEndDate: String? = null,
        var purchaseLimit: Int? = null,      //购买限制，0 表示不限
        var expertPhone: String? = null,
        var scheduleTime: String? = null,    //电话咨询可接听时间 json
        var provinceCode: String? = null,
        var provinceName: String? = null,
        var cityCode: String? = null,
        var cityName: String? = null,
        var actStartTime: String? = null,
        var actEndTime: String? = null,
        var enrollStartTime: String? = null,
        var enrollEndTime: String? = null,
        var enrollStatus: Int? = null,       //2：报名已结束
        var actAddress: String? = null,
        var maxNum: Int? = null,             //最大人数，0 表示不限
        var detail: String? = null,
        var detailImage: String? = null,
        var targetUser: String? = null
) : Parcelable

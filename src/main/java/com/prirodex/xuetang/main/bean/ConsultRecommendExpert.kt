package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.user.bean.MyUserInfoBean

/**
 * Fields with defaults are nullable, so they can still hold null; read them with null checks.
 * buyNum and gradeNum are strings, so convert them before doing arithmetic. Each service channel
 * has its own separate Int open flag.
 */
data class ConsultRecommendExpert(
        val tags: List<MyUserInfoBean.UserTagBean>,//用户标签
        val id: String,//导航Id
        val navigateId: String,//导航
        val userId: String,//专家id
        val sort: Int,//排序
        val actualPrice: Double,//实际价格
        val price: Double,//原价
        val nickName: String,//昵称
        val headImg: String,//头像
        val describeInfo: String,//描述
        val consultCount: Int,//咨询数量
        val gradeNum: String,//年级
        val orgName: String,//机构
        val position: String,//职位
        val buyNum: String? = "0",
        val appraiseRate: Float? = 0f,//评分
        val address: String? = "",//地址
        val isOpen: Int,//是否开放线上服务
        val isPhoneOpen: Int,//是否开放电话服务
        val isOfflineOpen: Int,//是否开放线下面谈
        val consultLowestInfo: ConsultLowestInfo? = null,//线上价格
        val provinceCode: String? = "",//省级代码
        val provinceName: String? = "",//省
        val cityCode: String? = "",//市级代码
        val cityName: String? = ""//市
)

package com.prirodex.xuetang.main.bean

/**
 * @ClassName ConsultExpertSet
 * @Description 获取问诊专家设置
 */
data class ConsultExpertSet(
        /** 视频问诊开启状态,0.关闭，1.开启*/
        val isOpen: Int?,
        /** 电话问诊开启状态,0.关闭，1.开启*/
        val isPhoneOpen: Int?,
        /** 线下问诊开启状态,0.关闭，1.开启*/
        val isOfflineOpen: Int?,
        /** 问诊类型*/
        val consultType: Int,
        /** 是否公益问诊*/
        val isCharity: Int,
        /** 实际问诊费（分）*/
        val actualPrice: Double,
        /** 问诊费（分）*/
        val price: Double,
        val id: String,
        /** 公益问诊开始时间 HH：mm*/
        var startTime: String? = "",
        /**  公益问诊截止时间 yyyy-MM-dd*/
        var endDate: String? = ""
)

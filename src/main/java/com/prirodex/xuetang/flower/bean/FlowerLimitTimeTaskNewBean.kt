package com.prirodex.xuetang.flower.bean

/**
 * surplusDays 剩余天数
 */
data class FlowerLimitTimeTaskNewBean(val taskCode: Int? = 601,
                                      val taskName: String,
                                      val taskTitle: String,
                                      val id: String,
                                      val roleAuthStatus: Int? = 0,//1认证2拒绝3未提交4待审批
                                      val taskDescription: String,
                                      var userNum: Int,
                                      var surplusDays: Int//剩余天数

) : FlowerLimitTimeTaskBaseBean()

package com.prirodex.xuetang.flower.bean

/**
 * dayName 日期数字
 * flowersCount 鲜花数
 * isSignIn 1签到成功 2当天未签到 3未签到
 */
data class FlowerSignBean(val dayName: String,
                          val flowersCount: Int,
                          var isSignIn: Int
)

/*
 * Holds user, goods, lowest price and charity flag values, plus three optional ConsultType
 * entries.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.mainPage.bean.ConsultType

/**
 * Every field is nullable with a default, so an instance can be built with no arguments.
 */
data class ConsultLowestInfo(val userId:String? = "",val goodsNum:Int? = 0,val goodsId:String? = "",val lowestPrice:Int? = 0, val isHaveCharity:Int? = 0,
                             val onLineInfo:ConsultType? = null,val telInfo:ConsultType? = null,val offLineInfo:ConsultType? = null)

/*
 * A ResultData response carrying LiveFeatureData, which stays null unless assigned.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

data class ArticleLiveFeatureBean(var data:LiveFeatureData?=null):ResultData()

/*
 * Wraps a nullable string payload defaulting to "0" alongside ResultData's members.
 */
package com.prirodex.xuetang.publish.bean

import com.prirodex.xuetang.common.bean.ResultData

data class PublishDataNumBean(val data:String ?= "0") : ResultData()

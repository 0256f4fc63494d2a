/*
 * Wraps a mutable list of per-type count items as a ResultData payload.
 */
package com.prirodex.xuetang.publish.bean

import com.prirodex.xuetang.common.bean.ResultData

data class PublishDataUserAddBean(val data:MutableList<PublishDataUserAddBeanItem>) : ResultData()

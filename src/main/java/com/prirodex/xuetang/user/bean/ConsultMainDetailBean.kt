package com.prirodex.xuetang.user.bean

import com.prirodex.xuetang.common.bean.ResultData

/**
 * 问答咨询详情
 */

data class ConsultMainDetailBean(val data: ConsultMainDetail) : ResultData()

package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

/**
 * @ClassName ConsultExpertSetBean
 * @Description 获取问诊专家设置
 */
data class ConsultExpertSetBean(val data: ConsultExpertSet) : ResultData()

package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

/**
 * @ClassName ConsultGuaranteeStateBean
 * @Description 查看上次担保申请的状态
 */
data class ConsultGuaranteeStateBean(val data: ConsultGuaranteeState) : ResultData()

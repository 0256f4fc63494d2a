/*
 * Extends ResultData with a nullable ExpertConsultPriceInfo payload that starts as null.
 */
package com.prirodex.xuetang.chat.bean

import com.prirodex.xuetang.common.bean.ResultData

/**
 * 专家问诊价格 父Bean
 */
class ExpertConsultPriceParent : ResultData() {
    var data: ExpertConsultPriceInfo? = null
}

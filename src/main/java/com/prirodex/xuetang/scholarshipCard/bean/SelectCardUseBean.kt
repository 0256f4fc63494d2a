/*
 * Response wrapper extending ResultData; its data is a flat SelectCardUseOrBuy list.
 */
package com.prirodex.xuetang.scholarshipCard.bean

import com.prirodex.xuetang.common.bean.ResultData

data class SelectCardUseBean(val data: List<SelectCardUseOrBuy>) : ResultData()

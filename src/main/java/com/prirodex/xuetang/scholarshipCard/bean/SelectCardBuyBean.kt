/*
 * Response wrapper extending ResultData; its data nests the card list inside SelectCardUseContent.
 */
package com.prirodex.xuetang.scholarshipCard.bean

import com.prirodex.xuetang.common.bean.ResultData

data class SelectCardBuyBean(val data: SelectCardUseContent) : ResultData()

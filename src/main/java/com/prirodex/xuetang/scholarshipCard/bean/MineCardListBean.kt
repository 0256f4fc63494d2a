/*
 * Response wrapper extending ResultData; its data holds the MineCardList records.
 */
package com.prirodex.xuetang.scholarshipCard.bean

import com.prirodex.xuetang.common.bean.ResultData

data class MineCardListBean(val data: List<MineCardList>) : ResultData()

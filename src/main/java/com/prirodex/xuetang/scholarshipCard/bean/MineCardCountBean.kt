/*
 * Carries a non-null MineCardCount, four nullable counts, on top of ResultData.
 */
package com.prirodex.xuetang.scholarshipCard.bean

import com.prirodex.xuetang.common.bean.ResultData

data class MineCardCountBean (val data: MineCardCount):ResultData()

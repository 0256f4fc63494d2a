/*
 * Response wrapper that adds a list of reward-fund records to ResultData.
 */
package com.prirodex.xuetang.flower.bean

import com.prirodex.xuetang.common.bean.ResultData

data class CandidateRewardFundBean(
    val data:List<CandidateRewardFund>,
): ResultData()

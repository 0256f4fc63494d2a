/*
 * Mutable school entry pairing a school name with an integer selection state.
 */
package com.prirodex.xuetang.flower.bean

data class CandidateRewardFundSchool (
    var selectState: Int? = 0,
    /** 学校名称 */
    var schoolName: String? = ""
)

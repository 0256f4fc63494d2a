package com.prirodex.xuetang.main.bean

/**
 * @ClassName ConsultGuaranteeState
 * @Description 查看上次担保申请的状态 需要码值：1待审核，2已通过，3已拒绝 或者返回码值 0
 */
data class ConsultGuaranteeState(
        val status: String? = ""
)

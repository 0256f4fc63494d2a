/*
 * Subclass of ResultData that carries a required, non-null list of ConsultThreeTab entries in
 * data.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

data class ConsultThreeTabBean(
        val data: List<ConsultThreeTab>
) : ResultData()

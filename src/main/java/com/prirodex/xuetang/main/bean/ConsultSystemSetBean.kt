/*
 * Subclass of ResultData that carries one nullable ConsultSystemSet in data, null unless supplied.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

data class ConsultSystemSetBean(
        val data: ConsultSystemSet? = null
): ResultData()

/*
 * Holds IconInfo records as the data of a ResultData response.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

data class IconInfoBean(
        val data: List<IconInfo>
) : ResultData()

/*
 * Subclass of ResultData that carries a required, non-null list of SearchResultContent in data.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

data class HotSearchResultBean(
        val data: List<SearchResultContent>
): ResultData()

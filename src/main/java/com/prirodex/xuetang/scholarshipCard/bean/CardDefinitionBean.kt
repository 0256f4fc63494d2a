/*
 * Response body extending ResultData, whose non-null data holds the card definition list.
 */
package com.prirodex.xuetang.scholarshipCard.bean

import com.prirodex.xuetang.common.bean.ResultData

data class CardDefinitionBean(
        val data: CardDefinitionContent

) :ResultData()

/*
 * Callback pair for loading card definitions: success gets a nullable list, and failure gets a
 * non-null message.
 */
package com.prirodex.xuetang.scholarshipCard.view

import com.prirodex.xuetang.scholarshipCard.bean.CardDefinition
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface ScholarshipCardBuyView : BaseKotlinView {

    fun loadScholarshipCard(data: List<CardDefinition>?)

    fun loadScholarshipCardFail(errorMsg: String)

}

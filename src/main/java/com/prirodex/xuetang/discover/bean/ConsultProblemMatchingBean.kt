/*
 * Implements MultiItemEntity, so a multi-type list adapter reads layoutType as this row's item
 * type.
 */
package com.prirodex.xuetang.discover.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class ConsultProblemMatchingBean :MultiItemEntity{

    /**
     * Defaults to 1; whatever is set here is what getItemType returns.
     */
    var layoutType = 1
    /**
     * Every content property starts null.
     */
    var problemList : List<ConsultProblemInfo>? = null
    var consultFree : ConsultRecommendGoodsInfo? = null
    var buyConsultList : List<ConsultBuyByProblemInfo>? = null
    var leftConsultChat : LeftRightConsultInfo? = null
    var rightConsultChat : LeftRightConsultInfo? = null

    override fun getItemType(): Int = layoutType

}

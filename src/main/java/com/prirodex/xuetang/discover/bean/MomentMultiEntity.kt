/*
 * A list entity that wraps one moment and fixes its item type when it is built.
 */
package com.prirodex.xuetang.discover.bean

open class MomentMultiEntity(var moment: MomentInfoRsp) : ImageVideoMultiEntity(moment) {
    /**
     * Forwarded moments that are not child posts use forward_type + 10. For example, 3 becomes 13
     * (TYPE_COURSE_VIDEO).
     */
    private var itemType = if (this.moment.forward_type > 0 && this.moment.is_child == 0) this.moment.forward_type + 10 else MomentLayoutType.getLayoutTypeByMoment(this.moment)
    override fun getItemType() = itemType
    fun setItemType(type: Int) {
        itemType = type
    }
    init {
        moment.monetId = moment.id.toString()
    }
}

/*
 * Describes one school entry in a multi-item adapter list; getItemType reports the type stored
 * through itemType_2.
 */
package com.prirodex.xuetang.discover.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class FamousSchool : MultiItemEntity {

    var headImg: String? = null
        private set
    var roleType: Int? = null
        private set
    var roleTypeDefault: Int? = null
        private set
    var schoolId: Long? = null
        private set
    var schoolName: String? = null
        private set
    var fansCount: Int? = 0//粉丝数量
    var careStatus: Int? = null// 是否关注
    private var itemTypeValue: Int? = 0

    val publishCount: Int? = 0

    var itemType_2: Int?
        get() = this.itemTypeValue
        /**
         * Java callers see this setter as setItemType.
         */
        @JvmName("setItemType")
        set(itemType) {
            this.itemTypeValue = itemType
        }

    override fun getItemType(): Int {
        // The !! throws if itemType_2 was set to null; otherwise the default is 0.
        return this.itemTypeValue!!
    }
}

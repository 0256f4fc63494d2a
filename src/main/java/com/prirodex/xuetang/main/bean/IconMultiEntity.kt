/*
 * Pairs an IconInfo with an item type that setItemType can change after construction.
 */
package com.prirodex.xuetang.main.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class IconMultiEntity(var iconInfo: IconInfo, type: Int) : MultiItemEntity {
    override fun getItemType(): Int {
        return itemTypeInner
    }

    fun setItemType(type: Int) {
        itemTypeInner = type
    }

    private var itemTypeInner: Int = type
}

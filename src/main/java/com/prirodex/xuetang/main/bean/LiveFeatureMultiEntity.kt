/*
 * Wraps a LiveFeatureContent as a MultiItemEntity; its item type is zero until setItemType changes
 * it.
 */
package com.prirodex.xuetang.main.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class LiveFeatureMultiEntity(var liveFeatureContent: LiveFeatureContent) : MultiItemEntity {
    override fun getItemType(): Int {
        return itemTypeInner
    }

    fun setItemType(type: Int) {
        itemTypeInner = type
    }

    private var itemTypeInner: Int = 0
}

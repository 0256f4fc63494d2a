/*
 * Expandable header row at level 0 with item type 0; selectNumber and totalNumber are plain
 * counters that this class never computes itself.
 */
package com.prirodex.xuetang.enterSchool.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

class EnterSchoolLeveOneBean : AbstractExpandableItem<MultiItemEntity>(), MultiItemEntity {
    override fun getLevel(): Int = 0
    override fun getItemType(): Int = 0
    var businessType: Int = 0
    var selectNumber: Int = 0
    var totalNumber: Int = 0
    var name: String = ""
}

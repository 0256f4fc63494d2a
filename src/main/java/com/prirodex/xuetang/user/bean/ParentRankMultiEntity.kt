/*
 * Wraps a UserRankInfo as a list item whose view type follows its rank; setItemType can override
 * it.
 */
package com.prirodex.xuetang.user.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/*
* 排行榜 条目
* */
class ParentRankMultiEntity(info: UserRankInfo) : MultiItemEntity {
    override fun getItemType(): Int {
        return itemType
    }

    fun setItemType(type: Int) {
        itemType = type
    }

    var info: UserRankInfo = info
    private var itemType: Int = 0

    init {
        this.info = info
        // Ranks 1–3 keep their own type, so rank 2 gives 2 and rank 7 gives 0.
        this.itemType = if (info.rankingNum > 3) {
            // 未进入前三名的条目类型一致
            0
        } else {
            info.rankingNum
        }
    }
}

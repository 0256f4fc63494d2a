/*
 * Wraps an article for a multi-type list adapter.
 */
package com.prirodex.xuetang.main.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class TopNewsMultiEntity(articleListData: ArticleListData) : MultiItemEntity {
    var articleListData: ArticleListData? = articleListData
    /**
     * The JvmName keeps this getter from clashing with getItemType; defaults to 0.
     */
    @get:JvmName("itemTypeValue") var itemType: Int = 0
    override fun getItemType() = itemType
}

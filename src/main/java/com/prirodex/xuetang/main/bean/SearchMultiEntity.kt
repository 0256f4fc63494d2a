/*
 * Turns search results into MultiItemEntity rows whose item view type comes from the result type,
 * its detail fields and the search tab, so a multi-type adapter can pick a layout for each row.
 */
package com.prirodex.xuetang.main.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.prirodex.xuetang.main.adapter.SearchAdapter
import com.prirodex.xuetang.main.view.SearchActivity

class SearchMultiEntity(var searchResultContent: SearchResultContent) : MultiItemEntity {
    /**
     * The renamed getter avoids a JVM clash with getItemType; the value stays 0 when no branch
     * below matches.
     */
    @get:JvmName("itemTypeValue") var itemType: Int = 0
    override fun getItemType() = itemType

    companion object {
        /**
         * Keeps input order with one entity per item; types such as 5 or 8 keep itemType 0.
         */
        fun getMultiEntityList(searchType: Int, data: List<SearchResultContent>): ArrayList<SearchMultiEntity> {
            val list = ArrayList<SearchMultiEntity>()
            var entity: SearchMultiEntity
            data.forEach {
                entity = SearchMultiEntity(it)

                // Map the search result type to the adapter's item view type
                when (it.type) {
                    1 -> {
                        // A null anywhere on this chain, or a cover type such as 2, gives
                        // ARTICAL_NO_IMG.
                        when (it.detail?.articleInfo?.cover_image_type) {
                            1 -> entity.itemType = SearchAdapter.ARTICAL_1_IMG_RIGHT
                            3 -> entity.itemType = SearchAdapter.ARTICAL_3_IMG
                            4, 5 -> entity.itemType = SearchAdapter.ARTICAL_BIG_IMG
                            else -> entity.itemType = SearchAdapter.ARTICAL_NO_IMG
                        }
                    }
                    7 -> entity.itemType = SearchAdapter.USER
                    2 -> {
                        // The scholarship tab takes precedence, so a type 2 result with
                        // isEduExport 1 still shows as SCHOLARSHIP there.
                        if (searchType == SearchActivity.TAB_SCHOLARSHIP) {
                            entity.itemType = SearchAdapter.SCHOLARSHIP
                        } else if (it.detail?.videoCourseInfo?.isEduExport == 1) {
                            entity.itemType = SearchAdapter.VIDEO_EXPERT
                        } else {
                            entity.itemType = SearchAdapter.VIDEO
                        }
                    }
                    3 -> {
                        entity.itemType = SearchAdapter.LIVE
                    }
                    // Type 4 is SCHOLARSHIP on every tab.
                    4 -> {
                        entity.itemType = SearchAdapter.SCHOLARSHIP
                    }
                    6 -> {
                        entity.itemType = SearchAdapter.MOMENT
                    }
                    9 -> {
                        entity.itemType = SearchAdapter.CONSULT_EXPRET
                    }
                }
                list.add(entity)
            }
            return list
        }
    }
}

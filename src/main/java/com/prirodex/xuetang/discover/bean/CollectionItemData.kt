/*
 * Holds a list of CollectionItem entries plus paging flags and counts; nothing here checks that
 * the counts match the list.
 */
package com.prirodex.xuetang.discover.bean

data class CollectionItemData(val content : List<CollectionItem>,
                              val first : Boolean,
                              val last : Boolean,
                              val number : Int,
                              val numberOfElements : Int,
                              val size : Int,
                              val totalElements : Int,
                              val totalPages : Int)

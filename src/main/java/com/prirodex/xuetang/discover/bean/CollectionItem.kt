/*
 * Describes one collection entry with business identifiers, timestamps, status and a nested
 * CollectionItemDetail.
 */
package com.prirodex.xuetang.discover.bean

data class CollectionItem (val businessId: Long, val businessType: Int,  val createdAt: Long, val detail: CollectionItemDetail,
    val id: Long, val operUserId: Long, val status: Int, val updatedAt: Long, val userId: Long)

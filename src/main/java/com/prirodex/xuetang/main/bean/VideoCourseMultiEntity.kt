/*
 * Wraps one course as a list item whose type stays 0 until a caller sets it.
 */
package com.prirodex.xuetang.main.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class VideoCourseMultiEntity(var videoCourseBean: VideoCourse) : MultiItemEntity {
    @get:JvmName("itemTypeValue") var itemType: Int = 0
    override fun getItemType() = itemType
}

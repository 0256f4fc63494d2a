/*
 * Wraps one expert or organization record as a typed list item and, when it is built, turns the
 * record's course list into nested course items whose kind follows this item's type.
 */
package com.prirodex.xuetang.main.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.prirodex.xuetang.main.adapter.VideoCourseAdapter
import com.prirodex.xuetang.main.adapter.VideoCourseExpertAdapter

/**
 * The getter is renamed with JvmName so the Kotlin property does not clash on the JVM with the
 * overridden getItemType().
 */
class VideoCourseExpertMultiEntity(var videoCourseExpertData: VideoCourseExpertData, @get:JvmName("itemTypeValue") var itemType: Int) : MultiItemEntity {
    override fun getItemType() = itemType
    var courseMultiList: ArrayList<VideoCourseMultiEntity>? = null

    init {
        val videoCourseList = videoCourseExpertData.videoCourseList
        // A null or empty course list, or any item type other than these four constants, leaves
        // courseMultiList null.
        if (videoCourseList != null && !videoCourseList.isEmpty()) {
            if (itemType == VideoCourseExpertAdapter.ORG_NORMAL || itemType == VideoCourseExpertAdapter.ORG_SIMPLE) {
                courseMultiList = VideoCourseAdapter.getVideoCourseMultiEntityList(videoCourseList, VideoCourseAdapter.TYPE_ORG)
            } else if (itemType == VideoCourseExpertAdapter.EXPERT_TITLE || itemType == VideoCourseExpertAdapter.EXPERT_NORMAL) {
                courseMultiList = VideoCourseAdapter.getVideoCourseMultiEntityList(videoCourseList, VideoCourseAdapter.TYPE_EXPERT)
            }
        }
    }
}

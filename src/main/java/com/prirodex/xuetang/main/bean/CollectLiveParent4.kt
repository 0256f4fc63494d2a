/*
 * Wraps the LiveFeatureContent data inside one collected entry's details.
 */
package com.prirodex.xuetang.main.bean

/**
 * @ClassName CollectLiveParent4
 */
class CollectLiveParent4 {
    var liveCourseInfo: LiveFeatureContent? = null
}

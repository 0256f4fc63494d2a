/*
 * Only type enters the data-class equals, hashCode and copy; the two body properties are left out.
 */
package com.prirodex.xuetang.videoClass.bean

data class RefreshStudyPlanBean(
        var type: Int = 0
) {
    var isBuyLiveCourse: Boolean = false
    var startTime: String? = null
}

/*
 * Wraps the HomeVideoCourseBean data inside one collected entry's details.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean

/**
 * @ClassName CollectVideoParent4
 */
class CollectVideoParent4 {
    var videoCourseInfo: HomeVideoCourseBean? = null
}

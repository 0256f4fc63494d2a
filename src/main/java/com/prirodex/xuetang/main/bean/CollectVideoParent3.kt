package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean

/**
 * @ClassName CollectVideoParent3
 */
class CollectVideoParent3 {
    /**
     * Null unless the parsed item includes video course info, so check before use.
     */
    var videoCourseInfo: HomeVideoCourseBean? = null
}

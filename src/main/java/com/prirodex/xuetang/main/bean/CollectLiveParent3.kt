package com.prirodex.xuetang.main.bean

/**
 * @ClassName CollectLiveParent3
 */
class CollectLiveParent3 {
    /**
     * Null unless the parsed item includes live course info, so check before use.
     */
    var liveCourseInfo: LiveFeatureContent? = null
}

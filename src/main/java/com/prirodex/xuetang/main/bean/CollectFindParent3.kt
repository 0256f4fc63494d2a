package com.prirodex.xuetang.main.bean

/**
 * @ClassName CollectFindParent3
 */
class CollectFindParent3 {
    /**
     * Null unless the parsed item includes dynamic info, so check before reading.
     */
    var dynamicInfo: FindModelBean? = null
}

/*
 * Wraps the FindModelBean data inside one collected entry's details.
 */
package com.prirodex.xuetang.main.bean

/**
 * @ClassName CollectFindParent4
 */
class CollectFindParent4 {
    var dynamicInfo: FindModelBean? = null
}

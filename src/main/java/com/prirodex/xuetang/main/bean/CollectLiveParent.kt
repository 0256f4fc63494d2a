/*
 * Extends ResultData with a nullable payload holding collected live course entries.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

/**
 * @ClassName CollectLiveParent
 * @Description 收藏成果（直播）解析
 */
class CollectLiveParent: ResultData() {
    var data: CollectLiveParent2? = null
}

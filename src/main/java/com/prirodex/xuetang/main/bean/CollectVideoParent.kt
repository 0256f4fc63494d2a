/*
 * Extends ResultData with a nullable payload holding collected video course entries.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

/**
 * @ClassName CollectVideoParent
 * @Description 收藏信息（视频）解析
 */
class CollectVideoParent : ResultData() {
    var data:CollectVideoParent2? = null
}

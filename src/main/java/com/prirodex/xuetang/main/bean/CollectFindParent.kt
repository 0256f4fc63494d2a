/*
 * Extends ResultData with a nullable payload; every nested level is nullable too.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

/**
 * @ClassName CollectFindParent
 * @Description 收藏成果（发现）解析
 */
class CollectFindParent: ResultData() {
    var data: CollectFindParent2? = null
}

/*
 * Extends ResultData with a nullable CollectionInfoBean payload that starts out null.
 */
package com.prirodex.xuetang.videoClass.bean

import com.prirodex.xuetang.common.bean.ResultData

class CollectionInfoParentBean : ResultData() {
    var data: CollectionInfoBean? = null
}

/*
 * Wraps a CollectionItemData payload in data as a ResultData subclass.
 */
package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.common.bean.ResultData

data class MomentCollectionBean(val data : CollectionItemData) : ResultData()

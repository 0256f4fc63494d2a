/*
 * Wraps a single MomentInfoRsp under the name dynamicInfo.
 */
package com.prirodex.xuetang.discover.bean

data class CollectionItemDetail(val dynamicInfo: MomentInfoRsp)

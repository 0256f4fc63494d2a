/*
 * Wraps a DiscoverUserListRsp payload in the shared ResultData response type.
 */
package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.common.bean.ResultData

data class DiscoverUserListBean(
    val data: DiscoverUserListRsp
) : ResultData()

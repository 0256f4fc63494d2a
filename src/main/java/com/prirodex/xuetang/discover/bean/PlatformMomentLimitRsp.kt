/*
 * A ResultData response wrapper whose data field carries the PlatformMomentLimit payload.
 */
package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.common.bean.ResultData

data class PlatformMomentLimitRsp(val data: PlatformMomentLimit) : ResultData()

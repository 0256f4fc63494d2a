/*
 * Wraps a result whose data field is a single integer count.
 */
package com.prirodex.xuetang.archives.bean

import androidx.annotation.Keep
import com.prirodex.xuetang.common.bean.ResultData

@Keep
data class ShareFlowersNumBean(val data: Int) : ResultData() {

}

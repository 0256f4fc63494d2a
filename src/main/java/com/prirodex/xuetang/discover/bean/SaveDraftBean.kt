/*
 * Response type extending ResultData whose data field carries a DraftId.
 */
package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.common.bean.ResultData

data class SaveDraftBean(val data : DraftId):ResultData()

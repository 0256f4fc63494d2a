/*
 * Response type extending ResultData whose data field holds TagInfo entries.
 */
package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.common.bean.ResultData

data class TagResultBean(val data : List<TagInfo>):ResultData()

/*
 * Response model: the ResultData base plus the list of FamousTeacher entries in data.
 */
package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.common.bean.ResultData

data class FamousTeacherBean(
    val data: List<FamousTeacher>
): ResultData()

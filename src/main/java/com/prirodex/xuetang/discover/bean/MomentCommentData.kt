/*
 * Serializable holder pairing id and businessId with a RemarkInfo list and a flowersCount.
 */
package com.prirodex.xuetang.discover.bean

import java.io.Serializable

data class MomentCommentData(val businessId: Long,
                             val dynamicRemarkList: List<RemarkInfo>,
                             val flowersCount: Int,
                    val id: Long) : Serializable

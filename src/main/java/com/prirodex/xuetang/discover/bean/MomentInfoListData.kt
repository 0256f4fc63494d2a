/*
 * Holds one page of MomentInfoRsp items in content, along with its page number, page size, element
 * and page totals, and first/last flags.
 */
package com.prirodex.xuetang.discover.bean

/**
 * ids is nullable and becomes an empty string when it is not passed to the constructor.
 */
data class MomentInfoListData(val content: List<MomentInfoRsp>,
                              val first: Boolean,
                              val last: Boolean,
                              val number: Int,
                              val numberOfElements: Int,
                              val size: Int,
                              val totalElements: Int,
                              val totalPages: Int,
                              val ids : String ? = "")

/*
 * Holds a list of RecordListData entries together with the page flags and counts that come with
 * it.
 */
package com.prirodex.xuetang.archives.bean

data class RecordInfoListData(
        val content: List<RecordListData>,
        val first: Boolean,
        val last: Boolean,
        val number: Int,
        val numberOfElements: Int,
        val size: Int,
        val totalElements: Int,
        val totalPages: Int)

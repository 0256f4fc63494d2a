package com.prirodex.xuetang.archives.bean

/**
 * A page of a child's archive entries of one type.
 */
data class SchoolLearningRecordsBeanNew(val content: List<ContentNew>)

package com.prirodex.xuetang.archives.bean

/**
 * A page of the schools a child attended, each with its rolls.
 */
data class SchoolLearningRecordsBean(val content: List<InSchoolContent>?)

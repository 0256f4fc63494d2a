package com.prirodex.xuetang.archives.bean

import androidx.annotation.Keep

/**
 * score defaults to empty, so a subject may arrive without one. The option lists build it from
 * subjectName with an id in subjectId or name; type is their option kind.
 */
@Keep
data class Score(
    val score: String? = "",
    val subjectId: String? = null,
    val subjectName: String,
    val type: Int = 0,
    val name: String? = null
)

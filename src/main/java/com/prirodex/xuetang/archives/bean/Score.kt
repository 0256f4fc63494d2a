package com.prirodex.xuetang.archives.bean

import androidx.annotation.Keep

/**
 * score defaults to empty, so a subject may arrive without one.
 */
@Keep
data class Score(
    val score: String = "",
    val subjectId: String,
    val subjectName: String
)

/*
 * Score and subject pair that Parcelize makes Parcelable, so it can be passed between Android
 * components.
 */
package com.prirodex.xuetang.archives.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubjectInfo(
    val score: String,
    val subject: String
): Parcelable

/*
 * A Parcelable record for one feedback question; @Parcelize generates its parceling code from the
 * constructor properties, and FeedBackHelpAdapter displays questionName.
 */
package com.prirodex.xuetang.setting.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedBackChild(
    val childSort: Int,
    val createdAt: String,
    val id: Int,
    val isDelete: Int,
    val pid: Int,
    val questionDetail: String,
    val questionName: String,
    val questionTypeName: String,
    val updatedAt: String,
    val userId: Long,
    val userName: String
): Parcelable

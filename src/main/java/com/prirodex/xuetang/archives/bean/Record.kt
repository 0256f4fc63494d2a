package com.prirodex.xuetang.archives.bean

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * 在校记录的一条：按 recordType（1：成绩 2：获奖 3：活动）只有对应的一项有值
 */
@Parcelize
data class Record(
    val active: Active?,
    val award: Award?,
    val learnScore: LearnScore?,
    val recordType: Int,
    // poster of the record, copied onto its award, score or activity
    val nick_name: String? = null,
    val head_img: String? = null,
    val familyMemberName: String? = null,
    val publishTime: String? = null
) : MultiItemEntity, Parcelable, Serializable {
    override fun getItemType(): Int {
        return recordType
    }
}

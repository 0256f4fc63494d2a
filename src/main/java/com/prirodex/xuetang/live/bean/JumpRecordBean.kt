/*
 * Carries a previous page id and title, a section type and two distribution fields across Android
 * components as a Parcelable, written and rebuilt in one fixed field order.
 */
package com.prirodex.xuetang.live.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 点击事件数据
 */
data class JumpRecordBean(
        val previousPagerId: String,    /* 上一个pageid */
        val previousTitle: String,          /* 上一个页面的标题 */
        val type: Int,            /* 小节类型 */
        val retailLogId: String,       /* 分销记录 */
        val retailRoleType: String//分销角色
) : Parcelable {
    /**
     * Field order here must match the reads in createFromParcel; reordering either side shifts
     * every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.previousPagerId)
        out.writeString(this.previousTitle)
        out.writeInt(this.type)
        out.writeString(this.retailLogId)
        out.writeString(this.retailRoleType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<JumpRecordBean> {
        override fun createFromParcel(parcel: Parcel): JumpRecordBean {
            // Each !! throws on a null string, which the non-null fields never write.
            return JumpRecordBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<JumpRecordBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JumpRecordBean> = Creator()
    }
}

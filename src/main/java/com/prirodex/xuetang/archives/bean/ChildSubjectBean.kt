/*
 * A subject entry can be passed as Parcelable or as Serializable; the parcel form writes id, name
 * and score as three strings.
 */
package com.prirodex.xuetang.archives.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 科目（或年级）项：id 为 "-1" 表示用户新加的，"-2" 表示“自定义”入口；score 为该科目成绩。
 */
data class ChildSubjectBean(
    var id: String? = null,
    var name: String? = null,
    var score: String? = null
) : Parcelable, Serializable {

    /**
     * Reads the strings in the order writeToParcel writes them; reordering either side would swap
     * fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(score)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that the Parcelable machinery finds it as a static field
     * of the class.
     */
    companion object CREATOR : Parcelable.Creator<ChildSubjectBean> {
        override fun createFromParcel(parcel: Parcel): ChildSubjectBean {
            return ChildSubjectBean(parcel)
        }

        override fun newArray(size: Int): Array<ChildSubjectBean?> {
            return arrayOfNulls(size)
        }
    }
}

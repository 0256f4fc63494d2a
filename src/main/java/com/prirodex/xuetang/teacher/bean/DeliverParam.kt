/*
 * Bundles a type code and four display strings, which default to teacher-list wording, so one
 * screen can be set up by another through a Parcel. The Parcel constructor must read fields in the
 * same order that writeToParcel writes them.
 */
package com.prirodex.xuetang.teacher.bean

import android.os.Parcel
import android.os.Parcelable

data class DeliverParam(var type: Int = 0,
                        var pageTitle: String? = "教师列表",
                        var searchHint: String? = "搜索教师",
                        var contentTitle: String? = "邀请教师",
                        var inviteInfo: String? = "教师加入申请信息"
) : Parcelable {
    /**
     * A null string read back stays null, because the constructor defaults only apply when an
     * argument is omitted.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(pageTitle)
        parcel.writeString(searchHint)
        parcel.writeString(contentTitle)
        parcel.writeString(inviteInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DeliverParam> {
        override fun createFromParcel(parcel: Parcel): DeliverParam {
            return DeliverParam(parcel)
        }

        override fun newArray(size: Int): Array<DeliverParam?> {
            return arrayOfNulls(size)
        }
    }


}

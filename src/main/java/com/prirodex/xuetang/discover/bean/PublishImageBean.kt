/*
 * Holds a published image's url, width and height and carries it between Android components as a
 * Parcelable, written and read field by field in one fixed order.
 */
package com.prirodex.xuetang.discover.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 发布的图片集合
 */
data class PublishImageBean(
    var url: String? = "",
    var width: Int = -1,
    var height: Int = -1
) : Parcelable {
    /**
     * Reads url, width, height in the order writeToParcel wrote them; changing one order without
     * the other swaps or corrupts fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PublishImageBean> {
        override fun createFromParcel(parcel: Parcel): PublishImageBean {
            return PublishImageBean(parcel)
        }

        override fun newArray(size: Int): Array<PublishImageBean?> {
            return arrayOfNulls(size)
        }
    }

}

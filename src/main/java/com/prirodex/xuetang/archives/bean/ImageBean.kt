/*
 * Describes an image by its URL, pixel width and height, and publisher name. It can be sent
 * through a Parcel or through Java serialization. The Parcel constructor reads the fields in the
 * same order that writeToParcel writes them.
 */
package com.prirodex.xuetang.archives.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class ImageBean() : Parcelable, Serializable {
    var url: String? = null
    var width: Int = 0
    var height: Int = 0
    var publishName: String? = ""

    /**
     * publishName defaults to an empty string, but a null value written to the parcel is read back
     * as null.
     */
    constructor(parcel: Parcel) : this() {
        url = parcel.readString()
        width = parcel.readInt()
        height = parcel.readInt()
        publishName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(publishName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageBean> {
        override fun createFromParcel(parcel: Parcel): ImageBean {
            return ImageBean(parcel)
        }

        override fun newArray(size: Int): Array<ImageBean?> {
            return arrayOfNulls(size)
        }
    }
}

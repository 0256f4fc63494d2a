/*
 * Holds one archive mould item's fields and lets it travel between Android components as a
 * Parcelable. writeToParcel writes the four leading strings, then the Int fields with presence
 * flags, with backImg placed between originPrice and validityType. CREATOR.createFromParcel reads
 * the same sequence back by position. The two methods share no state, but they must agree exactly
 * on field order and flag encoding, because the parcel carries no field names. buyStatus is the
 * only mutable field.
 */
package com.prirodex.xuetang.archives.bean

import android.os.Parcel
import android.os.Parcelable

data class ChildArchivesMouldBean(
        val id:String?,
        val link:String?,
        val title:String?,
        val icon:String?,
        val presentPrice:Int?,
        val originPrice:Int?,
        val backImg:String?,
        val validityType:Int?,
        val sort:Int?,
        val status:Int?,
        val isDelete:Int?,
        var buyStatus:Int?
):Parcelable{

    // Each nullable Int is written as a 0/1 presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings are written directly, and readString gives back null for a written null, so no
        // flag is needed.
        parcel.writeString(id)
        parcel.writeString(link)
        parcel.writeString(title)
        parcel.writeString(icon)
        // For example, presentPrice = 500 writes 1 then 500, while null writes only 0, so the
        // reader takes one or two ints.
        if (presentPrice == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(presentPrice)
        }
        if (originPrice == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(originPrice)
        }
        parcel.writeString(backImg)
        if (validityType == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(validityType)
        }
        if (sort == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort)
        }
        if (status == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        if (isDelete == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isDelete)
        }
        if (buyStatus == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // buyStatus is a var, so Kotlin cannot smart-cast it after the null check and needs
            // the assertion here.
            parcel.writeInt(buyStatus!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChildArchivesMouldBean> {
        override fun createFromParcel(parcel: Parcel): ChildArchivesMouldBean {
            // Arguments are evaluated left to right, so each flag readInt runs before its value
            // readInt, matching the write order.
            return ChildArchivesMouldBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<ChildArchivesMouldBean?> {
            return arrayOfNulls(size)
        }
    }
}

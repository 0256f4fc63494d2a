/*
 * Carries a child's ids, family name, head image, name and parent type between Android components
 * as a Parcelable, writing six strings that Creator reads back in the same order.
 */
package com.prirodex.xuetang.mainPage.bean

import android.os.Parcel
import android.os.Parcelable

data class ChildBean(var childId : String? = "",
                      var familyId: String? = "",
                      var familyName: String? ="",
                      var childHeadImg: String? = "",
                     var childName : String? = "",
                     var parentType: String?=""     //p:家长 t:教师
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }
    //写入Parcel
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Order must match the constructor arguments in createFromParcel, or values are read into
        // the wrong properties.
        out.writeString(childId)
        out.writeString(familyId)
        out.writeString(familyName)
        out.writeString(childHeadImg)
        out.writeString(childName)
        out.writeString(parentType)
    }

    companion object {
        /**
         * Android finds CREATOR as a static field by reflection when rebuilding a ChildBean from a
         * Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ChildBean> = Creator()
    }

    class Creator : Parcelable.Creator<ChildBean> {
        override fun createFromParcel(parcel: Parcel): ChildBean {
            return ChildBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChildBean?> {
            return arrayOfNulls(size)
        }
    }
}

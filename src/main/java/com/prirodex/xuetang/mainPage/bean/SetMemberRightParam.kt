/*
 * Parcelable holder of nine family-member settings values that can be flattened into a Parcel and
 * rebuilt. writeToParcel and CREATOR depend on one shared field order.
 */
package com.prirodex.xuetang.mainPage.bean

import android.os.Parcel
import android.os.Parcelable

data class SetMemberRightParam(var familyId: String? = "", var userId: String? = "", var memberTypeId: String? = "", var memberType: String? = "",
                               var memberTypeName: String? = "", var isManager: String? = "", var addDynamic: String? = "", var shareDynamic: String? = "",var type : Int = 0) : Parcelable {
    /**
     * Writes the fields in constructor order. createFromParcel reads them back by position, so any
     * new field needs the same slot in both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(familyId)
        parcel.writeString(userId)
        parcel.writeString(memberTypeId)
        parcel.writeString(memberType)
        parcel.writeString(memberTypeName)
        parcel.writeString(isManager)
        parcel.writeString(addDynamic)
        parcel.writeString(shareDynamic)
        // type is the only Int and is written last, so it must be read last with readInt.
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SetMemberRightParam> {
        override fun createFromParcel(parcel: Parcel): SetMemberRightParam {
            // readString can return null, which the nullable String properties accept, so a null
            // written out comes back as null rather than the empty-string default.
            return SetMemberRightParam(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<SetMemberRightParam?> {
            return arrayOfNulls(size)
        }
    }

}

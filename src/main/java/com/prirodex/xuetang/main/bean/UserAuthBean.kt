/*
 * Holds a user's role type and optional id, parcelable so it can pass between Android components.
 */
package com.prirodex.xuetang.main.bean

import android.os.Parcel
import android.os.Parcelable

//用户权限
data class UserAuthBean(
    var role_type: Int = 0,
    var user_id: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes role_type first and user_id second; createFromParcel reads them back in this same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(role_type)
        dest.writeString(user_id)
    }

    companion object CREATOR : Parcelable.Creator<UserAuthBean> {
        override fun createFromParcel(parcel: Parcel): UserAuthBean {
            // readString may yield null, which fits the nullable user_id.
            return UserAuthBean(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<UserAuthBean?> {
            return arrayOfNulls(size)
        }
    }
}

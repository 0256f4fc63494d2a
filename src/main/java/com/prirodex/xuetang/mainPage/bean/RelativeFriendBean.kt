/*
 * Holds one family or friend member's profile fields and permission flags, all stored as strings
 * except the two ints, so the object can pass between Android components through a Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR reads them back in that same
 * order.
 */
package com.prirodex.xuetang.mainPage.bean

import android.os.Parcel
import android.os.Parcelable

data class RelativeFriendBean(
        var userId: String? = "",//用户id
        var name: String? = "",//真实姓名
        var headImage: String? = "",//头像
        var memberTypeName: String? = "",//友亲列表-家人类型描述
        var isManager: String? = "",
        var addDynamic: String? = "",
        var shareDynamic: String? = "",
        var schoolName: String? = "",
        var relationId: String? = "",
        var seeInSchoolLearnRecord: String? = "",
        var seeOutSchoolLearnRecord: String? = "",
        var seeChildInfo: String? = "",//看娃亲友信息
        var showChild: String? = "",//是否展示小孩信息（邀请的友亲、家人，是否展示家里的小朋友信息）
        var seeDynamic: String? = "",
        var memberType: String? = "",
        var isUpdateType: Int = -1,         //判断邀请的时候，是否修改内容
        var userType: Int = 1) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes must match the reads in createFromParcel: fifteen strings, then
     * isUpdateType, then userType. Adding, removing or reordering a field here without the same
     * change there shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(name)
        dest.writeString(headImage)
        dest.writeString(memberTypeName)
        dest.writeString(isManager)
        dest.writeString(addDynamic)
        dest.writeString(shareDynamic)
        dest.writeString(schoolName)
        dest.writeString(relationId)
        dest.writeString(seeInSchoolLearnRecord)
        dest.writeString(seeOutSchoolLearnRecord)
        dest.writeString(seeChildInfo)
        dest.writeString(showChild)
        dest.writeString(seeDynamic)
        dest.writeString(memberType)
        dest.writeInt(isUpdateType)
        dest.writeInt(userType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelativeFriendBean> = object : Parcelable.Creator<RelativeFriendBean> {
            override fun createFromParcel(parcel: Parcel): RelativeFriendBean {
                // The arguments are read by position into the constructor's order. A null string
                // written earlier comes back as null, which the nullable types accept.
                return RelativeFriendBean(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<RelativeFriendBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}

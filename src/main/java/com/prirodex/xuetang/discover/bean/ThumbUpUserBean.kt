/*
 * Carries one liking user's record and flattens it into an Android Parcel so it can be passed
 * between components. writeToParcel and Creator.createFromParcel must keep the same field order
 * and types.
 */
package com.prirodex.xuetang.discover.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * SerializedName lets Gson fill giveUserId from either the giveUserId key or the id key.
 */
data class ThumbUpUserBean(
        val businessId:String,
        val businessType:Int,
        var care_status:Int,
        val createdAt:String,
        val createdAtTime:Long,
        @SerializedName(value = "giveUserId", alternate = ["id"])
        val giveUserId:String,
        val headImg:String,
        val darlingNickName:String,
        val nickName:String,
        val userDescs:String,
        val readStatus:Int,
        val roleType:Int,
        val roleTypeDefault:Int,
        val userId:String
): Parcelable {
    /**
     * JvmField exposes CREATOR as a static field, which Android looks up by that name when
     * unparcelling.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThumbUpUserBean> = Creator()
    }

    class Creator : Parcelable.Creator<ThumbUpUserBean> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them; each !! throws if a
         * string read back is null.
         */
        override fun createFromParcel(parcel: Parcel) = ThumbUpUserBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ThumbUpUserBean>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding, removing or reordering a write here without matching createFromParcel shifts every
     * later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(businessId)
        out.writeInt(businessType)
        out.writeInt(care_status)
        out.writeString(createdAt)
        out.writeLong(createdAtTime)
        out.writeString(giveUserId)
        out.writeString(headImg)
        out.writeString(darlingNickName)
        out.writeString(nickName)
        out.writeString(userDescs)
        out.writeInt(readStatus)
        out.writeInt(roleType)
        out.writeInt(roleTypeDefault)
        out.writeString(userId)
    }
}

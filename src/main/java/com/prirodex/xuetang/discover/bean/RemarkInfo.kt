/*
 * Holds one remark with its author, school and class details, reply target, role types, like and
 * comment counts, and carries it between Android components as a Parcelable. writeToParcel writes
 * every property in constructor order, and CREATOR.createFromParcel reads them back in that same
 * order to rebuild the object. Booleans travel as ints. Only the two trailing nullable nicknames
 * may come back null.
 */
package com.prirodex.xuetang.discover.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The property order here must stay the same as the write order and the read order; the two
 * trailing nicknames default to an empty string when omitted.
 */
data class RemarkInfo(
        val businessId: Long,
        val canDelete: Boolean,
        val childClass: String,
        val childSchoolName: String,
        val commentNum: Int,
        val createdAt: String,
        val fatherId: String,
        val hasThumbUp: Boolean,
        val headImg: String,
        val id: Long,
        val isAnonym: Int,
        val likeNum: Int,
        val nickName: String,
        val remark: String,
        val remarkImgPath: String,
        val remarkUserId: Long,
        val replyId: Long,
        val replyNickName: String,
        val replyRoleType: Int,
        val replyRoleTypeDefault: Int,
        val roleType: Int,
        val roleTypeDefault: Int,
        var markDarlingNickName: String? = "",
        var replyDarlingNickName: String? = ""
) : Parcelable {
    companion object {

        @JvmField val CREATOR: Parcelable.Creator<RemarkInfo> = object : Parcelable.Creator<RemarkInfo> {
            override fun createFromParcel(source: Parcel): RemarkInfo {
                // Arguments are positional, so a read out of step with writeToParcel shifts values
                // into the wrong properties; each !! throws NullPointerException if that string
                // comes back null.
                val result = RemarkInfo(
                        source.readLong(),
                        source.readInt() != 0,
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt() != 0,
                        source.readString()!!,
                        source.readLong(),
                        source.readInt(),
                        source.readInt(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readLong(),
                        source.readLong(),
                        source.readString()!!,
                        source.readInt(),
                        source.readInt(),
                        source.readInt(),
                        source.readInt(),
                        source.readString(),
                        source.readString()
                )
                return result
            }

            // Returns an array of size nulls for callers to fill.
            override fun newArray(size: Int): Array<RemarkInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(businessId)
            // Encodes true as 1 and false as 0; the reader treats any nonzero int as true.
            writeInt((if (canDelete) 1 else 0))
            writeString(childClass)
            writeString(childSchoolName)
            writeInt(commentNum)
            writeString(createdAt)
            writeString(fatherId)
            writeInt((if (hasThumbUp) 1 else 0))
            writeString(headImg)
            writeLong(id)
            writeInt(isAnonym)
            writeInt(likeNum)
            writeString(nickName)
            writeString(remark)
            writeString(remarkImgPath)
            writeLong(remarkUserId)
            writeLong(replyId)
            writeString(replyNickName)
            writeInt(replyRoleType)
            writeInt(replyRoleTypeDefault)
            writeInt(roleType)
            writeInt(roleTypeDefault)
            // These two nullable strings can be written as null and are read back without !!, so
            // null survives the round trip.
            writeString(markDarlingNickName)
            writeString(replyDarlingNickName)
        }
    }


}

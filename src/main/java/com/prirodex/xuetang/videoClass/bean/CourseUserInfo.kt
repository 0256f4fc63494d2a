/*
 * Describes a course publisher and writes it to a Parcel by hand. writeToParcel and
 * createFromParcel must handle the same fields in the same order: five strings, then is_care, then
 * user_role. is_care goes through writeValue and readValue so that a null survives. user_role is
 * written as a 0 or 1 presence int followed by five nullable auth statuses, and is rebuilt as a
 * new UserRole with only those five set.
 */
package com.prirodex.xuetang.videoClass.bean

import android.os.Parcel
import android.os.Parcelable
import com.prirodex.xuetang.user.bean.UserRole

/**
 * The publisher of a course: id, name, avatar, role types, whether the viewer follows them
 * (is_care: 0 no, 1 yes) and their certification statuses.
 */
data class CourseUserInfo(
        var id: String? = "",
        var nick_name: String? = "",
        var head_img: String? = "",
        var role_type: String? = "",
        var role_type_default: String? = "",
        var is_care: Int? = null,
        var user_role: UserRole? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CourseUserInfo> {
        override fun createFromParcel(parcel: Parcel): CourseUserInfo {
            // Int's class loader is enough for readValue to return boxed Integers and nulls.
            val loader = Int::class.java.classLoader
            return CourseUserInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(loader) as Int?,
                    if (parcel.readInt() == 0) null else UserRole().apply {
                        // Read in the order writeToParcel wrote them; a new UserRole field has to
                        // be added on both sides.
                        parent_auth_status = parcel.readValue(loader) as Int?
                        license_auth_status = parcel.readValue(loader) as Int?
                        teacher_auth_status = parcel.readValue(loader) as Int?
                        teach_expert_auth_status = parcel.readValue(loader) as Int?
                        teacher_school_auth_status = parcel.readValue(loader) as Int?
                    }
            )
        }

        override fun newArray(size: Int): Array<CourseUserInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nick_name)
        parcel.writeString(head_img)
        parcel.writeString(role_type)
        parcel.writeString(role_type_default)
        parcel.writeValue(is_care)
        // user_role is a plain bean: a presence flag, then its statuses
        val role = user_role
        if (role == null) {
            // 0 means null, and createFromParcel reads no statuses after it.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeValue(role.parent_auth_status)
            parcel.writeValue(role.license_auth_status)
            parcel.writeValue(role.teacher_auth_status)
            parcel.writeValue(role.teach_expert_auth_status)
            parcel.writeValue(role.teacher_school_auth_status)
        }
    }
}

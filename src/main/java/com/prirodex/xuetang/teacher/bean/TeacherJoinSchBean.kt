/*
 * Holds one teacher's application to join a school and makes it Parcelable, so it can travel
 * between Android components in an Intent or Bundle. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them.
 */
package com.prirodex.xuetang.teacher.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 老师信息bean
 */
data class TeacherJoinSchBean(
        var role_type_default: Int = 0,
        var teacher_name: String? = null,
        var head_img: String? = null,
        var teach_subject: String? = null,
        var reason_reason: String? = null,
        var created_at: String? = null,
        var telephone: String? = null,
        var teach_subject_names: String? = null,
        var school_posts: String? = null,
        var teacher_user_id: String? = null,
        var id: String? = null,
        var school_posts_names: String? = null,
        var created_at_date: String? = null,
        var status: String? = null)
    : Parcelable {
    /**
     * Reads the Int first, then the thirteen strings in declaration order. This must match
     * writeToParcel, because a Parcel stores no field names and any reordering shifts values into
     * the wrong properties.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Nullable strings are written as null and come back as null from readString, so unset fields
     * survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(role_type_default)
        parcel.writeString(teacher_name)
        parcel.writeString(head_img)
        parcel.writeString(teach_subject)
        parcel.writeString(reason_reason)
        parcel.writeString(created_at)
        parcel.writeString(telephone)
        parcel.writeString(teach_subject_names)
        parcel.writeString(school_posts)
        parcel.writeString(teacher_user_id)
        parcel.writeString(id)
        parcel.writeString(school_posts_names)
        parcel.writeString(created_at_date)
        parcel.writeString(status)
    }

    /**
     * Returns zero because the bean holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework looks up this companion, named CREATOR, to rebuild instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TeacherJoinSchBean> {
        override fun createFromParcel(parcel: Parcel): TeacherJoinSchBean {
            return TeacherJoinSchBean(parcel)
        }

        /**
         * The array starts with every slot null, and the caller fills it.
         */
        override fun newArray(size: Int): Array<TeacherJoinSchBean?> {
            return arrayOfNulls(size)
        }
    }

}

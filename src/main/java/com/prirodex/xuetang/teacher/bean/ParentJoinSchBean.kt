/*
 * A Parcelable value holder with one Int and nineteen nullable Strings, all defaulted so the
 * object can also be built empty. writeToParcel writes the fields in a fixed order. The Parcel
 * constructor reads them back in that same order, and CREATOR is the entry point the platform uses
 * to rebuild instances from a Parcel.
 */
package com.prirodex.xuetang.teacher.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Being a data class, equals, hashCode, copy and toString cover all twenty constructor properties.
 */
data class ParentJoinSchBean(
        var role_type_default: Int = 0,
        var parent_name: String? = null,
        var parent_telephone: String? = null,
        var image: String? = null,
        var teacher_name: String? = null,
        var teacher_telephone: String? = null,
        var child_head_image: String? = null,
        var parent_user_id: String? = null,
        var describe_info: String? = null,
        var school_user_id: String? = null,
        var head_img: String? = null,
        var reason_reason: String? = null,
        var created_at: String? = null,
        var child_name: String? = null,
        var child_id: String? = null,
        var id: String? = null,
        var class_name: String? = null,
        var created_at_date: String? = null, //日期格式
        var status: String? = null,
        var trainingCourseTitle: String? = null, //培训模块课程名称
) : Parcelable {

    /**
     * Reads are positional: one readInt, then nineteen readString calls in exactly writeToParcel's
     * order. Adding, removing or reordering a property means changing both sides together, or
     * values land in the wrong fields.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    /**
     * A null String survives writeString and comes back as null. The Int is written with writeInt
     * because role_type_default is non-null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(role_type_default)
        writeString(parent_name)
        writeString(parent_telephone)
        writeString(image)
        writeString(teacher_name)
        writeString(teacher_telephone)
        writeString(child_head_image)
        writeString(parent_user_id)
        writeString(describe_info)
        writeString(school_user_id)
        writeString(head_img)
        writeString(reason_reason)
        writeString(created_at)
        writeString(child_name)
        writeString(child_id)
        writeString(id)
        writeString(class_name)
        writeString(created_at_date)
        writeString(status)
        writeString(trainingCourseTitle)
    }

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParentJoinSchBean> = object : Parcelable.Creator<ParentJoinSchBean> {
            override fun createFromParcel(source: Parcel): ParentJoinSchBean = ParentJoinSchBean(source)
            // The array starts with every slot null; the caller fills it.
            override fun newArray(size: Int): Array<ParentJoinSchBean?> = arrayOfNulls(size)
        }
    }
}

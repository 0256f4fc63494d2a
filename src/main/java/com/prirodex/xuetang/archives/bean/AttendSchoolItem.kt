/*
 * Carries one school-attendance record of a child between Android components by implementing
 * Parcelable. The record covers school, class, grade, learning stage, time span and flags. The
 * secondary constructor rebuilds an instance from a Parcel, writeToParcel flattens one, and
 * CREATOR links the two for the framework. Both sequences must keep the same field order and
 * types, since a Parcel stores no field names.
 */
package com.prirodex.xuetang.archives.bean

import android.os.Parcel
import android.os.Parcelable

data class AttendSchoolItem(val child_id: String?,
                            val class_name: String?,
                            val school_image: String?,
                            val created_at: Long,
                            val from_time: Int,
                            val grade: String?,
                            val id: String?,
                            val is_current: Int,
                            val is_delete: Int,
                            val learn_stage: String?,
                            val learn_stage_name: String?,
                            val parent_id: String?,
                            val permission_type: Int,
                            val school_id: String?,//学校id
                            val school_name: String?,//学校名称
                            val grade_name: String?,
                            val to_time: Int,
                            val updated_at: Long) : Parcelable {
    /**
     * Reads values by position, so each call must match the type and place of the corresponding
     * write in writeToParcel; for example, the fourth read is a Long because created_at is the
     * fourth value written.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readLong(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readLong())

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(child_id)
        writeString(class_name)
        writeString(school_image)
        writeLong(created_at)
        writeInt(from_time)
        writeString(grade)
        writeString(id)
        writeInt(is_current)
        writeInt(is_delete)
        writeString(learn_stage)
        writeString(learn_stage_name)
        writeString(parent_id)
        writeInt(permission_type)
        writeString(school_id)
        writeString(school_name)
        writeString(grade_name)
        writeInt(to_time)
        writeLong(updated_at)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on the Java class, which is where the
         * Parcelable framework looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AttendSchoolItem> = object : Parcelable.Creator<AttendSchoolItem> {
            override fun createFromParcel(source: Parcel): AttendSchoolItem = AttendSchoolItem(source)
            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<AttendSchoolItem?> = arrayOfNulls(size)
        }
    }
}

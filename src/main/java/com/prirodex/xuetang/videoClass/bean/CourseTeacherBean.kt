/*
 * Carries a course teacher's profile fields as nullable strings and makes them Parcelable for
 * passing between Android components. writeToParcel and Creator.createFromParcel handle the ten
 * fields purely by position. A mismatch in order would shift values into the wrong properties
 * without raising any error.
 */
package com.prirodex.xuetang.videoClass.bean

import android.os.Parcel
import android.os.Parcelable

data class CourseTeacherBean (
        var id: String? = null,           // 教师主键Id
        var userId: String? = null,       // 用户Id
        var name: String? = null,         // 教师姓名
        var headImage: String? = null,    // 教师头像
        var title: String? = null,        // 教师职称
        var contactInfo: String? = null,  // 联系方式
        var briefIntroduction: String? = null,  // 教师简介
        var isDelete: String? = null,     // 是否删除
        var createdAt: String? = null,    // 创建时间
        var updatedAt: String? = null) : Parcelable{

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CourseTeacherBean> = Creator()
    }

    class Creator : Parcelable.Creator<CourseTeacherBean> {
        // Fields are read in the same order writeToParcel writes them
        override fun createFromParcel(source: Parcel): CourseTeacherBean = CourseTeacherBean(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString())

        /**
         * Gives a null-filled array of the requested size for unparcelling arrays of teachers.
         */
        override fun newArray(size: Int): Array<CourseTeacherBean?> = arrayOfNulls(size)
    }

    /**
     * The parcel contains no file descriptors, so zero is returned.
     */
    override fun describeContents() = 0

    /**
     * The flags are ignored. The writes run from id through updatedAt, matching Creator's ten
     * reads one for one.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.userId)
        dest.writeString(this.name)
        dest.writeString(this.headImage)
        dest.writeString(this.title)
        dest.writeString(this.contactInfo)
        dest.writeString(this.briefIntroduction)
        dest.writeString(this.isDelete)
        dest.writeString(this.createdAt)
        dest.writeString(this.updatedAt)
    }
}

/*
 * Holds one teacher record that can travel both as Serializable, through its base class, and as
 * Parcelable. writeToParcel and the Parcel constructor handle the fourteen properties declared
 * here in one fixed order. CREATOR rebuilds instances through that constructor.
 */
package com.prirodex.xuetang.teacher.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Only the fourteen properties declared in this class go through a Parcel. Inherited fields such
 * as name or showRedPoint come back at their defaults of null or false.
 */
class TeacherBean() : SchoolInviteBaseBean(), Parcelable {

    /**
     * role_type_default : 1
     * teacher_name :
     * describe_info : 描述一下
     * head_img :
     * teach_subject : 审核原因
     * created_at : 2020-10-16 20:39:48
     * telephone :
     * join_source : 2
     * school_posts : 主任
     * nick_name :
     * status : 0
     * teacher_user_id :
     * id : 1474
     * check_time : 2020-09-18
     */

    var role_type_default: Int? = 0
    var teacher_name: String? = null
    var describe_info: String? = null
    var head_img: String? = null
    var teach_subject: String? = null
    var created_at: String? = null
    var telephone: String? = null
    var join_source: String? = null
    var school_posts: String? = null
    var nick_name: String? = null
    var teacher_user_id: String? = null
    var id: String? = null
    var check_time: String? = null
    var status: Int? = null

    /**
     * writeValue stores a type tag before the value, so a null role_type_default or status
     * round-trips as null. For example, status = null is read back as null, not 0. The order here
     * must match the Parcel constructor exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(role_type_default)
        writeString(teacher_name)
        writeString(describe_info)
        writeString(head_img)
        writeString(teach_subject)
        writeString(created_at)
        writeString(telephone)
        writeString(join_source)
        writeString(school_posts)
        writeString(nick_name)
        writeString(teacher_user_id)
        writeString(id)
        writeString(check_time)
        writeValue(status)
    }

    /**
     * Calling this() first leaves the base fields at their defaults before the positional reads
     * start.
     */
    constructor(source: Parcel) : this() {
        // If the stored value was null or not an Int, as? yields null here. That can replace the
        // default of 0.
        role_type_default = source.readValue(Int::class.java.classLoader) as? Int
        teacher_name = source.readString()
        describe_info = source.readString()
        head_img = source.readString()
        teach_subject = source.readString()
        created_at = source.readString()
        telephone = source.readString()
        join_source = source.readString()
        school_posts = source.readString()
        nick_name = source.readString()
        teacher_user_id = source.readString()
        id = source.readString()
        check_time = source.readString()
        status = source.readValue(Int::class.java.classLoader) as? Int

    }


    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TeacherBean> = object : Parcelable.Creator<TeacherBean> {
            override fun createFromParcel(source: Parcel): TeacherBean = TeacherBean(source)
            override fun newArray(size: Int): Array<TeacherBean?> = arrayOfNulls(size)
        }

    }
}

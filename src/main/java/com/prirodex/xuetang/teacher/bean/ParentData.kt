/*
 * Holds one parent-and-child record of id, name, image and grade, class and stage strings, and
 * passes it through a Parcel. The Parcel constructor first runs the empty constructor, then reads
 * each field in exactly the order writeToParcel writes them. Adding a field means changing both in
 * step.
 */
package com.prirodex.xuetang.teacher.bean

import android.os.Parcel
import android.os.Parcelable

class ParentData : SchoolInviteBaseBean, Parcelable {
    var id: String? = null
    var parent_name: String? = null
    var head_img: String? = null
    var child_name: String? = null
    var school_user_id: String? = null
    var parent_user_id: String? = null
    var child_id: String? = null
    /**
     * A nullable Int that defaults to 0, and a null value still survives parceling.
     */
    var role_type_default: Int? = 0
    var gradeName: String? = null
    var className: String? = null
    var stageName: String? = null
    var checkTime: String? = null

    constructor()
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        parent_name = parcel.readString()
        head_img = parcel.readString()
        child_name = parcel.readString()
        school_user_id = parcel.readString()
        parent_user_id = parcel.readString()
        child_id = parcel.readString()
        // readValue returns the boxed value or null, so the safe cast turns a written null back
        // into null instead of failing.
        role_type_default = parcel.readValue(Int::class.java.classLoader) as? Int
        gradeName = parcel.readString()
        className = parcel.readString()
        stageName = parcel.readString()
        checkTime = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(parent_name)
        parcel.writeString(head_img)
        parcel.writeString(child_name)
        parcel.writeString(school_user_id)
        parcel.writeString(parent_user_id)
        parcel.writeString(child_id)
        // writeValue is used here instead of writeInt so that a null role can be written.
        parcel.writeValue(role_type_default)
        parcel.writeString(gradeName)
        parcel.writeString(className)
        parcel.writeString(stageName)
        parcel.writeString(checkTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can rebuild ParentData objects from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ParentData> {
        override fun createFromParcel(parcel: Parcel): ParentData {
            return ParentData(parcel)
        }

        override fun newArray(size: Int): Array<ParentData?> {
            return arrayOfNulls(size)
        }
    }


}

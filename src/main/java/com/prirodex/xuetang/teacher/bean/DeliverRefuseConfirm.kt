/*
 * Carries an optional teacher join bean, an optional parent join bean and a type code through a
 * Parcel.
 */
package com.prirodex.xuetang.teacher.bean

import android.os.Parcel
import android.os.Parcelable

class DeliverRefuseConfirm(
        var teacherJoinSchBean:TeacherJoinSchBean? = null,
        var parentJoinSchBean: ParentJoinSchBean? = null,
        var type:Int
) : Parcelable {
    /**
     * Each nested bean is read with its own class's loader so that its creator can be found. The
     * order is teacher, parent, then type, the same as writeToParcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(TeacherJoinSchBean::class.java.classLoader),
            parcel.readParcelable(ParentJoinSchBean::class.java.classLoader),
            parcel.readInt()
    ) {
    }

    /**
     * A null bean is written as a null marker and reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(teacherJoinSchBean, flags)
        parcel.writeParcelable(parentJoinSchBean, flags)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliverRefuseConfirm> {
        override fun createFromParcel(parcel: Parcel): DeliverRefuseConfirm {
            return DeliverRefuseConfirm(parcel)
        }

        override fun newArray(size: Int): Array<DeliverRefuseConfirm?> {
            return arrayOfNulls(size)
        }
    }


}

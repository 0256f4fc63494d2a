/*
 * Holds five nullable role authentication statuses and moves them through a Parcel. writeToParcel
 * writes each field as a presence flag followed by its value when present. Creator reads them back
 * in the same order and passes them to the five-argument constructor. Android's Parcelable lookup
 * finds that Creator through the companion's CREATOR field.
 */
package com.prirodex.xuetang.videoClass.bean

import android.os.Parcel
import android.os.Parcelable

class UserRoleSecondBean() : Parcelable {
    var parent_auth_status: Int? = null
    var license_auth_status: Int? = null  //持证律师认证状态
    var teacher_auth_status: Int? = null   //教师认证状态
    var teach_expert_auth_status: Int? = null   //专家认证状态
    var teacher_school_auth_status:Int?= null

    /**
     * Argument order matches the field order and the order in which Creator reads from the parcel.
     */
    constructor(parent: Int?, license: Int?, teacher: Int?, teachExpert: Int?,teacher_school: Int?) : this() {
        this.parent_auth_status = parent
        this.license_auth_status = license
        this.teacher_auth_status = teacher
        this.teach_expert_auth_status = teachExpert
        this.teacher_school_auth_status=teacher_school
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null field takes one int (0) and a set field takes two (1, then the value). For example,
     * parent 2 with license null writes 1, 2, 0 before the teacher field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if(parent_auth_status==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(parent_auth_status!!)
        }
        if(license_auth_status==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(license_auth_status!!)
        }
        if(teacher_auth_status==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(teacher_auth_status!!)
        }
        if(teach_expert_auth_status==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(teach_expert_auth_status!!)
        }
        if(teacher_school_auth_status==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(teacher_school_auth_status!!)
        }

    }

    class Creator : Parcelable.Creator<UserRoleSecondBean> {
        override fun createFromParcel(parcel: Parcel): UserRoleSecondBean {
            // Each argument reads a flag and reads a value only when the flag is non-zero. Kotlin
            // evaluates arguments left to right, which matches the write order, so reordering them
            // would misalign the stream.
            return UserRoleSecondBean(
                if(parcel.readInt()==0){null}else{parcel.readInt()},
                if(parcel.readInt()==0){null}else{parcel.readInt()},
                if(parcel.readInt()==0){null}else{parcel.readInt()},
                if(parcel.readInt()==0){null}else{parcel.readInt()},
                if(parcel.readInt()==0){null}else{parcel.readInt()})
        }

        override fun newArray(size: Int): Array<UserRoleSecondBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<UserRoleSecondBean> = Creator()
    }
}

/*
 * Holds one child activity record and converts it to and from an Android Parcel so it can be
 * passed between components. CREATOR reads the fields back in exactly the order writeToParcel
 * writes them. The two methods must change together, because a mismatch in order or type shifts
 * every later read.
 */
package com.prirodex.xuetang.archives.bean

import android.os.Parcel
import android.os.Parcelable

data class ActiveNew(var activeRecord: String, //记录内容
                          val childId: String, //孩子Id
                          var childSchRollId: String, //孩子学籍Id
                          var childSchoolId: String, //孩子学校Id
                          val createdAt: Long, //创建时间
                          val id: String,
                          var images: String?, //图片
                          var imagesList: List<ImageBean>?, //图片
                          var name: String, //孩子姓名
                          var className: String, //班级名称
                          var occurTime: Long, //发生时间
                          val recordType: Int, //活动记录类型
                          val updatedAt: Long,
                          val createUserId: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ActiveNew> {

        override fun createFromParcel(parcel: Parcel): ActiveNew {
            // A `null` written for any field except images makes `!!` throw `NullPointerException`
            // here.
            val activeRecord = parcel.readString()!!
            val childId = parcel.readString()!!
            val childSchRollId = parcel.readString()!!
            val childSchoolId = parcel.readString()!!
            val createdAt = parcel.readLong()
            val id = parcel.readString()!!
            val images = parcel.readString()
            var imagesList: MutableList<ImageBean>? = null
            // A flag of 0 means the list was `null`. Otherwise a count follows, then that many
            // parcelables; for example, 1, 2 and two ImageBean entries rebuild a two-item list.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                imagesList = mutableListOf<ImageBean>()
                for (i in 0 until  size){
                   // Reading the items needs ActiveNew's class loader.
                   imagesList .add(parcel.readParcelable<ImageBean>(ActiveNew::class.java.classLoader)!!)
                }

            }
            val name = parcel.readString()!!
            val className = parcel.readString()!!
            val occurTime = parcel.readLong()
            val recordType = parcel.readInt()
            val updatedAt = parcel.readLong()
            val createUserId = parcel.readString()!!

            // Arguments follow the constructor's declared order, not the read order, although here
            // both match.
            return ActiveNew(activeRecord,childId,childSchRollId,childSchoolId,createdAt,id,images,imagesList,name,className,occurTime,recordType,updatedAt,createUserId)
        }

        override fun newArray(size: Int): Array<ActiveNew?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(activeRecord)
        out.writeString(childId)
        out.writeString(childSchRollId)
        out.writeString(childSchoolId)
        out.writeLong(createdAt)
        out.writeString(id)
        out.writeString(images)
        // A `null` list is written as 0 alone, while an empty list is written as 1 then 0, so the
        // reader keeps the two cases apart.
        if (imagesList == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(imagesList!!.size)
            for (item in imagesList!!) {
                out.writeParcelable(item, flags)
            }

        }

        out.writeString(name)
        out.writeString(className)
        out.writeLong(occurTime)
        out.writeInt(recordType)
        out.writeLong(updatedAt)
        out.writeString(createUserId)
    }


}

/*
 * Describes one node of a video course catalog tree and lets it be passed through an Android
 * Parcel, nested children included. writeToParcel writes the fields in a fixed order, and
 * createFromParcel reads them back in that same order. Each nullable nested object is preceded by
 * an int flag. The child list is written recursively, so the read and write sequences must always
 * be changed together.
 */
package com.prirodex.xuetang.videoClass.bean

import android.os.Parcel
import android.os.Parcelable

data class CourseCatalogsBean(
        var id: String? = "",//节点id
        var videoCourseId: String? = "",//视频课程id
        var title: String? = "",//名称
        var type: String? = "",//类型：folder（目录）、catalog（课程）
        var defaultCatalog: String? = "",//是否为默认目录：0(否)、1(是)
        var parentId: String? = "",//父级节点id
        var videoRepoId: String? = "",//视频id
        var sort: String? = "",//排序号
        var lookAt: String? = "",//看到哪个视频
        var isDelete: String? = "",//是否删除：0(否)、1（是）
        var createdAt: String? = "",//创建时间
        var video: CourseVideoBean? = null,
        var children: ArrayList<CourseCatalogsBean>? = null,
        var myLeanInfo: MyLeanInfoBean? = null,
        var itemType: Int = 0,//布局类型 0：课程 1：目录
        var isTodayCourse: Int = -1, //0未上  1 已上
        var isSelected: Int = 0 //0 要变小  1不变小
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CourseCatalogsBean> {
        override fun createFromParcel(parcel: Parcel): CourseCatalogsBean {
            // Constructor arguments are evaluated left to right, so each read must sit in the same
            // position as its matching write below.
            return CourseCatalogsBean(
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
                    if (parcel.readInt() == 0) null else CourseVideoBean.createFromParcel(parcel),
                    // children are stored as a count followed by each child's own parcel data
                    if (parcel.readInt() == 0) null else {
                        // The size is read only after the presence flag was non-zero, matching the
                        // flag-then-size layout that writeToParcel produces.
                        val size = parcel.readInt()
                        val list = ArrayList<CourseCatalogsBean>(size)
                        var i = 0
                        while (i != size) {
                            // Recursing here decodes each child's whole subtree before moving on
                            // to the next sibling, which mirrors the depth-first write.
                            list.add(createFromParcel(parcel))
                            i++
                        }
                        list
                    },
                    if (parcel.readInt() == 0) null else MyLeanInfoBean.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls with the requested length, for Parcelable arrays.
         */
        override fun newArray(size: Int): Array<CourseCatalogsBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(videoCourseId)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(defaultCatalog)
        parcel.writeString(parentId)
        parcel.writeString(videoRepoId)
        parcel.writeString(sort)
        parcel.writeString(lookAt)
        parcel.writeString(isDelete)
        parcel.writeString(createdAt)
        // A 0 flag tells the reader to return null without consuming any of the nested bean's
        // data.
        if (video == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            video!!.writeToParcel(parcel, flags)
        }
        if (children == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, two children are written as 1, 2, then all of child A's data, then all
            // of child B's.
            parcel.writeInt(children!!.size)
            for (bean in children!!) {
                bean.writeToParcel(parcel, flags)
            }
        }
        if (myLeanInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            myLeanInfo!!.writeToParcel(parcel, flags)
        }
        // These three ints come last so they line up with the final three readInt calls in
        // createFromParcel.
        parcel.writeInt(itemType)
        parcel.writeInt(isTodayCourse)
        parcel.writeInt(isSelected)
    }
}

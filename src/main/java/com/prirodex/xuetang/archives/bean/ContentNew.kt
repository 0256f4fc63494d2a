/*
 * Holds one archive entry: its identifiers, display strings, in-school information,
 * extracurricular training content, an optional in-school record, like state and the optional
 * lists of liking users and remarks. The entry can be passed through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order. getItemType exposes type, so a multi-item list adapter can choose a layout
 * for each entry.
 */
package com.prirodex.xuetang.archives.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.prirodex.xuetang.discover.bean.RemarkInfo
import com.prirodex.xuetang.discover.bean.ThumbUpUserBean

data class ContentNew(
    val id: Long,
    val type: Int,
    val inSchool: Int,
    val schoolId: String,
    val formatTime: String,
    val familyMemberName: String,
    val age: String,

    //在校信息
    val childSchoolInfo: ChildSchoolInfo,

    // 课外培训内容
    val childExtracurricularLearn: TrainingContent,

    // 在校记录
    val childSchoolLearnRecord: RecordNew? = null,

    var has_thumb_up: Boolean = false, // 是否点赞
    var likeUserList: MutableList<ThumbUpUserBean>? = null, // 点赞用户列表
    var remarkList: MutableList<RemarkInfo>? = null,
    val createId: Long = 0L
) : Parcelable, MultiItemEntity {

    /**
     * Returns the raw type field, so entries with different type values can be bound to different
     * item layouts.
     */
    override fun getItemType(): Int
        = type

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel exactly. Each nullable field
     * is written after an int flag (0 for null, 1 for present). Each list also writes its size
     * before its elements.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeInt(type)
            writeInt(inSchool)
            writeString(schoolId)
            writeString(formatTime)
            writeString(familyMemberName)
            writeString(age)
            // childSchoolInfo is written inline, without a class name, so the reader must call
            // ChildSchoolInfo.CREATOR directly. childExtracurricularLearn goes through
            // writeParcelable, which records its class, so it is read back with readParcelable.
            childSchoolInfo.writeToParcel(parcel,flags)
            writeParcelable(childExtracurricularLearn, flags)
            if (childSchoolLearnRecord == null) {
                writeInt(0)
            } else {
                writeInt(1)
                childSchoolLearnRecord.writeToParcel(parcel, flags)
            }
            writeInt(if (has_thumb_up) 1 else 0)
            if (likeUserList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // For example, a list of two users writes 1, 2 and then the two user records. An
                // empty list writes 1, 0 and reads back as an empty list, not as null.
                writeInt(likeUserList!!.size)
                likeUserList!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            if (remarkList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(remarkList!!.size)
                remarkList!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }

            writeLong(createId)
        }
    }

    companion object CREATOR : Parcelable.Creator<ContentNew> {
        /**
         * The !! assertions throw NullPointerException if any of the four strings or the training
         * content was written as null.
         */
        override fun createFromParcel(parcel: Parcel): ContentNew {
            return with(parcel) {
                ContentNew(
                    readLong(),
                    readInt(),
                    readInt(),
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    ChildSchoolInfo.CREATOR.createFromParcel(this),
                    readParcelable(ContentNew::class.java.classLoader)!!,
                    if (readInt() == 0) null else RecordNew.CREATOR.createFromParcel(this),
                    readInt() != 0,
                    if (readInt() == 0) null else {
                        // The size int is read first, then each element is read in sequence by the
                        // MutableList initializer.
                        MutableList(readInt()) {
                            ThumbUpUserBean.CREATOR.createFromParcel(this)
                        }
                    },
                    if (readInt() == 0) null else {
                        MutableList(readInt()) {
                            RemarkInfo.CREATOR.createFromParcel(this)
                        }
                    },
                    readLong()
                )
            }
        }

        override fun newArray(size: Int): Array<ContentNew?> = arrayOfNulls(size)
    }
}

/*
 * Models one training or activity record that a list adapter shows and that can be passed between
 * Android components as a Parcelable. The parcel constructor and writeToParcel must keep one field
 * order, and the CREATOR companion calls that constructor to unpack a parcel. Equality and hashing
 * use the same nine fields, so hash collections match records by those values alone.
 */
package com.prirodex.xuetang.archives.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.util.Objects

@SuppressWarnings("unused")
class TrainingContent : Parcelable, MultiItemEntity {
    var childId: String? = null
    var activityRecord: String? = null
    /**
     * awardSchool, schoolId, trainingCourses, createUserId and defaultImgList are never written by
     * writeToParcel, so after a parcel round trip they keep their initial values.
     */
    var awardRange: String? = null
    var awardSchool: String? = null
    var awardRangeId: Int = 0
    var businessType: Int = 0
    var createdAt: String? = null
    var fromTime: String? = null
    var hobbyType: String? = null
    var id: String? = null
    var images: String? = null
    var imagesList: List<ImageBean>? = null
    var imagesJson: String? = null
    var parentId: String? = null
    /**
     * permissionType and studyType are nullable Ints sent with writeValue and readValue, so a null
     * comes back as null instead of turning into 0.
     */
    var permissionType: Int? = null
    var schoolName: String? = null
    var schoolNameReal: String? = null
    var studyType: Int? = null
    var toTime: String? = null
    var updatedAt: String? = null
    var className: String? = null
    var trainingContent: String? = null
    var head_img: String? = ""
    var nick_name: String? = ""
    var familyMemberName: String? = ""
    var publishTime: String? = ""
    var schoolId: String? = null
    var trainingCourses: List<TrainingCourses>? = null
    var noData: Boolean = false
    /**
     * Only code inside this class can set it; other code can only read it.
     */
    var createUserId: Long = 0L
        private set

    var defaultImgList: ArrayList<Int>? = null
    var trainingCourseType = 0

    constructor()

    // Reads fields in the same order as writeToParcel writes them
    constructor(parcel: Parcel) : this() {
        childId = parcel.readString()
        activityRecord = parcel.readString()
        awardRange = parcel.readString()
        awardRangeId = parcel.readInt()
        businessType = parcel.readInt()
        createdAt = parcel.readString()
        fromTime = parcel.readString()
        hobbyType = parcel.readString()
        id = parcel.readString()
        images = parcel.readString()
        // A null imagesList is written as a count of -1, for which createTypedArrayList returns
        // null, so a null list and an empty list stay distinct.
        imagesList = parcel.createTypedArrayList(ImageBean.CREATOR)
        imagesJson = parcel.readString()
        parentId = parcel.readString()
        permissionType = parcel.readValue(Int::class.java.classLoader) as? Int
        schoolName = parcel.readString()
        schoolNameReal = parcel.readString()
        studyType = parcel.readValue(Int::class.java.classLoader) as? Int
        toTime = parcel.readString()
        updatedAt = parcel.readString()
        className = parcel.readString()
        trainingContent = parcel.readString()
        head_img = parcel.readString()
        nick_name = parcel.readString()
        familyMemberName = parcel.readString()
        publishTime = parcel.readString()
        trainingCourseType = parcel.readInt()
        // Any nonzero byte reads as true; writeToParcel writes 1 for true and 0 for false.
        noData = parcel.readByte() != 0.toByte()
    }


    /**
     * Two records are equal when id, schoolName, fromTime, studyType, businessType, createdAt,
     * className, images and awardRange all match; other fields such as trainingContent, toTime and
     * imagesList do not count.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other == null || other !is TrainingContent) return false

        return other.id == this.id
                && other.schoolName == this.schoolName
                && other.fromTime == this.fromTime
                && other.studyType == this.studyType
                && other.businessType == this.businessType
                && other.createdAt == this.createdAt
                && other.className == this.className
                && other.images == this.images
                && other.awardRange == this.awardRange

    }

    /**
     * Every instance reports view type 0, so a multi-type adapter treats all of them as one kind
     * of row.
     */
    override fun getItemType(): Int {
        return 0
    }

    /**
     * Hashes exactly the nine fields that equals compares, so equal records always share a hash
     * code.
     */
    override fun hashCode(): Int {
        return Objects.hash(schoolName,
                fromTime,
                studyType,
                businessType,
                createdAt,
                className,
                images,
                awardRange,
                id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A new field must be added here and in the parcel constructor at the same position; a
     * mismatch shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(childId)
        parcel.writeString(activityRecord)
        parcel.writeString(awardRange)
        parcel.writeInt(awardRangeId)
        parcel.writeInt(businessType)
        parcel.writeString(createdAt)
        parcel.writeString(fromTime)
        parcel.writeString(hobbyType)
        parcel.writeString(id)
        parcel.writeString(images)
        parcel.writeTypedList(imagesList)
        parcel.writeString(imagesJson)
        parcel.writeString(parentId)
        parcel.writeValue(permissionType)
        parcel.writeString(schoolName)
        parcel.writeString(schoolNameReal)
        parcel.writeValue(studyType)
        parcel.writeString(toTime)
        parcel.writeString(updatedAt)
        parcel.writeString(className)
        parcel.writeString(trainingContent)
        parcel.writeString(head_img)
        parcel.writeString(nick_name)
        parcel.writeString(familyMemberName)
        parcel.writeString(publishTime)
        parcel.writeInt(trainingCourseType)
        parcel.writeByte(if (noData) 1 else 0)
    }

    /**
     * Because the companion is named CREATOR, the JVM exposes it as the static CREATOR field that
     * Android looks up when it unparcels this class.
     */
    companion object CREATOR : Parcelable.Creator<TrainingContent> {
        override fun createFromParcel(parcel: Parcel): TrainingContent {
            return TrainingContent(parcel)
        }

        override fun newArray(size: Int): Array<TrainingContent?> {
            return arrayOfNulls(size)
        }
    }
}

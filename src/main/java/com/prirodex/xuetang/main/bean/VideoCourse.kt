/*
 * Holds one video course record and lets Android pass it between components as a Parcelable.
 * writeToParcel writes every constructor property in declaration order, and
 * Creator.createFromParcel reads them back in that same order to rebuild the object. Each nullable
 * nested bean and the nullable buyStatus is preceded by an int flag, 0 for null and 1 for present,
 * and each list is also preceded by its size. isTodayCourse is declared in the class body, so it
 * is not written to the parcel and comes back as false on the receiving side; Kotlin also leaves
 * it out of equals, hashCode and copy.
 */
package com.prirodex.xuetang.main.bean

import android.os.Parcel
import android.os.Parcelable

import com.prirodex.xuetang.videoClass.bean.CourseCatalogsBean
import com.prirodex.xuetang.videoClass.bean.CourseIncomeTypeBean
import com.prirodex.xuetang.videoClass.bean.CourseTeacherBean
import com.prirodex.xuetang.videoClass.bean.CourseUserInfo
import com.prirodex.xuetang.videoClass.bean.MyCourseInfoBean

/**
 * 视频课数据实体类
 */
data class VideoCourse(val auditStatus: Int,
                       val classNumber: Long,
                       val content: String,
                       val courseCategory: String,
                       val createdAt: String,
                       val curriculumNumber: String,
                       val day: Int,
                       val id: Long,
                       val incomeType: Double,
                       val introduction: String,
                       val isDelete: Int,
                       val isFree: Int,
                       val isImport: Int,
                       val isScholarship: Int,
                       val lessStudyDay: Int,
                       var nickName: String,
                       val operatedAt: String,
                       val operator: Long,
                       val originalPrice: String,
                       val picture: String,
                       val presentPrice: String,
                       val realPrice: String,
                       val readNum: Int,
                       val recommendSort: Int,
                       val status: Int,
                       val statusSerial: Int,
                       val studyNumber: Int,
                       val subtitle: String,//副标题
                       val tag: String,//标签
                       val teacherId: Long,
                       val title: String,
                       val unshelveDeleteReason: String,
                       val unshelveDeleteReasonType: Int,
                       val updatedAt: String,
                       val userId: Long,
                       val validityType: Int,
                       var name: String = "",
                       var isPurchase: String? = "",
                       var darlingNickName: String,
                       val teacherName: String,//老师名字
                       val isEduExport: Int,
                       var teacherInfo: CourseTeacherBean? = null,//老师信息
                       var catalogs: ArrayList<CourseCatalogsBean>? = null,//目录数据
                       var todayCatalog: CourseCatalogsBean? = null,//今日目录
                       var userInfo: CourseUserInfo? = null,
                       var incomeTypes: ArrayList<CourseIncomeTypeBean>? = null,//收益比例
                       var studyStatus: String? = "",//学习状态
                       var mycourseInfo: MyCourseInfoBean? = null,
                       var buyStatus: Int? = 0) : Parcelable {
    /**
     * 是否为今日课程
     */
    var isTodayCourse: Boolean = false

    // Android looks up a static field named CREATOR when unparceling; @JvmField exposes this
    // property as that static field on VideoCourse instead of only through a companion getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoCourse> = Creator()
    }

    // Reads strictly by position, so every read here must match the type and place of the write in
    // writeToParcel; adding, removing or reordering a property on one side alone shifts every
    // value after it.
    class Creator : Parcelable.Creator<VideoCourse> {
        override fun createFromParcel(parcel: Parcel): VideoCourse {
            // Non-null String properties are read with !!, so a null string at those positions
            // throws; isPurchase and studyStatus are nullable and are read without it.
            return VideoCourse(
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else CourseTeacherBean.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else {
                        // 先读数量，再逐个读取目录
                        val size = parcel.readInt()
                        // Layout is flag, size, then the beans, so a list of 3 catalogs appears as
                        // 1, 3 and three catalog records; an empty list appears as 1, 0 and comes
                        // back empty rather than null.
                        ArrayList<CourseCatalogsBean>(size).apply {
                            repeat(size) { add(CourseCatalogsBean.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    if (parcel.readInt() == 0) null else CourseCatalogsBean.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else CourseUserInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else {
                        // Uses the same flag, size and elements layout as catalogs, written by the
                        // incomeTypes block in writeToParcel.
                        val size = parcel.readInt()
                        ArrayList<CourseIncomeTypeBean>(size).apply {
                            repeat(size) { add(CourseIncomeTypeBean.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else MyCourseInfoBean.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Gives the framework a nullable array of the requested size for bulk unparceling.
         */
        override fun newArray(size: Int): Array<VideoCourse?> {
            return arrayOfNulls(size)
        }
    }

    // Returns 0, so no special content flags are reported for this object.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the contract that createFromParcel reads back; flags is passed on
    // unchanged to each nested bean.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(auditStatus)
        parcel.writeLong(classNumber)
        parcel.writeString(content)
        parcel.writeString(courseCategory)
        parcel.writeString(createdAt)
        parcel.writeString(curriculumNumber)
        parcel.writeInt(day)
        parcel.writeLong(id)
        // incomeType is a Double and must be read back with readDouble, not readInt.
        parcel.writeDouble(incomeType)
        parcel.writeString(introduction)
        parcel.writeInt(isDelete)
        parcel.writeInt(isFree)
        parcel.writeInt(isImport)
        parcel.writeInt(isScholarship)
        parcel.writeInt(lessStudyDay)
        parcel.writeString(nickName)
        parcel.writeString(operatedAt)
        parcel.writeLong(operator)
        parcel.writeString(originalPrice)
        parcel.writeString(picture)
        parcel.writeString(presentPrice)
        parcel.writeString(realPrice)
        parcel.writeInt(readNum)
        parcel.writeInt(recommendSort)
        parcel.writeInt(status)
        parcel.writeInt(statusSerial)
        parcel.writeInt(studyNumber)
        parcel.writeString(subtitle)
        parcel.writeString(tag)
        parcel.writeLong(teacherId)
        parcel.writeString(title)
        parcel.writeString(unshelveDeleteReason)
        parcel.writeInt(unshelveDeleteReasonType)
        parcel.writeString(updatedAt)
        parcel.writeLong(userId)
        parcel.writeInt(validityType)
        // name defaults to an empty string in the constructor, but whatever value it holds is
        // written here.
        parcel.writeString(name)
        // isPurchase is nullable; writeString accepts null, and the reader returns it through a
        // plain readString.
        parcel.writeString(isPurchase)
        parcel.writeString(darlingNickName)
        parcel.writeString(teacherName)
        parcel.writeInt(isEduExport)
        // Writes the presence flag first so the reader knows whether a CourseTeacherBean follows.
        if (teacherInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // teacherInfo is a mutable var, so Kotlin cannot smart-cast it after the null check;
            // the safe call is needed to compile even though the else branch already excludes
            // null.
            teacherInfo?.writeToParcel(parcel, flags)
        }
        if (catalogs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            catalogs?.let {
                // The size must come before the beans, since the reader uses it to know how many
                // records to read.
                parcel.writeInt(it.size)
                for (bean in it) {
                    bean.writeToParcel(parcel, flags)
                }
            }
        }
        // Same flag pattern as teacherInfo, read back with the CourseCatalogsBean creator.
        if (todayCatalog == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            todayCatalog?.writeToParcel(parcel, flags)
        }
        // The userInfo flag and bean are read back with the CourseUserInfo creator.
        if (userInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userInfo?.writeToParcel(parcel, flags)
        }
        // Written in the same flag, size and elements layout as catalogs.
        if (incomeTypes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            incomeTypes?.let {
                parcel.writeInt(it.size)
                for (bean in it) {
                    bean.writeToParcel(parcel, flags)
                }
            }
        }
        // studyStatus is nullable and is written without a flag, because writeString records null
        // itself.
        parcel.writeString(studyStatus)
        if (mycourseInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // mycourseInfo is rebuilt through MyCourseInfoBean.CREATOR only when the preceding
            // flag is 1.
            mycourseInfo?.writeToParcel(parcel, flags)
        }
        // buyStatus is a nullable Int, so it needs its own flag: a value of 2 writes 1 then 2,
        // while null writes only 0 and is read back as null, not as the constructor default of 0.
        if (buyStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            buyStatus?.let {
                parcel.writeInt(it)
            }
        }

    }
}

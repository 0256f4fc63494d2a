/*
 * Carries one purchased video course record (prices, validity, study and income fields, dates,
 * status) plus two nested objects, and flattens it into an Android Parcel so it can be passed
 * between components. writeToParcel writes the nineteen strings in constructor order, then each
 * nested object behind an int presence flag. CREATOR reads them back in exactly that order, so the
 * write order and the read order must stay in step.
 */
package com.prirodex.xuetang.videoClass.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a null default, so the class can be built with no arguments and the Parcel
 * reader can fill it positionally.
 */
data class MyCourseInfoBean(var videoCourseId: String? = null,
                            var originalPrice: String? = null,
                            var presentPrice: String? = null,
                            var userId: String? = null,
                            var validityType: String? = null,
                            var isScholarship: String? = null,
                            var day: String? = null,
                            var studyType: String? = null,
                            var incomeType: String? = null,
                            var incomePercent: String? = null,
                            var income: String? = null,
                            var lessStudyDay: String? = null,
                            var orderId: String? = null,
                            var expireTime: String? = null,
                            var status: String? = null,
                            var startDate: String? = null,
                            var endDate: String? = null,
                            var cashOutDay: String? = null,
                            var studyStatus: String? = null,
                            var myScholarInfo: MyScholarInfo? = null,
                            var statistics: InfostatisticsClass? = null) : Parcelable {
    /**
     * Null strings round-trip, because Parcel.writeString accepts null and readString returns it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoCourseId)
        parcel.writeString(originalPrice)
        parcel.writeString(presentPrice)
        parcel.writeString(userId)
        parcel.writeString(validityType)
        parcel.writeString(isScholarship)
        parcel.writeString(day)
        parcel.writeString(studyType)
        parcel.writeString(incomeType)
        parcel.writeString(incomePercent)
        parcel.writeString(income)
        parcel.writeString(lessStudyDay)
        parcel.writeString(orderId)
        parcel.writeString(expireTime)
        parcel.writeString(status)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(cashOutDay)
        parcel.writeString(studyStatus)
        // A leading int flag marks whether each nested object follows
        if (myScholarInfo == null) {
            // With a null myScholarInfo only the 0 flag is written, so the reader sees 0 and
            // consumes nothing further for that object.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because a mutable var property cannot be smart-cast after the null
            // check.
            myScholarInfo!!.writeToParcel(parcel, flags)
        }
        if (statistics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            statistics!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MyCourseInfoBean> = object : Parcelable.Creator<MyCourseInfoBean> {
            override fun createFromParcel(parcel: Parcel): MyCourseInfoBean {
                // Arguments are positional, so moving one read or one constructor parameter would
                // silently shift every later value into the wrong field.
                return MyCourseInfoBean(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        if (parcel.readInt() == 0) null else MyScholarInfo.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() != 0) InfostatisticsClass.CREATOR.createFromParcel(parcel) else null)
            }

            // Returns a null-filled array used when arrays of this type are unparcelled.
            override fun newArray(size: Int): Array<MyCourseInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}

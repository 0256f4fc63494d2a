/*
 * Holds one course's income-type settings as nullable strings and makes them Parcelable so they
 * can be passed between Android components. writeToParcel writes all ten fields in constructor
 * order. Creator.createFromParcel reads them back by position into the constructor. Both lists
 * must therefore keep the same order and count.
 */
package com.prirodex.xuetang.videoClass.bean

import android.os.Parcel
import android.os.Parcelable

data class CourseIncomeTypeBean(var id: String? = null,
                                var videoCourseId: String? = null,
                                var studyType: String? = null,
                                var incomeType: String? = null,
                                var incomePercent: String? = null,
                                var income: String? = null,
                                var orgSharePercent: String? = null,
                                var status: String? = null,
                                var lessStudyDay: String? = null,
                                var studyStatus: String? = null) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CourseIncomeTypeBean> = Creator()
    }

    class Creator : Parcelable.Creator<CourseIncomeTypeBean> {
        // Fields are read in the same order writeToParcel writes them
        override fun createFromParcel(source: Parcel): CourseIncomeTypeBean = CourseIncomeTypeBean(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString())

        /**
         * Returns an array of the requested size filled with nulls, which the caller populates
         * when unparcelling arrays of this bean.
         */
        override fun newArray(size: Int): Array<CourseIncomeTypeBean?> = arrayOfNulls(size)
    }

    /**
     * The parcel holds only strings and no file descriptors, so no content flags are set.
     */
    override fun describeContents() = 0

    /**
     * Each value, null included, takes one string slot. Adding a field means adding a write here
     * and a readString at the same position in Creator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.videoCourseId)
        dest.writeString(this.studyType)
        dest.writeString(this.incomeType)
        dest.writeString(this.incomePercent)
        dest.writeString(this.income)
        dest.writeString(this.orgSharePercent)
        dest.writeString(this.status)
        dest.writeString(this.lessStudyDay)
        dest.writeString(this.studyStatus)
    }
}

/*
 * Bundles a list of benefit records with their totals into one Parcel, as a count, each record
 * inline, then the total.
 */
package com.prirodex.xuetang.account.bean

import android.os.Parcel
import android.os.Parcelable

data class StudentBenefitBean(
    val content: MutableList<StudentBenefit>,
    val total: StudentBenefitTotal
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: two records give 2, the first record's fields, the second's, then the total's
        // four ints; an empty list writes only 0 and the total.
        parcel.writeInt(this.content.size)
        for (i in content) {
            i.writeToParcel(parcel, flags)
        }
        total.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudentBenefitBean> {

        override fun newArray(size: Int): Array<StudentBenefitBean?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): StudentBenefitBean {
            // The count read first sets how many records repeat pulls before the total is read.
            return StudentBenefitBean(
                mutableListOf<StudentBenefit>().apply { repeat(parcel.readInt()) { this.add(StudentBenefit.createFromParcel(parcel)) } },
                StudentBenefitTotal.createFromParcel(parcel)
            )
        }
    }

}

/*
 * Lets one benefit record be written to and rebuilt from an Android Parcel, with Parcelable coded
 * by hand. Only id is a constructor parameter, so the data-class equals, hashCode and copy use id
 * alone, and copy resets every other property to its default. A parcel is read by position, so
 * writeToParcel and createFromParcel must list the fields in one order.
 */
package com.prirodex.xuetang.account.bean

import android.os.Parcel
import android.os.Parcelable

data class StudentBenefit(
    val id: String
) : Parcelable {
    /**
     * Properties up to detail have private setters, so only code in this class, its CREATOR
     * included, can assign them.
     */
    var userId: String = ""
        private set
    var amount: Double = 0.0
        private set
    var balanceId: Long = 0L
        private set
    var source: Int = 0
        private set
    var sourceId: String = ""
        private set
    var orderNo: String = ""
        private set
    var sourceType: Int = 0
        private set
    var inOut: String = ""
        private set
    var type: Int = 0
        private set
    var status: Int = 0
        private set
    var createdAt: String = ""
        private set
    var updatedAt: String = ""
        private set
    var enabledAt: String = ""
        private set
    var detail: StudentBenefitDetail? = null
        private set
    /**
     * monthType and monthTotalBenefit keep public setters, so callers may change them after
     * construction; both are still parcelled.
     */
    var monthType: Int = 0
    var monthTotalBenefit: StudentBenefitTotal? = null

    /**
     * id goes first because createFromParcel needs it for the constructor before the apply block
     * reads the rest.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeDouble(amount)
        parcel.writeLong(balanceId)
        parcel.writeInt(source)
        parcel.writeString(sourceId)
        parcel.writeString(orderNo)
        parcel.writeInt(sourceType)
        parcel.writeString(inOut)
        parcel.writeInt(type)
        parcel.writeInt(status)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(enabledAt)
        // writeParcelable stores the class name and then the fields, or a null marker, so a
        // missing detail comes back as null.
        parcel.writeParcelable(detail, flags)
        parcel.writeInt(monthType)
        parcel.writeParcelable(monthTotalBenefit, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudentBenefit> {
        override fun createFromParcel(parcel: Parcel): StudentBenefit {
            // Read back in the order writeToParcel wrote them. A string Gson left null comes back as "".
            return StudentBenefit(
                parcel.readString()!!
            ).apply {
                userId = parcel.readString() ?: ""
                amount = parcel.readDouble()
                balanceId = parcel.readLong()
                source = parcel.readInt()
                sourceId = parcel.readString() ?: ""
                orderNo = parcel.readString() ?: ""
                sourceType = parcel.readInt()
                inOut = parcel.readString() ?: ""
                type = parcel.readInt()
                status = parcel.readInt()
                createdAt = parcel.readString() ?: ""
                updatedAt = parcel.readString() ?: ""
                enabledAt = parcel.readString() ?: ""
                // The class loader lets readParcelable resolve the class name that writeParcelable
                // recorded.
                detail = parcel.readParcelable(StudentBenefitDetail::class.java.classLoader)
                monthType = parcel.readInt()
                monthTotalBenefit = parcel.readParcelable(StudentBenefitTotal::class.java.classLoader)
            }
        }

        override fun newArray(size: Int): Array<StudentBenefit?> {
            return arrayOfNulls(size)
        }
    }

}
